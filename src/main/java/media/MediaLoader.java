/*
 * Queries MediaStore for the file-path column only, keeps items whose size is above 0, orders them
 * by modification date and wraps each non-null path in a SelectMediaEntity.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's media through MediaStore, newest first. type 1 = images, otherwise videos.
 */
public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every exit; a null cursor gives an empty list,
        // and exceptions thrown by query are not caught here.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.MediaColumns.SIZE + ">?",
                new String[]{"0"}, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    list.add(new SelectMediaEntity(path));
                }
            }
        }
        return list;
    }
}
