/*
 * IOException subtype that attaches causes through initCause. The cause-only constructor therefore
 * leaves the message null instead of deriving one.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException {
		
	public StreamException() {
		super();
	}
	
	public StreamException(String message) {
		super(message);
	}
	
	public StreamException(Throwable cause) {
		initCause(cause);
	}
	
	public StreamException(String message, Throwable cause) {
		super(message);
		initCause(cause);
	}
	
}
