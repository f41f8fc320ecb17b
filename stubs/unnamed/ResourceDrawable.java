// Stand-in for the splash SDK's animated-image drawable: decodes the animated image file (GIF)
// with the platform's Movie decoder and plays it the given number of times.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;

public class ResourceDrawable extends Drawable implements Animatable {
    private final Movie movie;
    private int loopCount;
    private long startTime = -1;

    public ResourceDrawable(String path) throws IOException {
        movie = Movie.decodeFile(path);
        if (movie == null) {
            throw new IOException("cannot decode " + path);
        }
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    // The play time of all loops in ms; 0 for an image that plays without end.
    public int getDuration() {
        return movie.duration() * Math.max(loopCount, 1);
    }

    @Override
    public void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        int frameDuration = movie.duration();
        long elapsed = now - startTime;
        boolean running = frameDuration > 0 && (loopCount <= 0 || elapsed < (long) frameDuration * loopCount);
        movie.setTime(frameDuration > 0 ? (running ? (int) (elapsed % frameDuration) : frameDuration) : 0);
        canvas.save();
        if (movie.width() > 0 && movie.height() > 0) {
            canvas.scale(getBounds().width() / (float) movie.width(), getBounds().height() / (float) movie.height());
        }
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        startTime = -1;
        invalidateSelf();
    }

    @Override
    public void stop() {
        startTime = Long.MIN_VALUE / 2;
    }

    @Override
    public boolean isRunning() {
        return startTime >= 0;
    }
}
