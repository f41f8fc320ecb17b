/*
 * IOException raised when a protocol message cannot be parsed. Static factories build the standard
 * messages for truncated input, negative embedded lengths and malformed varints, and the
 * two-argument constructor also keeps an underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolParseException extends IOException {

  public ProtocolParseException(final String message) {
    super(message);
  }

  /**
   * Factories return the exception rather than throw it, so the caller writes the throw itself.
   */
  public static ProtocolParseException truncatedMessageError() {
    return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly " +
        "in the middle of a field.  This could mean either than the " +
        "input has been truncated or that an embedded message " +
        "misreported its own length.");
  }

  public static ProtocolParseException negativeSizeError() {
    return new ProtocolParseException("CodedInputStream encountered an embedded string or message " +
        "which claimed to have negative size.");
  }

  public static ProtocolParseException malformedVarintError() {
    return new ProtocolParseException("CodedInputStream encountered a malformed varint.");
  }


    public ProtocolParseException(String message, Exception e) {
        super(message, e);
    }
}
