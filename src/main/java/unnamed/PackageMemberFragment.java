/*
 * A package fragment descriptor for the given module and fully qualified name whose member scope
 * is the shared empty scope, so lookups in it find no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;

public final class PackageMemberFragment extends PackageFragmentDescriptorImpl {
    public PackageMemberFragment(ModuleDescriptor module, FqName fqName) {
        super(module, fqName);
    }

    @Override
    public MemberScope.Empty getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
