/*
 * Robolectric tests of the dashboard's start-up. With permission it sorts the statuses folder into
 * image and video lists behind three tabs; without it, it asks for storage access and builds
 * nothing.
 */
package com.quasalio.status.saver.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.material.tabs.TabLayout;
import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.Stories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void startFillsThreeTabsFromTheStatusesFolder() throws Exception {
        Stories.status("a.jpg");
        Stories.status("b.jpg");
        Stories.status("c.mp4");
        // The .txt file is neither image nor video, so it must appear in no list: two jpg files
        // give two images and one mp4 gives one video.
        Stories.status("d.txt");

        DashboardActivity activity = Stories.launch(true);

        assertEquals(DashboardActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Saved", tabs.getTabAt(2).getText().toString());
        assertEquals(2, activity.imageStoryList.size());
        assertEquals(1, activity.videoStoryList.size());
        // Reading the folder a second time must replace the list rather than add to it, so the
        // size stays 2.
        activity.getWhatsAppStatusData();
        assertEquals(2, activity.imageStoryList.size());
    }

    @Test
    public void withoutPermissionItAsksAndReadsNothing() throws Exception {
        Stories.status("a.jpg");

        DashboardActivity activity = Stories.launch(false);

        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(activity.imageStoryList.isEmpty());
        // No adapter on the pager shows the tabs were never set up.
        assertNull(((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vpFragment)).getAdapter());
    }
}
