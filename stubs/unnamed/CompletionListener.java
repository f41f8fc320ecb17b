// Stand-in for Play Core's task completion listener (Play Core is not served by Maven Central).
package unnamed;

public interface CompletionListener<ResultT> {
    void onResult(Task<ResultT> task);
}
