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

    private fun <T> CancellableContinuation<T>.handler(map: (ApiResponse) -> T) = object : MessageHandler<ApiResponse>() {
        override fun onMessage(response: ApiResponse) {
            if (isActive) {
                resume(map(response))
            }
        }
    }

    suspend fun login(context: Context, email: String, password: String): ApiResponse? =
        suspendCancellableCoroutine { continuation ->
            api(context).loginWithEmail(email, password, null, continuation.handler { it })
        }

    /**
     * 1 when the email is registered, 0 when it is not, -1 when the check failed.
     */
    suspend fun checkEmailRegistered(context: Context?, email: String): Int =
        suspendCancellableCoroutine { continuation ->
            api(context).checkEmailRegistered(email, continuation.handler { response ->
                if (response.success) response.extra?.optInt("is_registered") ?: -1 else -1
            })
        }

    /**
     * 0 when the email is not registered yet, 1 when it may log in with a password, -1 when the
     * check failed.
     */
    suspend fun checkEmailStatus(context: Context?, email: String): Int = checkEmailRegistered(context, email)

    suspend fun sendEmailCode(context: Context?, email: String?): ApiResponse? =
        suspendCancellableCoroutine { continuation ->
            api(context).emailSendCode(email, continuation.handler { it })
        }

    /**
     * Signs up with the ticket of the verified email code; a success also logs the new account in.
     */
    suspend fun registerWithEmail(context: Context?, email: String, password: String, ticket: String?): Pair<Boolean, ApiResponse?> =
        suspendCancellableCoroutine { continuation ->
            api(context).registerWithEmail(email, password, ticket, continuation.handler { it.success to it })
        }
}
