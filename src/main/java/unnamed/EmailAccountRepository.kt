package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The email account calls of the login and sign-up screens, each suspending until the account SDK
 * answers. An answer that arrives after the caller was cancelled is dropped.
 */
object EmailAccountRepository {

    private fun api(context: Context?) = BDAccountDelegate.createAccountApi(context ?: AppHolder.getHost().app)

    private fun <T> CancellableContinuation<T>.answer(response: ApiResponse, map: (ApiResponse) -> T) {
        if (isActive) {
            resume(map(response))
        }
    }

    suspend fun login(context: Context, email: String, password: String): ApiResponse? =
        suspendCancellableCoroutine { continuation ->
            api(context).loginWithEmail(email, password, null, object : EmailLoginCallback() {
                override fun onSuccess(response: ApiResponse) = continuation.answer(response) { it }
                override fun onError(response: ApiResponse, error: Int) = continuation.answer(response) { it }
            })
        }

    /**
     * 1 when the email is registered, 0 when it is not, -1 when the check failed.
     */
    suspend fun checkEmailRegistered(context: Context?, email: String): Int =
        suspendCancellableCoroutine { continuation ->
            api(context).emailCheckRegister(email, null, null, object : EmailCheckRegisterCallback() {
                override fun onSuccess(response: ApiResponse) =
                    continuation.answer(response) { it.extra?.optInt("is_registered") ?: -1 }
                override fun onError(response: ApiResponse, error: Int) = continuation.answer(response) { -1 }
            })
        }

    /**
     * 0 when the email is not registered yet, 1 when it may log in with a password, -1 when the
     * check failed.
     */
    suspend fun checkEmailStatus(context: Context?, email: String): Int = checkEmailRegistered(context, email)

    /**
     * Mails a sign-up code (type 1, biz 3: the code the sign-up's code check takes).
     */
    suspend fun sendEmailCode(context: Context?, email: String?): ApiResponse? =
        suspendCancellableCoroutine { continuation ->
            api(context).emailSendCode(email, null, null, 3, 1, null, null, object : EmailSendCodeCallback() {
                override fun onSuccess(response: ApiResponse) = continuation.answer(response) { it }
                override fun onError(response: ApiResponse, error: Int) = continuation.answer(response) { it }
            })
        }

    /**
     * Signs up with the password and the ticket of the verified email code (which names the email);
     * a success also logs the new account in.
     */
    suspend fun registerWithEmail(context: Context?, email: String, password: String, ticket: String?): Pair<Boolean, ApiResponse?> =
        suspendCancellableCoroutine { continuation ->
            api(context).emailTicketRegister(password, ticket, 1, 3, null, object : MessageHandler<BaseOptions>() {
                override fun onMessage(response: BaseOptions) = continuation.answer(response) { it.success to it }
            })
        }
}
