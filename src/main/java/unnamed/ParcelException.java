/*
 * Checked exception type with no message, cause or fields of its own.
 */
package unnamed;

public class ParcelException extends Exception {
}
