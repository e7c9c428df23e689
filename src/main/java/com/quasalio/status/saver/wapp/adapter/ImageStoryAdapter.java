/*
 * Shows image stories in a RecyclerView, each row a thumbnail that Glide loads from the entry's
 * URI, and reports taps to the caller through OnImageStoryClick. Each row is built once from a
 * data-bound layout in onCreateViewHolder and is filled again in onBindViewHolder each time the
 * RecyclerView reuses it. The list is kept by reference, so the item count follows the caller's
 * list.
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
import com.quasalio.status.saver.wapp.databinding.AdapterImageBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.util.ArrayList;

public class ImageStoryAdapter extends RecyclerView.Adapter<ImageStoryAdapter.ImageHolder> {

    private ArrayList<StoryModel> filesList;
    private Context context;
    private OnImageStoryClick onImageStoryClick;

    public ImageStoryAdapter(Context context, ArrayList<StoryModel> filesList, OnImageStoryClick onImageStoryClick) {
        this.context = context;
        this.filesList = filesList;
        this.onImageStoryClick = onImageStoryClick;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterImageBinding adapterImageBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.adapter_image, parent, false );
        return new ImageHolder(adapterImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        StoryModel storyModel = filesList.get(position);

        Glide.with(context).load(storyModel.getUri()).into(holder.binding.ivStatus);

        // The listener is set again on every bind, so a reused row always reports the entry it was
        // last bound to, not the one it first showed.
        holder.itemView.setOnClickListener(v -> {
            onImageStoryClick.onImageStoryClick(storyModel,position);
        });
    }

    @Override
    public int getItemCount() {
        return filesList.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private  AdapterImageBinding binding;
        ImageHolder(@NonNull AdapterImageBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    // interface
    public interface OnImageStoryClick {
        /**
         * Receives the tapped entry and the position it had when its row was bound.
         */
        void onImageStoryClick(StoryModel storyModel,int position);
    }
}
