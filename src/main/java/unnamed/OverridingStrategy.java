/*
 * Callback set used while resolving overrides among Kotlin reflection member descriptors.
 * Subclasses decide what happens on a conflict, a bound override or an unrelated member, and
 * recordOverridden by default stores the overridden list on the member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class OverridingStrategy {
    public abstract void onConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract void onOverrideBound(CallableMemberDescriptor inheritedOne, CallableMemberDescriptor bound);

    public void recordOverridden(CallableMemberDescriptor member, Collection<? extends CallableMemberDescriptor> overridden) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(overridden, "overridden");
        member.setOverriddenDescriptors(overridden);
    }

    public abstract void onUnrelated(CallableMemberDescriptor conflicted);
}
