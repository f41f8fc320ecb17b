// Stand-in for the aweme feed model Aweme (the maker's short-video models, not in this tree): a
// feed video, which keeps the id of the request that brought it.
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public class Aweme implements Serializable {
    public String requestId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
