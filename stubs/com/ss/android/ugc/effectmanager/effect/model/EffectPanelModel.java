// Stand-in for the effect manager SDK's EffectPanelModel: a panel's id, its tags and the time its
// tags were last changed.
package com.ss.android.ugc.effectmanager.effect.model;

import java.util.ArrayList;
import java.util.List;

public class EffectPanelModel {
    private String id;
    private List<String> tags = new ArrayList<>();
    private String tags_updated_at;

    public String getId() {
        return id;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTags_updated_at() {
        return tags_updated_at;
    }
}
