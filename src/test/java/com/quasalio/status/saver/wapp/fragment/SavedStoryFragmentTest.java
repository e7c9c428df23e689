/*
 * Robolectric tests of the Saved tab, which lists files in the StorySaver folder. They check
 * newest-first order and opening a video in an external viewer. They also check deleting through a
 * confirm dialog, where yes removes the file and no keeps it.
 */
package com.quasalio.status.saver.wapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.Stories;
import com.quasalio.status.saver.wapp.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedStoryFragmentTest {

    private DashboardActivity activity;

    private RecyclerView openSavedTab() {
        activity = Stories.launch(true);
        ((ViewPager) activity.findViewById(R.id.vpFragment)).setCurrentItem(2);
        Stories.idle();
        return Stories.fragment(activity, SavedStoryFragment.class).getView().findViewById(R.id.rvGallery);
    }

    private void delete(RecyclerView saved, int position, int button) {
        saved.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivDelete).performClick();
        // The latest dialog is the confirmation raised by the delete icon; pressing the given
        // button decides the file's fate.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        Stories.idle();
    }

    @Test
    public void savedStoriesAreListedNewestFirstOpenedAndDeleted() throws Exception {
        File image = Stories.file("StorySaver", "old.jpg");
        // Modification times of 1,000,000 and 2,000,000 ms make new.mp4 the newer file, so it must
        // sit at position 0.
        image.setLastModified(1_000_000L);
        File video = Stories.file("StorySaver", "new.mp4");
        video.setLastModified(2_000_000L);
        RecyclerView saved = openSavedTab();

        assertEquals(2, saved.getAdapter().getItemCount());
        View newest = saved.findViewHolderForAdapterPosition(0).itemView;
        // A visible play button marks the row as a video.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.ivPlayButton).getVisibility());
        newest.findViewById(R.id.ivMainImage).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.quasalio.status.saver.wapp.provider", view.getData().getAuthority());

        delete(saved, 0, DialogInterface.BUTTON_POSITIVE);
        assertFalse(video.exists());
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.lbl_file_deleted_successfully), Stories.snackbar(activity));

        // After the first delete, old.jpg is at position 0; removing it empties the list, which
        // must show the empty view.
        delete(saved, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, Stories.fragment(activity, SavedStoryFragment.class).getView()
                .findViewById(R.id.tvEmptyView).getVisibility());
    }

    @Test
    public void noKeepsTheFile() throws Exception {
        File image = Stories.file("StorySaver", "kept.jpg");
        RecyclerView saved = openSavedTab();

        // Answering no must leave both the file and its row in place.
        delete(saved, 0, DialogInterface.BUTTON_NEGATIVE);

        assertTrue(image.exists());
        assertEquals(1, saved.getAdapter().getItemCount());
    }
}
