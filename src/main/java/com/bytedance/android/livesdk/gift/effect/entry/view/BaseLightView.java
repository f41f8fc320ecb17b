/*
 * Draws a light sweep: a solid white gradient, masked by a narrow band that moves leftward, is
 * painted into an offscreen bitmap that is then drawn onto the view. startAnimation builds the
 * shaders and bitmap from the measured size, sets running and invalidates. Each onDraw while
 * running and not paused draws one frame and schedules the next one 20 ms later, until the band
 * offset reaches minus half the width. Bitmap.createBitmap throws for a zero width or height, so
 * startAnimation must follow measurement.
 */
package com.bytedance.android.livesdk.gift.effect.entry.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.android.livesdk.R;

public class BaseLightView extends View {
    public Bitmap lightBitmap;
    public Canvas bitmapCanvas;
    public Matrix localMatrix;
    public Matrix translateMatrix;
    public ComposeShader composeShader;
    public RectF bounds;
    public float offsetX;
    /**
     * When true, onDraw draws nothing, even while running.
     */
    public boolean paused;
    public Shader lightShader;
    public Paint lightPaint;
    public boolean running;
    public Shader maskShader;
    public float viewWidth;
    public Paint clearPaint;
    public float viewHeight;

    // Moves the light band 30px left per frame until it has passed half the width.
    public final void drawLight(Canvas canvas) {
        // The whole offscreen bitmap is cleared each frame so earlier band positions do not pile
        // up.
        bitmapCanvas.drawPaint(clearPaint);
        float offsetX2 = this.offsetX - 30.0f;
        this.offsetX = offsetX2;
        translateMatrix.setTranslate(offsetX2, 0.0f);
        maskShader.setLocalMatrix(translateMatrix);
        // The light shader is the destination and the mask the source. With DST_ATOP, light shows
        // only where the mask band is opaque.
        composeShader = new ComposeShader(lightShader, maskShader, PorterDuff.Mode.DST_ATOP);

        composeShader.setLocalMatrix(localMatrix);

        lightPaint.setShader(composeShader);
        // The band is drawn fully opaque into the bitmap, and the alpha is lowered to 128 only for
        // copying the bitmap onto the view's canvas.
        lightPaint.setAlpha(255);
        bitmapCanvas.drawRoundRect(bounds, 10.0f, 10.0f, lightPaint);

        lightPaint.setAlpha(128);

        canvas.drawBitmap(lightBitmap, 0.0f, 0.0f, lightPaint);

        float offsetX3 = this.offsetX;
        float width = this.viewWidth;

        // The sweep stops and no further redraw is scheduled. For a width of 300 the offset goes
        // from 300 down to -150 in 15 frames.
        if (offsetX3 <= (-width) / 2.0f) {
            running = false;
        }

        if (offsetX3 > (-width) / 2.0f) {
            postInvalidateDelayed(20);
        }
    }

    public final void createShaders() {
        int lightColor = getResources().getColor(R.color.ttlive_user_enter_light_white);
        int opaqueMaskColor = getResources().getColor(R.color.ttlive_user_enter_mask_alpha_ff);
        int clearMaskColor = getResources().getColor(R.color.ttlive_user_enter_mask_alpha_00);

        // The offset starts at the full width, so the band begins at the right edge.
        bounds = new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        translateMatrix = new Matrix();
        offsetX = viewWidth;
        lightShader = new LinearGradient(0.0f, 0.0f, this.viewWidth, this.viewHeight, lightColor, lightColor, Shader.TileMode.CLAMP);
        // The mask runs diagonally over 60x14 px: clear at both ends and opaque from 40% to 60%.
        // CLAMP extends the clear end colors beyond it.
        maskShader = new LinearGradient(0.0f, 0.0f, 60.0f, 14.0f, new int[]{clearMaskColor, opaqueMaskColor, opaqueMaskColor, clearMaskColor}, new float[]{0.0f, 0.4f, 0.6f, 1.0f}, Shader.TileMode.CLAMP);
        composeShader = new ComposeShader(lightShader, maskShader, PorterDuff.Mode.DST_ATOP);
        // The ARGB_8888 bitmap is sized to the measured view so its transparent areas stay
        // transparent when drawn.
        lightBitmap = Bitmap.createBitmap((int) viewWidth, (int) this.viewHeight, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(lightBitmap);
        lightShader.setLocalMatrix(localMatrix);
        maskShader.setLocalMatrix(localMatrix);

        composeShader.setLocalMatrix(localMatrix);
    }

    public final void initPaints() {

        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        translateMatrix = new Matrix();
        localMatrix = new Matrix();
        localMatrix.setTranslate(1.0f, 0.0f);
        viewWidth = (float) getWidth();
        viewHeight = (float) getHeight();
        bounds = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
    }

    public void startAnimation() {
        running = true;
        createShaders();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paused) {
            return;
        }
        if (running) {
            drawLight(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the raw sizes from the measure specs, not the final measured dimensions.
        viewWidth = (float) MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = (float) MeasureSpec.getSize(heightMeasureSpec);
    }

    public BaseLightView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseLightView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaints();
    }
}
