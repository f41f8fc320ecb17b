package unnamed;

import java.io.OutputStream;

/**
 * The stream a gecko package is downloaded into.
 */
public abstract class BaseOutputStream extends OutputStream {
}
