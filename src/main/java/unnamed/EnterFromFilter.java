/*
 * Decides whether an enterFrom value passes. It returns true unless the value is in a shared
 * static exclusion list. The list is filled with three defaults on the first check that finds it
 * empty. Entries added before that check stop the defaults from being added.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EnterFromFilter {

    /**
     * Public, mutable and shared by all callers; nothing here removes entries.
     */
    public static final ArrayList<String> excludedEnterFroms = new ArrayList<>();

    public static final ArrayList<String> getExcludedEnterFroms() {
        return excludedEnterFroms;
    }

    public static final boolean shouldFilter(String enterFrom) {
        return Companion.shouldFilter(enterFrom);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void populateDefaults() {
            getExcludedEnterFroms().add("live_merge");
            getExcludedEnterFroms().add("homepage_hot");
            getExcludedEnterFroms().add("live_end");
        }

        public final boolean shouldFilter(String enterFrom) {
            Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");

            // The emptiness test makes the defaults load once, unless something clears the list.
            if (getExcludedEnterFroms().size() == 0) {
                populateDefaults();
            }

            // An empty string or any value not listed returns true.
            return !getExcludedEnterFroms().contains(enterFrom);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
