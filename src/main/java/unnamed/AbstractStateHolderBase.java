package unnamed;

/**
 * Callback of an account API call: a successful response goes to onSuccess, a failed one to
 * onError with its error code.
 */
public abstract class AbstractStateHolderBase<T extends ApiResponse> {
    public abstract void onSuccess(T response);

    public abstract void onError(T response, int error);

    /**
     * Hands a failed answer that a call built as its base type to onError.
     */
    @SuppressWarnings("unchecked")
    public void notifyError(ApiResponse response, int error) {
        onError((T) response, error);
    }
}
