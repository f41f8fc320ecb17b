package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Exception thrown when a protocol message being parsed is missing required fields.
 */
public class MissingFieldsException extends RuntimeException {
	/**
	 * incompleteMessage is not kept, so the message cannot name the missing fields.
	 */
	public MissingFieldsException(final MessageLite incompleteMessage) {
		super("Message was missing required fields.  (Lite runtime could not "
				+ "determine which fields were missing).");
	}

	/**
	 * Only the text carries over; this exception is not attached as a cause.
	 */
	public InvalidProtocolBufferException asInvalidProtocolBufferException() {
		return new InvalidProtocolBufferException(getMessage());
	}
}
