// Stand-in for the push-stream engine's RendererCommon (com.ss.avframework.opengl; the engine is a host, not
// rebuilt): turns an android.graphics.Matrix into the 4x4 column-major texture matrix the renderers take.
package com.ss.avframework.opengl;

import android.graphics.Matrix;

public class RendererCommon {
    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
                v[0], v[3], 0, v[6],
                v[1], v[4], 0, v[7],
                0, 0, 1, 0,
                v[2], v[5], 0, v[8],
        };
    }
}
