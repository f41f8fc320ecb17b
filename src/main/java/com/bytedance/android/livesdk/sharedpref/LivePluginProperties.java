/*
 * Declares the live part's stored settings as typed preference items, each built from a key string
 * and an initial value. As public static final fields, each item is a single shared instance,
 * created when the class is first initialized. Broadcast, beauty, filter, camera, PK, prop, plugin
 * and asset values are all grouped here, and code elsewhere reads them through these items.
 */
package com.bytedance.android.livesdk.sharedpref;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.Set;

import unnamed.PreferenceItem;

/**
 * The live part's stored values (broadcast, beauty, filter, camera, PK, props, plugin and assets
 * state), each kept in the live SDK's preferences under its own key.
 */
public class LivePluginProperties {
    public static final PreferenceItem<Boolean> ANCHOR_COMMENTS_ENABLE = new PreferenceItem<>("anchor_comments_enable", true);
    public static final PreferenceItem<Boolean> ANCHOR_IS_FIRST_BROADCAST = new PreferenceItem<>("anchor_is_first_broadcast", true);
    public static final PreferenceItem<Boolean> APPLY_INVITATIONS = new PreferenceItem<>("apply_invitations", true);
    public static final PreferenceItem<Boolean> APPLY_INVITATIONS_ONLY_FOLLOWED = new PreferenceItem<>("apply_invitations_only_followed", false);
    /**
     * The L suffix makes the literal box to Long; a plain 0 would box to Integer, and the diamond
     * could not infer PreferenceItem<Long>, so the line would not compile.
     */
    public static final PreferenceItem<Long> ASSETS_LAST_DELETE_TIME = new PreferenceItem<>("assets_last_delete_time", 0L);
    public static final PreferenceItem<String> ASSETS_LAST_SYNC_LIST = new PreferenceItem<>("assets_last_sync_list", "");
    public static final PreferenceItem<Boolean> AUTO_OPEN_RANDOM_MATCH = new PreferenceItem<>("auto_open_random_match", false);
    public static final PreferenceItem<Boolean> AUTO_RANDOM = new PreferenceItem<>("auto_random", false);
    /**
     * 0f boxes to Float, which the Float item type needs; an int or double literal would not fit
     * it.
     */
    public static final PreferenceItem<Float> BEAUTY_SKIN_PARAM = new PreferenceItem<>("beauty_skin_param", 0f);
    public static final PreferenceItem<Float> BEAUTY_SKIN_PARAM_V2 = new PreferenceItem<>("beauty_skin_param_v2", 0f);
    public static final PreferenceItem<Float> BIG_EYES_PARAM = new PreferenceItem<>("big_eyes_param", 0f);
    public static final PreferenceItem<Boolean> CONNECTION_SWITCH = new PreferenceItem<>("connection_switch", false);
    /**
     * Integer items take a plain int literal, which boxes to Integer.
     */
    public static final PreferenceItem<Integer> ENCODE_MODE = new PreferenceItem<>("encode_mode", 0);
    public static final PreferenceItem<Float> FACE_LIFT_PARAM = new PreferenceItem<>("face_lift_param", 0f);
    public static final PreferenceItem<Integer> FILTER_ID = new PreferenceItem<>("filter_id", 0);
    public static final PreferenceItem<Integer> KEY_LIVE_CAMERA_TYPE = new PreferenceItem<>("key_live_camera_type", 0);
    public static final PreferenceItem<Long> LAST_PROP_EXPIRE_REMIND_TIME = new PreferenceItem<>("last_prop_expire_remind_time", 0L);
    public static final PreferenceItem<Integer> LIVE_FILTER_ID = new PreferenceItem<>("live_filter_id", 0);
    public static final PreferenceItem<Boolean> LIVE_GAME_QUIT_CLICKED = new PreferenceItem<>("live_game_quit_clicked", false);
    public static final PreferenceItem<String> LIVE_START_LIVE_MODE_NAME = new PreferenceItem<>("live_start_live_mode_name", "");
    public static final PreferenceItem<String> LIVE_SHARE_PLATFORM = new PreferenceItem<>("live_share_platform", "");
    public static final PreferenceItem<String> PK_DEFAULT_STATUS = new PreferenceItem<>("pk_default_status", "");
    public static final PreferenceItem<String> PK_TITLE = new PreferenceItem<>("pk_title", "");
    public static final PreferenceItem<Long> PLUGIN_LAST_UPDATE_TIME = new PreferenceItem<>("plugin_last_update_time", 0L);
    /**
     * 0.0 is a double literal, so it boxes to Double, to match the Double item type.
     */
    public static final PreferenceItem<Double> PLUGIN_LAST_VERSION = new PreferenceItem<>("plugin_last_version", 0.0);
    public static final PreferenceItem<Boolean> PROP_RED_DOT_TIP = new PreferenceItem<>("prop_red_dot_tip", true);
    public static final PreferenceItem<Integer> PUSH_LOG_SWITCH = new PreferenceItem<>("push_log_switch", 0);
    public static final PreferenceItem<Boolean> RECOMMEND_CONNECTION_SWITCH = new PreferenceItem<>("recommend_connection_switch", false);
    /**
     * A generic set needs its full type passed on its own: the HashSet instance cannot carry its
     * Long element type at run time because of erasure, so a Gson TypeToken supplies Set<Long> as
     * the third argument. The initial HashSet is one instance, made once along with the field.
     */
    public static final PreferenceItem<Set<Long>> SHOWN_RED_DOT_PROP_IDS = new PreferenceItem<>("shown_red_dot_prop_ids", new HashSet<>(), new TypeToken<Set<Long>>() {}.getType());
}
