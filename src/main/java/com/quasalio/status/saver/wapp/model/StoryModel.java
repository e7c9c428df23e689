/*
 * Parcelable pair of a file path and a Uri, so a list of stories can travel in an Intent extra to
 * another activity.
 */
package com.quasalio.status.saver.wapp.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class StoryModel implements Parcelable {

    private String path;
    private Uri uri;

    public StoryModel(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, path then Uri; changing one order
     * without the other mixes up the values.
     */
    protected StoryModel(Parcel in) {
        path = in.readString();
        // The Uri class loader is needed to rebuild the Uri from the parcel.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<StoryModel> CREATOR = new Creator<StoryModel>() {
        @Override
        public StoryModel createFromParcel(Parcel in) {
            return new StoryModel(in);
        }

        @Override
        public StoryModel[] newArray(int size) {
            return new StoryModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
    }
}
