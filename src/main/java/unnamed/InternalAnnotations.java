/*
 * Holds, in one shared instance, a set of two qualified annotation names, kotlin.internal.NoInfer
 * and kotlin.internal.Exact. The set is built once at class load, and the getter returns that
 * mutable set itself.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class InternalAnnotations {
    public static final Set<FqName> annotations;
    public static final InternalAnnotations INSTANCE = new InternalAnnotations();

    public final Set<FqName> getAnnotations() {
        return annotations;
    }

    static {
        Set<FqName> mutableSetOf = SetsKt.mutableSetOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
        annotations = mutableSetOf;
    }
}
