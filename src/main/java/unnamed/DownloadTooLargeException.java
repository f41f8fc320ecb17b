/*
 * Checked exception carrying a size limit and a length, both kept as fields and put in the
 * message; for example, limit 100 and length 250 give "Download file too large: 100 250".
 */
package unnamed;

public class DownloadTooLargeException extends Exception {
    private static final long serialVersionUID = -1098012010869697449L;
    public final int maxSize;
    public final long length;

    public DownloadTooLargeException(int max, long length) {
        super("Download file too large: " + max + " " + length);
        this.maxSize = max;
        this.length = length;
    }

    public long getLength() {
        return this.length;
    }

    public int getMaxSize() {
        return this.maxSize;
    }
}
