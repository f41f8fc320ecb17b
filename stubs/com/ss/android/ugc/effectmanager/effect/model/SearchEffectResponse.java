// Stand-in for the effect manager SDK's SearchEffectResponse: the result of an effect search.
package com.ss.android.ugc.effectmanager.effect.model;

public class SearchEffectResponse {
}
