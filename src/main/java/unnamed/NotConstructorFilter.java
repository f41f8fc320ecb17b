/*
 * Kotlin one-argument predicate, reached through its shared instance, that is true for any
 * declaration descriptor other than a constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class NotConstructorFilter extends Lambda implements Function1 {
   public static final NotConstructorFilter INSTANCE = new NotConstructorFilter();

   public final boolean isNotConstructor (DeclarationDescriptor dec) {
      Intrinsics.checkNotNullParameter(dec, "it");
      // Constructors yield false, and any other descriptor yields true, whether callable or not.
      return dec instanceof ConstructorDescriptor ? false : true;
   }

   @Override
   public Object invoke(Object o) {
      return isNotConstructor((DeclarationDescriptor) o);
   }

   public NotConstructorFilter() {
      // Arity 1 marks this Lambda as a one-argument function.
      super(1);
   }
}
