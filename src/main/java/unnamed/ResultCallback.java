package unnamed;

/**
 * Callback that is handed a Task carrying the result.
 */
public interface ResultCallback<ResultT> {
    void onResult(Task<ResultT> result);
}
