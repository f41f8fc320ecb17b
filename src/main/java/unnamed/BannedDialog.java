/*
 * Asks the user to confirm barring someone from a live room, then carries out the ban through a
 * BannedPresenter and reports the outcome. onCreate sets the message and buttons and creates the
 * presenter. The confirm button logs a click and calls requestBan, which checks the network before
 * asking the presenter to ban. The presenter answers through the IBannedView callbacks, which
 * close the dialog and post events on EventBus2, while cancelling logs, closes and posts its own
 * event.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.TTLiveSDKContext;
import com.bytedance.android.livesdk.kickout.IBannedView;
import com.bytedance.common.utility.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 禁止进入直播间确认弹窗
 */
public class BannedDialog extends LiveModalDialog implements IBannedView {
    /**
     * These three ids are set once in the constructor and feed both the ban request and every
     * logged event.
     */
    public long anchorId;
    public long userId;
    public long roomId;
    /**
     * Stays null until onCreate runs initPresenter, so requestBan relies on the dialog having been
     * created.
     */
    public BannedPresenter presenter;
    public Context context2;

    /**
     * 禁止进入直播间确认弹窗
     *
     * @param context  上下文对象
     * @param roomId   房间id
     * @param anchorId 主播id
     * @param userId   用户id
     */
    public BannedDialog(Context context, long roomId, long anchorId, long userId) {
        super(context);
        this.context2 = context;
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessageText(getContext().getString(R.string.pm_mig_live_disable_to_enter_room));
        setPositiveButton(getContext().getString(R.string.ttlive_ensure_change), (dialog, which) -> {
            onConfirmClick(dialog, which);
        });
        setNegativeButton(getContext().getString(R.string.ttlive_cancel), (dialog, which) -> {
            onCancelClick(dialog, which);
        });

        initPresenter();
    }

    private void onConfirmClick(DialogInterface dialog, int which) {
        // The ban request goes out before the click is logged; without network it only shows a
        // toast, but the "yes" click is still logged.
        requestBan();


        //埋点
        LiveLogFilterImpl filter = new LiveLogFilterImpl();
        filter.setEventBelong("relation");
        filter.setEventPage("live_detail");
        filter.setEventType("click");
        filter.setEventModule("live_detail");
        filter.setEventResult("yes");
        LiveLogFilterManager.getInstance().sendLog("blocked_list_toast_click", getEventParams(), filter);
    }

    private void onCancelClick(DialogInterface dialog, int which) {

        //埋点
        LiveLogFilterImpl filter = new LiveLogFilterImpl();
        filter.setEventBelong("relation");
        filter.setEventPage("live_detail");
        filter.setEventType("click");
        filter.setEventModule("live_detail");
        filter.setEventResult("no");
        LiveLogFilterManager.getInstance().sendLog("blocked_list_toast_click", getEventParams(), filter);


        if (isShowing()) {
            dismiss();
        }
        // Code 1 marks a cancel, while success and failure post 0 and only if the dialog was still
        // showing; this cancel event is posted even if the dialog was already gone.
        EventBus2.getInstance().post(new BanDialogEvent(1));
    }

    public final Map<String, String> getEventParams() {
        Map<String, String> params = new HashMap<>();
        params.put("anchor_id", String.valueOf(anchorId));
        params.put("room_id", String.valueOf(roomId));
        params.put("user_id", String.valueOf(userId));
        // admin_type compares the signed-in user with the anchor: with anchorId 42 and current
        // user 42 it is "anchor", and any other user gives "admin".
        boolean isAnchor = TTLiveSDKContext.getHostService().user().getCurrentUserId() == anchorId;
        params.put("admin_type", isAnchor ? "anchor" : "admin");
        return params;
    }

    public final void requestBan() {
        if (!NetworkUtils.isNetworkAvailable(context2)) {
            ToastUtils.showToast(context2, R.string.ttlive_core_network_unavailable);
            return;
        }
        presenter.setBanned(true, roomId, userId);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onBannedSuccess(boolean isBan) {
        if (isShowing()) {
            dismiss();
            EventBus2.getInstance().post(new BanDialogEvent(0));
        }
        // The ban status is broadcast with the banned userId even when the dialog was already
        // dismissed, and isBan is not read.
        EventBus2.getInstance().post(new BanStatusEvent(true, userId));
    }

    @Override
    public void onBannedFailed(boolean isBan, Exception e) {
        ErrorToaster.showError(getContext(), e);
        if (isShowing()) {
            dismiss();
            EventBus2.getInstance().post(new BanDialogEvent(0));
        }
    }

    @Override
    public void onBannedListResponse(BannedListResult list, Exception e) {

    }

    @Override
    public void hideLoading() {
    }

    public final void initPresenter() {
        presenter = new BannedPresenter();
        presenter.attachView(this);
    }
}
