/*
 * Robolectric tests that open a status from its tab into the image or video viewer and press the
 * save, share, repost and back buttons. They check the copied file, the snackbar text and the
 * intents sent out. The last test counts viewer openings in preferences to check the interstitial
 * cycle.
 */
package com.quasalio.status.saver.wapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.Stories;
import com.quasalio.status.saver.wapp.fragment.ImageStoryFragment;
import com.quasalio.status.saver.wapp.fragment.VideoStoryFragment;
import com.quasalio.status.saver.wapp.utils.SPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StoryViewerTest {

    /**
     * Checks that the shared file goes out as a content Uri with the app's FileProvider authority
     * and ends in the file name. The receiver must also be granted read permission.
     */
    private static void assertSendsThroughTheProvider(String name, Intent send) {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.quasalio.status.saver.wapp.provider", stream.getAuthority());
        assertEquals(name, stream.getLastPathSegment());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void imageViewerSavesRepostsSharesAndGoesBack() throws Exception {
        Stories.status("a.jpg");
        File shown = Stories.status("b.jpg");
        DashboardActivity dashboard = Stories.launch(true);
        // The order of the image list is not fixed by the test, so the row showing b.jpg is found
        // by comparing paths.
        int position = dashboard.imageStoryList.get(0).getPath().equals(shown.getAbsolutePath()) ? 0 : 1;
        ImagePagerActivity viewer = Stories.open(ImagePagerActivity.class, Stories.tap(dashboard, ImageStoryFragment.class, position));

        viewer.findViewById(R.id.fabSave).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "StorySaver/b.jpg");
        // Stories.file wrote the name as content, so reading "b.jpg" back proves the bytes were
        // copied and not just the file created.
        assertEquals("b.jpg", new String(Files.readAllBytes(saved.toPath())));
        assertEquals(viewer.getString(R.string.lbl_image_saved_to_gallery), Stories.snackbar(viewer));

        viewer.findViewById(R.id.fabShare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSendsThroughTheProvider("b.jpg", chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        viewer.findViewById(R.id.fabRepost).performClick();
        assertSendsThroughTheProvider("b.jpg", shadowOf(viewer).getNextStartedActivity());

        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // resolves, as on a device without the target app. Repost must therefore show the
        // not-installed message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        viewer.findViewById(R.id.fabRepost).performClick();
        assertEquals(viewer.getString(R.string.err_wtsapp_not_installed), Stories.snackbar(viewer));

        viewer.findViewById(R.id.ivBackArrow).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void videoViewerSavesTheVideoInViewAndTellsWhenItCannot() throws Exception {
        File video = Stories.status("c.mp4");
        DashboardActivity dashboard = Stories.launch(true);
        Intent intent = Stories.tap(dashboard, VideoStoryFragment.class, 0);
        assertEquals(VideoPagerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPagerActivity viewer = Stories.open(VideoPagerActivity.class, intent);

        viewer.findViewById(R.id.fabSave).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "StorySaver/c.mp4").exists());
        assertEquals(viewer.getString(R.string.lbl_video_saved_to_gallery), Stories.snackbar(viewer));
        viewer.findViewById(R.id.fabShare).performClick();
        assertSendsThroughTheProvider("c.mp4", shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        viewer.findViewById(R.id.fabRepost).performClick();
        assertSendsThroughTheProvider("c.mp4", shadowOf(viewer).getNextStartedActivity());

        // With the source file gone the copy fails, and the viewer must report the problem instead
        // of the saved message.
        video.delete();
        viewer.findViewById(R.id.fabSave).performClick();
        assertEquals(viewer.getString(R.string.lbl_problem_to_save_status), Stories.snackbar(viewer));
    }

    @Test
    public void everyThirdOpeningShowsTheInterstitialAndResetsTheCount() throws Exception {
        Stories.status("a.jpg");
        DashboardActivity dashboard = Stories.launch(true);
        SPreferenceManager preferences = SPreferenceManager.getInstance(dashboard);
        // Starting the counter at 0 makes the cycle known: openings 1, 2 and 3 leave 1, 2 and then
        // 0, as opening % 3 computes. The third opening resets the count when the interstitial is
        // due.
        preferences.setInteger("pref_image_ads_count", 0);

        for (int opening = 1; opening <= 3; opening++) {
            Stories.open(ImagePagerActivity.class, Stories.tap(dashboard, ImageStoryFragment.class, 0));
            assertEquals(opening % 3, preferences.getInteger("pref_image_ads_count", -1));
        }
    }
}
