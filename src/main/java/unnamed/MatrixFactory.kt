/*
 * Supplies the function that lazily builds an ImageSticker's matrix.
 */
package unnamed

import android.graphics.Matrix

object MatrixFactory : Function0<Matrix> {
    override fun invoke(): Matrix {
        return Matrix()
    }
}
