// Stand-in for the maker's ttnet SDK (com.bytedance.ttnet.ITTNetDepend): what the app hands the
// network stack; only the context is asked for.
package com.bytedance.ttnet;

import android.content.Context;

public interface ITTNetDepend {
    Context getContext();
}
