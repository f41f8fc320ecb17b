/*
 * Search-result entry that holds either a ResourceListModel or an EffectException, depending on
 * which constructor built it. The field the chosen constructor does not set stays null.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.effect.model.ResourceListModel;

public class EffectListItem extends SearchResultBase {

    public ResourceListModel resourceListModel;

    public EffectException effect;

    public EffectException getEffect() {
        return effect;
    }

    public ResourceListModel getResourceListModel() {
        return resourceListModel;
    }

    public EffectListItem(EffectException effect) {
        this.effect = effect;
    }

    public EffectListItem(ResourceListModel resourceListModel) {
        this.resourceListModel = resourceListModel;
    }
}
