/*
 * Saves a bitmap into the device's shared image collection and returns a Uri that a share Intent
 * can carry.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stores images to be shared with other applications.
 */
public final class ShareImageHelper {

    private ShareImageHelper() {
    }

    /**
     * Stores the bitmap as a JPEG in the media store.
     *
     * @return its content Uri, or null when it could not be stored
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        // The title holds the current time in milliseconds, so images saved one after another get
        // different titles; the description is null.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "tapfaster_" + System.currentTimeMillis(), null);
        return path == null ? null : Uri.parse(path);
    }
}
