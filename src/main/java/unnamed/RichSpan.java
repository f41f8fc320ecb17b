/*
 * Makes a clickable span that passes its bean to the listener on click. The constructor keeps only
 * the bean and the listener. The span draws without an underline.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener;
import com.bytedance.common.bean.RichContentBean;

public final class RichSpan extends ClickableSpan {
  public final RichContentBean bean;
  public final RichSpanClickListener listener;

  public RichSpan(RichContentBean bean, int color, RichSpanClickListener listener, SpannableString finalText) {
    this.bean = bean;
    this.listener = listener;
  }

  @Override
  public void onClick(View widget) {
    // Clicks that isDoubleClick reports as repeats are dropped; a null listener makes the click a
    // no-op.
    if (ViewUtilsKt.isDoubleClick(widget)) return;
    if (listener != null) {
      listener.onClickRichSpan(bean);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // super applies the default link styling; only the underline is then removed.
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }
}
