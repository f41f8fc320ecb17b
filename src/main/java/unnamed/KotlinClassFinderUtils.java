/*
 * Two static helpers that ask a KotlinClassFinder for a class, one by JavaClass and one by class
 * id of type hdb, then unwrap the found entry with a(). Both return null when the finder finds
 * nothing. The finder is checked under the name "<this>", the receiver name Kotlin uses for
 * extension functions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public final class KotlinClassFinderUtils {
   public static final KotlinJvmBinaryClass findBinaryClassForJavaClass(KotlinClassFinder finder, JavaClass javaClass) {
      // Intrinsics fails immediately if either argument is null, before the finder is queried.
      Intrinsics.checkNotNullParameter(finder, "<this>");
      Intrinsics.checkNotNullParameter(javaClass, "javaClass");
      KotlinClassFinder.a result = finder.findKotlinClassOrContent(javaClass);
      KotlinJvmBinaryClass binaryClass;
      // A null lookup result passes through as a null binary class instead of throwing.
      if (result == null) {
         binaryClass = null;
      } else {
         binaryClass = result.a();
      }

      return binaryClass;
   }

   public static final KotlinJvmBinaryClass findBinaryClassForClassId(KotlinClassFinder finder, hdb classId) {
      Intrinsics.checkNotNullParameter(finder, "<this>");
      Intrinsics.checkNotNullParameter(classId, "classId");
      KotlinClassFinder.a result = finder.findKotlinClassOrContent(classId);
      KotlinJvmBinaryClass binaryClass;
      if (result == null) {
         binaryClass = null;
      } else {
         binaryClass = result.a();
      }

      return binaryClass;
   }
}
