/*
 * Checked exception that carries an int errResId, read back through getErrResId; it sets no
 * message of its own.
 */
package unnamed;

public class ResourceException extends Exception {

	private static final long serialVersionUID = 2553530176596096710L;

	public int errResId;

	public ResourceException(int errResId) {
		super();
		this.errResId = errResId;
	}

	public int getErrResId() {
		return errResId;
	}
}
