/*
 * Turns a text and a list of Link rules into a SpannableString with a LinkSpan over each matched
 * phrase. setText and addLink fill the builder, and build then runs a fixed order. Pattern links
 * are expanded into one literal link per match. Each link's prepended and appended text is written
 * into the source text. The spannable is created from that text on the first link, and occurrences
 * of each link's text get spans. In display mode 2 the result is also set on textView along with a
 * link-aware movement method.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.klinker.android.link_builder.Link;

public final class LinkifyBuilder {

    /**
     * build removes the pattern links given here and appends literal copies in their place.
     */
    public final ArrayList<Link> links;

    /**
     * Caps matches per link, both when expanding a pattern and when spanning a phrase; the default
     * Integer.MAX_VALUE leaves it uncapped in practice.
     */
    public int maxMatches;

    public TextView textView;

    /**
     * Only the value 2 is checked, in build; Factory2 uses 1, which returns the text without
     * touching a TextView.
     */
    public final int displayMode;

    /**
     * Created from sourceText by the first applyLinkToText and then kept, so later changes to
     * sourceText no longer reach it, and a second build adds spans to the same object.
     */
    public SpannableString spannable;

    public CharSequence sourceText;

    public LinkifyBuilder(int displayMode) {
        this.displayMode = displayMode;
        links = new ArrayList<Link>();
        maxMatches = Integer.MAX_VALUE;
    }

    public final LinkifyBuilder addLink(Link item) {
        Intrinsics.checkNotNullParameter(item, "link");
        this.links.add(item);
        return this;
    }

    /**
     * Leaves an existing TouchLinkMovementMethod in place and installs the shared instance only
     * when the view's links are clickable.
     */
    public final void applyMovementMethod() {
        if(this.textView == null) {
            return;
        }

        Intrinsics.checkNotNull(this.textView);
        MovementMethod method = this.textView.getMovementMethod();
        if(method != null && method instanceof TouchLinkMovementMethod) {
            return;
        }
        Intrinsics.checkNotNull(this.textView);
        if(this.textView.getLinksClickable()) {
            this.textView.setMovementMethod(TouchLinkMovementMethod.instance);
        }
    }

    public final void applySpans(Spannable spanner, Link item) {
        String text = item.getText();
        if(text == null) {
            text = "";
        }

        // The link text is quoted, so characters such as "." or "*" match literally.
        Pattern pattern = Pattern.compile(Pattern.quote(text));
        CharSequence source = this.sourceText;
        Intrinsics.checkNotNull(source);
        Matcher matcher = pattern.matcher(source);
        int matchNum = 0;
        while(matcher.find()) {
            int start = matcher.start();
            // A link with null text gets no span, but each match still counts toward maxMatches.
            if(start >= 0 && item.getText() != null) {
                String linkText = item.getText();
                Intrinsics.checkNotNull(linkText);
                int length = linkText.length();
                // The span covers start inclusive to start plus length exclusive; e.g. link "docs"
                // found at 4 in "see docs" spans 4 to 8.
                this.setClickableSpan(item, new SpanRange(start, length + start), spanner);
            }

            ++matchNum;
            if(matchNum >= this.maxMatches) {
                break;
            }
        }
    }

    public final void applyLinkToText(Link item) {
        if(this.spannable == null) {
            this.spannable = SpannableString.valueOf(sourceText);
        }

        SpannableString spannable = this.spannable;
        Intrinsics.checkNotNull(spannable);
        this.applySpans(((Spannable)spannable), item);
    }

    /**
     * Each match becomes a copy of the pattern link whose text is the matched substring, appended
     * to links; at most maxMatches copies are made per pattern.
     */
    public final void addPatternLinks(Link item) {
        Pattern pattern = item.getPattern();
        if(pattern == null) {
            return;
        }

        CharSequence text = this.sourceText;
        Intrinsics.checkNotNull(text);
        Matcher matcher = pattern.matcher(text);
        if(matcher == null) {
            return;
        }

        int loop = 0;
        while(matcher.find()) {
            Link match = new Link(item);
            CharSequence source = this.sourceText;
            Intrinsics.checkNotNull(source);
            int start = matcher.start();
            int end = matcher.end();
            match.setText(source.subSequence(start, end).toString());
            this.links.add(match);
            if((++loop) >= this.maxMatches) {
                break;
            }


        }
    }

    public final void expandLinkText() {
        int linksSize = this.links.size();
        int loop = 0;
        while(loop < linksSize) {
            Object linkObj = this.links.get(loop);
            Intrinsics.checkNotNullExpressionValue(linkObj, "links[i]");
            Link link = (Link)linkObj;
            if(link.getPrependedText() != null) {
                CharSequence source = this.sourceText;
                String prefix = link.getPrependedText() + ' ' + link.getText();
                // TextUtils.replace swaps every occurrence of the link text in sourceText, not
                // only the first.
                this.sourceText = TextUtils.replace(source, (new String[]{link.getText()}), (new String[]{prefix}));
                this.links.get(loop).setText(prefix);
            }

            if(link.getAppendedText() != null) {
                CharSequence source = this.sourceText;
                // Because link is the object just updated, the suffix builds on the prefixed text;
                // e.g. text "go" with prepended "@" and appended "now" turns "let's go" into
                // "let's @ go now" and the link text into "@ go now".
                String suffix = link.getText() + ' ' + link.getAppendedText();
                this.sourceText = TextUtils.replace(source, (new String[]{link.getText()}), (new String[]{suffix}));
                this.links.get(loop).setText(suffix);
            }

            ++loop;
        }
    }

    public final void setClickableSpan(Link item, SpanRange range, Spannable spanner) {
        // Text inserted at either edge is not added to the span.
        spanner.setSpan(new LinkSpan(item), range.getStart(), range.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final CharSequence build() {
        // Pattern links are expanded first so their copies also go through text expansion and
        // spanning. With no links left, build returns null and the spannable stays unset.
        this.removeLinksWithPattern();
        if(this.links.size() == 0) {
            return null;
        }

        // Text is expanded before any span is applied, since the spannable is created from
        // sourceText on the first applyLinkToText and would not see later edits.
        this.expandLinkText();
        Iterator iterator = this.links.iterator();
        while(iterator.hasNext()) {
            Object obj_item = iterator.next();
            Intrinsics.checkNotNullExpressionValue(obj_item, "link");
            Link item = (Link)obj_item;
            this.applyLinkToText(item);
        }

        if(this.displayMode == 2) {
            TextView textView = this.textView;
            // Mode 2 needs textView to be assigned beforehand; a null view fails this check.
            Intrinsics.checkNotNull(textView);
            textView.setText(this.spannable);
            this.applyMovementMethod();
        }

        return this.spannable;
    }

    public final LinkifyBuilder setText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.sourceText = text;
        return this;
    }

    public final void removeLinksWithPattern() {
        int size = this.links.size();
        int i = 0;
        // The bound only shrinks, so copies appended by addPatternLinks are never visited; e.g.
        // with [P, A] where P matches twice, the list becomes [A, m1, m2] with size 1, and only A
        // is checked next.
        while(i < size) {
            if(this.links.get(i).getPattern() != null) {
                Object obj_link = this.links.get(i);
                Intrinsics.checkNotNullExpressionValue(obj_link, "links[i]");
                this.addPatternLinks(((Link)obj_link));
                this.links.remove(i);
                --size;
            }
            else {
                ++i;
            }
        }
    }

    public LinkifyBuilder(int displayMode, DefaultConstructorMarker marker) {
        this(displayMode);
    }


    public static final class Factory2 {
        public Factory2() {
            super();
        }

        public final LinkifyBuilder create(CharSequence text) {
            Intrinsics.checkNotNullParameter(text, "text");
            LinkifyBuilder builder = new LinkifyBuilder(1, null);
            builder.setText(text);
            return builder;
        }
    }

    /**
     * Each create returns a new builder in mode 1 with its text already set.
     */
    public static final Factory2 FACTORY;

    static {
        FACTORY = new Factory2();
    }


    /**
     * The start is inclusive and the end exclusive, as passed to setSpan.
     */
    public final static class SpanRange {

        public int end;

        public int start;

        public SpanRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }
    }

}
