package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;
import com.bytedance.android.livesdk.chatroom.utils.LiveImageUtils;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

/**
 * Asks the viewer to follow the room's anchor: the anchor's avatar and name and a follow button.
 * A follow that goes through is put into the data center ("data_is_followed") and closes the
 * dialog. It sits at the bottom in portrait and at the right in landscape.
 */
public class FollowGuideDialog extends Dialog {
    private final Room room;
    private final boolean isAnchor;
    private DataCenter dataCenter;

    public FollowGuideDialog(Activity activity, boolean portrait, Room room, boolean isAnchor) {
        super(activity);
        this.room = room;
        this.isAnchor = isAnchor;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttlive_dialog_follow_guide);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(portrait ? Gravity.BOTTOM : Gravity.END);
        }
        User owner = room != null ? room.getOwner() : null;
        if (owner != null) {
            ((TextView) findViewById(R.id.authorNameTv)).setText(owner.getNickName());
            LiveImageUtils.loadImage((ImageView) findViewById(R.id.avatarIv), owner.getAvatarThumb(),
                    R.drawable.ttlive_ic_default_head_small);
        }
        findViewById(R.id.followBt).setOnClickListener(this::follow);
    }

    public void bindDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    private void follow(View view) {
        if (room == null || isAnchor) {
            return;
        }
        FollowHelper.follow(getContext(), room.getId(), room.getOwnerUserId(), result -> {
            if (result != null && result.isSuccess()) {
                if (dataCenter != null) {
                    dataCenter.put("data_is_followed", Boolean.TRUE);
                }
                dismiss();
            }
        });
    }
}
