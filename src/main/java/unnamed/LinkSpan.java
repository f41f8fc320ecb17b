package unnamed;

import android.view.View;

import com.klinker.android.link_builder.Link;

/**
 * The span LinkifyBuilder puts on a link's text: a click or long click hands the link's text to
 * the link's listener, when it has one.
 */
public class LinkSpan extends TouchableSpan {
    public final Link link;

    public LinkSpan(Link link) {
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        if (link.getClickListener() != null) {
            link.getClickListener().onClick(link.getText());
        }
    }

    @Override
    public void onLongClick(View widget) {
        if (link.getLongClickListener() != null) {
            link.getLongClickListener().onLongClick(link.getText());
        }
    }
}
