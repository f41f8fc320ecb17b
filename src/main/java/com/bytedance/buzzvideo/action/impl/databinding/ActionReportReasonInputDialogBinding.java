package com.bytedance.buzzvideo.action.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.action.impl.R;

/**
 * The binding of action_report_reason_input_dialog: the reason field, its length counter, and the
 * close and send buttons, and the action button that hands the written reason back to the report list.
 */
public final class ActionReportReasonInputDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final EditText reportReasonInputEt;
    @NonNull
    public final TextView reportReasonLimitLengthTv;
    @NonNull
    public final ImageView reportReasonCloseIv;
    @NonNull
    public final TextView reportReasonSendTv;
    @NonNull
    public final TextView actionButton;

    public ActionReportReasonInputDialogBinding(@NonNull View root, @NonNull EditText reportReasonInputEt,
            @NonNull TextView reportReasonLimitLengthTv, @NonNull ImageView reportReasonCloseIv,
            @NonNull TextView reportReasonSendTv, @NonNull TextView actionButton) {
        this.root = root;
        this.reportReasonInputEt = reportReasonInputEt;
        this.reportReasonLimitLengthTv = reportReasonLimitLengthTv;
        this.reportReasonCloseIv = reportReasonCloseIv;
        this.reportReasonSendTv = reportReasonSendTv;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ActionReportReasonInputDialogBinding bind(@NonNull View rootView) {
        int id = R.id.reportReasonInputEt;
        EditText inputView = rootView.findViewById(id);
        if (inputView != null) {
            id = R.id.reportReasonLimitLengthTv;
            TextView limitView = rootView.findViewById(id);
            if (limitView != null) {
                id = R.id.reportReasonCloseIv;
                ImageView closeView = rootView.findViewById(id);
                if (closeView != null) {
                    id = R.id.reportReasonSendTv;
                    TextView sendView = rootView.findViewById(id);
                    if (sendView != null) {
                        id = R.id.actionButton;
                        TextView actionButton = rootView.findViewById(id);
                        if (actionButton != null) {
                            return new ActionReportReasonInputDialogBinding(rootView, inputView, limitView, closeView, sendView, actionButton);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
