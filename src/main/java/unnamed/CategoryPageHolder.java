/*
 * Pairs a CategoryPageModel with an EffectException as a SearchResultBase result; both are set
 * once in the constructor and read through getters.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel;

public class CategoryPageHolder extends SearchResultBase {

    public CategoryPageModel pageModel;
    public EffectException loader;

    public CategoryPageHolder(CategoryPageModel pageModel, EffectException loader) {
        this.pageModel = pageModel;
        this.loader = loader;
    }

    public CategoryPageModel getPageModel() {
        return pageModel;
    }

    public EffectException getLoader() {
        return loader;
    }
}
