/** Stand-in for the maker's camera kit (com.stark.camera.kit): its video preview screen (not used by this app). */
package com.stark.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import camera.VideoResult;

public abstract class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
