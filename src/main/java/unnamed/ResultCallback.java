package unnamed;

/**
 * Callback that is handed a Task2 carrying the result.
 */
public interface ResultCallback<ResultT> {
    void onResult(Task2<ResultT> result);
}
