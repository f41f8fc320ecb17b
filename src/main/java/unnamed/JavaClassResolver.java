/*
 * Finds the class descriptor for a Java class model by one of three routes. A class with a name
 * whose light-class origin is source is looked up in the resolver cache by its full name. A nested
 * class first resolves its outer class, recursively, and then looks up its own name in that
 * class's inner-classes scope. A top-level class is looked up through the first package fragment
 * of its parent name, but only if that fragment is a lazy Java package fragment. A route that
 * finds nothing returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

public final class JavaClassResolver {

   public final PackageFragmentProvider packageFragmentProvider;
   public final JavaResolverCache javaResolverCache;

   public JavaClassResolver(PackageFragmentProvider packageFragmentProvider, JavaResolverCache javaResolverCache) {
      Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
      Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
      this.packageFragmentProvider = packageFragmentProvider;
      this.javaResolverCache = javaResolverCache;
   }

   public final PackageFragmentProvider getPackageFragmentProvider() {
      return this.packageFragmentProvider;
   }

   public final ClassDescriptor resolveClass(JavaClass javaClass) {
      Intrinsics.checkNotNullParameter(javaClass, "javaClass");
      FqName fqName = javaClass.getFqName();
      // A source class without a full name falls through to the nested-class and package routes.
      if (fqName != null && javaClass.getLightClassOriginKind() == LightClassOriginKind.SOURCE) {
         return this.javaResolverCache.getClassResolvedFromSource(fqName);
      } else {
         JavaClass outerClass = javaClass.getOuterClass();
         if (outerClass != null) {
            // The recursion moves outward one level per call until a source class or a top-level
            // class ends it; if an outer class fails to resolve, the inner class resolves to null
            // as well.
            ClassDescriptor outerClassDescriptor = this.resolveClass(outerClass);
            ResolutionScope innerClassesScope;
            if (outerClassDescriptor != null) {
               innerClassesScope = outerClassDescriptor.getUnsubstitutedInnerClassesScope();
            } else {
               innerClassesScope = null;
            }

            ClassifierDescriptor classifier = innerClassesScope != null ? innerClassesScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER) : null;
            // A classifier found in the scope that is not a class descriptor yields null.
            return classifier instanceof ClassDescriptor ? (ClassDescriptor)classifier : null;
         } else if (fqName == null) {
            return null;
         } else {
            PackageFragmentProvider provider = this.packageFragmentProvider;
            FqName parentFqName = fqName.parent();
            // For a name a.b.C the parent is a.b, the package whose fragments are searched.
            Intrinsics.checkNotNullExpressionValue(parentFqName, "fqName.parent()");
            // Only the first fragment is checked; an empty list, or a first fragment of another
            // type, gives null.
            PackageFragmentDescriptor fragment = CollectionsKt.firstOrNull(provider.getPackageFragments(parentFqName));
            LazyJavaPackageFragment packageFragment = fragment instanceof LazyJavaPackageFragment ? (LazyJavaPackageFragment) fragment : null;
            return packageFragment != null ? packageFragment.findClassifierByJavaClass$descriptors_jvm(javaClass) : null;
         }
      }
   }
}
