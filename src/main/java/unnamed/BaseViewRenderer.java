/*
 * Abstract base for renderers of a View subtype: b() always returns 1, and each subclass supplies
 * bindContent.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewRenderer<T extends View> implements com.bytedance.sdk.component.adexpress.b.d {

  @Override
  public int b() {
    return 1;
  }

  public abstract void bindContent(com.bytedance.sdk.component.adexpress.b.c content);
}
