/*
 * Keeps one queue of popups per queue key, so that only the entry at each queue's head is passed
 * to its show handler while the rest wait in priority order. Callers enqueue a popup along with a
 * ShowPopupHandler that places it on screen. The first popup in an empty queue is shown at once,
 * and so is the first live entry left at the head after a collected head is dropped. Each entry
 * installs itself as its popup's dismiss listener, so dismissing the shown popup removes its entry
 * and shows the next live one. Entries hold popups and anchors only weakly, and collected entries
 * are pruned or skipped as a queue is walked.
 */
package com.bytedance.android.livesdk.popup;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class LivePopupQueue {
    /**
     * Static and false by default; while false, isCurrent reports every popup as current, but
     * enqueue and removal still run.
     */
    public static boolean enabled;

    /**
     * Index 0 of each list is the entry treated as showing, and the entries behind it are ordered
     * with higher priority nearer the front. Lists are created on first enqueue and are never
     * removed from the map.
     */
    public Map<String, LinkedList<PopupEntry<?>>> popupQueues = new HashMap<>();

    /**
     * Dismissals always route through this shared instance, whatever instance the popup was
     * enqueued on.
     */
    public static LivePopupQueue getInstance() {
        return InstanceHolder.get();
    }

    public static void dismissFromQueue(LivePopupQueue queue, String queueKey, String tag) {
        queue.removeFromQueue(queueKey, tag);
    }

    public boolean isCurrent(LiveBasePopup popup) {
        if (!enabled) {
            return true;
        }

        if (popup == null) {
            return false;
        }
        String queueKey = popup.getQueueKey();
        String tag = popup.getTag();
        // Popups without a queue key or tag are never held back
        if (queueKey == null
                || tag == null) {
            return true;
        }
        LinkedList<PopupEntry<?>> queue = popupQueues.get(queueKey);
        // Compares by identity with the head's popup, so a popup still waiting, or one whose key
        // has no list yet, gets false.
        return queue != null && queue.size() > 0 && queue.get(0).isAlive() && queue.get(0).popupRef.get() == popup;
    }

    //  Enqueue the pop-up window 
    public <T extends LiveBasePopup> void enqueue(String queueKey, T popup, ShowPopupHandler handler) {
        // A null key returns before the popup is touched; otherwise building the entry swaps the
        // popup's dismiss listener before the entry is placed.
        if (queueKey == null) {
            return;
        }
        LinkedList<PopupEntry<?>> queue = popupQueues.get(queueKey);
        if (queue == null) {
            queue = new LinkedList<>();
            popupQueues.put(queueKey, queue);
        }

        PopupEntry entry = new PopupEntry<T>(popup, popup.getOnShowPopupListener(), handler);
        if (!queue.isEmpty()) {
            // Walks from the tail with index starting at size, counting down past collected
            // entries (which are dropped) and past entries whose priority is not higher. Example:
            // with [A(5), dead X, B(3)] and a new priority of 4, B takes index to 2, X is removed
            // and takes it to 1, and A stops the walk, giving [A, new, B]. If every entry is
            // passed and the list empties, min(1, size) is 0 and the new entry becomes the head.
            Iterator<PopupEntry<?>> iterator = queue.descendingIterator();
            // Captured before the walk so that a head dropped as collected can be detected by
            // identity afterwards.
            PopupEntry<?> head = queue.getFirst();
            int index = queue.size();
            while (iterator.hasNext()) {
                PopupEntry<?> next = iterator.next();
                if (next.popupRef == null || next.popupRef.get() == null) {
                    iterator.remove();
                    --index;
                    continue;
                }
                // Strictly greater, so equal priorities are passed: with [A(5), B(3), C(3)] a new
                // entry of priority 3 lands at index 1, giving [A, new, B, C].
                if (next.priority > popup.getPriority()) {
                    break;
                }
                --index;
            }
            // Insert behind the last entry of higher priority, never in front of the head, which is showing
            queue.add(index == 0 ? Math.min(1, queue.size()) : index, entry);
            // When the walk dropped a collected head, the new head (the first live entry, or this one) shows now
            if (queue.getFirst() != head) {
                showEntry(queue.getFirst());
            }
        } else {
            // An empty queue has nothing showing, so the new entry becomes the head and is shown
            // immediately.
            queue.add(entry);
            showEntry(entry);
        }
    }

    //  Remove from queue 
    public final void removeFromQueue(String queueKey, String tag) {
        // Removes the first entry whose tag matches, plus any further matching entries that are
        // collected and sit before the next live entry.
        if (queueKey == null || tag == null) {
            return;
        }

        LinkedList<PopupEntry<?>> popupEntryLinkedList = popupQueues.get(queueKey);
        if (popupEntryLinkedList == null) {
            return;
        }
        boolean isRemoveDone = false;
        PopupEntry nextPopEntry = null;
        // Compared by identity after the walk to tell whether the showing entry was the one
        // removed.
        PopupEntry<?> head = popupEntryLinkedList.peekFirst();
        Iterator<PopupEntry<?>> iterator = popupEntryLinkedList.iterator();
        while (iterator.hasNext()) {
            PopupEntry<?> next = iterator.next();
            // Once a match is removed, the first live entry after it is its successor. Collected
            // entries before that one are only skipped, not removed.
            if (isRemoveDone && next.isAlive()) {
                nextPopEntry = next;
                break;
            }

            // The tag argument is non-null here, so entries with a null tag never match.
            if (TextUtils.equals(next.tag, tag)) {
                iterator.remove();
                isRemoveDone = true;
            }
        }
        // The successor shows only when the head, which is showing, was removed
        if (nextPopEntry != null && popupEntryLinkedList.peekFirst() != head) {
            showEntry(nextPopEntry);
        }
    }

    /**
     * Does nothing when the entry has no handler or its popup has been collected; nothing retries
     * the show later.
     */
    public final void showEntry(PopupEntry<?> entry) {
        if (entry.handler != null) {
            LiveBasePopup popup = entry.popupRef == null ? null : entry.popupRef.get();
            if (popup == null) {
                return;
            }

            entry.handler.show(popup);
        }
    }

    public static class InstanceHolder {
        /**
         * Created eagerly when InstanceHolder is initialised.
         */
        public static LivePopupQueue instance = new LivePopupQueue();

        public static LivePopupQueue get() {
            return instance;
        }
    }

    /**
     * Tag, priority and key are copied at construction, so later changes on the popup do not
     * affect queue order or removal.
     */
    public static class PopupEntry<T extends LiveBasePopup> implements PopupWindow.OnDismissListener {
        public String tag;
        public int priority;
        public String queueKey;
        public WeakReference<T> popupRef;
        public ShowPopupHandler handler;
        public PopupWindow.OnDismissListener dismissListener;

        public PopupEntry(T popup, OnShowPopupListener listener, ShowPopupHandler handler) {
            this.tag = popup.getTag();
            this.priority = popup.getPriority();
            this.queueKey = popup.getQueueKey();
            this.popupRef = new WeakReference<>(popup);
            this.handler = handler;

            // The earlier listener is kept here, as the popup now holds this entry in its place.
            this.dismissListener = popup.getDismissListener();
            popup.setDismissListener(this);
        }

        public boolean isAlive() {
            return popupRef != null && popupRef.get() != null;
        }

        @Override
        public void onDismiss() {
            // The listener that was replaced runs first. Removal is then by the copied key and
            // tag, which takes out the first entry in that queue with the same tag.
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
            LivePopupQueue.dismissFromQueue(getInstance(), this.queueKey, this.tag);
        }
    }

    public interface ShowPopupHandler {
        void show(LiveBasePopup popup);
    }

    /**
     * The anchor is held weakly; once it is collected, show does nothing and the popup stays
     * hidden.
     */
    public static class PositionHandler implements ShowPopupHandler {
        public WeakReference<View> anchor;
        public int xOffset;
        public int yOffset;
        public int gravity;

        public PositionHandler(View anchor, int xOffset, int yOffset, int gravity) {
            this.anchor = new WeakReference<>(anchor);
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            this.gravity = gravity;
        }

        @Override
        public void show(LiveBasePopup popup) {
            if (popup == null || anchor == null || anchor.get() == null) {
                return;
            }
            // Gravity is only passed on API 19 and above; below that, the popup is placed under
            // the anchor with the offsets alone.
            if (Build.VERSION.SDK_INT >= 19) {
                popup.showBelowWithGravity(this.anchor.get(), this.xOffset, this.yOffset, this.gravity);
            } else {
                popup.showBelow(this.anchor.get(), this.xOffset, this.yOffset);
            }
        }
    }

    public static class OffsetHandler implements ShowPopupHandler {
        public WeakReference<View> anchor;
        public int xOffset;
        public int yOffset;
        public int gravity;
        public int extraOffset;

        public OffsetHandler(View anchor, int xOffset, int yOffset, int gravity, int extraOffset) {
            this.anchor = new WeakReference<>(anchor);
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            this.gravity = gravity;
            this.extraOffset = extraOffset;
        }

        @Override
        public void show(LiveBasePopup popup) {
            // Passes all five placement values to showAtAnchor, and skips the show if the anchor
            // view has been collected.
            if (popup != null && anchor != null && anchor.get() != null) {
                popup.showAtAnchor(anchor.get(), xOffset, yOffset, gravity, extraOffset);
            }
        }
    }

    public interface OnShowPopupListener {
        void onShowPopup(LiveBasePopup<?> liveBasePopup);
    }
}
