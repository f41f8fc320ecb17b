// Stands in for the UG bus SDK's callback center: the callback type its listeners (account switch,
// login, logout) implement.
package com.ss.android.ug.bus;

public final class UgCallbackCenter {

    public interface Callback<T> {
        void callback(T event);
    }
}
