// Stand-in for the effects SDK's ResourceFinder (com.bef.effectsdk; the effects engine is a host,
// not rebuilt): where the engine finds its model files.
package com.bef.effectsdk;

public interface ResourceFinder {
}
