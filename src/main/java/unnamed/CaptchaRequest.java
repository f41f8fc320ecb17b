/*
 * API task that asks the captcha URL for a captcha and fills a single CaptchaInfo model.
 * createWithId builds the model from an id and sends its type field as the "type" parameter;
 * create sends no parameters. On success the "captcha" string and the payload are stored on the
 * model. On error TicketParser fills the model from the response data. In both cases buildResponse
 * wraps that same model.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CaptchaRequest extends BaseApiTask<GenericItemWrapper<CaptchaInfo>> {

	/**
	 * The status callbacks mutate this model, so the wrapper built in buildResponse carries
	 * whatever they wrote.
	 */
	public CaptchaInfo model;

	public CaptchaRequest(Context context, RequestConfig config, CaptchaInfo model,  AbstractStateHolderBase request) {
		super(context, config, request);
		this.model = model;
	}

	public static CaptchaRequest createWithId(Context context, int id, AbstractStateHolderBase request) {
		CaptchaInfo model = new CaptchaInfo(id);
		RequestConfig.Builder builder = new RequestConfig.Builder();
		builder.url(AppInfo2.getCaptchaUrl());
		builder.params(buildParams(model));
		RequestConfig config = builder.build();
		return new CaptchaRequest(context, config, model, request);
	}

	public static CaptchaRequest create(Context context,  AbstractStateHolderBase request) {
		CaptchaInfo model = new CaptchaInfo();
		RequestConfig.Builder builder = new RequestConfig.Builder();
		builder.url(AppInfo2.getCaptchaUrl());
		RequestConfig config = builder.build();
		return new CaptchaRequest(context, config, model, request);
	}

	public static Map<String, String> buildParams(CaptchaInfo model) {
		Map<String, String> params = new HashMap<>();
		params.put("type", String.valueOf(model.type));
		return params;
	}

	@Override
	public GenericItemWrapper<CaptchaInfo> buildResponse(boolean error, ResponseData data) {
		// The error flag is passed through; the same model goes into the wrapper whether or not
		// the call failed.
		return new GenericItemWrapper<>(error, 1000, model);
	}

	@Override
	public void onStatusError(JSONObject data, JSONObject payloadObj) {
		TicketParser.parse(model, data);
		// The payload is kept on the model on the error path as well as on success.
		model.extraInfo = payloadObj;
	}

	@Override
	public void onStatusSuccess(JSONObject payloadObj, JSONObject obj) throws Exception {
		// optString yields an empty string, not null, when "captcha" is absent.
		model.captcha = obj.optString("captcha");
		model.extraInfo = payloadObj;
	}

	@Override
	public void onSendEvent(GenericItemWrapper<CaptchaInfo> wrapper) {
		EventReporter4.report("passport_recaptcha_captcha", "mobile", null, wrapper, config);
	}
}
