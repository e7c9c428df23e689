/*
 * Shows the video stories held by the host DashboardActivity in a two-column grid, using its
 * videoStoryList field, so it works only inside that activity. onCreateView inflates the layout it
 * shares with the image tab; onViewCreated then sets up pull-to-refresh and builds the adapter. A
 * tap opens VideoPagerActivity with the whole list and the tapped index.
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
import com.quasalio.status.saver.wapp.activity.VideoPagerActivity;
import com.quasalio.status.saver.wapp.adapter.VideoStoryAdapter;
import com.quasalio.status.saver.wapp.databinding.FragmentStatusBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.util.Objects;

/**
 * Video Story Fragment which list all the story Videos
 */
public class VideoStoryFragment extends Fragment implements VideoStoryAdapter.OnVideoStoryClick {

    /**
     * Set in onCreateView and read by every later method, which must therefore run only once the
     * view exists.
     */
    private FragmentStatusBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
     * initialize Widgets
     */
    private void initComponents() {
        // On a pull, the activity reloads its status data, the grid is rebuilt from
        // videoStoryList, and the spinner is stopped after 1500 ms.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            ((DashboardActivity)getActivity()).getWhatsAppStatusData();
            binding.swipeRefresh.setRefreshing(true);
            binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            // A new adapter is built over the activity's list, so the grid shows whatever
            // videoStoryList holds after the reload call.
            setUpRecyclerView();
            // To keep animation for 1.5 seconds
            new Handler().postDelayed(() -> {
                // Stop animation (This will be after 1.5 seconds)
                binding.swipeRefresh.setRefreshing(false);
            }, 1500);
        });
    }

    /**
     * Method to set up RecyclerView
     * */
    private void setUpRecyclerView() {
        binding.rvStatus.setHasFixedSize(true);
        // The 2 gives two videos per row.
        binding.rvStatus.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Passing this fragment as the callback routes item taps to onVideoStoryClick.
        final VideoStoryAdapter adapter = new VideoStoryAdapter(getActivity(), ((DashboardActivity)getActivity()).videoStoryList, this);
        binding.rvStatus.setAdapter(adapter);
        Objects.requireNonNull(binding.rvStatus.getAdapter()).notifyDataSetChanged();
        // The message is set here because the layout is shared with the image tab, which shows its
        // own no-image text.
        if (((DashboardActivity)getActivity()).videoStoryList.isEmpty()) {
            binding.tvEmptyView.setVisibility(View.VISIBLE);
            binding.tvEmptyView.setText(R.string.err_no_video_status_found);
        } else {
            binding.tvEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoStoryClick(StoryModel storyModel, int position) {
        Intent intent = new Intent(getActivity(), VideoPagerActivity.class);
        // Sends the whole list plus the position, so the pager opens at the tapped video and can
        // page through the others.
        intent.putExtra("video_list", ((DashboardActivity)getActivity()).videoStoryList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

}
