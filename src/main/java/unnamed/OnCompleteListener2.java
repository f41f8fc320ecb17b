package unnamed;

import androidx.annotation.NonNull;

/**
 * A listener that CompletionListenerQueue2 hands the completed task to.
 */
public interface OnCompleteListener2<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
