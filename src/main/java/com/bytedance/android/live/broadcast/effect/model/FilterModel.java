package com.bytedance.android.live.broadcast.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/**
 * One entry of the filter list: a local filter (types 0 and 1) or a remote effect (type 2), with
 * its tags and whether it is shown as new.
 */
public class FilterModel {
    private int filterType;
    private LocalFilterModel localFilter;
    private Effect effect;
    private List<String> tags;
    private boolean isNew;

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public LocalFilterModel getLocalFilter() {
        return localFilter;
    }

    public void setLocalFilter(LocalFilterModel localFilter) {
        this.localFilter = localFilter;
    }

    public Effect getEffect() {
        return effect;
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * The remote effect's id for type 2, else the local filter's id.
     */
    public String getFilterId() {
        if (filterType == 2) {
            return effect == null ? "" : effect.getId();
        }
        return localFilter == null ? "" : localFilter.getId();
    }
}
