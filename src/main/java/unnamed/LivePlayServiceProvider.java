/*
 * Holds one ILivePlayService and hands it out from get. Its start method builds an intent for
 * LivePlayActivity that carries the EnterRoomConfig as an extra, then starts it from the given
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.android.livesdkapi.session.EnterRoomConfig;
import com.bytedance.buzzvideo.live.activity.LivePlayActivity;
import com.bytedance.buzzvideo.live.inner_api.ILivePlayService;

/**
 * Hands out the play service, which opens a room in LivePlayActivity with its EnterRoomConfig.
 */
public final class LivePlayServiceProvider {
    /**
     * Built once when the class loads and kept no fields, so every caller of get shares the same
     * instance.
     */
    private static final ILivePlayService SERVICE = new ILivePlayService() {
        @Override
        public void startLivePlayActivity(Context context, EnterRoomConfig enterRoomConfig) {
            Intent intent = new Intent(context, LivePlayActivity.class);
            intent.putExtra(LivePlayActivity.EXTRA_ENTER_ROOM_CONFIG, enterRoomConfig);
            if (!(context instanceof Activity)) {
                // A non-Activity context needs NEW_TASK, otherwise startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public Class getLivePlayActivityClass() {
            // Gives callers the same activity class that startLivePlayActivity launches.
            return LivePlayActivity.class;
        }
    };

    public static ILivePlayService get() {
        return SERVICE;
    }
}
