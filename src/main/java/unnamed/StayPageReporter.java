/*
 * Reports a "stay_page" event for the detail page. When the intent's "page_name" event parameter
 * is "search", it also reports a second event. That event carries the stay time and how far the
 * current video has played, as a percentage. The percentage comes from the video context of the
 * given Context: the current position times 100, divided by the model's duration in ms. It is 0
 * when there is no context, no model or no duration value.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.context.VideoContext;

public final class StayPageReporter {

  public static final StayPageReporter INSTANCE = new StayPageReporter();

  public final void reportStayPage(Intent eventIntent, long stayTime, Context context) {
    Intrinsics.checkNotNull(eventIntent, "eventIntent");
    Intrinsics.checkNotNull(context, "context");
    AnalyticsEvent stayPageEvent =
        new AnalyticsEvent(
            "stay_page",
            MapsKt.mapOf(
                TuplesKt.to("duration", Long.valueOf(stayTime)),
                TuplesKt.to("stay_position", "detail")),
            eventIntent,
            ArrayUtilsKt.singletonList("position"),
            null,
            16,
            null);
    stayPageEvent.report();
    if (Intrinsics.areEqual(IntentExtKt.getEventParamString(eventIntent, "page_name"), "search")) {
      VideoContext videoContext = VideoContext.P(context);
      int pct = 0;
      if (videoContext != null) {
        VideoPlayParams playParams = videoContext.getPlayEntity();
        Object tag = null;
        if (playParams != null) {
          tag = playParams.getTag();
        }
        // The play entity's tag is used only when it is a video model; any other tag leaves the
        // percentage at 0.
        VideoContract.IVideoModel model = tag instanceof VideoContract.IVideoModel ? (VideoContract.IVideoModel) tag : null;
        Integer num = null;
        if (model != null) {
          LiveData videoDurationInMs = model.getVideoDurationInMs();
          if (videoDurationInMs != null) {
            num = (Integer) videoDurationInMs.getValue();
          }
        }
        if (num != null) {
          // The duration is clamped to at least 1 so a zero duration cannot divide by zero; e.g.
          // position 30000 with duration 120000 ms gives 3000000 / 120000 = 25.
          num = videoContext.getCurrentPosition() * 100 / RangesKt.coerceAtLeast(num.intValue(), 1);
          if (num == null) {
            num = 0;
          }
        } else {
          num = 0;
        }
        if (num != null) {
          pct = num;
        }
      }
      AnalyticsEvent stayDetailPageEvent =
          new AnalyticsEvent(
              "search_stay_detail_page",
              MapsKt.mapOf(
                  TuplesKt.to("stay_time", Long.valueOf(stayTime)),
                  TuplesKt.to("pct", Integer.valueOf(pct))),
              eventIntent, null, null, 24, null);
      stayDetailPageEvent.report();
    }
  }
}
