package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public final class KotlinClassFinderUtils {
   /**
    * Unwraps the finder's lookup result. If nothing is found for the class, null is returned.
    */
   public static final KotlinJvmBinaryClass findBinaryClassForJavaClass(KotlinClassFinder finder, JavaClass javaClass) {
      zxa.g(finder, "<this>");
      zxa.g(javaClass, "javaClass");
      KotlinClassFinder.a result = finder.findKotlinClassOrContent(javaClass);
      KotlinJvmBinaryClass binaryClass;
      if (result == null) {
         binaryClass = null;
      } else {
         binaryClass = result.a();
      }

      return binaryClass;
   }

   /**
    * Same as the JavaClass overload, but looked up by class id. A missing result gives null.
    */
   public static final KotlinJvmBinaryClass findBinaryClassForClassId(KotlinClassFinder finder, hdb classId) {
      zxa.g(finder, "<this>");
      zxa.g(classId, "classId");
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
