/*
 * Holds a static, non-final default flag mask; 0 | 2 | 8 evaluates to 10.
 */
package unnamed;

public class LogFlags {
    public static int DEFAULT_FLAGS = 0 | 2 | 8;
}
