// Stand-in for the effect manager SDK's CategoryPageModel: a page of one effect category.
package com.ss.android.ugc.effectmanager.effect.model;

public class CategoryPageModel {
}
