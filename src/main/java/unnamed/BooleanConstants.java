/*
 * Exposes the boxed Boolean.TRUE as a shared constant.
 */
package unnamed;

public final class BooleanConstants {
    public static final Boolean TRUE = Boolean.TRUE;
}
