// Stand-in for Play Core's task state checks (Play Core is not served by Maven Central).
package unnamed;

public final class TaskPreconditions {
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
