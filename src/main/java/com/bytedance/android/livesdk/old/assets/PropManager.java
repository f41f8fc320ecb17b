/*
 * Keeps an in-memory list of props fetched from PropApi and shares it through a lazily created
 * singleton. syncPropList runs one fetch at a time, guarded by the syncing flag. On success it
 * replaces the list, gives each prop the server-minus-local clock offset in seconds, notifies the
 * listeners and reports the elapsed time. Error or completion clears the flag. The red-dot and
 * expiry checks compare the cached list with values held in LivePluginProperties, so they reflect
 * only the last sync or updateProps call.
 */
package com.bytedance.android.livesdk.old.assets;

import android.os.SystemClock;

import com.bytedance.android.livesdk.gift.model.Prop;
import com.bytedance.android.livesdk.service.network.PropApi;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ExtraBaseModel;
import unnamed.GiftStatsReporter;
import unnamed.PropListData;
import unnamed.RxUtils;
import unnamed.ServiceLocator;

public class PropManager {
    /**
     * Created on first getInstance call; getInstance is synchronized so concurrent first calls
     * share one instance.
     */
    public static PropManager inst;

    /**
     * True from the start of syncPropList until the error or completion handler runs; while set,
     * further sync calls return without a request.
     */
    public boolean syncing = false;
    /**
     * Replaced wholesale on each successful sync and patched in place by updateProps; the order is
     * the server's.
     */
    public final List<Prop> props = new ArrayList<>();
    public final List<SyncPropListListener> syncListeners = new ArrayList<>();

    public static synchronized PropManager getInstance() {
        if (inst == null) {
            inst = new PropManager();
        }
        return inst;
    }

    /**
     * Linear search returning the first prop with this id, or null when absent, for example before
     * the first sync has finished.
     */
    public Prop getPropById(final long propId) {
        for (Prop prop : props) {
            if (prop.id == propId) {
                return prop;
            }
        }
        return null;
    }

