/*
 * Turns effect-platform queries into request tasks and hands them to the task dispatcher from the
 * host configuration. Every public query method takes the same path: it draws a fresh request id,
 * builds a request that receives the shared context and this instance's weak handler, submits it
 * with the caller's listener, and returns the id. When the configuration has no dispatcher,
 * nothing is submitted and the listener is never passed on, yet the id is still returned.
 * handleMsg does nothing beyond checking its argument for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener;
import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchCategoryEffectListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectChannelListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchPanelInfoListener;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchProviderEffect;
import com.ss.android.ugc.effectmanager.effect.listener.IScanQRCodeListener;
import com.ss.android.ugc.effectmanager.effect.model.EffectQRCode;
import com.ss.android.ugc.effectmanager.effect.repository.IEffectListRepository;

import java.util.Map;

public final class EffectListRepositoryImpl implements WeakHandler.IHandler, IEffectListRepository {
	
	/**
	 * Weak handler created with this instance as its callback target; every request built here
	 * receives it.
	 */
	public final Handler handler;
	public final HostInfoProvider effectContext;
	/**
	 * The dispatcher is looked up from this configuration on each call rather than cached.
	 */
	public final EffectPlatformConfig effectConfiguration;
	
	public EffectListRepositoryImpl(HostInfoProvider effectContext) {
		Intrinsics.checkNotNullParameter(effectContext, "mEffectContext");
		this.effectContext = effectContext;
		// A null configuration fails here at construction instead of on the first query.
		EffectPlatformConfig configuration = effectContext.getEnv();
		Intrinsics.checkNotNullExpressionValue(configuration, "mEffectContext.effectConfiguration");
		this.effectConfiguration = configuration;
		this.handler = new WeakHandler(this);
	}
	
	@Override
	public String checkUpdate(String panel, String channel, int ttl, Map<String, String> effectMap, ICheckChannelListener listener) {
		// The fresh id is returned to the caller as the handle for this request, whether or not it
		// is submitted.
		final String requestId = RequestIdHolder.INSTANCE.newRequestId();
		// The wrapper delivers the task's Boolean result as checkChannelSuccess and failures as
		// checkChannelFailed; a null listener is allowed.
		CheckChannelCallback callback = new CheckChannelCallback(listener);
		CheckUpdateRequest task = new CheckUpdateRequest(effectContext, requestId, handler, panel, channel, ttl, effectMap);
		TaskDispatcher taskManager = effectConfiguration.getTaskDispatcher();
		// Without a dispatcher the task is dropped, but the id below is still returned.
		if (taskManager != null) {
			taskManager.submit(task, callback);
		}
		return requestId;
	}
	
	@Override
	public String fetchCategoryEffect(String panel, String categoryKey, int cursor, int count, int ttl, String tags, boolean isPreprocess, IFetchCategoryEffectListener fetchCategoryEffectListener) {
		// Only panel is null-checked; categoryKey, tags and the listener are passed on as they
		// are.
		Intrinsics.checkNotNullParameter(panel, "panel");
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		EffectPlatformTask task;
		// isPreprocess selects the preprocess request class; both variants take the same arguments
		// in the same order.
		if (isPreprocess) {
			task = new PreprocessCategoryEffectRequest(effectContext, panel, requestId, categoryKey, cursor, count, ttl, tags, handler);
		} else {
			task = new CategoryEffectRequest(effectContext, panel, requestId, categoryKey, cursor, count, ttl, tags, handler);
		}
		TaskDispatcher dispatcher = effectConfiguration.getTaskDispatcher();
		if (dispatcher != null) {
			dispatcher.submit(task, fetchCategoryEffectListener);
		}
		return requestId;
	}
	
	@Override
	public String fetchEffectInfoByQRCode(EffectQRCode effectQRCode, IScanQRCodeListener scanQRCodeListener) {
		Intrinsics.checkNotNullParameter(effectQRCode, "code");
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		QRCodeInfoRequest task = new QRCodeInfoRequest(effectContext, effectQRCode, requestId, handler);
		TaskDispatcher dispatcher = effectConfiguration.getTaskDispatcher();
		if (dispatcher != null) {
			dispatcher.submit(task, scanQRCodeListener);
		}
		return requestId;
	}
	
	@Override
	public String fetchExistEffectList(String list, IFetchEffectChannelListener fetchEffectChannelListener) {
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		TaskDispatcher dispatcher = effectConfiguration.getTaskDispatcher();
		if (dispatcher != null) {
			// Unlike the other requests, this constructor takes the list string first, then the
			// id, context and handler.
			dispatcher.submit(new ExistEffectListRequest(list, requestId, effectContext, handler), fetchEffectChannelListener);
		}
		return requestId;
	}
	
	@Override
	public String fetchList(String panel, boolean isPreprocess, IFetchEffectChannelListener fetchEffectChannelListener) {
		Intrinsics.checkNotNullParameter(panel, "panel");
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		EffectPlatformTask task;
		// Both list variants receive only the panel, id and handler, so isPreprocess changes just
		// the request class.
		if (isPreprocess) {
			task = new PreprocessEffectListRequest(effectContext, panel, requestId, handler);
		} else {
			task = new EffectListRequest(effectContext, panel, requestId, handler);
		}
		TaskDispatcher dispatcher = effectConfiguration.getTaskDispatcher();
		if (dispatcher != null) {
			dispatcher.submit(task, fetchEffectChannelListener);
		}
		return requestId;
	}
	
	@Override
	public String fetchPanelInfo(String panel, boolean builtin, String model, int ttl, int userThanHs, boolean preFetch, IFetchPanelInfoListener listener) {
		Intrinsics.checkNotNullParameter(panel, "panel");
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		final EffectPlatformTask task;
		// With preFetch set, builtin, model, ttl and userThanHs are not passed on; only panel, id
		// and handler reach the prefetch request.
		if (preFetch) {
			task = new PreFetchPanelInfoRequest(effectContext, panel, requestId, handler);
		} else {
			task = new PanelInfoRequest(effectContext, panel, requestId, builtin, model, ttl, userThanHs, handler);
		}
		TaskDispatcher taskManager = effectConfiguration.getTaskDispatcher();
		if (taskManager != null) {
			taskManager.submit(task, listener);
		}
		return requestId;
	}
	
	@Override
	public String fetchProviderEffectList(String panel, int cursor, int count, IFetchProviderEffect fetchProviderEffect) {
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		// Here the id comes before the panel, and cursor and count are passed through unchecked
		// for paging.
		ProviderEffectListRequest task = new ProviderEffectListRequest(effectContext, requestId, panel, cursor, count, handler);
		TaskDispatcher taskManager = effectConfiguration.getTaskDispatcher();
		if (taskManager != null) {
			taskManager.submit(task, fetchProviderEffect);
		}
		return requestId;
	}
	
	@Override
	public String searchProviderEffectList(String keyWord, String panel, int cursor, int count, IFetchProviderEffect fetchProviderEffect) {
		// Only the keyword is null-checked; panel is passed on even if null.
		Intrinsics.checkNotNullParameter(keyWord, "keyWord");
		String requestId = RequestIdHolder.INSTANCE.newRequestId();
		ProviderEffectSearchRequest task = new ProviderEffectSearchRequest(effectContext, requestId, keyWord, panel, cursor, count, handler);
		TaskDispatcher taskManager = effectConfiguration.getTaskDispatcher();
		if (taskManager != null) {
			taskManager.submit(task, fetchProviderEffect);
		}
		return requestId;
	}
	
	@Override
	public void handleMsg(Message msg) {
		// Messages reaching the weak handler end here; nothing is done with them.
		Intrinsics.checkNotNullParameter(msg, "msg");
	}
	
	/**
	 * Base for Boolean-result callbacks such as CheckChannelCallback, adding a typed onFail that
	 * receives an effect exception.
	 */
	public abstract static class ResultCallback implements IEffectPlatformBaseListener<Boolean> {
		
		public abstract void onFail(EffectException exceptionResult);
	}
}
