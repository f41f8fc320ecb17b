package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 视图截图工具。
 */
public final class ViewSnapshot {
  public static final ViewSnapshot INSTANCE = new ViewSnapshot();

  /**
   * 带默认参数的截图，掩码中置位的参数使用默认值
   */
  public static Bitmap captureView$default(
      ViewSnapshot snapshot,
      View view,
      int screenWidth,
      int screenHeight,
      Bitmap.Config bitmapConfig,
      int defaultMask,
      Object marker
  ) {
    // Mask bit 2 falls back to the view width, bit 4 to its height, bit 8 to ARGB_8888; e.g. mask
    // 6 uses the view size with the given config.
    return snapshot.captureView(
            view,
            (defaultMask & 2) != 0 ? view.getWidth() : screenWidth,
            (defaultMask & 4) != 0 ? view.getHeight() : screenHeight,
            (defaultMask & 8) != 0 ? Bitmap.Config.ARGB_8888 : bitmapConfig
    );
  }

  /**
   * 安全创建图像 Bitmap，出现 OOM 时采用递归算法并缩小指定宽高半数
   *
   * @param width  Bitmap 的宽度
   * @param height Bitmap 的高度
   * @param config Bitmap 的配置信息
   * @return Bitmap
   */
  public final Bitmap createBitmapSafe(
          int width,
          int height,
          Bitmap.Config config
          ) {
    Bitmap bitmap = null;
    try {
      bitmap = Bitmap.createBitmap(
              width, height, config
      );
    } catch (OutOfMemoryError oom_e) {
      // Each OOM halves both sides, e.g. 1080x1920, then 540x960, then 270x480, so the result can
      // be smaller than asked. Any other error, including a side reaching 0, gives null.
      bitmap = createBitmapSafe(
              width / 2, height / 2, config
      );
    } catch (Throwable ignored) {}
    return bitmap;
  }

  /**
   * 将 View 绘制到新建的 Bitmap 上
   *
   * @param view           需要截图的 View
   * @param screenWidth    截图保存的宽度
   * @param screenHeight   截图保存的高度
   * @param bitmapConfig   截图保存的 Bitmap 配置
   * @return Bitmap 或 null
   */
  public final Bitmap captureView(
          View view,
          int screenWidth,
          int screenHeight,
          Bitmap.Config bitmapConfig
  ) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(bitmapConfig, "bitmapConfig");
    // Stays null for a zero-sized view, a failed allocation or a failed draw.
    Bitmap snapshot = null;
    // 检查 View 是否具有宽度和高度
    if (view.getWidth() > 0 && view.getHeight() > 0) {
      // 创建 Bitmap，防止 OOM
      Bitmap bitmap = createBitmapSafe(
              screenWidth, screenHeight, bitmapConfig
      );
      if (bitmap != null) {
        Canvas canvas = new Canvas(bitmap);
        try {
          // 将 View 绘制到 Canvas
          view.draw(canvas);
          snapshot = bitmap;
        } catch (Exception e) {
          // 防止绘制出现异常，崩溃
          e.printStackTrace();
        }
      }
    }
    return snapshot;
  }
}
