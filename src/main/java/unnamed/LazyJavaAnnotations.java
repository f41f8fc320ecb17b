/*
 * Exposes a Java element's annotations as Kotlin annotation descriptors, converting each Java
 * annotation on demand through a memoized mapping built in the constructor. A lookup by name tries
 * the element's own annotation first and falls back to the mapper's name-based lookup. Iteration
 * yields the mapped annotations plus whatever the mapper finds for the deprecated name, skipping
 * nulls. The context and deprecation flag given to the constructor are passed to every mapping
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class LazyJavaAnnotations implements Annotations {
    public final LazyJavaContext context;
    public final JavaAnnotationOwner annotationOwner;
    /**
     * Passed to mapAnnotation for every annotation this instance converts.
     */
    public final boolean deprecationsAnalyzed;
    /**
     * Caches the descriptor for each Java annotation, null results included, so repeated lookups
     * and iterations reuse one conversion.
     */
    public final MemoizedFunctionToNullable<JavaAnnotation, AnnotationDescriptor> annotationDescriptors;

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        JavaAnnotation findAnnotation = this.annotationOwner.findAnnotation(fqName);
        AnnotationDescriptor annotationDescriptor = null;
        if (findAnnotation != null) {
            annotationDescriptor = this.annotationDescriptors.invoke(findAnnotation);
        }
        // A name found on the element whose mapping is null also reaches this fallback, so
        // findMappedAnnotation covers both absent and unmapped annotations.
        return annotationDescriptor == null ? AnnotationMapper.INSTANCE.findMappedAnnotation(fqName, this.annotationOwner, this.context) : annotationDescriptor;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.b.b(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        // Counts as empty only when there are no annotations and no deprecation noted in the
        // Javadoc, since iterator may add a descriptor from the mapper for the deprecated name
        // even with no annotations.
        return this.annotationOwner.getAnnotations().isEmpty() && !this.annotationOwner.isDeprecatedInJavaDoc();
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        // Maps each annotation lazily through the memoized function, appends the mapper's result
        // for the deprecated name, then drops nulls, so unmapped annotations and a missing
        // deprecation result do not appear.
        return SequenceUtils.filterNotNull(SequenceUtils.plus(SequenceUtils.map(CollectionUtils2.asSequence(this.annotationOwner.getAnnotations()), this.annotationDescriptors), AnnotationMapper.INSTANCE.findMappedAnnotation(BuiltInNames.FQ_NAMES.deprecated, this.annotationOwner, this.context))).iterator();
    }

    public LazyJavaAnnotations(LazyJavaContext lazyJavaContext, JavaAnnotationOwner javaAnnotationOwner, boolean deprecationsAnalyzed) {
        // Converts one Java annotation through the mapper; as a local class it reads this
        // instance's context and flag at call time.
        final class AnnotationDescriptorFunction extends Lambda<AnnotationDescriptor> implements Function1<JavaAnnotation, AnnotationDescriptor> {
            @Override
            public AnnotationDescriptor invoke(JavaAnnotation javaAnnotation) {
                Intrinsics.checkNotNullParameter(javaAnnotation, "annotation");
                return AnnotationMapper.INSTANCE.mapAnnotation(javaAnnotation, LazyJavaAnnotations.this.context, LazyJavaAnnotations.this.deprecationsAnalyzed);
            }

            public AnnotationDescriptorFunction() {
                super(1);
            }
        }

        Intrinsics.checkNotNullParameter(lazyJavaContext, "c");
        Intrinsics.checkNotNullParameter(javaAnnotationOwner, "annotationOwner");
        this.context = lazyJavaContext;
        this.annotationOwner = javaAnnotationOwner;
        this.deprecationsAnalyzed = deprecationsAnalyzed;
        this.annotationDescriptors = lazyJavaContext.getComponents().getStorageManager().createMemoizedFunctionWithNullableValues(new AnnotationDescriptorFunction());
    }
}
