/*
 * Sends a mobile-unbind request and collects its outcome in one shared PassportParams object.
 * create() parses extra_params into that object, builds the query map and the URL config, and
 * hands the same instance to the constructor. The status callbacks then write into it, and
 * buildResponse() wraps that same instance, so the wrapper carries whatever the callbacks stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MobileUnbindApi
		extends BaseApiTask<GenericItemWrapper<PassportParams>> {
	public PassportParams params;

	/**
	 * The params built here are used twice: as the source of the query map and as the object the
	 * callbacks later fill in.
	 */
	public static MobileUnbindApi create(Context context, String extra_params, AbstractStateHolderBase callback) {
		PassportParams params = new PassportParams(extra_params);
		RequestConfig.Builder builder = new RequestConfig.Builder();
		builder.url(AppInfo2.mobileUnbindUrl());
		builder.params(buildQueryParams(params));
		RequestConfig config = builder.build();
		return new MobileUnbindApi(context, config, params, callback);
	}

	public MobileUnbindApi(Context context, RequestConfig config, PassportParams params, AbstractStateHolderBase callback) {
		super(context, config, callback);
		this.params = params;
	}

	/**
	 * captcha is added only when TextUtils.isEmpty rejects neither null nor "", while mix_mode is
	 * always "1"; for example, an empty captcha yields just {mix_mode=1}.
	 */
	public static Map<String, String> buildQueryParams(PassportParams params) {
		Map<String, String> queryParams = new HashMap<>();
		if (!TextUtils.isEmpty(params.captcha)) {
			queryParams.put("captcha", params.captcha);
		}
		queryParams.put("mix_mode", "1");
		return queryParams;
	}

	@Override
	public GenericItemWrapper<PassportParams> buildResponse(boolean shouldReport, ResponseData resp) {
		// The response body resp is not read; the result is always the shared params with code
		// 1001.
		return new GenericItemWrapper<>(shouldReport, 1001, this.params);
	}

	@Override
	public void onStatusError(JSONObject jsonObj, JSONObject jsonData) {
		// On error, TicketParser reads the whole response object into params first, and only the
		// data part is then kept as extraInfo.
		TicketParser.parse(this.params, jsonObj);
		this.params.extraInfo = jsonData;
	}

	@Override
	public void onStatusSuccess(JSONObject json, JSONObject jsonData) throws Exception {
		// On success, extraInfo receives the full top-level json, not jsonData.
		this.params.extraInfo = json;
	}

	@Override
	public void onSendEvent(GenericItemWrapper<PassportParams> resp) {
		EventReporter4.report("passport_mobile_unbind", null, null, resp, config);
	}
}
