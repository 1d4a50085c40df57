/** Stand-in for the maker's media picker (com.stark.picselect): one picked-media row (path, uri, checked state). */
package com.stark.picselect.entity;

import android.net.Uri;

public class SelectMediaEntity {
    private final String path;
    private final Uri uri;
    private boolean checked;

    public SelectMediaEntity(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