    /**
     * Returns true at most once per day boundary, and only when some prop expires within the next
     * 24 hours of server-adjusted time. A true result also stores the current time as the new
     * last-reminder time.
     */
    public boolean needsExpiryReminder() {
        // Both times are cut to whole days since the epoch by integer division, so a last reminder
        // at 23:59 and a call at 00:01 the next day differ by 1 and pass, while two calls on the
        // same day differ by 0 and return false.
        if (System.currentTimeMillis() / 1000 / 60 / 60 / 24 - LivePluginProperties.LAST_PROP_EXPIRE_REMIND_TIME.getValue() / 1000 / 60 / 60 / 24 < 1) {
            return false;
        }
        for (Prop prop : props) {
            // Times are in seconds here: local seconds plus the stored offset give server now. For
            // example, nextExpire equal to server now plus 3600 leaves 3600, which is under 86400,
            // so this prop triggers the reminder; nextExpire of 0 or less means no expiry.
            if (prop.nextExpire > 0 && (prop.nextExpire - (System.currentTimeMillis() / 1000 + prop.getNowTimeDiff())) < 60 * 60 * 24) {
                LivePluginProperties.LAST_PROP_EXPIRE_REMIND_TIME.setValue(System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /**
     * True if any prop is flagged for a red dot and its id is not yet in the stored shown set;
     * otherwise the separately stored global flag decides.
     */
    public boolean hasRedDot() {
        Set<Long> shownRedDotProps = LivePluginProperties.SHOWN_RED_DOT_PROP_IDS.getValue();

        for (Prop prop : props) {
            if (prop.reddotTip && !shownRedDotProps.contains(prop.id)) {
                return true;
            }
        }

        return LivePluginProperties.PROP_RED_DOT_TIP.getValue();
    }

    /**
     * Records every flagged prop id as shown and clears the global flag, so hasRedDot stays false
     * until a new flagged id arrives or the flag is set again.
     */
    public void markRedDotsSeen() {
        Set<Long> shownRedDotProps = LivePluginProperties.SHOWN_RED_DOT_PROP_IDS.getValue();

        for (Prop prop : props) {
            if (prop.reddotTip && !shownRedDotProps.contains(prop.id)) {
                shownRedDotProps.add(prop.id);
            }
        }

        // The set read above was modified in place and is handed back to the property here so the
        // change is stored.
        LivePluginProperties.SHOWN_RED_DOT_PROP_IDS.setValue(shownRedDotProps);
        LivePluginProperties.PROP_RED_DOT_TIP.setValue(false);
    }

    /**
     * Null and already-registered listeners are ignored, so one listener is notified at most once
     * per event.
     */
    public void setSyncListener(SyncPropListListener listener) {
        if (listener != null && !syncListeners.contains(listener)) {
            syncListeners.add(listener);
        }
    }

    public void removeSyncListener(SyncPropListListener listener) {
        if (listener != null && syncListeners.contains(listener)) {
            syncListeners.remove(listener);
        }
    }

    public void syncPropList(final long roomId) {
        if (syncing) {
            return;
        }
        syncing = true;
        // Uptime is used only to measure the request duration reported on success, so wall-clock
        // changes during the call do not affect it.
        final long startTime = SystemClock.uptimeMillis();
        ServiceLocator.getInstance().getService(PropApi.class)
                .getPropList(roomId)
                .compose(RxUtils.createSubject())
                .subscribe(response -> handleSyncSuccess(startTime, response),
                        throwable -> handleSyncError(throwable),
                        () -> resetSyncing());
    }

    /**
     * The parameter is named props and shadows the field, hence the explicit
     * PropManager.this.props for the cached list.
     */
    private void handleSyncSuccess(long startTime, ExtraBaseModel props) throws Exception {
        PropManager.this.props.clear();
        PropManager.this.props.addAll(((PropListData) props.data).getProps());

        long now = System.currentTimeMillis();
        long serverNow = props.extra.now;
        for (Prop prop: PropManager.this.props) {
            // extra.now is in milliseconds, as is currentTimeMillis, so the difference is divided
            // by 1000. For example, a server 5000 ms ahead gives an offset of 5 seconds on every
            // prop.
            prop.setNowTimeDiff((serverNow - now) / 1000);
        }

        // Listeners receive the live cached list, not a copy, so later syncs change what they
        // hold.
        for (SyncPropListListener listener : syncListeners) {
            listener.onSyncPropListSuccess(PropManager.this.props);
        }
        GiftStatsReporter.reportSyncSuccess(SystemClock.uptimeMillis() - startTime);
    }

    private void handleSyncError(Throwable throwable) throws Exception {
        // Listeners are told of failure only for Exception throwables; the flag is cleared and the
        // error reported in every case.
        if (throwable instanceof Exception) {
            for (SyncPropListListener listener : syncListeners) {
                listener.onSyncPropListFailed();
            }
        }
        syncing = false;
        GiftStatsReporter.reportSyncError(throwable.getMessage());
    }

    private void resetSyncing() throws Exception {
        syncing = false;
    }

    /**
     * An empty list returns without notifying anyone. Ids not already cached are skipped, and
     * matches replace the old entry at the same index. Listeners are notified once for any
     * non-empty input, even if nothing matched.
     */
    public void updateProps(List<Prop> newProps) {
        if (newProps.isEmpty()) return;
        for (Prop newProp : newProps) {
            Prop oldProp = getPropById(newProp.id);
            if (oldProp == null) continue;
            props.set(props.indexOf(oldProp), newProp);
        }
        for (SyncPropListListener listener : syncListeners) {
            listener.onSyncPropListSuccess(props);
        }
    }

    public interface SyncPropListListener {
        void onSyncPropListSuccess(List<Prop> propList);
        void onSyncPropListFailed();
    }
}
