// Stand-in for the librarian native-library loader: loads libraries through System.loadLibrary.
package com.bytedance.librarian;

import android.content.Context;

public class Librarian {
    private static volatile LibrarianMonitor sMonitor;

    public static void a(Context context, String version, LibrarianMonitor monitor) {
        sMonitor = monitor;
    }

    public static void b(String libName) {
        System.loadLibrary(libName);
    }

    public static void c(String libName, Context context) {
        System.loadLibrary(libName);
    }
}
