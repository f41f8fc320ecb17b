// Stand-in for the video SDK's image url model (outside code): the cards and search items only
// hold it, so it carries no members of its own here.
package com.ss.android.ugc.aweme.base.model;

import java.io.Serializable;

public class UrlModel implements Serializable {
}
