/*
 * Lists saved stories in a RecyclerView. Each row shows a Glide thumbnail, a play icon for video
 * files and a delete button. Taps on the thumbnail and on the delete button go out through
 * GalleryOptionsClick. The adapter never changes filesList itself, so deleting the file and
 * updating the list are left to that callback.
 */
package com.quasalio.status.saver.wapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.databinding.AdapterGalleryBinding;
import com.quasalio.status.saver.wapp.model.SavedStoryModel;

import java.util.ArrayList;

public class SavedStoryAdapter extends RecyclerView.Adapter<SavedStoryAdapter.GalleryHolder> {

    private ArrayList<SavedStoryModel> filesList;
    private Activity activity;
    private GalleryOptionsClick galleryOptionsClick;

    public SavedStoryAdapter(Activity activity, ArrayList<SavedStoryModel> filesList, GalleryOptionsClick galleryOptionsClick) {
        this.activity = activity;
        this.filesList = filesList;
        this.galleryOptionsClick = galleryOptionsClick;
    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterGalleryBinding adapterGalleryBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.adapter_gallery, parent, false );
        return new GalleryHolder(adapterGalleryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryHolder holder, int position) {

        SavedStoryModel savedStoryModel = filesList.get(position);



        // A URI whose text ends in ".mp4" counts as a video, and the match is case-sensitive, so
        // "clip.MP4" gets no play icon. Both branches set the visibility because rows are reused,
        // and a row last used for a video would otherwise keep its icon. INVISIBLE still keeps the
        // icon's space in the layout.
        if (savedStoryModel.getUri().toString().endsWith(".mp4")){
            holder.binding.ivPlayButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPlayButton.setVisibility(View.INVISIBLE);

        }
        Glide.with(activity).load(savedStoryModel.getUri()).into(holder.binding.ivMainImage);

        holder.binding.ivMainImage.setOnClickListener(v -> {
            galleryOptionsClick.onGalleryItemClick(savedStoryModel);
        });

        // The position from bind time is passed with the entry, so the callback can tell which row
        // the delete came from.
        holder.binding.ivDelete.setOnClickListener(v -> {
            // deleteFile onclick...delete data from local and refresh
            galleryOptionsClick.onDeleteFile(savedStoryModel,position);


        });

    }

    @Override
    public int getItemCount() {
        return filesList.size();
    }

    class GalleryHolder extends RecyclerView.ViewHolder {
        private AdapterGalleryBinding binding;

        GalleryHolder(@NonNull AdapterGalleryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    // interface
   public interface GalleryOptionsClick {
        void onDeleteFile(SavedStoryModel savedStoryModel, int position);
        /**
         * Called with the entry whose thumbnail was tapped. No position is passed.
         */
        void onGalleryItemClick(SavedStoryModel savedStoryModel);
    }
}
