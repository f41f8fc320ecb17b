// Stand-in for the global IAP SDK's request observer (the maker's, not rebuilt): a server call's answer
// or its failure.
package com.ss.base.rx;

public interface Observer<T> {
    void onSuccess(T response);

    void onError(Throwable e);
}
