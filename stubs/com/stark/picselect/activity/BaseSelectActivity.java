/** Stand-in for the maker's media picker base screen (com.stark.picselect): the loading dialog shown while media load. */
package com.stark.picselect.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class BaseSelectActivity extends AppCompatActivity {
    public Dialog loadingDialog;

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
