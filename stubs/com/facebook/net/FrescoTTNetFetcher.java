// Stand-in for the maker's network stack's (TTNet) Fresco network fetcher: fetches image bytes for
// Fresco's pipeline over HTTP, handed on to Fresco's own HttpUrlConnectionNetworkFetcher.
package com.facebook.net;

import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;

public class FrescoTTNetFetcher extends HttpUrlConnectionNetworkFetcher {
}
