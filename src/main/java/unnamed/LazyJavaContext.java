/*
 * Bundles what is needed to resolve Java declarations in one scope: the shared resolver
 * components, a type parameter resolver and a lazily computed set of default type qualifiers. The
 * constructor throws on any null argument through the Kotlin parameter checks. It then creates a
 * JavaTypeQualifiersResolver that receives this context and the type parameter resolver. The
 * storage manager and the module are not stored; each call reads them through the components.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;

/**
 * Holds the resolver components, the type parameter resolver and the lazily computed default
 * type qualifiers used when resolving Java declarations in the current context.
 */
public final class LazyJavaContext {

   public final JavaResolverComponents components;

   public final Lazy                   lazyDefaultQualifiers;
   public final Lazy<JavaDefaultQualifiers2>                   delegateForDefaultTypeQualifiers;
   public final TypeParameterResolver typeParameterResolver;

   public final JavaResolverComponents getComponents() {
      return this.components;
   }


   public final JavaTypeQualifiersResolver getAnnotationsResolver() {
      return annotationsResolver;
   }

   public final JavaTypeQualifiersResolver annotationsResolver;

   public final JavaDefaultQualifiers2 getDefaultTypeQualifiers() {
      return (JavaDefaultQualifiers2)this.lazyDefaultQualifiers.getValue();
   }

   public final Lazy<JavaDefaultQualifiers2> getDelegateForDefaultTypeQualifiers() {
      return this.delegateForDefaultTypeQualifiers;
   }

   public final StorageManager getStorageManager() {
      return this.components.getStorageManager();
   }

   public final ModuleDescriptor getModule() {
      return this.components.getModule();
   }

   public final TypeParameterResolver getTypeParameterResolver() {
      return this.typeParameterResolver;
   }

   public LazyJavaContext(JavaResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy<JavaDefaultQualifiers2> delegateForDefaultTypeQualifiers) {
      super();
      Intrinsics.checkNotNullParameter(components, "components");
      Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
      Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
      this.components = components;
      this.typeParameterResolver = typeParameterResolver;
      this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
      // One Lazy object backs both fields, so getDefaultTypeQualifiers and the delegate getter
      // share a single value, computed on the first getValue.
      this.lazyDefaultQualifiers = this.delegateForDefaultTypeQualifiers;
      // Runs last, so that any field it could reach through this is already assigned.
      this.annotationsResolver = new JavaTypeQualifiersResolver(this, this.typeParameterResolver);
   }
}
