/*
 * Exposes logging and reporting entry points whose bodies are all empty, so calls have no effect.
 * getBundleString returns null for any bundle, so callers must handle null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ss.android.common.AppContext;

import java.util.Map;

import org.json.JSONObject;

public final class EventReportHelper {
   public static void appendInfo(Context context, StringBuilder builder) {}

   public static void init(Context context) {}

   public static void logJson(JSONObject json) {}

   public static String getBundleString(@NonNull Bundle bundle) {
      return null;
   }

   public static void sendLog(Context context, AppContext appContext, Map<String, String> params, boolean isFilterLowPerformance) {}

   public static void reportEvent(Context context, EventParams eventParams, JSONObject extraParams, boolean isPivotEvent, boolean reportStat) {}
}
