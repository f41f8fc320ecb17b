/*
 * A custom View that draws a background rectangle with a TextDrawable centred on it, and can
 * reveal itself from the centre outwards or fade out. The size cached in onLayout feeds
 * setAnimWidth and updateBounds, which keep textBounds and the drawable's size current. onDraw
 * uses textBounds as a clip while animatorSet runs and fills the whole view otherwise.
 * showAnimated drives setAnimWidth through ObjectAnimator, and fadeOut hides the view through the
 * view's own property animator.
 */
package com.bytedance.buzzvideo.data.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.bytedance.buzzvideo.data.R;
import com.bytedance.common.utility.UIUtils;

import unnamed.TextDrawable;

/**
 * A notify text view that reveals itself with a width and alpha animation and hides with a fade-out.
 */
public class BuzzNotifyView extends View {

  public static final int DEFAULT_TEXT_COLOR = R.color.white;
  public static final int DEFAULT_BG_COLOR = R.color.B100;

  /**
   * Colours and style come from XML attributes; without attrs they keep the int default 0, and
   * style 0 equals Typeface.NORMAL.
   */
  public int textColor;
  public int bgColor;
  public int textStyle;

  /**
   * Width of the centred, revealed strip; setAnimWidth sets it from viewWidth times the progress.
   */
  public int animatedWidth;//Record current progress animated text-view width
  public String text = "";
  public TextDrawable notifyDrawable;
  public int textSize;
  public int drawableWidth;
  public int drawableHeight;

  /**
   * Background and clip rectangle, shared by updateBounds, drawClipped and drawContent.
   */
  public final Rect textBounds = new Rect();

  public int duration = 200; //In ms
  /**
   * The one set reused by every showAnimated call; onDraw checks isRunning() to choose between
   * clipped and full drawing.
   */
  public final AnimatorSet animatorSet = new AnimatorSet();

  public final Paint paint = new Paint();

  /**
   * Cached in onLayout; stays 0 before the first layout, so a reveal started earlier has zero
   * width.
   */
  public int viewWidth;
  public int viewHeight;

  public BuzzNotifyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BuzzNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (attrs != null) {
      final Resources resources = getResources();
      TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.BuzzNotifyView,
          defStyleAttr, 0);

      textColor = attr
          .getColor(R.styleable.BuzzNotifyView_notifyTextColor, resources.getColor(DEFAULT_TEXT_COLOR));
      bgColor = attr.getColor(R.styleable.BuzzNotifyView_notifyViewBgColor,
          resources.getColor(DEFAULT_BG_COLOR));
      textStyle = attr.getInt(R.styleable.BuzzNotifyView_notifyTextStyle, Typeface.NORMAL);
      textSize = attr.getDimensionPixelSize(R.styleable.BuzzNotifyView_notifyTextSize, (int)UIUtils
          .dip2Px(getContext(), 14));
      text = attr.getString(R.styleable.BuzzNotifyView_notifyText);
      // The attribute is optional; measuring needs non-null text
      if (text == null) {
        text = "";
      }

