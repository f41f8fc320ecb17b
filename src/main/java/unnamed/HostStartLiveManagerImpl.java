/*
 * Starts a broadcast by opening the host activity that IHostApp returns for the argument 5. The
 * room config passed in is not used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.IHostStartLiveManager;
import com.bytedance.android.livesdkapi.session.EnterRoomConfig;

/**
 * The host's start-live entry: opens the host's broadcast screen.
 */
public class HostStartLiveManagerImpl implements IHostStartLiveManager {
    @Override
    public void startLive(Context context, EnterRoomConfig config) {
        // The activity class is looked up through the service locator on each call.
        Intent intent = new Intent(context, ServiceLocator2.getService(IHostApp.class).getHostActivity(5));
        // An activity started from a context that is not an activity, such as the application,
        // needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
