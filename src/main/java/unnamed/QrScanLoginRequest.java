/*
 * Sends a QR code login scan request and turns its reply into a QrScanResponse. create puts the
 * token into a RequestConfig aimed at AppInfo2.scanQrCodeUrl. On success, onStatusSuccess fills
 * scanInfo from the response data, and buildResponse reuses that object when it exists.
 * onSendEvent reports the finished response under passport_mobile_scan_qrcode.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class QrScanLoginRequest extends BaseApiTask {

    public QrScanResponse scanInfo;

    public QrScanLoginRequest(Context ctx, RequestConfig requestConfig, AbstractStateHolderBase handler) {
        super(ctx, requestConfig, handler);
    }

    public static QrScanLoginRequest create(Context ctx, String token, BaseItemViewHolder handler) {
        RequestConfig.Builder builder = new RequestConfig.Builder();
        builder.param("token", token);
        builder.url(AppInfo2.scanQrCodeUrl());
        RequestConfig requestConfig = builder.build();
        return new QrScanLoginRequest(ctx, requestConfig, handler);
    }

    @Override
    public void onStatusError(JSONObject response, JSONObject data) {

    }

    @Override
    public void onStatusSuccess(JSONObject response, JSONObject data) throws Exception {
        // The response is created first as a success with code 10020, so the fields set later in
        // this method land on it even when the source object is absent.
        scanInfo = new QrScanResponse(true, 10020);
        data.optString("csrf_token");
        String sourceIcon = data.optString("source_icon");
        scanInfo.sourceIcon=sourceIcon;

        JSONObject sourceJson = data.optJSONObject("source");
        // Without a source object, title, description and query are left unset.
        if (sourceJson != null) {
            String title = sourceJson.optString("title");
            String description = sourceJson.optString("desc");
            String query = sourceJson.optString("query");
            scanInfo.title=title;
            scanInfo.description=description;
            scanInfo.query=query;
        }
    }

    @Override
    public ApiResponse buildResponse(boolean success, ResponseData response) {
        // When onStatusSuccess has not run, scanInfo is null and a new QrScanResponse carries only
        // the success flag and code 10020.
        ApiResponse result = scanInfo;
        if (result == null) {
            result = new QrScanResponse(success, 10020);
        } else {
            result.success=success;
        }

        // On failure the response's error code and message overwrite code and prompt, also on an
        // object that onStatusSuccess already filled.
        if (!success) {
            result.code=response.errorCode;
            result.prompt=response.errorMessage;
        }

        return result;
    }

    @Override
    public void onSendEvent(ApiResponse response) {
        EventReporter4.report("passport_mobile_scan_qrcode", null, null, response, config);
    }
}
