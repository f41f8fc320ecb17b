/*
 * Turns a String result from the platform into one onFinally call on the wrapped write listener,
 * ignoring the response text beyond its null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ss.android.ugc.effectmanager.effect.listener.IWriteUpdateTagListener;

public final class WriteTagCallback extends EffectTagRepository.PlatformStringListener {

    public final IWriteUpdateTagListener finallyListener;

    public WriteTagCallback(IWriteUpdateTagListener iWriteUpdateTagListener) {
        this.finallyListener = iWriteUpdateTagListener;
    }

    @Override
    public final void onSuccess(String response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Success only signals that the write finished; the response content is not read.
        this.finallyListener.onFinally();
    }
}