      attr.recycle();
    } else {
      textSize = (int)UIUtils.dip2Px(getContext(), 14);
    }

    // Runs last so that the colours, style, size and text read above reach the drawable.
    initDrawable();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int width;
    int height;

    Paint textPaint = new Paint();
    textPaint.setTextSize(textSize);

    Rect bounds = new Rect();
    // Needs non-null text, which the constructor and setText(String) keep.
    textPaint.getTextBounds(text, 0, text.length(), bounds);
    int textHeight = bounds.height();

    int contentWidth = bounds.width();
    int contentHeight = textHeight;

    // Padding is added to the content size before measureSize.
    int paddingY = getPaddingTop() + getPaddingBottom();
    contentHeight += paddingY;

    int paddingX = getPaddingLeft() + getPaddingRight();
    contentWidth += paddingX;

    width = measureSize(widthMeasureSpec, contentWidth);
    height = measureSize(heightMeasureSpec, contentHeight);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);

    setMeasuredDimension(width, height);
  }

  /**
   * EXACTLY returns the parent's size; AT_MOST and UNSPECIFIED both return the content size
   * unchanged, even if it is larger than an AT_MOST limit.
   */
  public final int measureSize(int measuredSpec, int contentSize) {
    int specMode = MeasureSpec.getMode(measuredSpec);
    int specSize = MeasureSpec.getSize(measuredSpec);

    switch (specMode) {
      case MeasureSpec.AT_MOST:
      case MeasureSpec.UNSPECIFIED:
        break;
      case MeasureSpec.EXACTLY:
        contentSize = specSize;
    }
    return contentSize;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.save();
    // While the reveal runs, only the centred strip is painted and the text is clipped to it, so
    // it appears to grow from the middle.
    if (animatorSet != null && animatorSet.isRunning()) {
      drawClipped(canvas);
    } else {
      drawContent(canvas);
    }

    super.onDraw(canvas);

    canvas.restore();
  }

  public final void drawContent(Canvas canvas) {
    canvas.save();
    // Resets textBounds to the whole view, so the background covers all of it once no animation is
    // running; the next setAnimWidth narrows it again.
    textBounds.set(0, 0, viewWidth, viewHeight);
    canvas.drawRect(textBounds, paint);

    // Centres the drawable using the intrinsic size stored by updateBounds.
    float offsetX = (viewWidth - drawableWidth) / 2.0f;
    float offsetY = (viewHeight - drawableHeight) / 2.0f;
    canvas.translate(offsetX, offsetY);

    notifyDrawable.draw(canvas);
  }

  public final void drawClipped(Canvas canvas) {
    canvas.drawRect(textBounds, paint);

    canvas.clipRect(textBounds);
    float offsetX = (viewWidth - drawableWidth) / 2.0f;
    float offsetY = (viewHeight - drawableHeight) / 2.0f;
    canvas.translate(offsetX, offsetY);

    notifyDrawable.draw(canvas);
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
    notifyDrawable.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);

    updateBounds();
    invalidate();
  }

  /**
   * Any Throwable, such as a missing resource id, is swallowed and the current text is kept.
   */
  public void setText(int resid) {
    try {
      String text = getResources().getString(resid);
      setText(text);
    } catch (Throwable t) {
    }
  }

  public void setText(String text) {
    // Null is ignored, so text stays non-null for onMeasure.
    if (text == null) {
      return;
    }

    this.text = text;
    notifyDrawable.setText(this.text);

    updateBounds();
    invalidate();
  }

  public String getText() {
    return text;
  }

  public void setTextColor(@ColorInt int textColor) {
    this.textColor = textColor;
    notifyDrawable.setTextColor(this.textColor);

    updateBounds();
    invalidate();
  }

  @Override
  public void setBackgroundColor(@ColorInt int bgColor) {
    this.bgColor = bgColor;
    paint.setColor(this.bgColor);

    updateBounds();
    invalidate();
  }

  /**
   * Only affects the next showAnimated call; a reveal already running keeps its duration.
   */
  public void setDuration(int duration) {
    this.duration = duration;

    updateBounds();
    invalidate();
  }

  public void show() {
    showAnimated(true);
  }

  public void showAnimated(boolean animated) {
    // Cancels a running fadeOut and any earlier reveal before starting again.
    animate().cancel();
    animatorSet.cancel();

    setVisibility(VISIBLE);

    if (animated) {
      // ObjectAnimator finds setAnimWidth through the name "AnimWidth" and calls it with progress
      // from 0.3 to 1.0. With viewWidth 300, 0.3 gives a 90 px strip.
      ObjectAnimator width = ObjectAnimator
          .ofFloat(this, "AnimWidth", 0.3f, 1.0f);
      ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 0.8f, 1f);
      animatorSet.playTogether(width, alpha);
      animatorSet.setInterpolator(new LinearInterpolator());
      animatorSet.setDuration(duration);
      animatorSet.start();
    } else {
      // Without animation, a progress of 1 makes the strip span the full width.
      setAnimWidth(1);
      invalidate();
    }
  }

  public void fadeOut() {
    // Does nothing if the view is not VISIBLE.
    if (getVisibility() != VISIBLE) {
      return;
    }
    //cancel show anim and fade out now
    animatorSet.cancel();
    animate().cancel();
    // Alpha eases down to 0.8 over one second, and the end listener then sets the view GONE.
    animate().alpha(0.8f).setDuration(1000).setInterpolator(new DecelerateInterpolator())
        .setListener(new AnimatorListenerAdapter() {

          @Override
          public void onAnimationEnd(Animator animation) {
            setVisibility(GONE);
          }
        }).start();
  }

  public void setAnimWidth(float progress) {
    // The result is truncated to an int; progress 0.5 on a 301 px view gives 150.
    animatedWidth = (int) (viewWidth * progress);
    updateBounds();
    invalidate();
  }

  public final void initDrawable() {
    paint.setAntiAlias(true);
    paint.setColor(bgColor);
    paint.setStyle(Paint.Style.FILL);

    notifyDrawable = new TextDrawable(getContext());
    // For BOLD, API 21 and above uses the sans-serif-medium family, while older versions ask for a
    // bold style instead. Styles other than BOLD and NORMAL leave the drawable's typeface
    // unchanged.
    if (textStyle == Typeface.BOLD) {
      if (Build.VERSION.SDK_INT >= 21) {
        notifyDrawable.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
      } else {
        notifyDrawable.setTypefaceStyle(null, Typeface.BOLD);
      }
    } else if (textStyle == Typeface.NORMAL) {
      notifyDrawable.setTypefaceStyle(Typeface.DEFAULT, Typeface.NORMAL);
    }

    notifyDrawable.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    notifyDrawable.setTextColor(textColor);

    // Goes through setText, which also calls updateBounds, so the drawable's intrinsic size is
    // cached before the first draw.
    setText(text);
  }

  public final void updateBounds() {
    // Centres the strip: with viewWidth 300 and animatedWidth 90, the margin is 105 and the bounds
    // run from 105 to 195 across the full height.
    int placeholderWidth = (viewWidth - animatedWidth) / 2;
    textBounds.set(placeholderWidth, 0, placeholderWidth + animatedWidth, viewHeight);

    drawableWidth = notifyDrawable.getIntrinsicWidth();
    drawableHeight = notifyDrawable.getIntrinsicHeight();
  }

}
