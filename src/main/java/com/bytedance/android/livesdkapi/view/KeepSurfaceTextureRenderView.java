/*
 * Holds a SurfaceTexture and Surface in public fields and, when the window becomes visible,
 * rebinds that texture to the view and tells the stored listener it is available. resume is driven
 * by onWindowVisibilityChanged; if the texture or surface is missing or the surface is no longer
 * valid, both are released instead. textureBound limits the rebind and callback to one per
 * binding.
 */
package com.bytedance.android.livesdkapi.view;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.common.utility.Logger;

public class KeepSurfaceTextureRenderView extends TextureRenderView {
    public final static String TAG = KeepSurfaceTextureRenderView.class.getSimpleName();
    /**
     * Kept here instead of being passed to TextureView, so the platform's own texture callbacks
     * never reach it; only resume invokes it.
     */
    public SurfaceTextureListener surfaceTextureListener;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public boolean textureBound;

    protected KeepSurfaceTextureRenderView() {
        super(null);
    }

    public final boolean isKeepSurface() {
        return false;
    }

    public final void release() {
        releaseSurfaces(true);
    }

    /**
     * With releaseTexture false, the texture survives and only the Surface is released; fields are
     * nulled so repeat calls do nothing.
     */
    public final void releaseSurfaces(boolean releaseTexture) {
        if (surfaceTexture != null && releaseTexture) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void resume() {
        Logger.i(TAG, "resume");
        if (surfaceTexture != null && surface != null && surface.isValid()) {
            if (!textureBound) {
                // When the view already uses this texture, only the flag is set and no callback
                // fires.
                if (surfaceTexture != getSurfaceTexture()) {
                    try {
                        // TextureView.setSurfaceTexture exists from API 16 on; below that, the
                        // flag and callback still follow without a rebind.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            setSurfaceTexture(surfaceTexture);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even if setSurfaceTexture threw, so a later resume does not retry the
                    // bind.
                    textureBound = true;
                    if (surfaceTextureListener != null) {
                        surfaceTextureListener.onSurfaceTextureAvailable(surfaceTexture, getWidth(), getHeight());
                    }
                } else {
                    textureBound = true;
                }
            }
        } else {
            // isKeepSurface returns false, so this passes true and the texture is released along
            // with the Surface.
            releaseSurfaces(!isKeepSurface());
        }
    }

    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isKeepSurface()) {
            release();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            resume();
        }
    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        surfaceTextureListener = listener;
    }
}
