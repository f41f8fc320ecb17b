// Stands in for the PipoPay payment SDK's pay-flow helper (the maker's, not rebuilt): the app's
// context, and the state a pay goes to after a state (as the flow was built: the state's nextState;
// none after the last).
package unnamed;

import android.content.Context;

import com.bytedance.android.pipopay.impl.state.State;

public final class LifecycleHelper {
    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static State getNextState(BasePayState state) {
        return state.nextState;
    }

    public static State nextState(BasePayState state) {
        return getNextState(state);
    }
}
