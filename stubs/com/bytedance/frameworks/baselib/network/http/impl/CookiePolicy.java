// Stand-in for the network base library's copy of java.net.CookiePolicy: DEFAULT accepts a cookie
// whose domain matches the request's host (as ACCEPT_ORIGINAL_SERVER does).
package com.bytedance.frameworks.baselib.network.http.impl;

import java.net.HttpCookie;
import java.net.URI;

import unnamed.ParsedCookie;

public interface CookiePolicy {
    CookiePolicy DEFAULT = (uri, cookie) -> uri != null && cookie != null
            && HttpCookie.domainMatches(cookie.getDomain(), uri.getHost());

    boolean shouldAccept(URI uri, ParsedCookie cookie);
}
