package com.bytedance.android.live.broadcast.effect.model;

/**
 * A filter shipped with the app: its id, shown name, cover image and the file the effect engine
 * loads.
 */
public class LocalFilterModel {
    private String id;
    private String name;
    private int coverResId;
    private String filterFilePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public String getFilterFilePath() {
        return filterFilePath;
    }

    public void setFilterFilePath(String filterFilePath) {
        this.filterFilePath = filterFilePath;
    }
}
