/*
 * Discards log messages: log takes a string and does nothing with it.
 */
package unnamed;

public class EmptyLogger {

  public static void log(String unused) {}
}
