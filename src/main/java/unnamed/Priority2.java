/*
 * Four priority levels, declared from the lowest, LOW, to the highest, IMMEDIATE.
 */
package unnamed;

public enum Priority2 {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
