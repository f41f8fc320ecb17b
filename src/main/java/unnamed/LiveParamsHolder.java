package unnamed;

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener;

/**
 * Holds the listener that live params changes are handed to; its property references read and
 * write it.
 */
public class LiveParamsHolder {
    public ILiveParamsListener mLiveParamsListener;

    public static ILiveParamsListener getLiveParamsListener(LiveParamsHolder holder) {
        return holder.mLiveParamsListener;
    }

    public static void setLiveParamsListener(LiveParamsHolder holder, ILiveParamsListener listener) {
        holder.mLiveParamsListener = listener;
    }
}
