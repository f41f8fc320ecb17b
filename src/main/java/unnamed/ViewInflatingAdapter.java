/*
 * Item view delegate that creates a LayoutInflater from the given context and passes it, with the
 * parent, to the subclass's inflateViewHolder. onCreateViewHolder is final, so subclasses can
 * change only how the holder is inflated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

public abstract class ViewInflatingAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {
    public abstract VH inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        // Both arguments are checked for null before the inflater is created, and a null argument
        // throws.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(context)");
        return inflateViewHolder(inflater, parent);
    }
}
