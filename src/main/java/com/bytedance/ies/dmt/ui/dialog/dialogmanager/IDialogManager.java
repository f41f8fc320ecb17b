package com.bytedance.ies.dmt.ui.dialog.dialogmanager;

import java.util.List;

/**
 * The dialog queue: dialogs are keyed by their ShowEvent, wait while a top-level event is set or
 * while the event they rely on has not been posted, and are told when they show, wait or conflict.
 */
public interface IDialogManager {

    void addTopLevelEvent(TopLevelEvent event);

    void removeTopLevelEvent(TopLevelEvent event);

    void postRelyOnEvent(ShowEvent event);

    void postRelyOnEvent(RelyOnEvent event);

    void forceShow(ShowEvent dialogType);

    void removeShowContext(DialogContext context);

    void removeShowEvent(ShowEvent event);

    void requestShow(DialogContext context);

    /**
     * The dialogs the queue shows; the ordinal is the dialog's key and its place in the queue.
     */
    enum ShowEvent {
    }

    /**
     * A request that lets a dialog show past the top-level event it stands for.
     */
    interface Request {
        int ordinal();
    }

    /**
     * Events that hold back every dialog without a request while they are set.
     */
    enum TopLevelEvent implements Request {
        AGE_GATE,
        POLICY_NOTICE
    }

    /**
     * Events a dialog waits for until they are posted.
     */
    enum RelyOnEvent {
        ;

        private int value;

        public int getValue() {
            return value;
        }
    }

    interface RequestCallBack {
        void onConflict(List<Integer> list);

        void onShow();

        void onWait(List<Integer> list, int i);
    }
}
