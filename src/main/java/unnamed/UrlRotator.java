/*
 * Hands out candidate URLs in rounds, going over the list up to batchSize full passes. The list
 * constructor reorders URLs using process-wide failed and unstable sets that UrlItem.markFailed
 * and markUnstable fill, so later rotators try unmarked URLs first, then unstable, then failed
 * ones.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class UrlRotator {
    /**
     * Static, so marks made through any rotator affect the ordering of every rotator built
     * afterwards; a URL in both sets is treated as failed.
     */
    public static final Set<String> failedUrls = new HashSet();
    public static final Set<String> unstableUrls = new HashSet();
    public final int batchSize;
    public final int count;
    public int index = -1;
    public int round;
    public final ArrayList<UrlItem> urls;

    public UrlRotator(@NonNull String url) {
        ArrayList<UrlItem> list = new ArrayList<>(1);
        this.urls = list;
        list.add(new UrlItem(url));
        this.count = 1;
        this.batchSize = 1;
    }

    public UrlRotator(@NonNull List<String> urls) {
        if (urls.isEmpty()) {
            throw new IllegalArgumentException("urls can't be empty");
        }
        this.count = urls.size();
        this.urls = new ArrayList<>(urls.size());
        ArrayList<UrlItem> tmpFailedUrls = null;
        ArrayList<UrlItem> tmpUnstableUrls = null;
        // Previously failed urls go last, unstable ones just before them
        for (String url : urls) {
            UrlItem urlItem = new UrlItem(url);
            if (failedUrls.contains(url)) {
                if (tmpFailedUrls == null) {
                    tmpFailedUrls = new ArrayList<>();
                }
                tmpFailedUrls.add(urlItem);
            } else if (unstableUrls.contains(url)) {
                if (tmpUnstableUrls == null) {
                    tmpUnstableUrls = new ArrayList<>();
                }
                tmpUnstableUrls.add(urlItem);
            } else {
                this.urls.add(urlItem);
            }
        }
        if (tmpUnstableUrls != null) {
            this.urls.addAll(tmpUnstableUrls);
        }
        if (tmpFailedUrls != null) {
            this.urls.addAll(tmpFailedUrls);
        }
        Integer confBatchSize = RotatorConfig.batchSize;
        if (confBatchSize != null && confBatchSize.intValue() > 0) {
            this.batchSize = confBatchSize.intValue();
        } else {
            // Without a positive configured value, a single URL gets two passes and two or more
            // URLs get one pass.
            this.batchSize = this.count >= 2 ? 1 : 2;
        }
    }

    public boolean hasNext() {
        // round counts completed passes, so this allows batchSize times count calls to next.
        return this.round < this.batchSize;
    }

    public UrlItem next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index + 1;
        this.index = i;
        // On the last URL the index resets and the round advances, yet i still selects the item;
        // with count 3 the calls yield i 0, 1, 2 and sequence 0, 1, then 1*3-1=2, so sequence
        // equals the overall call position.
        if (i >= this.count - 1) {
            this.index = -1;
            this.round++;
        }
        UrlItem urlItem = this.urls.get(i);
        urlItem.sequence = (this.round * this.count) + this.index;
        return urlItem;
    }

    public class UrlItem {
        public int sequence;
        public final String url;

        public UrlItem(String url) {
            this.url = url;
        }

        public void markFailed() {
            UrlRotator.getFailedUrls().add(this.url);
        }

        public void markUnstable() {
            UrlRotator.getUnstableUrls().add(this.url);
        }

        @Override
        public String toString() {
            return this.url;
        }
    }

    public static Set getFailedUrls() {
        return failedUrls;
    }

    public static Set getUnstableUrls() {
        return unstableUrls;
    }
}
