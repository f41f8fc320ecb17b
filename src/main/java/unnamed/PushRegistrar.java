/*
 * Asks Firebase for an instance-id result asynchronously and hands the token either to the push
 * service for upload or to the monitor as a failure. registerPush attaches a completion listener
 * to the task from FirebaseInstanceId.b().c(). handleToken can also be called directly. Every
 * failure path reports code 102 with the same message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fcm.FcmPushAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class PushRegistrar {
    public static void registerPush(Context context) {
        try {
            FirebaseInstanceId.b().c().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    // A null task, a false isSuccessful() or a null getResult() all report the same
                    // failure as an empty token, with code 102.
                    if (task == null || !task.isSuccessful() || task.getResult() == null) {
                        PushSupport.sharedMonitor().doRegisterPushFailed(FcmPushAdapter.getFcmPush(), 102, "0", "token is empty");
                    } else {
                        // getResult() is called a second time here, and the condition above has
                        // already checked that it is not null.
                        handleToken(context, task.getResult().getToken());
                    }
                }
            });
        } catch (Throwable t) {
            // Only errors thrown while the listener is being attached are logged here, because the
            // callback runs later, outside this try block.
            Log.e("bdpush", Log.getStackTraceString(t));
        }
    }

    public static void handleToken(Context context, String token) {
        // TextUtils.isEmpty returns true for both null and an empty string, so a missing token
        // also takes the failure branch.
        if (!TextUtils.isEmpty(token)) {
            PushSupport.sharedThirdService().registerSenderSuccessAndUploadToken(context, FcmPushAdapter.getFcmPush(), token);
        } else {
            PushSupport.sharedMonitor().doRegisterPushFailed(FcmPushAdapter.getFcmPush(), 102, "0", "token is empty");
        }
    }
}
