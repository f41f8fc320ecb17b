package unnamed;

import java.util.Set;

public final class InternalAnnotations {
    /**
     * Mutable and shared, so any addition is seen by every caller.
     */
    public static final Set<QualifiedName> annotations;
    public static final InternalAnnotations INSTANCE = new InternalAnnotations();

    public final Set<QualifiedName> getAnnotations() {
        return annotations;
    }

    static {
        // Holds exactly kotlin.internal.NoInfer and kotlin.internal.Exact.
        Set<QualifiedName> mutableSetOf = SetBuilders.mutableSetOf(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
        annotations = mutableSetOf;
    }
}
