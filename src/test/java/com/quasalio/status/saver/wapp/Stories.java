/*
 * Test helpers that write fake status files on external storage and start the dashboard through
 * the launcher intent under Robolectric. They then find fragments, tap list rows and read
 * snackbars. launch and open idle the main looper for 100 ms so posted work has run before
 * assertions. Files must be written before launch, since the dashboard reads the folder while it
 * starts.
 */
package com.quasalio.status.saver.wapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalio.status.saver.wapp.activity.DashboardActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** Status files in place and the app started from its launcher, as a person would. */
public final class Stories {

    public static File file(String folder, String name) throws IOException {
        // The file's content is its own name, so a test can check a copy by reading the bytes
        // back, as the save test does with b.jpg.
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    public static File status(String name) throws IOException {
        return file("WhatsApp/Media/.Statuses", name);
    }

    public static DashboardActivity launch(boolean permitted) {
        Application app = RuntimeEnvironment.getApplication();
        // Without the grant the activity starts with no storage permission, the case where it must
        // ask instead of reading.
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        try {
            // FileProvider keeps an earlier test's storage folder in a static cache.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, launcher).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Fragment> T fragment(DashboardActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    public static Intent tap(DashboardActivity activity, Class<? extends Fragment> tab, int position) {
        RecyclerView list = fragment(activity, tab).getView().findViewById(R.id.rvStatus);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the position must
        // be on screen. The returned intent is null if the click started nothing.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String snackbar(Activity activity) {
        idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is shown.
        return text == null ? null : text.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
