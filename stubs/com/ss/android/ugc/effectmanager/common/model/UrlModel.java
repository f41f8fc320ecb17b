// Stand-in for the effect manager SDK's UrlModel: a file on the effect platform's CDN, its uri and
// the urls it can be fetched from.
package com.ss.android.ugc.effectmanager.common.model;

import java.util.ArrayList;
import java.util.List;

public class UrlModel {
    private String uri;
    private List<String> urlList = new ArrayList<>();

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
