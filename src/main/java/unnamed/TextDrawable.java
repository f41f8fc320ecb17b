package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Draws text from a StaticLayout sized to the text's own width, or along `path` when one is set.
 */
public class TextDrawable extends Drawable {
  public static final int[] APPEARANCE_ATTRS = new int[] {
      android.R.attr.textAppearance
  };
  public static final int[] TEXT_ATTRS = new int[] {
      android.R.attr.textSize,
      android.R.attr.typeface,
      android.R.attr.textStyle,
      android.R.attr.textColor
  };
  public Layout.Alignment alignment;
  public TextPaint paint;
  public Resources resources;
  public Rect bounds;
  public CharSequence text;
  public StaticLayout layout;
  public ColorStateList textColors;
  public Path path;

  @SuppressWarnings("ResourceType")
  public TextDrawable(Context context) {
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    // Must be non-null before setTextSizePx below builds the first layout.
    this.text = "";

    this.resources = context.getResources();

    this.bounds = new Rect();
    this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    // set default font density
    this.paint.density = resources.getDisplayMetrics().density;

    paint.setDither(true);
    int textAppearance = -1;
    // The theme's textAppearance is read first, and -1 means the theme sets none.
    final TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(APPEARANCE_ATTRS);
    try {
      textAppearance = themeAttrs.getResourceId(0, textAppearance);
    } finally {
      themeAttrs.recycle();
    }

    TypedArray appearanceAttrs = null;
    if (textAppearance != -1) {
      appearanceAttrs = context.obtainStyledAttributes(textAppearance, TEXT_ATTRS);
    }

    // Pixel size used when the appearance gives no textSize.
    int textSize = 15;
    int typefaceIndex = -1;
    int styleIndex = -1;
    ColorStateList textColor = null;

    if (appearanceAttrs != null) {
      // The case numbers are positions in TEXT_ATTRS (size, typeface, style, color). Reordering
      // that array changes which branch reads which attribute.
      for (int i = 0; i < appearanceAttrs.getIndexCount(); i++) {
        int attr = appearanceAttrs.getIndex(i);
        switch (attr) {
          case 0:
            textSize = appearanceAttrs.getDimensionPixelSize(attr, textSize);
            break;
          case 1:
            typefaceIndex = appearanceAttrs.getInt(attr, typefaceIndex);
            break;
          case 2:
            styleIndex = appearanceAttrs.getInt(attr, styleIndex);
            break;
          case 3:
            textColor = appearanceAttrs.getColorStateList(attr);
            break;
        }
      }
      appearanceAttrs.recycle();
    }

    if (textColor == null) {
      // Opaque black when no color is given.
      textColor = ColorStateList.valueOf(0xFF000000);
    }
    setTextColors(textColor);
    setTextSizePx(textSize);

    Typeface tf = null;
    // Only 1, 2 and 3 select a family. Any other value leaves null, and the default face is used.
    switch (typefaceIndex) {
      case 1:
        tf = Typeface.SANS_SERIF;
        break;
      case 2:
        tf = Typeface.SERIF;
        break;
      case 3:
        tf = Typeface.MONOSPACE;
        break;
    }
    setTypefaceStyle(tf, styleIndex);
  }

  public final void setTextSizePx(float textSize) {
    // A relayout happens only when the pixel size actually changes.
    if (textSize != paint.getTextSize()) {
      paint.setTextSize(textSize);
      updateLayout();
    }
  }

  public final void updateLayout() {
    // With a path there is no layout and bounds stay empty, so the intrinsic sizes report -1.
    if (path != null) {
      layout = null;
      bounds.setEmpty();
    } else {
      // The width is rounded up (42.3 becomes 43), so the widest line fits without wrapping.
      double wantWidth = Math.ceil(StaticLayout.getDesiredWidth(text, paint));
      layout = new StaticLayout(text, paint, (int) wantWidth, alignment, 1.0f, 0.0f, true);
      bounds.set(0, 0, layout.getWidth(), layout.getHeight());
    }
    invalidateSelf();
  }

  public void setText(CharSequence text) {
    // Null is stored as "" because the layout measures and draws this text.
    if (text == null) {
      text = "";
    }
    this.text = text;
    updateLayout();
  }

  public void setTextColor(int color) {
    setTextColors(ColorStateList.valueOf(color));
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int saveCount = canvas.save();
    canvas.translate(bounds.left, bounds.top);
    if (path == null) {
      layout.draw(canvas);
    } else {
      canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
    }
    canvas.restoreToCount(saveCount);
  }

  public void setTextColors(ColorStateList textColors) {
    this.textColors = textColors;
    applyState(getState());
  }

  public void setTextSizeSp(float size) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
  }

  public void setTextSize(int unit, float size) {
    setTextSizePx(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
  }

  @Override
  public int getIntrinsicHeight() {
    // -1 means no intrinsic size.
    return bounds.isEmpty() ? -1 : (bounds.bottom - bounds.top);
  }

  @Override
  public int getIntrinsicWidth() {
    return bounds.isEmpty() ? -1 : (bounds.right - bounds.left);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public void setTypeface(Typeface typeface) {
    if (paint.getTypeface() != typeface) {
      paint.setTypeface(typeface);
      updateLayout();
    }
  }

  public void setTypefaceStyle(Typeface typeface, int style) {
    // Style bits the resolved face cannot supply are simulated. A missing bold uses fake bold, and
    // a missing italic uses a -0.25 skew. For example, BOLD_ITALIC on a face that is only bold
    // gets the skew but no fake bold.
    if (style > 0) {
      if (typeface == null) {
        typeface = Typeface.defaultFromStyle(style);
      } else {
        typeface = Typeface.create(typeface, style);
      }

      setTypeface(typeface);
      int typefaceStyle = typeface != null ? typeface.getStyle() : 0;
      int need = style & ~typefaceStyle;
      paint.setFakeBoldText((need & Typeface.BOLD) != 0);
      paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
    } else {
      paint.setFakeBoldText(false);
      paint.setTextSkewX(0);
      setTypeface(typeface);
    }
  }

  @Override
  public boolean isStateful() {
    return textColors.isStateful();
  }

  public final boolean applyState(int[] stateSet) {
    // A state with no matching color uses -1, which is opaque white. The method returns true only
    // when the paint color changed.
    int i = textColors.getColorForState(stateSet, -1);
    if (paint.getColor() != i) {
      paint.setColor(i);
      return true;
    }
    return false;
  }

  @Override
  public void onBoundsChange(Rect r) {
    // The same rect holds the measured layout size, so intrinsic width and height report these
    // bounds until the next layout.
    this.bounds.set(r);
  }

  @Override
  public boolean onStateChange(int[] stateSet) {
    return applyState(stateSet);
  }

  @Override
  public void setAlpha(int alpha) {
    if (paint.getAlpha() != alpha) {
      paint.setAlpha(alpha);
    }
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    if (paint.getColorFilter() != cf) {
      paint.setColorFilter(cf);
    }
  }
}
