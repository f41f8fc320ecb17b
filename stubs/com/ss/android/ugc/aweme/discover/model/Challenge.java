// Stand-in for the aweme model Challenge (the maker's short-video models, not in this tree): a hashtag challenge; no
// member of it is read.
package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

public class Challenge implements Serializable {
}
