/*
 * Shows the image stories held by the host DashboardActivity in a two-column grid. The list is
 * read straight from the activity's imageStoryList field, so this fragment works only inside
 * DashboardActivity. The binding is inflated in onCreateView, and onViewCreated then sets up
 * pull-to-refresh and builds the adapter. A tap opens ImagePagerActivity with the whole list and
 * the tapped index.
 */
package com.quasalio.status.saver.wapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.activity.DashboardActivity;
import com.quasalio.status.saver.wapp.activity.ImagePagerActivity;
import com.quasalio.status.saver.wapp.adapter.ImageStoryAdapter;
import com.quasalio.status.saver.wapp.databinding.FragmentStatusBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.util.Objects;

/**
 * Image Story Fragment which list all the story images
 */
public class ImageStoryFragment extends Fragment implements ImageStoryAdapter.OnImageStoryClick {

    /**
     * Set in onCreateView; every other method reads the views through it, so none may run before
     * the view exists.
     */
    private FragmentStatusBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with VideoStoryFragment, which gives the same rvStatus,
        // swipeRefresh and tvEmptyView views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponents();
        setUpRecyclerView();
    }

    /**
     * initialize Components
     */
    private void initComponents() {
        // On a pull, the activity reloads its status data and the grid is rebuilt from whatever
        // imageStoryList holds once that call returns.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            ((DashboardActivity)getActivity()).getWhatsAppStatusData();
            binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            binding.swipeRefresh.setRefreshing(true);
            // A new adapter is made rather than updating the old one, so the grid always shows the
            // activity's current list.
            setUpRecyclerView();
            // To keep animation for 1 second
            new Handler().postDelayed(() -> {
                // Stop animation (This will be after 1 second)
                binding.swipeRefresh.setRefreshing(false);
            }, 1000);
        });
    }

    /**
     * Method to set up RecyclerView
     * */
    private void setUpRecyclerView() {
        binding.rvStatus.setHasFixedSize(true);
        // The 2 is the column count, so items fill the grid two per row.
        binding.rvStatus.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter gets the activity's own list and this fragment as its click callback, which
        // routes taps to onImageStoryClick.
        final ImageStoryAdapter adapter = new ImageStoryAdapter(getActivity(), ((DashboardActivity)getActivity()).imageStoryList, this);
        binding.rvStatus.setAdapter(adapter);
        Objects.requireNonNull(binding.rvStatus.getAdapter()).notifyDataSetChanged();
        // The empty-state text is set here rather than in the layout because the same layout also
        // serves the video tab.
        if (((DashboardActivity)getActivity()).imageStoryList.isEmpty()) {
            binding.tvEmptyView.setVisibility(View.VISIBLE);
            binding.tvEmptyView.setText(R.string.err_no_image_status_found);
        } else {
            binding.tvEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageStoryClick(StoryModel storyModel, int position) {
        Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
        // The full list is sent along with the position so the pager can open at the tapped image
        // and page through the rest.
        intent.putExtra("image_list", ((DashboardActivity)getActivity()).imageStoryList);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
