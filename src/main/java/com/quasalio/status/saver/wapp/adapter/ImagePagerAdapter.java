/*
 * Shows full-screen image pages in a ViewPager, one page for each entry of the story list. For
 * each page it inflates a preview layout and asks Glide to decode the entry's path into a bitmap,
 * which it places in the page's zoomable image view when the bitmap is ready. The inflated page
 * view also serves as the pager's key object, so destroyItem casts the key back to a View and
 * isViewFromObject compares the two by identity.
 */
package com.quasalio.status.saver.wapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.model.StoryModel;
import com.quasalio.status.saver.wapp.utils.TouchImageView;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference, so getCount reports the current size of the caller's list.
     */
    private ArrayList<StoryModel> imageList;
    private Context context;

    public ImagePagerAdapter(Context context,ArrayList<StoryModel> imageList) {
        this.imageList = imageList;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        StoryModel imageModel = imageList.get(position);
        LayoutInflater layoutInflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);


        TouchImageView imageViewPreview = view.findViewById(R.id.image_preview);
        // The bitmap is loaded into a custom target rather than straight into the view, so the
        // decoded bitmap goes through setImageBitmap on the zoomable view. The page can show empty
        // until the bitmap arrives.
        Glide.with(context).asBitmap().load(imageModel.getPath()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                imageViewPreview.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });




        // instantiateItem must add the page to the container itself before it returns the page.
        container.addView(view);
        return  view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
