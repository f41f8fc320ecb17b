/*
 * Loads an image URL into a Bitmap with Glide and exposes it as a Kotlin suspending call written
 * in Java form. The Glide listener resumes the wrapped continuation with a BitmapLoadResult that
 * carries either the bitmap or an exception. The method returns that result when the listener has
 * already run, or the suspension marker so the coroutine waits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class BitmapLoader {
    public static final Object loadBitmap(Context context, String url, Continuation<? super BitmapLoadResult> continuation) {
        // Wrapping the intercepted continuation lets the callback resume on the caller's
        // dispatcher and lets getOrThrow tell whether resumption has happened yet.
        SafeContinuation continuation2 = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Continuation cont = continuation2;
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            // Guards against a second callback so the continuation is resumed at most once.
            public boolean resumed;

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (!resumed) {
                    Continuation contx = cont;
                    BitmapLoadResult bitmapLoadResult = new BitmapLoadResult(url, resource, null);
                    contx.resumeWith(bitmapLoadResult);
                }
                resumed = true;
                // Returning false leaves Glide's normal target handling in place.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (!resumed) {
                    Continuation contx = cont;
                    BitmapLoadResult bitmapLoadResult = new BitmapLoadResult(url, null, new Exception("onLoadFailed"));
                    contx.resumeWith(bitmapLoadResult);
                }
                resumed = true;
                return false;
            }
        }).submit();
        Object result = continuation2.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
