/*
 * Sends a passport register request and turns the server's reply into a BaseOptions result.
 * createRequest builds the RequestConfig from the caller's values plus common params. The status
 * callbacks fill the shared RegisterState, and buildResponse reads its data or error details from
 * there, so one of those callbacks must run before it. onSendEvent reports the outcome under
 * "passport_auth_register" along with the request's platform param.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class PassportRegisterRequest extends BaseApiTask<BaseOptions>
{
	/**
	 * Holds the state for a single request. Both status callbacks write into it.
	 */
	public RegisterState state = new RegisterState();



	public static PassportRegisterRequest createRequest(Context context,
	                                                    String url,
	                                                    String name,
	                                                    String id,
	                                                    String token,
	                                                    Map extras,
	                                                    AbstractStateHolderBase<BaseOptions> handler)
	{
		// Arguments go in TicketParser's positional order, with nulls between name, token and id.
		// Moving any of them changes which request field it fills.
		RequestConfig.Builder builder = TicketParser.createBuilder(name, null, token, null, id, url, extras);
		// The common params are added to the builder before build.
		builder.params(CommonParams.getParams());
		RequestConfig config = builder.build();
		return new PassportRegisterRequest(context, config, handler);
	}


	public PassportRegisterRequest(
			Context context,
			RequestConfig config,
			AbstractStateHolderBase<BaseOptions> handler)
	{

		super(context, config, handler);
	}

	@Override
	public void onStatusError(JSONObject params, JSONObject _ext)
	{
		// Fills this.state from the error response; buildResponse reads its results from there.
		TicketParser.Helper.parseState(params, _ext, this.state);
		// Once parseState has run, the error_code and description from _ext overwrite the state's
		// error fields. A missing key gives 0 or an empty string.
		this.state.errorCode = _ext.optInt("error_code");
		this.state.errorMessage = _ext.optString("description");
	}


	@Override
	public void onStatusSuccess(JSONObject response, JSONObject _ext) throws Exception {
		TicketParser.Helper.parseState(response, _ext, this.state);
	}


	@Override
	public void onSendEvent(BaseOptions buildResponse) {
		EventReporter4.report("passport_auth_register", config.getParam("platform"), null, buildResponse, config);
	}


	@Override
	public BaseOptions buildResponse(boolean success, ResponseData respString) {
		// The second constructor argument is always 1.
		BaseOptions options = new BaseOptions(success, 1);
		if (success) {
			// On success only data is copied. On failure only the error code and message are set
			// here.
			options.data = this.state.data;
		} else {
			options.errorCode = this.state.errorCode;
			options.errorMessage = this.state.errorMessage;
			if (options.errorCode == 1075) {
				long timeout = this.state.expireTime;
				String start = this.state.token;
				String end = this.state.account;
				long schemaEmail = this.state.retryTime;
				String schemaPhone = this.state.phone;
			}
		}
		return options;
	}

	public static class RegisterState extends BaseState
	{
	}
}
