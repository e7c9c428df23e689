/*
 * Builds the main screen: a drawer toggle on the toolbar, a banner ad, and, once both storage
 * permissions are held, three tabs for images, videos and saved items. onCreate checks the
 * permissions and either sets up the tabs at once or requests them. onRequestPermissionsResult
 * re-runs the same check before setting up. Tab setup first scans the status folder and sorts its
 * files into the two public lists by extension. It then attaches a pager adapter whose positions
 * follow TAB_TITLES.
 */
package com.quasalio.status.saver.wapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.databinding.ActivityDashboardBinding;
import com.quasalio.status.saver.wapp.fragment.ImageStoryFragment;
import com.quasalio.status.saver.wapp.fragment.SavedStoryFragment;
import com.quasalio.status.saver.wapp.fragment.VideoStoryFragment;
import com.quasalio.status.saver.wapp.model.StoryModel;

import java.io.File;
import java.util.ArrayList;

public class DashboardActivity extends BaseActivity {

    /**
     * Tags the permission request so the result callback can tell it apart from other requests.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 100;

    /**
     * Both entries must be granted before the tabs are built, and a partial grant counts as not
     * granted.
     */
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * This order sets the tab order and matches getItem positions 0, 1 and 2. Its length of 3 is
     * the page count.
     */
    private static final int[] TAB_TITLES = {R.string.lbl_images, R.string.lbl_videos, R.string.lbl_saved};

    /**
     * Cleared and refilled in place on each scan rather than replaced.
     */
    public ArrayList<StoryModel> imageStoryList = new ArrayList<>();

    public ArrayList<StoryModel> videoStoryList = new ArrayList<>();

    private ActivityDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        setSupportActionBar(binding.toolBar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolBar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Aligns the toggle icon with the drawer's current open or closed state after the listener
        // is added.
        toggle.syncState();

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // Without both permissions the tabs stay unset until the request result arrives.
        if (isStoragePermissionGranted()) {
            setUpViewPager();
        } else {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the live permission state instead of reading grantResults. For example,
        // granting read but denying write makes the check return false, so no tabs appear.
        if (requestCode == REQUEST_STORAGE_PERMISSION && isStoragePermissionGranted()) {
            setUpViewPager();
        }
    }

    private boolean isStoragePermissionGranted() {
        // Stops at the first permission that is not granted. It returns true only when every entry
        // passes.
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Method to set up the images, videos and saved tabs
     */
    private void setUpViewPager() {
        // Runs the scan before the adapter is set, so both lists are filled before any page
        // fragment is created.
        getWhatsAppStatusData();
        binding.vpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 2, and any higher position, falls through to the saved page.
                switch (position) {
                    case 0:
                        return new ImageStoryFragment();
                    case 1:
                        return new VideoStoryFragment();
                    default:
                        return new SavedStoryFragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes TAB_TITLES directly, so a position outside 0 to 2 would throw.
                return getString(TAB_TITLES[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.vpFragment);
    }

    /**
     * Method to read the WhatsApp statuses into the image and video lists
     */
    public void getWhatsAppStatusData() {
        // Clearing first keeps repeated calls from duplicating entries.
        imageStoryList.clear();
        videoStoryList.clear();
        // listFiles returns null when the folder is missing or cannot be listed, which leaves both
        // lists empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            StoryModel storyModel = new StoryModel(file.getAbsolutePath(), Uri.fromFile(file));
            // The suffix match is case-sensitive: 'a.JPG' or 'b.gif' lands in neither list, though
            // a StoryModel is still built for it.
            if (file.getName().endsWith(".jpg")) {
                imageStoryList.add(storyModel);
            } else if (file.getName().endsWith(".mp4")) {
                videoStoryList.add(storyModel);
            }
        }
    }
}
