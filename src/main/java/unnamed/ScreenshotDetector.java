/*
 * Detects new screenshots by watching the device image store and keeping the file paths of images
 * that look like screenshots. registerScreenshotDelegate ties the detector to an activity and
 * builds two MediaObserver instances, one for internal and one for external images, on a
 * main-looper Handler. It hands register, unregister and clear actions to ActivityLifecycleHelper.
 * When an observer fires, onMediaChanged runs queryLatestScreenshot. That method reads the newest
 * row's file path through the activity's ContentResolver and passes it to recordScreenshot.
 * recordScreenshot keeps the path only when its name contains a screenshot keyword.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.os.BundleKt;

import com.bytedance.common.ui.activity.BaseActivity;
import com.bytedance.common.ui.context.IScreenshotContext;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class ScreenshotDetector implements IScreenshotContext {
   /**
    * Matched as case-insensitive substrings of the full path, so a match anywhere in a folder or
    * file name counts.
    */
   public static final String[] SCREENSHOT_KEYWORDS = new String[]{
         "screenshot", "screen_shot", "screen-shot", "screen shot",
         "screencapture", "screen_capture", "screen-capture", "screen capture",
         "screencap", "screen_cap", "screen-cap", "screen cap"
   };
   /**
    * Only the file path column is read, since the path alone decides whether a row is a
    * screenshot.
    */
   public static final String[] DATA_PROJECTION = new String[]{"_data"};
   /**
    * Distinct screenshot paths seen so far; entries are only added here.
    */
   public final HashSet<String> recentPaths = new HashSet<>();
   public Handler handler;
   public ContentObserver internalObserver;
   public ContentObserver externalObserver;
   /**
    * Weakly held so the detector does not keep a finished activity alive; it is null before
    * registration and after the clear action runs.
    */
   public WeakReference<Activity> activityRef;

   /**
    * Static accessors let the local action classes and MediaObserver read and change fields at the
    * moment they run, not when they are built.
    */
   public static final ContentObserver getExternalObserver(ScreenshotDetector detector) {
      return detector.externalObserver;
   }

   public static final ContentObserver getInternalObserver(ScreenshotDetector detector) {
      return detector.internalObserver;
   }

   public static final void onMediaChanged(ScreenshotDetector detector, Uri uri) {
      detector.queryLatestScreenshot(uri);
   }

   public static final void setActivity(ScreenshotDetector detector, WeakReference activityRef) {
      detector.activityRef = activityRef;
   }

   /**
    * Returns false for null. For example, "/DCIM/Screenshots/Screenshot_01.png" matches
    * "screenshot" regardless of case and returns true, while "/DCIM/Camera/IMG_01.jpg" matches no
    * keyword and returns false.
    */
   public final boolean isScreenshotPath(String path) {
      if (path == null) {
         return false;
      } else {
         String[] keywords = SCREENSHOT_KEYWORDS;
         int count = keywords.length;

         for(int i = 0; i < count; ++i) {
            String keyword = keywords[i];
            if (StringsKt.contains(path, keyword, true)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Only the single most recently added row is examined. That row is assumed to be the image that
    * triggered the change.
    */
   public final void queryLatestScreenshot(Uri contentUri) {
      Cursor cursor = null;

      try {
         ContentResolver contentResolver;
         // From Android R onward, the limit and sort order go in a query-args Bundle. Older
         // versions append "limit 1" to the sort-order string instead.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WeakReference<Activity> ref = this.activityRef;
            Activity activity = ref != null ? ref.get() : null;
            // If the activity has been cleared or collected, no query is made, the cursor stays
            // null and the call does nothing.
            if (activity != null) {
               contentResolver = activity.getContentResolver();
            } else {
               contentResolver = null;
            }

            if (contentResolver != null) {
               cursor = contentResolver.query(contentUri, DATA_PROJECTION, BundleKt.bundleOf(TuplesKt.to("android:query-arg-sql-limit", "1"), TuplesKt.to("android:query-arg-sql-sort-order", "date_added desc")), null);
            }
         } else {
            WeakReference<Activity> ref = this.activityRef;
            Activity activity = ref != null ? ref.get() : null;
            if (activity != null) {
               contentResolver = activity.getContentResolver();
            } else {
               contentResolver = null;
            }

            if (contentResolver != null) {
               cursor = contentResolver.query(contentUri, DATA_PROJECTION, null, null, "date_added desc limit 1");
            }
         }

         // An empty result makes moveToFirst return false, so nothing is recorded.
         if (cursor != null && cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("_data");
            String path = cursor.getString(idx);
            this.recordScreenshot(path);
         }
      } catch (Exception e) {
         // Any failure is logged and swallowed, so a bad query never reaches the observer
         // callback.
         AppHolder.Companion.getCrashReporter().safeLogException(e);
      } finally {
         // Runs on both the success and the exception path so the cursor is released either way.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }

      }

   }

   public final void recordScreenshot(String path) {
      // The set would ignore a duplicate anyway; the contains check just skips the add when the
      // path was already recorded.
      if (this.isScreenshotPath(path) && !CollectionsKt.contains(this.recentPaths, path) && path != null) {
         this.recentPaths.add(path);
      }

   }

   @Override
   public void registerScreenshotDelegate(final BaseActivity $this$registerScreenshotDelegate) {
      // Registration order matters: the handler and both observers are set before the actions are
      // built, because the actions read the observer fields only when they are invoked.
      this.activityRef = new WeakReference<>($this$registerScreenshotDelegate);
      Looper mainLooper = Looper.getMainLooper();
      // Because the observers post to this main-looper handler, onChange, and so the content
      // query, runs on the main thread.
      Handler handler = new Handler(mainLooper);
      this.handler = handler;
      Uri uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
      this.internalObserver = new ScreenshotDetector.MediaObserver(uri, handler);
      uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      this.externalObserver = new ScreenshotDetector.MediaObserver(uri, handler);
      final class RegisterObserversAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            registerObservers();
            return Unit.INSTANCE;
         }

         public final void registerObservers() {
            ContentObserver observer = ScreenshotDetector.getInternalObserver(ScreenshotDetector.this);
            boolean notifyForDescendants;
            if (observer != null) {
               // On Android Q and later, notifyForDescendants is true, so changes to individual
               // image URIs under the collection also trigger the observer.
               $this$registerScreenshotDelegate.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, observer);
            }

            observer = ScreenshotDetector.getExternalObserver(ScreenshotDetector.this);
            if (observer != null) {
               ContentResolver contentResolver = $this$registerScreenshotDelegate.getContentResolver();
               notifyForDescendants = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
               contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, notifyForDescendants, observer);
            }

         }

         public RegisterObserversAction() {
            super(0);
         }
      }
      ActivityLifecycleHelper.registerAction($this$registerScreenshotDelegate, new RegisterObserversAction());
      final class UnregisterObserversAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            unregisterObservers();
            return Unit.INSTANCE;
         }

         /**
          * Each observer is skipped if its field is null. Observers that were never registered are
          * not passed to the resolver.
          */
         public final void unregisterObservers() {
            ContentObserver observer = ScreenshotDetector.getInternalObserver(ScreenshotDetector.this);
            if (observer != null) {
               $this$registerScreenshotDelegate.getContentResolver().unregisterContentObserver(observer);
            }

            observer = ScreenshotDetector.getExternalObserver(ScreenshotDetector.this);
            if (observer != null) {
               $this$registerScreenshotDelegate.getContentResolver().unregisterContentObserver(observer);
            }

         }

         public UnregisterObserversAction() {
            super(0);
         }
      }
      ActivityLifecycleHelper.unregisterAction($this$registerScreenshotDelegate, new UnregisterObserversAction());
      final class ClearActivityAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            clearActivity();
            return Unit.INSTANCE;
         }

         /**
          * Clearing the reference turns any later onChange into a no-op inside
          * queryLatestScreenshot.
          */
         public final void clearActivity() {
            setActivity(ScreenshotDetector.this, null);
         }

         public ClearActivityAction() {
            super(0);
         }
      }
      ActivityLifecycleHelper.clearAction($this$registerScreenshotDelegate, new ClearActivityAction());
   }

   /**
    * Inner (non-static) class so onChange can reach its enclosing detector; the URI it stores is
    * the one queried on each change.
    */
   public final class MediaObserver extends ContentObserver {
      public final Uri contentUri;

      public MediaObserver(Uri contentUri, Handler handler) {
         super(handler);
         this.contentUri = contentUri;
      }

      @Override
      public void onChange(boolean selfChange) {
         super.onChange(selfChange);
         ScreenshotDetector.onMediaChanged(ScreenshotDetector.this, this.contentUri);
      }
   }
}
