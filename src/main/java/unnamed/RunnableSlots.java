/*
 * Holds three static Runnable slots that any code may set, with one method per slot to run it. An
 * empty slot makes its method do nothing.
 */
package unnamed;

public final class RunnableSlots {

    public static Runnable firstRunnable;

    public static Runnable secondRunnable;

    public static Runnable thirdRunnable;

    public static void runFirst() {
        // The slot is read once into a local, so a concurrent reset to null between the check and
        // the run cannot cause a NullPointerException.
        Runnable runnable = firstRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void runSecond() {
        Runnable runnable = secondRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void runThird() {
        Runnable runnable = thirdRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
