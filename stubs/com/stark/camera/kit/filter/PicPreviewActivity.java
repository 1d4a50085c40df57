/** Stand-in for the maker's camera kit (com.stark.camera.kit): its picture preview screen (not used by this app). */
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

import cameraevents.PictureResult;
import stark.common.basic.base.BaseNoModelActivity;

public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;
}
