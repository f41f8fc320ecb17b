// Stand-in for the effect manager SDK's EffectCategoryResponse: one category of a panel's effects.
// No member of it is called; the effect platform is not rebuilt, so panels have no categories.
package com.ss.android.ugc.effectmanager.effect.model;

public class EffectCategoryResponse {
}
