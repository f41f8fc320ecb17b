/*
 * View binding for the buzz_tip layout: it holds the root view plus two checkable arrow buttons
 * and a checked text view, each found by resource ID. inflate adds the layout into a parent and
 * then binds against that parent, while bind can also be called directly on an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.data.R;
import com.bytedance.common.widget.CheckableImageButton;

import java.util.Objects;

public final class BuzzTipBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final CheckableImageButton buzzTipDownArrowIv;
    @NonNull
    public final CheckedTextView buzzTipTv;
    @NonNull
    public final CheckableImageButton buzzTipUpArrowIv;

    public BuzzTipBinding(@NonNull View view, @NonNull CheckableImageButton checkableImageButton, @NonNull CheckedTextView checkedTextView, @NonNull CheckableImageButton checkableImageButton2) {
        this.rootView = view;
        this.buzzTipDownArrowIv = checkableImageButton;
        this.buzzTipTv = checkedTextView;
        this.buzzTipUpArrowIv = checkableImageButton2;
    }

    @NonNull
    public static BuzzTipBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so the exception below names whichever view was
        // missing first.
        int i = R.id.buzzTipDownArrowIv;
        CheckableImageButton checkableImageButton = (CheckableImageButton) view.findViewById(i);
        if (checkableImageButton != null) {
            i = R.id.buzzTipTv;
            CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(i);
            if (checkedTextView != null) {
                i = R.id.buzzTipUpArrowIv;
                CheckableImageButton checkableImageButton2 = (CheckableImageButton) view.findViewById(i);
                if (checkableImageButton2 != null) {
                    return new BuzzTipBinding(view, checkableImageButton, checkedTextView, checkableImageButton2);
                }
            }
        }
        // Reached when any of the three lookups returns null; the message carries the full
        // resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BuzzTipBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // Inflating with a non-null root attaches the layout to it, so the parent itself is
        // searched and becomes rootView, not the inflated layout's own root.
        layoutInflater.inflate(R.layout.buzz_tip, viewGroup);
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
