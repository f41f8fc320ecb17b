/*
 * Callbacks for a file-tree walk: before and after each directory, and once per file.
 */
package com.bytedance.android.live.core.image;

import java.io.File;

public interface FileTreeVisitor {
    void postVisitDirectory(File file);

    void preVisitDirectory(File file);

    void visitFile(File file);
}
