/*
 * Exception for an asset pack download failure that carries a nonzero error code and puts that
 * code, with the text from DownloadErrorMessages, into its message.
 */
package unnamed;

/**
 * Asset pack download failure carrying a non-zero error code.
 */
public class AssetPackDownloadException extends ErrorCodeException {

	public final int errorCode;

	public AssetPackDownloadException(int errorCode) {
		super(String.format(
				"Asset Pack Download Error(%d): %s",
				errorCode, DownloadErrorMessages.forCode(errorCode)));
		// The check runs after super(), so the message for code 0 is still built before the throw.
		if (errorCode == 0) {
			throw new IllegalArgumentException("errorCode should not be 0.");
		}
		this.errorCode = errorCode;
	}

	@Override
	public int getErrorCode() {
		return this.errorCode;
	}
}
