// Stand-in for Firebase's component container interface (Firebase is not served by Maven Central).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;
import java.util.Set;


public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Provider<T> getProvider(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);

    <T> Provider<Set<T>> setOfProvider(Class<T> anInterface);
}
