/*
 * Mutable holder for a saved story's name, filename, Uri and file path. Name and filename can be
 * set but have no getters here, so only the Uri and path can be read back.
 */
package com.quasalio.status.saver.wapp.model;

import android.net.Uri;

public class SavedStoryModel {

    private String name;
    private String filename;
    private Uri uri;
    private String path;

    public void setName(String name) {
        this.name = name;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
