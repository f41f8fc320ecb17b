// Stand-in for the maker's retrofit fork (com.bytedance.retrofit2.Callback): the answer of Call.enqueue.
package com.bytedance.retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, SsResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
