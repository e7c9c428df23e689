/*
 * Shows video stories in a RecyclerView and passes taps to the caller through OnVideoStoryClick.
 * It works like the image story adapter and differs only in its layout binding and callback type.
 * The list is kept by reference, and rows are filled again each time they are reused.
 */
package com.quasalio.status.saver.wapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.databinding.AdapterVideoBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.util.ArrayList;

public class VideoStoryAdapter extends RecyclerView.Adapter<VideoStoryAdapter.VideoHolder> {

    private ArrayList<StoryModel> filesList;
    private Context context;
    private OnVideoStoryClick onVideoStoryClick;

    public VideoStoryAdapter( Context context,ArrayList<StoryModel> filesList, OnVideoStoryClick onVideoStoryClick) {
        this.context = context;
        this.filesList = filesList;
        this.onVideoStoryClick = onVideoStoryClick;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterVideoBinding adapterVideoBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.adapter_video, parent, false );
        return new VideoHolder(adapterVideoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {

        StoryModel storyModel = filesList.get(position);

        // Glide loads the entry's URI into an image view, so a still picture stands in as the
        // row's thumbnail instead of playback.
        Glide.with(context).load(storyModel.getUri()).into(holder.binding.ivStatus);

        // The listener is replaced on every bind, so a reused row reports its current entry and
        // the position from bind time.
        holder.itemView.setOnClickListener(v -> {
            onVideoStoryClick.onVideoStoryClick(storyModel,position);
        });
    }

    @Override
    public int getItemCount() {
        return filesList.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        private AdapterVideoBinding binding;

        VideoHolder(@NonNull AdapterVideoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    // interface
    public interface OnVideoStoryClick {
        /**
         * Receives the tapped video entry and the position it had when its row was bound.
         */
        void onVideoStoryClick(StoryModel storyModel,int position);
    }
}
