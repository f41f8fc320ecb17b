// Stands in for the account SDK's voice code request (the account API's sendVoiceCode in
// AccountApiImpl): no passport server here serves it, so it answers its callback as failed.
package unnamed;

import android.content.Context;

public final class SendVoiceCodeRequest {
    public static PassportRequest<GenericItemWrapper<SendCodeResult>> create(Context context, String ticket, String checkToken, int bizId, SendCodeCallback callback) {
        return PassportRequest.unserved(context, SendCodeRequest.answer(callback), new GenericItemWrapper<>(false, 0, new SendCodeResult(ticket, bizId)));
    }

    public static PassportRequest<GenericItemWrapper<SendCodeResult>> createWithCount(Context context, String ticket, String sendToken, int bizId, int times, SendCodeCallback callback) {
        return create(context, ticket, sendToken, bizId, callback);
    }
}
