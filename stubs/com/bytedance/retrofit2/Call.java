// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.Call): one call of an API method,
// run now (execute) or on a network thread (enqueue).
package com.bytedance.retrofit2;

public interface Call<T> extends Cloneable {
    SsResponse<T> execute() throws Exception;

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    Call<T> clone();
}
