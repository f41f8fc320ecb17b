/*
 * Five states a task can report, with UNKNOWN at ordinal 0.
 */
package unnamed;

public enum TaskStatus {
    UNKNOWN,
    SUCCESS,
    IO_PENDING,
    CANCELED,
    FAILED;
}
