package unnamed;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils5 {

    /**
     * Text after the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", and "a." or
     * "README" gives "". Null input returns null.
     */
    public static String getFileExtension(String filename) {
        if (filename == null) {
            return null;
        }

        int lastIndexOf = filename.lastIndexOf(".");
        if (lastIndexOf < 0) {
            return "";
        } else {
            return filename.substring(lastIndexOf + 1);
        }
    }

    public static String getMimeType(File file) {
        // The default is used only when there is no extension. An unknown extension makes
        // MimeTypeMap return null.
        String mimeType = "application/octet-stream";
        String extension = getFileExtension(file.getName());
        if (!TextUtils.isEmpty(extension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    /**
     * Simplified getPathFromUri impl... only handle localfile and media content...
     * @param context the context
     * @param uri the uri
     * @return the path in media content...
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri) {

        // Resolves only local files, media-provider image documents and content URIs. Every other
        // URI returns null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && isMediaDocument(uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            // A document ID such as "image:42" splits into type "image" and row ID "42".
            final String[] split = docId.split(":");
            final String type = split[0];

            Uri contentUri = null;
            if ("image".equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            // Only image documents are resolved
            if (contentUri == null) {
                return null;
            }

            // Looks up the image row by its _id in external image storage.
            final String selection = "_id=?";
            final String[] selectionArgs = new String[] {
                    split[1]
            };

            return getDataColumn(context, contentUri, selection, selectionArgs);
        }
        // MediaStore (and general)
        else if (isContentUri(uri)) {
            // Queried with no filter, so the path comes from the first row.
            return getDataColumn(context, uri, null, null);
        }
        // File
        else if (isFileUri(uri)) {
            // For file URIs, the path is read from the URI with no query.
            return uri.getPath();
        }
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri scheme is content.
     */
    public static boolean isContentUri(final Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri scheme is file.
     */
    public static boolean isFileUri(final Uri uri) {
        return ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(final Uri uri) {
        return "com.android.providers.media.documents".equalsIgnoreCase(uri.getAuthority());
    }

    /**
     * Get the value of the data column for this Uri. This is useful for MediaStore Uris, and other
     * file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection,
                                       final String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Only the first row is read. A null cursor or an empty result returns null.
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider has no _data column.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
