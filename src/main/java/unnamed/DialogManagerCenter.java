/*
 * Schedules dialogs through one shared instance, so that only a limited number show at once and
 * the rest queue until their conditions hold. A DialogContext goes through requestShow, which
 * shows it, parks it in the waiting map, or reports a conflict. Removing a context, an event or a
 * top-level event, or posting a rely-on event, runs the queue again and may promote the
 * lowest-keyed waiting entry. Top-level events block contexts that carry no request. A context
 * with a dialogType waits until that type is posted as a rely-on event. Contexts are held weakly,
 * and collected entries are pruned as they are met.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.bytedance.ies.dmt.ui.dialog.dialogmanager.DialogContext;
import com.bytedance.ies.dmt.ui.dialog.dialogmanager.IDialogManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DialogManagerCenter implements IDialogManager {
    /**
     * Ordinals of top-level events. While this list is non-empty, any context whose getRequest()
     * is null is kept waiting. addTopLevelEvent prevents duplicates.
     */
    public volatile ArrayList<Integer> mTopLevelEvents = new ArrayList<>();
    /**
     * Posted rely-on keys: ShowEvent ordinals and RelyOnEvent values share one integer space.
     * postRelyOnEvent does not check for duplicates, and no shown code removes entries.
     */
    public volatile ArrayList<Integer> mRelyOnEvents = new ArrayList<>();
    public volatile SparseArray<WeakReference<DialogContext>> mShowingContext = new SparseArray<>();
    /**
     * Both maps are keyed by showEvent ordinal, and a second context with the same ordinal
     * replaces the first. SparseArray keeps keys ascending, so index 0 is the lowest ordinal, and
     * it is the only waiting entry showNextWaiting considers.
     */
    public volatile SparseArray<WeakReference<DialogContext>> mWaitingContext = new SparseArray<>();
    // Maximum number of dialogs shown at the same time
    public int mConcurrent = 1;

    /**
     * Holder idiom: the instance is built when the holder class is first initialized, on the first
     * getInstance call, and JVM class-initialization locking makes that thread-safe.
     */
    public static class SingletonHolder {
        public static DialogManagerCenter sInstance = new DialogManagerCenter();
    }

    public static DialogManagerCenter getInstance() {
        return DialogManagerCenter.SingletonHolder.sInstance;
    }

    public DialogManagerCenter() {
        // Seeds AGE_GATE and POLICY_NOTICE as blockers, so at first only contexts that carry a
        // request can show.
        addDefaultTopLevelEvents();
    }

    public final void addDefaultTopLevelEvents() {
        addTopLevelEvent(TopLevelEvent.AGE_GATE);
        addTopLevelEvent(TopLevelEvent.POLICY_NOTICE);
    }

    public boolean hasRelyOnEvent(int event) {
        return mRelyOnEvents.contains(event);
    }

    @Override
    public synchronized void addTopLevelEvent(IDialogManager.TopLevelEvent event) {
        // Nothing is rescheduled here, so adding a blocker never hides a dialog that is already
        // showing.
        if (!mTopLevelEvents.contains(event.ordinal())) {
            mTopLevelEvents.add(event.ordinal());
        }
    }

    @Override
    public synchronized void removeTopLevelEvent(IDialogManager.TopLevelEvent event) {
        if (mTopLevelEvents.contains(event.ordinal())) {
            // The cast selects remove(Object). With remove(int), an ordinal of 1 would delete the
            // element at index 1 instead of the value 1.
            mTopLevelEvents.remove((Integer) event.ordinal());
            onShowStateChanged();
        }
    }

    @Override
    public synchronized void postRelyOnEvent(IDialogManager.ShowEvent event) {
        mRelyOnEvents.add(event.ordinal());
        showNextIfIdle();
    }

    @Override
    public synchronized void postRelyOnEvent(RelyOnEvent event) {
        // The key is getValue() rather than an ordinal. The new entry can only promote a waiting
        // context when nothing is showing.
        mRelyOnEvents.add(event.getValue());
        showNextIfIdle();
    }

    @Override
    public void forceShow(IDialogManager.ShowEvent dialogType) {
    }

    @Override
    public synchronized void removeShowContext(DialogContext context) {
        WeakReference<DialogContext> contextRef = null;
        // The showing map is checked before the waiting map, so at most one entry is removed even
        // if both hold this ordinal.
        if (mShowingContext.get(context.showEvent.ordinal()) != null) {
            contextRef = mShowingContext.get(context.showEvent.ordinal());
            mShowingContext.remove(context.showEvent.ordinal());
        } else if (mWaitingContext.get(context.showEvent.ordinal()) != null) {
            contextRef = mWaitingContext.get(context.showEvent.ordinal());
            mWaitingContext.remove(context.showEvent.ordinal());
        }
        // With no live context or no request, the queue head is tried directly, skipping the idle
        // check in showNextIfIdle.
        if (contextRef == null || contextRef.get() == null || contextRef.get().getRequest() == null) {
            showNextWaiting();
            return;
        }
        Request request = contextRef.get().getRequest();
        // Dropping the request's ordinal from the top-level list can lift the block on
        // request-less contexts before the queue runs again.
        if (mTopLevelEvents.contains(request.ordinal())) {
            mTopLevelEvents.remove((Integer) request.ordinal());
        }
        onShowStateChanged();
    }

    @Override
    public synchronized void removeShowEvent(IDialogManager.ShowEvent event) {
        WeakReference<DialogContext> contextRef = null;
        if (mShowingContext.get(event.ordinal()) != null) {
            contextRef = mShowingContext.get(event.ordinal());
            mShowingContext.remove(event.ordinal());
        } else if (mWaitingContext.get(event.ordinal()) != null) {
            contextRef = mWaitingContext.get(event.ordinal());
            mWaitingContext.remove(event.ordinal());
        }
        if (contextRef == null || contextRef.get() == null || contextRef.get().getRequest() == null) {
            showNextWaiting();
            return;
        }
        Request request = contextRef.get().getRequest();
        if (mTopLevelEvents.contains(request.ordinal())) {
            mTopLevelEvents.remove((Integer) request.ordinal());
        }
        onShowStateChanged();
    }

    @Override
    public synchronized void requestShow(DialogContext context) {
        WeakReference<DialogContext> contextWeakReference = new WeakReference<>(context);

        // Checks run in this order: top-level block, rely-on check, queue priority, then the
        // concurrency limit. In each wait branch, a context whose pending flag is false is dropped
        // without any callback.
        if (mTopLevelEvents.size() > 0 && context.getRequest() == null) {
            if (context.pending) {
                context.onWait(mTopLevelEvents, 0);
                mWaitingContext.put(context.showEvent.ordinal(), contextWeakReference);
            }
            return;
        } else if (context.dialogType != null) {
            // Stays -1 for dialog types that are neither RelyOnEvent nor ShowEvent, so such a
            // context waits unless -1 is in mRelyOnEvents.
            int dialogType = -1;
            if (context.dialogType instanceof RelyOnEvent) {
                dialogType = ((RelyOnEvent) context.dialogType).getValue();
            }
            if (context.dialogType instanceof ShowEvent)
                dialogType = ((ShowEvent) context.dialogType).ordinal();
            if (!mRelyOnEvents.contains(dialogType)) {
                if (context.pending) {
                    context.onWait(null, 0);
                    mWaitingContext.put(context.showEvent.ordinal(), contextWeakReference);
                }
                return;
            }
        }
        Log.d("DialogManagerCenter", "requestShow " + context.showEvent.ordinal());

        // Walks backwards so removeAt does not shift indices still to be visited. Collected
        // showing contexts are pruned so they don't count against mConcurrent.
        for (int i = mShowingContext.size() - 1; i >= 0; i--) {
            WeakReference<DialogContext> dialogContext = mShowingContext.valueAt(i);
            if (dialogContext != null && dialogContext.get() == null) {
                mShowingContext.removeAt(i);
            }
        }
        if (mWaitingContext.size() != 0) {
            WeakReference<DialogContext> waitingContext = mWaitingContext.valueAt(0);
            // Example: if the lowest waiting ordinal is 3 and this context's is 2, it queues
            // instead of showing now. An ordinal of 5 goes on to the limit check.
            if (waitingContext.get() != null && context.showEvent.ordinal() < waitingContext.get().showEvent.ordinal()) {
                if (context.pending) {
                    context.onWait(null, 0);
                    mWaitingContext.put(context.showEvent.ordinal(), contextWeakReference);
                }
                return;
            }
        }
        // With mConcurrent of 1, this passes only when nothing is showing.
        if (mShowingContext.size() + 1 <= mConcurrent) {
            mShowingContext.put(context.showEvent.ordinal(), contextWeakReference);
            context.onShow();
            return;
        }
        if (context.pending) {
            // The context is queued first, then onConflict receives the ordinals of all showing
            // contexts.
            mWaitingContext.put(context.showEvent.ordinal(), contextWeakReference);
            List<Integer> showingKeys = new ArrayList<>();
            for (int keyIndex = 0; keyIndex < mShowingContext.size(); keyIndex++) {
                showingKeys.add(mShowingContext.keyAt(keyIndex));
            }
            context.onConflict(showingKeys);
        }
    }

    public final void onShowStateChanged() {
        showNextIfIdle();
    }

    public final void showNextIfIdle() {
        if (mShowingContext.size() == 0)
            showNextWaiting();
    }

    public final void showNextWaiting() {
        if (mWaitingContext == null) {
            return;
        }
        if (mWaitingContext.size() > 0) {
            int key = mWaitingContext.keyAt(0);
            WeakReference<DialogContext> dialogContextWeakReference = mWaitingContext.get(key);
            // A collected head is discarded and the next lowest key is tried by recursion, one
            // level per stale entry.
            if (dialogContextWeakReference == null || dialogContextWeakReference.get() == null) {
                mWaitingContext.remove(key);
                showNextWaiting();
                return;
            }

            // Still blocked by a top-level event or by a rely-on event that has not been posted yet
            if (mTopLevelEvents.size() != 0 && dialogContextWeakReference.get().getRequest() == null) {
                // A blocked head stops the scan, so later waiting entries stay queued even if
                // their own conditions hold.
                return;
            }
            if (dialogContextWeakReference.get().dialogType != null && !hasRelyOnEvent(dialogContextWeakReference.get().dialogType.ordinal())) {
                return;
            }
            // This move does not consult mConcurrent. Calls that come through showNextIfIdle reach
            // it only when nothing is showing.
            mWaitingContext.remove(key);
            mShowingContext.put(key, dialogContextWeakReference);
            dialogContextWeakReference.get().onShow();
        }
    }
}
