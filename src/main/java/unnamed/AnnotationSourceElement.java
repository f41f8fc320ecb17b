/*
 * Adapts a Java annotation object into a Kotlin reflection SourceElement. It holds the non-null
 * annotation it was built with and reports no source file as its location.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

import org.jetbrains.annotations.NotNull;

public final class AnnotationSourceElement implements SourceElement {

  @NotNull
  public final Annotation annotation;

  @NotNull
  public final Annotation getAnnotation() {
    return this.annotation;
  }

  public AnnotationSourceElement(@NotNull Annotation annotation) {
    Intrinsics.checkNotNullParameter(annotation, "annotation");
    this.annotation = annotation;
  }

  @Override
  @NotNull
  public SourceFile getContainingFile() {
    // The location is always the shared NO_SOURCE_FILE constant, whatever annotation is held.
    SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
    Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
    return sourceFile;
  }
}
