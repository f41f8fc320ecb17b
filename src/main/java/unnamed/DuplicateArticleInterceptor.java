/*
 * Push-message interceptor that blocks repeat notifications. intercept delegates to
 * interceptDuplicate, which checks the message id against MessageDelayManager's record of shown
 * ids. When a repeat falls inside the window, it sends a "push_filter" analytics event with
 * filter_type "duplicated_article" and returns true to suppress the message.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.bytedance.buzzvideo.push.impl.notify.intercepter.IMessageShowInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class DuplicateArticleInterceptor implements IMessageShowInterceptor {
    public final boolean interceptDuplicate(Context context, PushMessage message) throws JSONException {
        Integer messageId = message != null ? message.messageId : null;
        long now = System.currentTimeMillis();
        // The int id is widened to a Long. A null message yields a null id, which isDuplicate
        // treats as not a duplicate.
        if (isDuplicate(message, messageId != null ? Long.valueOf(messageId.intValue()) : null, now)) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("push_filter", null, null, null, null, 30, null);
            JSONObject json = PushNotificationUtils.buildMessageLogJson(message);
            json.put("filter_type", "duplicated_article");
            Unit unit = Unit.INSTANCE;
            SendByJsonKt.sendByJson(analyticsEvent, json);
            return true;
        }
        return false;
    }

    public final boolean isWithinDuplicateWindow(long id, long timestamp) {
        MessageDelayManager manager = MessageDelayManager.INSTANCE;
        LimitedSortedCache.Entry entry = manager.createMsgId(id, timestamp);
        // A repeat only counts as a duplicate within 12 hours of the first one
        boolean withinTime = manager.containsNotifyMsgId(entry) && (entry.timestamp - manager.getNotifyMsgId(entry).timestamp) <= 43200000L;
        // The id is recorded after the lookup on every call, whether or not it was a repeat.
        manager.addNotifyMsgId(entry);
        return withinTime;
    }

    public final boolean isDuplicate(PushMessage message, Long id, long timestamp) {
        if (message == null || id == null) {
            return false;
        }
        long longValue = id.longValue();
        // Messages with groupId or itemId 0, or that are filter-exempt or forced to show, return
        // false before the window check runs. As a result, their ids are never recorded.
        return (message.groupId == 0 || message.itemId == 0 || message.isFilterExempt() || message.isForceShow() || !isWithinDuplicateWindow(longValue, timestamp)) ? false : true;
    }

    @Override
    public boolean intercept(Context context, PushMessage message) throws JSONException {
        return interceptDuplicate(context, message);
    }
}
