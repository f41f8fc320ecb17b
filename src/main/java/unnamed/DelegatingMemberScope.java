/*
 * Forwards every MemberScope query, and the lookup-recording call, to the scope the subclass
 * returns from getDelegate. The only thing it adds is null checks on the name, location and filter
 * parameters. getDelegate is called afresh on each forward, so a subclass may swap its delegate or
 * compute it lazily. getRootScope follows nested delegating scopes down to the first scope that is
 * not one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class DelegatingMemberScope implements MemberScope {

    /**
     * Consulted on every call, and answers from it are returned as they are, with no caching or
     * filtering here.
     */
    public abstract MemberScope getDelegate();

    /**
     * Recurses through delegates: if A delegates to B and B to a plain scope C, A.getRootScope()
     * returns C. A chain that leads back to itself would recurse until the stack overflows.
     */
    public final MemberScope getRootScope() {
        if (getDelegate() instanceof DelegatingMemberScope) {
            return ((DelegatingMemberScope) getDelegate()).getRootScope();
        }
        return getDelegate();
    }

    @Override
    public Set<Name> getClassifierNames() {
        return getDelegate().getClassifierNames();
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(final Name name,
                                                         final LookupLocation location) {
        // These Kotlin runtime checks reject a null argument with an exception that names the
        // parameter, before anything reaches the delegate.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return getDelegate().getContributedClassifier(name, location);
    }

    @Override
    public Collection<DeclarationDescriptor> getContributedDescriptors(
            final DescriptorKindFilter kindFilter,
            final Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // nameFilter is handed on untouched, since this class never applies it itself.
        return getDelegate().getContributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public Collection<? extends SimpleFunctionDescriptor> getContributedFunctions(final Name name,
                                                                        final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return getDelegate().getContributedFunctions(name, location);
    }

    @Override
    public Collection<? extends PropertyDescriptor> getContributedVariables(final Name name,
                                                                  final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return getDelegate().getContributedVariables(name, location);
    }

    @Override
    public Set<Name> getFunctionNames() {
        return getDelegate().getFunctionNames();
    }

    @Override
    public Set<Name> getVariableNames() {
        return getDelegate().getVariableNames();
    }

    @Override
    public void recordLookup(final Name name, final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        getDelegate().recordLookup(name, location);
    }

}
