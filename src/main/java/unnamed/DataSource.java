/*
 * A byte source of known total length, opened as a stream over a start and length, then closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class DataSource implements Closeable {
    public abstract long getLength();

    public abstract InputStream openInputStream(long start, long length) throws IOException;
}
