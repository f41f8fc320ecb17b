// Stand-in for the librarian loader's LibrarianMonitor: the hook the loader reports through.
package com.bytedance.librarian;

public class LibrarianMonitor {
}
