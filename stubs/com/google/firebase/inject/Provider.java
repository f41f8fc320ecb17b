// Stand-in for Firebase's com.google.firebase.inject.Provider (Firebase is not served by Maven Central).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
