/*
 * Robolectric test of the image and video status tabs. The image list shows one row per jpg file,
 * and a tap starts the image viewer with the whole list and the tapped index. A tab with no files
 * shows its empty message.
 */
package com.quasalio.status.saver.wapp.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.Stories;
import com.quasalio.status.saver.wapp.activity.DashboardActivity;
import com.quasalio.status.saver.wapp.activity.ImagePagerActivity;
import com.quasalio.status.saver.wapp.model.StoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusTabsTest {

    @Test
    public void imageTabListsTheFolderAndATapOpensTheViewerAtThatImage() throws Exception {
        Stories.status("a.jpg");
        Stories.status("b.jpg");
        DashboardActivity activity = Stories.launch(true);

        RecyclerView images = Stories.fragment(activity, ImageStoryFragment.class).getView().findViewById(R.id.rvStatus);
        assertEquals(2, images.getAdapter().getItemCount());

        Intent intent = Stories.tap(activity, ImageStoryFragment.class, 1);
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer gets the index as the position extra and the full list as image_list, so item
        // 1 of that list must be the tapped story.
        assertEquals(1, intent.getIntExtra("position", -1));
        StoryModel opened = intent.<StoryModel>getParcelableArrayListExtra("image_list").get(1);
        assertEquals(activity.imageStoryList.get(1).getPath(), opened.getPath());
        assertEquals(View.GONE, emptyView(Stories.fragment(activity, ImageStoryFragment.class)).getVisibility());

        // Only jpg files exist, so the video tab must show its no-video message instead of a list.
        TextView noVideos = emptyView(Stories.fragment(activity, VideoStoryFragment.class));
        assertEquals(View.VISIBLE, noVideos.getVisibility());
        assertEquals(activity.getString(R.string.err_no_video_status_found), noVideos.getText().toString());
    }

    /**
     * Each tab fragment's layout has an empty-state view with the same id.
     */
    private static TextView emptyView(Fragment fragment) {
        return fragment.getView().findViewById(R.id.tvEmptyView);
    }
}
