// Stand-in for the gift resource SDK's producer: a step of the chain that makes a request's
// resource and hands it to its consumer.
package com.ss.ugc.live.gift.resource.producer;

import com.ss.ugc.live.gift.resource.Consumer;

import unnamed.ResourceRequest;

public interface Producer<T> {
    void produce(ResourceRequest request, Consumer<T> consumer);
}
