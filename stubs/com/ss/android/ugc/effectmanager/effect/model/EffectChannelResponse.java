// Stand-in for the effect manager SDK's EffectChannelResponse: the effects of one panel (all its
// categories together), its categories and the panel's own description.
package com.ss.android.ugc.effectmanager.effect.model;

import java.util.ArrayList;
import java.util.List;

public class EffectChannelResponse {
    private List<Effect> allCategoryEffects = new ArrayList<>();
    private List<EffectCategoryResponse> categoryResponseList = new ArrayList<>();
    private EffectPanelModel panelModel = new EffectPanelModel();

    public List<Effect> getAllCategoryEffects() {
        return allCategoryEffects;
    }

    public List<EffectCategoryResponse> getCategoryResponseList() {
        return categoryResponseList;
    }

    public EffectPanelModel getPanelModel() {
        return panelModel;
    }
}
