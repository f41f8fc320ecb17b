/*
 * Kotlin zero-argument function that runs a config check on "profile_banner" and then starts the
 * fragment's banner unless the fragment is hidden. ProfileBannerTab registers it as the resume
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerStartAction extends Lambda implements Function0 {
    public final ProfileTabFragment this$0;

    public BannerStartAction(ProfileTabFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke() {
        invokeStart();
        // Returns Unit so the object satisfies Function0 for Kotlin callers.
        return Unit.INSTANCE;
    }

    public final void invokeStart() {
        ConfigRegistry.DEFAULT.check("profile_banner");
        // A hidden fragment leaves auto-scroll untouched.
        if (!this.this$0.isHidden()) {
            ProfileTabFragment tab = this.this$0;
            tab.startBanner(tab);
        }
    }
}
