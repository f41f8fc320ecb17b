/*
 * Diffs the last applied list against a newly submitted one. On the main thread it then gives the
 * new list to the base adapter, dispatches the diff's change events and copies the new list into
 * items, which becomes the baseline for the next diff.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bytedance.common.utility.Logger;

import java.util.ArrayList;
import java.util.List;

public class ListDiffAdapter extends BaseListAdapter {

    public List<?> items = new ArrayList<>();
    public ListDiffCallback diffCallback;

    @Override
    public void submitList(@NonNull final List list) {
        if (list == null) {
            return;
        }
        // calculateDiff runs on the calling thread before Observable.just is built; only applying
        // the result moves to the main thread. Errors are logged by message.
        Observable.just(DiffUtil.calculateDiff(diffCallback = new ListDiffCallback(items, list))).observeOn(AndroidSchedulers.mainThread()).subscribe(
                diffResult -> ListDiffAdapter.this.applyDiffResult(list, diffResult),
                th -> Logger.e(th.getMessage()));
    }

   private void applyDiffResult(@NonNull List list, DiffUtil.DiffResult diffResult) throws Exception {
        super.submitList(list);
        try {
            diffResult.dispatchUpdatesTo( ListDiffAdapter.this);
        } catch (Exception e) {
            AppLogger.getInstance().log(6, e.getStackTrace());
        }
        // Copying rather than keeping the reference means later changes to the caller's list do
        // not change the baseline.
        items.clear();
        items.addAll(list);
    }
   
}
