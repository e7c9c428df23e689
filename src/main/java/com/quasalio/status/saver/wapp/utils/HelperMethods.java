/*
 * Copies a file into a StorySaver folder at the root of external storage, keeping its name. It
 * then asks the media scanner to index the copy so it shows in the gallery.
 */
package com.quasalio.status.saver.wapp.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HelperMethods {

    /**
     * Copies the story into the StorySaver directory of the external storage
     */
    public static void transfer(Context context, File file) throws IOException {
        File directory = new File(Environment.getExternalStorageDirectory(), "StorySaver");
        // exists is checked first because mkdirs returns false when the folder is already there;
        // only a failed creation throws.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File destination = new File(directory, file.getName());
        // FileOutputStream truncates an existing file, so a same-named file already in the folder
        // is overwritten.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, which the > 0 test also stops on.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{destination.getAbsolutePath()}, null, null);
    }
}
