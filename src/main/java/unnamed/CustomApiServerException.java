/*
 * Server error exception that carries the request url and an xTtLogId alongside the error code
 * passed to BaseApiException.
 */
package unnamed;

import android.text.TextUtils;

public class CustomApiServerException extends BaseApiException  {
	public String url;
	public String xTtLogId;

	public CustomApiServerException(int errorCode, String url, String xTtLogId) {
		super(errorCode);
		// Null or empty arguments are stored as "", so getMessage prints an empty value instead of
		// "null".
		if (TextUtils.isEmpty(url)) {
			this.url = "";
		} else {
			this.url = url;
		}
		if (TextUtils.isEmpty(xTtLogId)) {
			this.xTtLogId = "";
		} else {
			this.xTtLogId = xTtLogId;
		}
	}

	@Override
	public String getMessage() {
		return " TYPE = CustomApiServerException, url = "+ url + ", xTtLogId = " +xTtLogId +"  " + super.getMessage();
	}

	public String getUrl() {
		return url;
	}

}
