package com.privevik.app.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri of a picked image into a file path.
 */
public class PathUtils {

    /**
     * A file Uri gives its path; a media document or other content Uri gives the file path the
     * media store holds for it. Returns null when none is known.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path, so no query is made.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // The document id reads "image:<id>" for a picked image.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            // The id is looked up among external images only, whatever type prefix the document id
            // has.
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                    new String[]{split[split.length - 1]});
        }
        // Any other content Uri is queried directly for its DATA column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        // A query that gives no cursor yields null.
        if (cursor == null) {
            return null;
        }
        try {
            // An empty result yields null. Only the first row is read.
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
