package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * The binding of profile_comment_list_fragment, under the name the fragment binds: the first
 * commit's CommentSortBinding does the work (the header's title and visibility, and its sort
 * switch, labelled and selected as the view model's getSortByTrend says, enabled unless
 * getSortDisabled, whose tap calls the fragment's onRankClicked), over the comment list.
 */
public class ProfileCommentListFragmentBinding extends CommentSortBinding {

    public ProfileCommentListFragmentBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ProfileCommentListFragmentBinding bind(@NonNull View view) {
        return new ProfileCommentListFragmentBinding(view);
    }
}
