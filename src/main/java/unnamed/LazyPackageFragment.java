/*
 * Abstract package fragment descriptor for a package name inside a module, holding the storage
 * manager its subclasses work with. Subclasses supply the class data finder and are initialized
 * with deserialization components, while containsName answers from the member scope's class names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public abstract class LazyPackageFragment extends PackageFragmentDescriptorImpl {
    public final StorageManager storageManager;

    public LazyPackageFragment(FqName fqName, StorageManager storageManager, ModuleDescriptor module) {
        super(module, fqName);
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        this.storageManager = storageManager;
    }

    /**
     * Only a DeserializedMemberScope can answer. Any other scope type yields false without inspecting
     * names.
     */
    public boolean containsName(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope memberScope = getMemberScope();
        if (!(memberScope instanceof DeserializedMemberScope)) {
            memberScope = null;
        }
        // Only class names are consulted, so a name present solely as a function or property in
        // the scope still yields false.
        return ((DeserializedMemberScope) memberScope) != null && ((DeserializedMemberScope) memberScope).getClassNames$deserialization().contains(name);
    }

    public abstract ClassDataFinder classDataFinder();

    public abstract void initializeWith(DeserializationComponents components);
}
