/*
 * BaseHolder subclass that carries a public File reference.
 */
package unnamed;

import java.io.File;

public class FileHolder extends BaseHolder {
    public File file;

    public void execute() {
        throw null;
    }
}
