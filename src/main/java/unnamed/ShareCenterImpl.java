/*
 * Adapts the callback-based IHostShare to RxJava Singles for share and short-URL requests. Each
 * request stores a new SingleSubject in a field and passes a shared callback. That callback
 * completes whichever subject is stored and then clears the field, so later callbacks are ignored.
 * A new request replaces the stored subject, so only the latest pending request of each kind
 * receives a result.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.android.livesdk.share.IShareCenter;
import com.bytedance.android.livesdkapi.depend.share.IShareCallback;
import com.bytedance.android.livesdkapi.host.IHostShare;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class ShareCenterImpl
		implements IShareCenter {
	public SingleSubject<Object> shareResult;
	public SingleSubject<String> shortUrlResult;
	public IHostShare hostShare;
	public IShareCallback shareCallback = new IShareCallback()
	{
		@Override
		public void onFail(Throwable throwable) {
			if (ShareCenterImpl.this.shareResult != null) {
				ShareCenterImpl.this.shareResult.onError(throwable);
				// Clearing the field makes the first outcome final; a later callback finds null
				// and does nothing.
				ShareCenterImpl.this.shareResult = null;
			}
		}

		@Override
		public void onSuccess(String result, String extra) {
			if (ShareCenterImpl.this.shareResult != null) {
				ShareCenterImpl.this.shareResult.onSuccess(new Object());
				ShareCenterImpl.this.shareResult = null;
			}
		}
	};

	public IHostShare.ValueCallback valueCallback = new IHostShare.ValueCallback() {
		@Override
		public void onFailed(Throwable throwable) {
			if (ShareCenterImpl.this.shortUrlResult != null) {
				ShareCenterImpl.this.shortUrlResult.onError(throwable);
				ShareCenterImpl.this.shortUrlResult = null;
			}
		}

		@Override
		public void onSucceed(String shortUrl) {
			if (ShareCenterImpl.this.shortUrlResult != null) {
				ShareCenterImpl.this.shortUrlResult.onSuccess(shortUrl);
				ShareCenterImpl.this.shortUrlResult = null;
			}
		}
	};

	public ShareCenterImpl(IHostShare hostShare) {
		this.hostShare = hostShare;
	}

	@Override
	public Single<String> getShortUrl(String url) {
		SingleSubject<String> result = SingleSubject.create();
		// Stored before the host call, so a callback fired during that call still finds it.
		this.shortUrlResult = result;
		this.hostShare.getShortUrl(url, this.valueCallback);
		return result;
	}

	@Override
	public boolean isShareAvailable(Activity activity, String channel) {
		// The host takes channel and activity in the opposite order.
		return this.hostShare.isShareAvailable(channel, activity);
	}
	
	@Override
	public Single<Object> share(Activity activity, ShareContent3 shareContent) {
		SingleSubject<Object> result = SingleSubject.create();
		this.shareResult = result;
		this.hostShare.share(activity, shareContent, this.shareCallback);
		return result;
	}

	@Override
	public void showReportDialog(Activity activity, ShareContent3 shareContent, String extra) {
		this.hostShare.showReportDialog(activity, shareContent, extra);
	}

	@Override
	public void showShareDialog(Activity activity, ShareContent3 shareContent, IShareCallback callback) {
		// prepare() runs before the dialog is shown, and the caller's own callback is passed
		// through, so shareResult is not involved.
		shareContent.prepare();
		this.hostShare.showShareDialog(activity, shareContent, callback);
	}
}
