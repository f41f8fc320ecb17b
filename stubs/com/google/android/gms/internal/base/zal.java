// Stand-in for Play services' executor factory interface (Play services are not served by Maven Central).
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;


public interface zal {
    ExecutorService zaa(int threadCount, ThreadFactory threadFactory, int priority);
}
