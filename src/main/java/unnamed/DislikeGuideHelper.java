/*
 * Decides when the dislike guide counts as shown, from how far a grid feed has scrolled. The
 * caller calls resetPosition, then recordVisiblePosition to take a baseline, then
 * dismissGuideIfScrolled on later scrolls. Once the list moves more than 10 positions past the
 * baseline, a flag is saved in SharedPrefs. Later instances load that flag and skip all tracking.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.android.livesdk.feed.IFeedTabRepository;

public class DislikeGuideHelper extends AbstractFeedHelper {

    public boolean hasTabs;
    /**
     * Set to -1 to mean "no baseline". The field starts at 0, so recordVisiblePosition records
     * nothing until resetPosition has been called.
     */
    public int lastVisiblePosition;
    public boolean hasShownGuide;
    public Context context;

    public DislikeGuideHelper(IFeedTabRepository iFeedTabRepository, long categoryID, Context context) {
        super();

        FeedTab feedTab = iFeedTabRepository.getTabById(categoryID);
        // Tracking happens only when the category's tab exists and has a positive count.
        this.hasTabs = feedTab != null && feedTab.getCount() > 0;
        this.context = context;
        loadGuideState();
    }

    /**
     * Reads the same preference key that dismissGuideIfScrolled writes, so the guide is handled
     * once across helper instances.
     */
    public final void loadGuideState() {
        SharedPrefs sp = SharedPrefs.get(this.context, "ttlive_live_user");
        hasShownGuide = sp.getBoolean("HAVE_SHOW_DISLIKE_GUIDE", false);
    }

    public void resetPosition() {
        this.lastVisiblePosition = -1;
    }

    public void recordVisiblePosition(RecyclerView recyclerView) {
        if (!this.hasTabs || recyclerView == null || this.hasShownGuide) {
            return;
        }

        // Takes the baseline only once per reset, so later calls do not move it forward.
        if (this.lastVisiblePosition != -1) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The baseline uses the first span's last visible item.
            int[] lastVisiblePos = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            this.lastVisiblePosition = lastVisiblePos[0];
        } else if (layoutManager instanceof GridLayoutManager) {
            this.lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
    }

    public boolean dismissGuideIfScrolled(RecyclerView recyclerView) {
        if (!this.hasTabs || recyclerView == null || this.hasShownGuide) {
            return false;
        }

        if (this.lastVisiblePosition == -1) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisiblePosition = -1;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Compares against the second span. A single-span staggered layout leaves the value at
            // -1, so nothing is dismissed.
            int[] lastVisiblePos = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            if (lastVisiblePos.length > 1) {
                lastVisiblePosition = lastVisiblePos[1];
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // The position must grow by more than 10. With a baseline of 5, a value of 16 (difference
        // 11) triggers, while 15 does not.
        if (lastVisiblePosition >= 0 && (lastVisiblePosition - this.lastVisiblePosition > 10)) {
            this.lastVisiblePosition = -1;
            SharedPrefs sp = SharedPrefs.get(this.context, "ttlive_live_user");
            // apply() saves the flag asynchronously. The in-memory flag is set as well, so this
            // helper stops tracking at once.
            sp.put("HAVE_SHOW_DISLIKE_GUIDE", Boolean.TRUE);
            sp.apply();
            hasShownGuide = true;
            return true;
        }
        return false;
    }

}
