/*
 * Static helpers that build short debug text: a simple class name, a hex identity hash, and a
 * continuation's string form that falls back to class name plus identity hash when its toString
 * throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt2 {
    public static final String simpleNameOf(Object value) {
        return value.getClass().getSimpleName();
    }

    public static final String hexIdentityHash(Object value) {
        // Uses the identity hash, not hashCode, so overrides cannot change the text; for example a
        // hash of 255 gives "ff".
        int hash = System.identityHashCode(value);
        return Integer.toHexString(hash);
    }

    public static final String toStringSafe(Continuation<?> continuation) {
        // Continuations of DebugCoroutineMarker print through their own toString with no hash
        // suffix.
        if (continuation instanceof DebugCoroutineMarker) {
            return continuation.toString();
        } else {
            Object result;
            String text;
            try {
                ResultBox.Companion companion = ResultBox.Companion;
                result = ResultBox.constructor_impl(continuation + "@" + hexIdentityHash((Object) continuation));
            } catch (Throwable e) {
                ResultBox.Companion companion = ResultBox.Companion;
                result = ResultBox.constructor_impl(ResultFailure.create(e));
            }

            // A failure caught above leads to the class-name form instead of the toString form.
            if (ResultBox.exceptionOrNull_impl(result) != null) {
                text = continuation.getClass().getName() + "@" + hexIdentityHash((Object) continuation);
            } else {
                text = (String) result;
            }
            return text;
        }
    }
}
