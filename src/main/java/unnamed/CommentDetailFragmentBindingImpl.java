package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of comment_detail_fragment, as the comment module's mapper names it: the first
 * commit's CommentDetailBinding, which binds that layout's close button, reply count, reply list
 * and bottom input bar to CommentDetailHost and CommentDetailListViewModel.
 */
public class CommentDetailFragmentBindingImpl extends CommentDetailBinding {

    public CommentDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
