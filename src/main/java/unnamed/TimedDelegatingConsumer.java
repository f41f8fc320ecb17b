package unnamed;

import android.os.SystemClock;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;

/**
 * A producer runnable that adds wall-clock timing. startTimer records the elapsed-realtime clock
 * and stopTimer stores the time passed since then.
 */
public abstract class TimedDelegatingConsumer<T> extends StatefulProducerRunnable<T> {
    public long startTime;
    public long elapsedTime;

    public TimedDelegatingConsumer(Consumer<T> consumer, ProducerListener listener, String name, String id) {
        super(consumer, listener, name, id);
    }

    public void stopTimer() {
        // If startTimer was never called, startTime is still 0 and no duration is recorded.
        if (this.startTime > 0L) {
            this.elapsedTime = SystemClock.elapsedRealtime() - this.startTime;
        }
    }

    public void startTimer() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public long getElapsedTime() {
        long elapsed = this.elapsedTime;
        // Clamps to zero, so an unset timer reads 0 rather than a negative value.
        if (elapsed <= 0L) {
            elapsed = 0L;
        }

        return elapsed;
    }
}
