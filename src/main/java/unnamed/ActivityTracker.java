/*
 * Keeps a reference to the most recently resumed activity so other code can read it through
 * getCurrentActivity. Only onActivityResumed and onActivityPaused change that state: resume stores
 * the activity and pause clears it. The other callbacks just run Kotlin's null checks on their
 * arguments. The platform delivers these callbacks only after Companion.create registers the
 * tracker with the application.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

   /**
    * Null before the first resume and after the stored activity pauses.
    */
   public Activity currentActivity;
   public static final ActivityTracker.Companion companion = new ActivityTracker.Companion();

   public final Activity getCurrentActivity() {
      return this.currentActivity;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Clearing only on a match means a pause from some other activity leaves the stored
      // reference in place.
      if(Intrinsics.areEqual(this.currentActivity, activity)) {
         this.currentActivity = null;
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.currentActivity = activity;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(bundle, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public static final class Companion {
      /**
       * Only instances made here are registered; a tracker built with new directly never receives
       * callbacks, so its field stays null.
       */
      public final ActivityTracker create() {
         ActivityTracker tracker = new ActivityTracker();
         AppHolder.companion.getInstance().getApp().registerActivityLifecycleCallbacks(tracker);
         return tracker;
      }

   }
}
