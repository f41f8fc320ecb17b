package unnamed;

import java.util.List;

/**
 * Merges the responses gathered so far into the next page's list, ahead of its own.
 */
public final class ResponseMerger {
    public static void merge(String peerId, List allResponses, Integer totalCount, List allNextResponses) {
        allNextResponses.addAll(0, allResponses);
    }
}
