/*
 * View binding for comment_list_dark_dialog: bind finds the three required views under the root
 * and wraps them, and fails fast when any of them is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * The binding of comment_list_dark_dialog: the close button, the title and the list's container.
 */
public final class CommentDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View commentDialogCloseBtn;
    @NonNull
    public final TextView commentDialogTitle;
    @NonNull
    public final View commentDialogContentListLyt;

    public CommentDialogBinding(@NonNull View root, @NonNull View commentDialogCloseBtn, @NonNull TextView commentDialogTitle, @NonNull View commentDialogContentListLyt) {
        this.root = root;
        this.commentDialogCloseBtn = commentDialogCloseBtn;
        this.commentDialogTitle = commentDialogTitle;
        this.commentDialogContentListLyt = commentDialogContentListLyt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CommentDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view; for example, a found close button with no title leaves id at commentDialogTitle.
        int id = R.id.commentDialogCloseBtn;
        View closeBtn = rootView.findViewById(id);
        if (closeBtn != null) {
            id = R.id.commentDialogTitle;
            TextView title = rootView.findViewById(id);
            if (title != null) {
                id = R.id.commentDialogContentListLyt;
                View listLyt = rootView.findViewById(id);
                if (listLyt != null) {
                    return new CommentDialogBinding(rootView, closeBtn, title, listLyt);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry name, so the message names the view's id
        // resource rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
