// Stand-in for the gift resource SDK's producer factory: the chain for a request's context.
package com.ss.ugc.live.gift.resource.producer;

import unnamed.ProducerConfig;
import unnamed.ProducerContext;

public interface IProducerFactory<T> {
    Producer<T> createProducer(ProducerContext context, ProducerConfig config);
}
