// Stand-in for the effect manager SDK's ResourceListModel: the list of resources the effect platform offers.
package com.ss.android.ugc.effectmanager.effect.model;

public class ResourceListModel {
}
