// Stand-in for the aweme model Comment (the maker's short-video models, not in this tree): a comment on a video; no
// member of it is read.
package com.ss.android.ugc.aweme.comment.model;

import java.io.Serializable;

public class Comment implements Serializable {
}
