/*
 * Gates automatic event logging behind one shared atomic flag. enableAsync runs on the SDK
 * executor. Unless a feature check reports disabled, it sets the flag and then loads app settings,
 * passing their events string to EventsConfig. trySetupAutoLogging hands an activity to
 * ActivityTracker only while the flag is set and EventsConfig holds at least one event.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AutoLoggingManager {
  public static final String tag = "fw6";

  /**
   * Starts false, so trySetupAutoLogging does nothing until the executor task has run; atomic
   * because it is written on the executor thread and read from activity callers.
   */
  public static final AtomicBoolean enabled = new AtomicBoolean(false);

  public static AtomicBoolean getEnabledFlag() {
    return enabled;
  }

  public static void refreshSettings() {
    loadAndApplySettings();
  }

  public static void enableAsync() {
    try {
      FacebookSdk.getExecutor().execute(new Runnable() {
        @Override public void run() {
          if (!FeatureChecks.isDisabled(FacebookSdk.e())) {
            // The flag is set before settings load, so a caller may briefly see it set while the
            // events are still empty; the isEmpty check in trySetupAutoLogging covers that gap.
            getEnabledFlag().set(true);

            refreshSettings();
          }
        }
      });
    } catch (Exception e) {
      Utility.V(tag, e);
    }
  }

  public static void trySetupAutoLogging(Activity activity) {
    try {
      // Any exception from the checks or from tracking is swallowed, so a failure here never
      // reaches the activity.
      if (!enabled.get() || EventsConfig.getEvents().isEmpty()) {
        return;
      }

      ActivityTracker.track(activity);

    } catch (Exception e) {

    }
  }

  public static void loadAndApplySettings() {
    AppSettings appSettings = FetchedAppSettingsManager.o(FacebookSdk.f(), false);

    // With no settings or no events string, EventsConfig is left as it was.
    if (appSettings == null) return;

    String rawSuggestedEvents = appSettings.getEventsSetting();
    if (rawSuggestedEvents == null) return;

    EventsConfig.applySettings(rawSuggestedEvents);
  }
}
