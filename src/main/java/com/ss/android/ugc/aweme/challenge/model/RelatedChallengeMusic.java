/*
 * Gson model pairing a related challenge and a music entry with an integer category, read from the
 * ch_info, music_info and category_type keys.
 */
package com.ss.android.ugc.aweme.challenge.model;

import com.ss.android.ugc.aweme.discover.model.Challenge;
import com.ss.android.ugc.aweme.music.model.Music;

import com.google.gson.annotations.SerializedName;

public class RelatedChallengeMusic {
    /**
     * When a key is absent Gson leaves categoryType at 0 and the object fields null, so readers
     * should null-check challenge and music.
     */
    @SerializedName("category_type")
    public int categoryType;
    @SerializedName("ch_info")
    public Challenge challenge;
    @SerializedName("music_info")
    public Music music;

    public int getCategoryType() {
        return this.categoryType;
    }

    public Challenge getChallenge() {
        return this.challenge;
    }

    public Music getMusic() {
        return this.music;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
    }

    public void setMusic(Music music) {
        this.music = music;
    }
}
