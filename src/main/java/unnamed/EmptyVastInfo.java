/*
 * Stands in for VAST ad data when there is none: it reports no VAST ad, parsing does nothing and
 * reports failure, and each tracking getter returns either an empty list or null. Callers must
 * handle both empty and null results.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.bytedance.buzzvideo.video.api.contract.IVastInfo;

import java.util.List;
import java.util.Set;

public final class EmptyVastInfo implements IVastInfo {
    /**
     * Shared read-only empty list returned by most track-URL getters, so adding to it throws
     * UnsupportedOperationException.
     */
    public final List<String> emptyUrls = CollectionsKt.emptyList();

    @Override
    public boolean isVastAd() {
        return false;
    }

    @Override
    public void parseVastInfo() {
    }

    @Override
    public boolean parseVastSuccess() {
        return false;
    }

    @Override
    public List<UrlRecord> getProgressTrackUrl(long duration) {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<String> getStartTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getFirstQuartileTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getMidPointTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getThirdQuartileTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getCompleteTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getImpressionTrackUrl() {
        return null;
    }

    @Override
    public List<String> getCloseTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getClickTrackUrl() {
        return null;
    }

    @Override
    public Set<String> getViewableTrackUrl() {
        return null;
    }

    @Override
    public List<String> getResumeTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getPauseTrackUrl() {
        return this.emptyUrls;
    }

    @Override
    public List<String> getMuteTrackUrl(boolean mute) {
        return this.emptyUrls;
    }

    @Override
    public List<String> getAdChoiceImpressionTrackUrl() {
        return null;
    }

    @Override
    public List<String> getAdChoiceClickTrackUrl() {
        return null;
    }
}
