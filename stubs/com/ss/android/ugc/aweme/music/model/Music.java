// Stand-in for the aweme model Music (the maker's short-video models, not in this tree): a video's music; no
// member of it is read.
package com.ss.android.ugc.aweme.music.model;

import java.io.Serializable;

public class Music implements Serializable {
}
