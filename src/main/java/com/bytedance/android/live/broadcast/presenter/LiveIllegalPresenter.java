package com.bytedance.android.live.broadcast.presenter;

import android.content.Context;

import unnamed.IllegalReviewDialog;
import unnamed.RemindMessage;
import unnamed.SpannableFactory;

/**
 * The anchor's warnings about the room's content: a remind message opens the warning dialog
 * (title, content, the rule's link); the anchor's correction asks for the room's review.
 */
public class LiveIllegalPresenter {
    public interface IView {
        void updateIllegalDialog(boolean show);

        void updateIllegalDialogButton(boolean enabled, String text);

        void updateIllegalDialogContent(CharSequence content);

        void updateIllegalDialogTip(boolean show, CharSequence tip, String url);

        void updateIllegalDialogTitle(CharSequence title);

        void updateSmallReviewDialog(boolean show, CharSequence info, CharSequence title);

        void onDeblockMessage();

        void submitReview();
    }

    public final long roomId;
    public final Context context;
    public IView view;
    public boolean dialogShowing;
    public boolean reviewing;
    public IllegalReviewDialog reviewDialog;

    public LiveIllegalPresenter(long roomId, Context context) {
        this.roomId = roomId;
        this.context = context;
    }

    public void attachView(IView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * A warning for the room: the dialog shows it, unless one shows already.
     */
    public void onRemindMessage(RemindMessage message) {
        if (view == null || message == null || dialogShowing) {
            return;
        }
        view.updateIllegalDialogTitle(SpannableFactory.parse(message.noticeTitle != null ? message.noticeTitle : message.title, ""));
        view.updateIllegalDialogContent(message.noticeContent != null ? SpannableFactory.parse(message.noticeContent, "")
                : SpannableFactory.create(message.content, ""));
        view.updateIllegalDialogTip(message.tipsUrl != null, SpannableFactory.parse(message.tipsTitle, ""), message.tipsUrl);
        view.updateIllegalDialogButton(true, null);
        view.updateIllegalDialog(true);
        dialogShowing = true;
    }

    /**
     * The anchor has corrected the content: the room waits for its review.
     */
    public void submitCorrection() {
        dialogShowing = false;
        reviewing = true;
        if (view != null) {
            view.submitReview();
        }
    }

    /**
     * No more review answers are waited for (the broadcast ends).
     */
    public void stopPolling() {
        reviewing = false;
    }

    public void setDialogShowing(boolean showing) {
        dialogShowing = showing;
    }

    public void setReviewDialog(IllegalReviewDialog reviewDialog) {
        this.reviewDialog = reviewDialog;
    }
}
