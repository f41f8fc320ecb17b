/*
 * Holds a table of int constants keyed by name, exposed as public static final fields for other
 * code to read; it has no methods, and every value shares the 0x7f0f high bits with ascending low
 * bits.
 */
package com.bytedance.android.live.liveinteract;

public final class R$plurals {

  public static final int pm_anchor_close_live_with_audience = 0x7f0f000a;

  public static final int pm_anchor_close_live_with_audience_2 = 0x7f0f000b;

  public static final int pm_coin = 0x7f0f000c;

  public static final int pm_gift_price = 0x7f0f000d;

  /**
   * Declared without an initializer, so Java requires this blank final to be assigned exactly
   * once, which the static block below does.
   */
  public static final int pm_guest_temporary_ban_day;

  public static final int pm_guest_temporary_ban_hour;

  public static final int pm_guest_temporary_ban_minute;

  public static final int pm_guest_temporary_ban_second;

  /**
   * Values follow name order and step by one: pm_gift_price is 0x7f0f000d, the four ban fields
   * fill 0x7f0f000e to 0x7f0f0011, and this one resumes at 0x7f0f0012.
   */
  public static final int pm_like1 = 0x7f0f0012;

  public static final int pm_like2 = 0x7f0f0013;

  public static final int pm_like_count = 0x7f0f0014;

  public static final int pm_like_number = 0x7f0f0015;

  public static final int pm_live_page_follower = 0x7f0f0016;

  public static final int pm_send_gift_cost_confirmation = 0x7f0f0017;

  public static final int pm_topviewers = 0x7f0f0018;

  public static final int pm_viewer = 0x7f0f0019;

  /**
   * Numbering jumps from 0x7f0f0019 to 0x7f0f0022 here, so neighbouring constants are not always
   * one apart; look values up by field name, never by arithmetic.
   */
  public static final int ttlive_core_days_ago = 0x7f0f0022;

  public static final int ttlive_core_hour = 0x7f0f0023;

  public static final int ttlive_core_hours_ago = 0x7f0f0024;

  public static final int ttlive_core_minute = 0x7f0f0025;

  public static final int ttlive_core_minutes_ago = 0x7f0f0026;

  public static final int ttlive_core_time_day = 0x7f0f0027;

  public static final int ttlive_core_time_hour = 0x7f0f0028;

  public static final int ttlive_core_time_minute = 0x7f0f0029;

  public static final int ttlive_core_time_month = 0x7f0f002a;

  public static final int ttlive_core_time_second = 0x7f0f002b;

  public static final int ttlive_core_time_week = 0x7f0f002c;

  public static final int ttlive_core_years_ago = 0x7f0f002d;

  public static final int ttlive_live_being_blocked_tip_days = 0x7f0f002e;

  public static final int ttlive_live_being_blocked_tip_hours = 0x7f0f002f;

  public static final int ttlive_live_being_blocked_tip_minutes = 0x7f0f0030;

  public static final int ttlive_live_being_blocked_tip_seconds = 0x7f0f0031;

  public static final int ttlive_live_broadcast_close_message2 = 0x7f0f0032;

  public static final int ttlive_live_gift_prop_tip_day = 0x7f0f0033;

  public static final int ttlive_live_gift_prop_tip_hour = 0x7f0f0034;

  public static final int ttlive_live_interact_link_minutes = 0x7f0f0035;

  public static final int ttlive_live_interact_wait_minutes = 0x7f0f0036;

  public static final int ttlive_live_recharge_guild_vigo = 0x7f0f0037;

  public static final int ttlive_minute = 0x7f0f0038;

  // Assigned at class init so these values are not inlined as compile-time constants
  static {
    // Unlike the literal-initialized fields above, which callers copy in at compile time, a change
    // here takes effect in callers without recompiling them.
    pm_guest_temporary_ban_day = 0x7f0f000e;
    pm_guest_temporary_ban_hour = 0x7f0f000f;
    pm_guest_temporary_ban_minute = 0x7f0f0010;
    pm_guest_temporary_ban_second = 0x7f0f0011;
  }
}
