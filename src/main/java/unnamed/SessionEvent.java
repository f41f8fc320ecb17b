/*
 * Enumerates three session events: refresh, logout and session expiry.
 */
package unnamed;

public enum SessionEvent {
  REFRESH,
  LOGOUT,
  SESSION_EXPIRED
}
