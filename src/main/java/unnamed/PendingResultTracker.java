/*
 * Records pending results and pending work in weak, synchronized maps, each with a flag.
 * cancelTracked fails either every entry or only the flagged ones with a given status, and
 * cancelFlagged and cancelAll pick the mode and the status. track adds a result and registers a
 * callback on it.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker
{
    /**
     * Weak keys let an entry disappear once its result is no longer referenced elsewhere; the
     * Boolean is the flag that cancelTracked checks.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<PendingWork<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Returns the live map itself, not a copy.
     */
    public static Map getPendingResults(final PendingResultTracker tracker) {
        return tracker.pendingResults;
    }

    /**
     * Stores the flag first, then passes the result a PendingResultCallback holding this tracker
     * and the result, through the result's a method.
     */
    public final void track(final BasePendingResult<? extends Result> pendingResult, final boolean flagged) {
        this.pendingResults.put(pendingResult, flagged);
        pendingResult.a(new PendingResultCallback(this, pendingResult));
    }

    // Fails tracked entries: all of them when cancelAll is set, otherwise only the flagged ones.
    public final void cancelTracked(final boolean cancelAll, final Status status) {
        final Map<BasePendingResult<?>, Boolean> pendingResultsMap;
        synchronized (this.pendingResults) {
            // Iterating a synchronized map requires holding its lock; copying under the lock lets
            // the failure calls below run outside it.
            pendingResultsMap = new HashMap<BasePendingResult<?>, Boolean>(this.pendingResults);
        }
        final Map<PendingWork<?>, Boolean> pendingListenersMap;
        synchronized (this.pendingListeners) {
            pendingListenersMap = new HashMap<PendingWork<?>, Boolean>(this.pendingListeners);
        }
        for (final Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsMap.entrySet()) {
            // With cancelAll false and entries {A: true, B: false}, only A gets the status.
            if (cancelAll || entry.getValue()) {
                entry.getKey().n(status);
            }
        }
        for (final Map.Entry<PendingWork<?>, Boolean> entry2 : pendingListenersMap.entrySet()) {
            if (cancelAll || entry2.getValue()) {
                // Pending work is completed with a StatusResult that wraps the same status.
                entry2.getKey().setResult(new StatusResult(status));
            }
        }
    }

    public final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingListeners.isEmpty();
    }

    public final void cancelFlagged() {
        // Fails only flagged entries, using the partial-cancel status.
        cancelTracked(false, ApiStatusHolder.PARTIAL_CANCEL_STATUS);
    }

    /**
     * Fails every entry, using the full-cancel status.
     */
    public final void cancelAll() {
        cancelTracked(true, CancelStatusHolder.FULL_CANCEL_STATUS);
    }
}
