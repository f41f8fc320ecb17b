/*
 * Checks that the effect files exist and that an effect handler is bound before forwarding filter
 * changes to it, and keeps the last path set through setFilterPath.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FilterEffectController extends BaseEffectController {
    public String filterPath;

    /**
     * The checks run in the order filter file, lut file, handler, so a missing file is reported
     * before an unbound handler; the handler's int result is returned.
     */
    public int setFilter(String filterPath, String lutPath, float strength) throws FileNotFoundException {
        if (!FileUtils7.fileExists(filterPath)) {
            throw new FileNotFoundException("Filter file not exits:" + filterPath);
        } else if (!FileUtils7.fileExists(lutPath)) {
            throw new FileNotFoundException("Filter file not exits:" + lutPath);
        } else if (this.effectHandler == null) {
            throw new IllegalStateException("Effect is not bind");
        } else {
            return this.effectHandler.setFilter(filterPath, lutPath, strength);
        }
    }

    public void setFilterPath(String filterPath) throws FileNotFoundException {
        if (!FileUtils7.fileExists(filterPath)) {
            throw new FileNotFoundException("Filter file not exits:" + filterPath);
        } else if (this.effectHandler == null) {
            throw new IllegalStateException("Effect is not bind");
        } else {
            this.filterPath = filterPath;
            this.effectHandler.setFilter(filterPath, 1.0F);
        }
    }

    /**
     * Passes a null path at full strength and leaves filterPath unchanged.
     */
    public void clearFilter() {
        this.effectHandler.setFilter((String)null, 1.0F);
    }
}
