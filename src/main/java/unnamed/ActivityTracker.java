package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

   /**
    * Null when no tracked activity is resumed. Otherwise it holds a strong reference until that
    * activity pauses.
    */
   public Activity currentActivity;
   public static final ActivityTracker.Companion companion = new ActivityTracker.Companion();

   public final Activity getCurrentActivity() {
      return this.currentActivity;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.g(activity, "activity");
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.g(activity, "activity");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.g(activity, "activity");
      if(Intrinsics.b(this.currentActivity, activity)) {
         this.currentActivity = null;
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.g(activity, "activity");
      // Every resume overwrites the field, so it follows the most recently resumed activity.
      this.currentActivity = activity;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.g(activity, "activity");
      Intrinsics.g(bundle, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.g(activity, "activity");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.g(activity, "activity");
   }

   public static final class Companion {
      public final ActivityTracker create() {
         ActivityTracker tracker = new ActivityTracker();
         // Only trackers made by create are registered. One built with plain new never receives
         // callbacks, and its currentActivity stays null. Each create call registers another
         // tracker.
         AppHolder.companion.getInstance().getApp().registerActivityLifecycleCallbacks(tracker);
         return tracker;
      }

   }
}
