/*
 * Lists the media files in the StorySaver folder on external storage as a two-column grid, newest
 * first. Each time the fragment resumes, getData reads that folder again and setUpRecyclerView
 * rebuilds the adapter, so files added elsewhere show up on return. filesList is shared by this
 * class and the adapter, which reports taps and delete requests back through GalleryOptionsClick.
 * A confirmed delete removes the file, drops its row from filesList, refreshes the adapter and the
 * empty view, and asks the media scanner to rescan the path. A tap opens the file in an outside
 * viewer through a FileProvider URI; only names ending in .mp4 or .jpg are handled.
 */
package com.quasalio.status.saver.wapp.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.activity.BaseActivity;
import com.quasalio.status.saver.wapp.adapter.SavedStoryAdapter;
import com.quasalio.status.saver.wapp.databinding.FragmentGalleryBinding;
import com.quasalio.status.saver.wapp.model.SavedStoryModel;
import com.quasalio.status.saver.wapp.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Gallery list fragment which maintain downloaded stories lists
 */
public class SavedStoryFragment extends Fragment implements SavedStoryAdapter.GalleryOptionsClick {

    /**
     * Set in onCreateView, so the view-building methods must run only after that.
     */
    private FragmentGalleryBinding binding;
    /**
     * Kept as a field so onDeleteFile can notify the same adapter that shows filesList.
     */
    private SavedStoryAdapter savedStoryAdapter;
    /**
     * The same list object is handed to each new adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<SavedStoryModel> filesList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the grid is rebuilt from disk each time the user returns to
        // this tab.
        setUpRecyclerView();
        setupSwipeRefresh();
    }

    /**
     * Method to setup Recyclerview
     * */
    private void setUpRecyclerView() {
        // Clearing first stops old entries being listed twice when the folder is read again.
        filesList.clear();
        filesList.addAll(getData());
        binding.rvGallery.setHasFixedSize(true);
        binding.rvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        savedStoryAdapter = new SavedStoryAdapter(getActivity(), filesList, this);
        binding.rvGallery.setAdapter(savedStoryAdapter);
        Objects.requireNonNull(binding.rvGallery.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Method to get all the media files from specified external storage directory
     * */
    private ArrayList<SavedStoryModel> getData() {
        ArrayList<SavedStoryModel> list = new ArrayList<>();
        // Saved files are expected directly in this folder; subfolders would also be listed,
        // because listFiles returns every entry.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StorySaver/";
        File directory = new File(path);
        // listFiles returns null if the folder does not exist or cannot be read, and an empty
        // array if it has no entries.
        File[] files = directory.listFiles();
        if(files != null) {
            if (files.length == 0) {
                binding.tvEmptyView.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmptyView.setVisibility(View.GONE);
            }
            try {
                // Newest files first
                Arrays.sort(files, (f1, f2) -> {
                    // Compares modification times in reverse: if f1 was modified at 2000 and f2 at
                    // 1000, f2 < f1 gives -1, so f1 comes first.
                    int result;
                    long f2Modified = f2.lastModified();
                    long f1Modified = f1.lastModified();
                    if (f2Modified < f1Modified) {
                        result = -1; // f1 is newer
                    } else if (f2Modified == f1Modified) {
                        result = 0; // same age
                    } else {
                        result = 1; // f1 is older
                    }
                    return result;
                });
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    SavedStoryModel savedStoryModel = new SavedStoryModel();
                    // Labels are numbered from 1 in sorted order, so the newest file gets "Saved
                    // Stories: 1".
                    savedStoryModel.setName("Saved Stories: " + (i + 1));
                    savedStoryModel.setFilename(file.getName());
                    savedStoryModel.setUri(Uri.fromFile(file));
                    savedStoryModel.setPath(files[i].getAbsolutePath());
                    list.add(savedStoryModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The folder is missing or unreadable, so the empty view shows and an empty list is
            // returned.
            binding.tvEmptyView.setVisibility(View.VISIBLE);
        }
        return list;
    }


    /**
     * Method to setup Swipe refresh
     * */
    private void setupSwipeRefresh() {
        // Called from onResume, so the listener is set again on each resume; the second listener
        // replaces the first.
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            // Rebuilding reads the folder again, so files added or removed outside the app appear
            // after a pull.
            setUpRecyclerView();
            // To keep animation for 1.5 seconds
            new Handler().postDelayed(() -> {
                // Stop animation (This will be after 1.5 seconds)
                binding.swipeRefresh.setRefreshing(false);
            }, 1500);
        });
    }

    /**
     * Method to display message according to delete count
     * */
    private void onDeleteFileCount(int count) {
        // count is the number of rows left after a delete; at zero the empty view is shown again.
        if (count > 0) {
            binding.tvEmptyView.setVisibility(View.GONE);
        } else {
            binding.tvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleteFile(SavedStoryModel savedStoryModel, int position) {
        // The path is read before the dialog opens, and the listener below keeps both it and the
        // position until the user answers.
        String deleteFilePath = savedStoryModel.getPath();
        final File file = new File(deleteFilePath);

        Utils.createAlertDialog(getActivity(), getString(R.string.lbl_delete_app_dialog),
                getString(R.string.lbl_delete), getString(android.R.string.no), (dialog, which) -> {
            try {
                // Only the positive button does anything; any other answer leaves the file and the
                // list as they are.
                if(which == DialogInterface.BUTTON_POSITIVE) {
                   if (file.exists()) {
                        boolean deleted = file.delete();
                        // The row at position is removed from the shared list before the adapter
                        // is told, so the adapter's count matches its data.
                        filesList.remove(position);
                        savedStoryAdapter.notifyItemRemoved(position);
                        // Refreshes the rows after the removed one, whose positions have each
                        // moved down by one.
                        savedStoryAdapter.notifyItemRangeChanged(position, filesList.size());
                        savedStoryAdapter.notifyDataSetChanged();
                        ((BaseActivity)getActivity()).showSnackbar(getString(R.string.lbl_file_deleted_successfully));
                        // Updates the empty view from the number of files left, so deleting the
                        // last one shows the empty message.
                        onDeleteFileCount(filesList.size());
                        if (deleted) {
                            // Asks the media scanner to rescan the deleted path so other apps stop
                            // listing the file; the callbacks are left empty because nothing waits
                            // for the scan.
                            MediaScannerConnection.scanFile(getActivity(),
                                    new String[]{deleteFilePath, deleteFilePath},
                                    new String[]{"image/jpg", "video/mp4"},
                                    new MediaScannerConnection.MediaScannerConnectionClient() {
                                        public void onMediaScannerConnected() {
                                        }
                                        public void onScanCompleted(String path, Uri uri) {
                                        }
                                    });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).show();
    }

    @Override
    public void onGalleryItemClick(SavedStoryModel savedStoryModel) {
        File mediaFile = new File(savedStoryModel.getUri().getPath());
        // The check is on the URI's text, so only names ending exactly in lowercase .mp4 or .jpg
        // open a viewer; a tap on any other file does nothing.
        if (savedStoryModel.getUri().toString().endsWith(".mp4")) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared with that authority, or getUriForFile throws.
            Uri videoUri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), getActivity().getApplicationContext().getPackageName() + ".provider", mediaFile);
            Intent videoIntent = new Intent();
            videoIntent.setAction(Intent.ACTION_VIEW);
            // These flags let the app that receives the intent open the content URI, which it
            // could not read without them.
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            videoIntent.setDataAndType(videoUri, "video/*");
            try {
                // If no installed app can handle the video type, startActivity throws
                // ActivityNotFoundException and a snackbar is shown instead.
                startActivity(videoIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ((BaseActivity)getActivity()).showSnackbar(getString(R.string.lbl_no_wtsapp_installed));
            }
        } else if (savedStoryModel.getUri().toString().endsWith(".jpg")) {
            // Same content URI conversion as for videos; only the MIME type set below differs.
            Uri photoUri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), getActivity().getApplicationContext().getPackageName() + ".provider", mediaFile);
            Intent photoIntent = new Intent();
            photoIntent.setAction(Intent.ACTION_VIEW);
            photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            photoIntent.setDataAndType(photoUri, "image/*");
            try {
                // If no installed app can view images, the exception is caught here and a snackbar
                // is shown.
                startActivity(photoIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ((BaseActivity)getActivity()).showSnackbar(getString(R.string.lbl_no_wtsapp_installed));
            }
        }
    }
}
