package com.bytedance.buzzvideo.data.animation;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class MaterialContainerTransformSharedElementCallback {
/** Used to provide a Shape for a given view, or null if it cannot be reliably found. */
public interface ShapeProvider {
  /**
   * Null means no shape could be found for shapeView, so callers must handle it.
   */
  @Nullable
  ShapeAppearanceModel provideShape(@NonNull View shapeView);
}
}
