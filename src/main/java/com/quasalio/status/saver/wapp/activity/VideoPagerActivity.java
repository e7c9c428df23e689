/*
 * Plays a set of story videos in a horizontally paging RecyclerView and offers save, repost and
 * share actions from a floating menu. The list and the start index come from the intent extras.
 * Unlike the image screen, this class does not look up the list by position: the adapter reports
 * the item through onSwipeVideoChange, which stores it in storyModel, and every menu action reads
 * that field. onCreate loads a banner ad, advances a stored open counter for interstitials, builds
 * the menu icon animation and then sets up the list. Files leave the app as FileProvider content
 * URIs with a read grant.
 */
package com.quasalio.status.saver.wapp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.ads.AdRequest;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.adapter.VideoPagerAdapter;
import com.quasalio.status.saver.wapp.databinding.ActivityFullvideoPagerBinding;
import com.quasalio.status.saver.wapp.model.StoryModel;
import com.quasalio.status.saver.wapp.utils.HelperMethods;
import com.quasalio.status.saver.wapp.utils.SPreferenceManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class VideoPagerActivity extends BaseActivity implements VideoPagerAdapter.OnVideoChange {

    private ActivityFullvideoPagerBinding binding;

    /**
     * Taken from the extras and passed unchanged to the adapter; this class does not index it
     * again.
     */
    private ArrayList<StoryModel> videoList = new ArrayList<>();

    private int position = 0;

    /**
     * Set only by the adapter's callback. The save, repost and share paths all read it, so they
     * act on whichever video the adapter last reported.
     */
    private StoryModel storyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullvideo_pager);
        binding.setListener(listener);

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        showFullScreenAds();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoList = bundle.getParcelableArrayList("video_list");
            // getInt returns 0 when no position was sent.
            position = bundle.getInt("position");
        }

        createCustomAnimation();
        binding.fabMenu.setClosedOnTouchOutside(true);

        // PagerSnapHelper makes the horizontal list settle on one full item per fling, so swipes
        // behave like pages.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvVideo);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The activity passes itself as the OnVideoChange listener, which is how storyModel gets
        // filled.
        binding.rvVideo.setAdapter(new VideoPagerAdapter(this, videoList, this));
        // Jumps to the start index without animation.
        binding.rvVideo.scrollToPosition(position);
    }

    private void shareVideo(){
        // The authority must match the app's declared provider, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(storyModel.getPath()));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT , "Download App : https://links.example/app");
        // Lets the receiving app read the content URI without file permissions of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Video Using"));
    }

    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.ivBackArrow:
                finish();
                break;
            case R.id.fabSave:
                binding.fabMenu.close(true);
                try {
                    // HelperMethods.transfer copies the reported video's file; on IOException the
                    // snackbar shows the failure text instead.
                    HelperMethods.transfer(this, new File(storyModel.getPath()));
                    showSnackbar(getString(R.string.lbl_video_saved_to_gallery));
                } catch (IOException e) {
                    e.printStackTrace();
                    showSnackbar(getString(R.string.lbl_problem_to_save_status));
                }
                break;
            case R.id.fabRepost:
                binding.fabMenu.close(true);
                setStatus();
                break;
            case R.id.fabShare:
                binding.fabMenu.close(true);
                shareVideo();
                break;
            default:
                break;
        }
    };

    /**
     * Targets one package directly, with no chooser and no text extra. When that package is
     * missing, startActivity throws ActivityNotFoundException and a snackbar says so.
     */
    private void setStatus() {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(storyModel.getPath()));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setPackage("com.whatsapp");
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showSnackbar(getString(R.string.err_wtsapp_not_installed));
        }
    }

    /**
     * Changes the menu icon when the scale-in phase begins, while the icon is shrunk to 0.2, which
     * hides the swap. The arrow it picks follows the menu's opened state.
     */
    class FabListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            binding.fabMenu.getMenuIconView().setImageResource(binding.fabMenu.isOpened()
                    ? R.drawable.ic_expand_less : R.drawable.ic_expand_more);
        }
    }

    /**
     * Same toggle animation as the image screen: a 50 ms shrink to 0.2 on both axes, then a 150 ms
     * grow back to 1.0 chained after scaleOutX. The overshoot interpolator, tension 2, briefly
     * pushes the icon past full size.
     */
    private void createCustomAnimation() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(binding.fabMenu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(binding.fabMenu.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(binding.fabMenu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(binding.fabMenu.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new FabListener());

        set.play(scaleOutX).with(scaleOutY);
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        binding.fabMenu.setIconToggleAnimatorSet(set);
    }

    @Override
    public void onSwipeVideoChange(StoryModel storyModel) {
        this.storyModel = storyModel;
    }

    // Shows an interstitial on every third opening.
    private void showFullScreenAds(){
        // Trace: the stored value goes 0, 1, 2, then the ad shows and the value resets to 0, so
        // the third, sixth and ninth openings get an interstitial. This key is separate from the
        // image screen's, so image and video openings are counted apart.
        int adCount = SPreferenceManager.getInstance(this).getInteger("pref_video_ads_count" , 0);
        if (adCount == 2){
            showInterstitialAds();
            SPreferenceManager.getInstance(this).setInteger("pref_video_ads_count" , 0);
        } else {
            SPreferenceManager.getInstance(this).setInteger("pref_video_ads_count" , adCount+1);
        }
    }
}
