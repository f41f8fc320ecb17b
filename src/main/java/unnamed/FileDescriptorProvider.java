/*
 * Declares getFileDescriptor, which always throws NullPointerException when called.
 */
package unnamed;

import java.io.FileDescriptor;

public class FileDescriptorProvider {
    public FileDescriptor getFileDescriptor() {
        throw null;
    }
}
