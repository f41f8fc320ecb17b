package com.bytedance.android.livesdkapi.depend.live;

import java.util.Map;

/**
 * Sees the parameters of a room about to be entered and says whether it takes the entry over.
 */
public interface IStartRoomIntercept {
    boolean intercept(Map<String, String> params);
}
