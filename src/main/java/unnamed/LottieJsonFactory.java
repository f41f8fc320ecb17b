package unnamed;

import android.content.Context;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.OnCompositionLoadedListener;

import org.json.JSONObject;

/**
 * Loads a Lottie composition from its JSON (an object or its text) and tells the listener; the
 * answer cancels the load.
 */
public abstract class LottieJsonFactory {
    public abstract Cancellable fromJson(Context context, JSONObject jsonObject, OnCompositionLoadedListener loadedListener);

    public abstract Cancellable fromJson(Context context, String content, OnCompositionLoadedListener loadedListener);
}
