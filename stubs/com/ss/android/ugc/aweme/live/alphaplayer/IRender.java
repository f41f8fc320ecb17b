// Stand-in for the alpha-video player's renderer type (a host, not rebuilt): the code's renderer
// only declares itself one, so the type has no members here.
package com.ss.android.ugc.aweme.live.alphaplayer;

public interface IRender {
}
