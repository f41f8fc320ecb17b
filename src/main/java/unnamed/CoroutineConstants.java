/*
 * Holds the Kotlin qualified name kotlin.suspend as a shared FqName constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class CoroutineConstants {
  public static final FqName suspendFqName = new FqName("kotlin.suspend");
}
