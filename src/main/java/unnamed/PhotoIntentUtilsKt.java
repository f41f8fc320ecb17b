/*
 * Builds and launches intents from a Fragment for capturing, cropping and picking images, and
 * grants other apps read and write access to the URIs involved. Each entry point prepares an
 * intent and calls grantUriPermission once the action, data and type are final, so the matching
 * activities can be queried. It then goes through safeStartActWithDefaults, which unpacks a
 * bitmask of defaults into safeStartAct. safeStartAct decides whether to pin the intent to one
 * package, show a chooser or start it as is. startActivitySafely turns launch exceptions into a
 * false result.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

public final class PhotoIntentUtilsKt {

    /**
     * @return Returns whether the activity is found
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    public static final boolean takePhoto(@NonNull Fragment fragment, int code, @NonNull Uri outputUri, boolean returnData) {
        // Returns false without launching when the fragment is detached, or when the package
        // manager reports that this package lacks CAMERA, so the annotation's requirement is also
        // checked at runtime.
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        if (context.getPackageManager().checkPermission(Manifest.permission.CAMERA, context.getPackageName()) !=
                PackageManager.PERMISSION_GRANTED
        ) {
            return false;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("return-data", returnData);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // From API 16 the output URI is also attached as ClipData, so the read and write grant
        // flags added later cover it when the intent is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Activity activity = fragment.getActivity();
            // A detached fragment gives a null activity, and the ClipData is then built with a
            // null content resolver.
            ClipData data = ClipData.newUri(
                activity != null ? activity.getContentResolver() : null,
                "take_photo",
                outputUri
            );
            intent.setClipData(data);
        }
        grantUriPermission(intent, context, outputUri);
        // Mask 28 sets bits 4, 8 and 16 but not 2, so this becomes safeStartAct(fragment, intent,
        // code, false, false, ""). The request code is kept, a single match is pinned, and several
        // matches are started without a chooser.
        return safeStartActWithDefaults(fragment, intent, code, false, false, null, 28, null);
    }

    /**
     * Unlike takePhoto, this performs no permission check. cc adds the circleCrop extra, and each
     * aspect or size value is sent only when it is positive, so 0 or a negative value omits that
     * extra.
     */
    public static final boolean cropImage(
        @NonNull Fragment fragment,
        int code, @NonNull Uri uri, @NonNull Uri outputUri,
        boolean crop, boolean cc, int aspectX, int aspectY, int outX, int outY) {
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("com.android.camera.action.CROP", uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.setDataAndType(uri, "image/*");
        // Both grants run after the data and type are final, because the activity query inside
        // grantUriPermission matches on them; the input uri is granted as well as the output.
        grantUriPermission(intent, context, uri);
        grantUriPermission(intent, context, outputUri);
        if (crop) {
            intent.putExtra("crop", "true");
        }
        if (cc) {
            intent.putExtra("circleCrop", "true");
        }
        if (aspectX > 0) {
            intent.putExtra("aspectX", aspectX);
        }
        if (aspectY > 0) {
            intent.putExtra("aspectY", aspectY);
        }
        if (outX > 0) {
            intent.putExtra("outputX", outX);
        }
        if (outY > 0) {
            intent.putExtra("outputY", outY);
        }
        return safeStartActWithDefaults(fragment, intent, code, false, false, null, 28, null);
    }

    // Each set bit of defaultsMask replaces the matching argument by its default value.
    public static boolean pickLocalMediaWithDefaults(
        Fragment fragment,
        int code, String[] mimes, boolean crop, boolean circleCrop,
        int aspectX, int aspectY, int outputX, int outputY,
        Uri outputUri, int defaultsMask, Object unused) {
        return pickLocalMedia(fragment,
            (defaultsMask & 1) != 0 ? 0 : code,
            (defaultsMask & 2) != 0 ? new String[]{"image/*"} : mimes,
            (defaultsMask & 4) != 0 ? false : crop,
            (defaultsMask & 8) != 0 ? false : circleCrop,
            (defaultsMask & 16) != 0 ? 0 : aspectX,
            (defaultsMask & 32) != 0 ? 0 : aspectY,
            (defaultsMask & 64) != 0 ? 0 : outputX,
            (defaultsMask & 128) != 0 ? 0 : outputY,
            outputUri
        );
    }

    /**
     * Only builds the intent, without starting it; outputUri may be null here.
     */
    public static final Intent getPickLocalMediaIntent(Context context, Uri outputUri,
                                                          String[] mimes, boolean crop, boolean circleCrop,
                                                          int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType(TextUtils.join(" ", mimes));
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("return-data", false);
        // A null outputUri skips both the output extra and the grants.
        if (outputUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            grantUriPermission(intent, context, outputUri);
        }
        if (crop) {
            intent.putExtra("crop", "true");
        }
        if (circleCrop) {
            intent.putExtra("circleCrop", "true");
        }
        if (aspectX > 0) {
            intent.putExtra("aspectX", aspectX);
        }
        if (aspectY > 0) {
            intent.putExtra("aspectY", aspectY);
        }
        if (outputX > 0) {
            intent.putExtra("outputX", outputX);
        }
        if (outputY > 0) {
            intent.putExtra("outputY", outputY);
        }
        return intent;
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static final void grantUriPermission(Intent intent, @NonNull Context ctx, @NonNull Uri outputUri) {
        // The flags cover the intent's data and ClipData URIs once it is started. The explicit
        // grants below give read and write access to every package whose default-category activity
        // matches the intent at the time of this call. Calling it twice on one intent, as
        // cropImage does, just adds the same flags again.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PackageManager pm = ctx.getPackageManager();
        Iterable it = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (Object element : it) {
            ctx.grantUriPermission(
                ((android.content.pm.ResolveInfo) element).activityInfo.packageName,
                outputUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            );
        }
    }

    public static final boolean pickLocalMedia(@NonNull Fragment fragment,
                                                    int code, @NonNull String[] mimes, boolean crop, boolean circleCrop,
                                                    int aspectX, int aspectY, int outputX, int outputY,
                                                    @NonNull Uri outputUri) {
        Context context = fragment.getContext();
        // A detached fragment makes this throw NullPointerException, whereas takePhoto and
        // cropImage return false instead.
        Objects.requireNonNull(context);
        return safeStartActWithDefaults(fragment, getPickLocalMediaIntent(context, outputUri,
            mimes, crop, circleCrop, aspectX, aspectY, outputX, outputY), code, false, false, null, 28, null);
    }

    public static final boolean startActivitySafely(Fragment fragment, Intent i, int requestCode) {
        // Any Exception from the launch, such as ActivityNotFoundException, is printed and
        // reported as false instead of propagating.
        try {
            fragment.startActivityForResult(i, requestCode);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    // Each set bit of defaultsMask replaces the matching argument by its default value.
    public static boolean safeStartActWithDefaults(Fragment fragment, Intent intent, int requestCode, boolean skipChooser,
                                                   boolean showChooser, String chooserTitle, int defaultsMask, Object unused) {
        // Bit 1 is not read here. Bits 2 to 16 map to requestCode, skipChooser, showChooser and
        // chooserTitle, and the title's default is the empty string.
        return safeStartAct(fragment, intent,
            (defaultsMask & 2) != 0 ? 0 : requestCode,
            (defaultsMask & 4) != 0 ? false : skipChooser,
            (defaultsMask & 8) != 0 ? false : showChooser,
            (defaultsMask & 16) != 0 ? "" : chooserTitle);
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static final boolean safeStartAct(Fragment fragment, Intent i, int requestCode, boolean skipChooser, boolean showChooser, String chooserTitle) {
        // Stays false when the fragment is detached, the package manager is null or no activity
        // matches, and in those cases no launch is attempted.
        boolean started = false;
        Context context = fragment.getContext();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                List<ResolveInfo> resolveActivity = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveActivity.size() > 0) {
                    // With several matches and no skipChooser, showChooser wraps the intent in a
                    // chooser titled chooserTitle and returns true at once. Without showChooser,
                    // the intent falls through and is started unpinned.
                    if (!skipChooser && resolveActivity.size() != 1) {
                        if (showChooser) {
                            Intent s = Intent.createChooser(i, chooserTitle);
                            startActivitySafely(fragment, s, requestCode);
                            return true;
                        }
                    } else {
                        // A single match, or skipChooser, pins the intent to the first matching activity.
                        i.setPackage(((ResolveInfo) resolveActivity.get(0)).activityInfo.packageName);
                    }
                    startActivitySafely(fragment, i, requestCode);
                    started = true;
                }
            }
        }
        return started;
    }

}
