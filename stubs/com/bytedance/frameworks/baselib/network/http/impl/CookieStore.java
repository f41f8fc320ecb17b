// Stand-in for the network base library's copy of java.net.CookieStore, over its ParsedCookie.
package com.bytedance.frameworks.baselib.network.http.impl;

import java.net.URI;
import java.util.List;

import unnamed.ParsedCookie;

public interface CookieStore {
    void add(URI uri, ParsedCookie cookie);

    List<ParsedCookie> get(URI uri);
}
