/*
 * Creates a live player on each call through a fresh builder given the context, the option set to
 * false and the caller's log sender; exceptions from building reach the caller.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.livesdk.player.ILivePlayerCreator;
import com.bytedance.android.livesdk.player.ITTLivePlayer;
import com.bytedance.android.livesdk.player.playerold.ILiveLogSender;

public class LivePlayerCreator implements ILivePlayerCreator {
    @Override
    public ITTLivePlayer createLivePlayer(Context context, ILiveLogSender logSender) throws Exception {
        LivePlayerBuilder livePlayerBuilder = new LivePlayerBuilder(context);
        livePlayerBuilder.setOption(false);
        livePlayerBuilder.setLogSender(logSender);
        return livePlayerBuilder.build();
    }
}
