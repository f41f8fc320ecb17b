/*
 * Decides whether a Kotlin descriptor is, or overrides, one of the built-in properties listed by
 * BuiltinSpecialProperties, and which JVM getter name it maps to. getSpecialSignatureName moves
 * from an accessor to its property, asks firstOverridden for the first member passing
 * OverriddenMemberFilter, then looks that member's fully qualified name up in the
 * property-to-getter map. isSpecialBuiltinMember and isOverridingSpecialMember call each other to
 * climb the overridden-descriptor chain.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SpecialSignatureResolver {
    public static final SpecialSignatureResolver INSTANCE = new SpecialSignatureResolver();

    public final String getSpecialSignatureName(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "<this>");
        // result is not used
        KotlinBuiltIns.isBuiltIn(callableMemberDescriptor);
        // getPropertyIfAccessor lets a getter descriptor be matched through its owning property,
        // since the special-name tables hold property names.
        CallableMemberDescriptor overridden = DescriptorUtilsKt.firstOverridden(DescriptorUtilsKt.getPropertyIfAccessor(callableMemberDescriptor), false, new OverriddenMemberFilter());
        if (overridden == null) {
            return null;
        }
        // A member passing the filter may still lack an entry in the getter-name map, which also
        // yields null.
        Name name = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP().get(DescriptorUtilsKt.getFqNameSafe(overridden));
        if (name == null) {
            return null;
        }
        return name.asString();
    }

    public final boolean isSpecialBuiltinMember(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // Cheap short-name check first; the fully qualified name and hierarchy checks run only for
        // listed names.
        if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
            return false;
        }
        return isOverridingSpecialMember(callableMemberDescriptor);
    }

    public final boolean isOverridingSpecialMember(CallableMemberDescriptor callableMemberDescriptor) {
        if (CollectionsKt.contains(BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES(), DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor))) {
            // A listed fully qualified name counts only for a member with no value parameters, the
            // shape of a property or its getter.
            if (callableMemberDescriptor.getValueParameters().isEmpty()) {
                return true;
            }
        }
        if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false;
        }
        Collection<? extends CallableMemberDescriptor> overriddenCollection = callableMemberDescriptor.getOverriddenDescriptors();
        Intrinsics.checkNotNullExpressionValue(overriddenCollection, "overriddenDescriptors");
        // Only built-in members with at least one overridden descriptor reach the loop; each is
        // tested through isSpecialBuiltinMember, so the short-name check repeats at every level.
        if (!(!overriddenCollection.isEmpty())) {
            return false;
        }
        for (CallableMemberDescriptor it : overriddenCollection) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (isSpecialBuiltinMember(it)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adapts isSpecialBuiltinMember to the Function1 predicate firstOverridden expects; as an
     * inner class it calls through the enclosing resolver.
     */
    final class OverriddenMemberFilter extends Lambda<Boolean> implements Function1<CallableMemberDescriptor, Boolean> {
        OverriddenMemberFilter() {
            super(1);
        }

        public final boolean accept(CallableMemberDescriptor it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return SpecialSignatureResolver.this.isSpecialBuiltinMember(it);
        }

        @Override
        public Boolean invoke(CallableMemberDescriptor callableMemberDescriptor) {
            return accept(callableMemberDescriptor);
        }
    }
}
