/*
 * Factory, declared as a dependency, that builds a player from a context and a log sender;
 * creation may throw any Exception, so callers must handle failure.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;

import com.bytedance.android.livesdk.player.playerold.ILiveLogSender;
import com.bytedance.android.livesdkapi.depend.IDependency;

public interface ILivePlayerCreator extends IDependency {
    ITTLivePlayer createLivePlayer(Context context, ILiveLogSender iLiveLogSender) throws Exception;
}
