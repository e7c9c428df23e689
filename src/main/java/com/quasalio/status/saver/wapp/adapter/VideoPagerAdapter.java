/*
 * Backs a video pager built on RecyclerView, with one VideoView page for each story.
 * onBindViewHolder does nothing, so a page starts its video when it is attached to the window and
 * stops it when it is detached or recycled. In this way playback follows the page that is on
 * screen. Each attach also reports the entry through OnVideoChange, so the host learns which video
 * is current as the user swipes.
 */
package com.quasalio.status.saver.wapp.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.databinding.AdapterVideoPagerBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.util.ArrayList;

public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoHolder> {

    private Context context;
    private ArrayList<StoryModel> videoList;
    private OnVideoChange onVideoChange;

    public VideoPagerAdapter(Context context, ArrayList<StoryModel> videoList ,OnVideoChange onVideoChange) {
        this.context = context;
        this.videoList = videoList;
        this.onVideoChange = onVideoChange;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        AdapterVideoPagerBinding adapterVideoPagerBinding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.adapter_video_pager, parent, false);
        return new VideoHolder(adapterVideoPagerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {


    }

     @Override
    public void onViewAttachedToWindow(@NonNull VideoHolder holder) {

        // This callback is given no position, so the holder's current adapter position selects the
        // entry in videoList.
        StoryModel storyModel = videoList.get(holder.getAdapterPosition());
         onVideoChange.onSwipeVideoChange(storyModel);


         // A new MediaController is made on every attach and anchored to the video view, so its
         // playback controls appear over this page.
         MediaController mc = new MediaController(context);
         holder.binding.videoView.setVideoURI(Uri.parse(storyModel.getPath()));
         holder.binding.videoView.setMediaController(mc);
         mc.setAnchorView(holder.binding.videoView);
         holder.binding.videoView.start();

        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        // Stopping on detach halts a page that has been swiped off screen. onViewRecycled stops it
        // again when the holder goes back to the pool.
        holder.binding.videoView.stopPlayback();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public void onViewRecycled(@NonNull VideoHolder holder) {
        holder.binding.videoView.stopPlayback();
        super.onViewRecycled(holder);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        private AdapterVideoPagerBinding binding;

        VideoHolder(@NonNull AdapterVideoPagerBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public interface OnVideoChange {
        /**
         * Called with the entry of each page as it is attached.
         */
        void onSwipeVideoChange(StoryModel storyModel);
    }
}
