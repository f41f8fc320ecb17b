/*
 * Asks the Facebook app's platform content provider which versions it reports, and gathers them
 * into a sorted set with no duplicates. The callback interface declares a single hook that takes
 * no arguments.
 */
package com.bytedance.ug.sdk.share.channel.facebook.helper;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.facebook.FacebookSdk;

import java.util.TreeSet;

public class FacebookShareWrapper {

    public interface FacebookShareCallback {
        void onShare();
    }

    /**
     * Returns an empty set in any of these cases: the provider can't be resolved, resolving it
     * throws, the query throws one of the caught exceptions, or the query returns a null cursor.
     * The TreeSet sorts ascending and drops repeats, so rows 3, 1, 3 give {1, 3}.
     */
    public static TreeSet<Integer> getVersions() {
        TreeSet<Integer> result = new TreeSet<Integer>();
        ContentResolver contentResolver = FacebookSdk.getApplicationContext().getContentResolver();
        Cursor c = null;

        try {
            Uri uri = Uri.parse("content://com.facebook.katana.provider.PlatformProvider/versions");
            PackageManager pm = FacebookSdk.getApplicationContext().getPackageManager();
            ProviderInfo pi = null;
            try {
                // A RuntimeException here is only logged and leaves pi null, so the query below is
                // skipped.
                pi = pm.resolveContentProvider("com.facebook.katana.provider.PlatformProvider", 0);
            } catch (RuntimeException re) {
                Log.e("FacebookShareWrapper", "Failed to query content resolver.", re);
            }
            if (pi != null) {
                // The provider exists
                String[] projection = {"version"};
                try {
                    c = contentResolver.query(uri, projection, null, null, null);
                } catch (NullPointerException | SecurityException | IllegalArgumentException e) {
                    Log.e("FacebookShareWrapper", "Failed to query content resolver.");
                }

                if (c != null) {
                    while (c.moveToNext()) {
                        int version = c.getInt(c.getColumnIndex("version"));
                        result.add(version);
                    }
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            if (c != null) {
                c.close();
            }
        }

        return result;
    }
}
