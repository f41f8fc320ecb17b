/*
 * Lists three named thread-safety modes; no behavior is attached to them in this enum.
 */
package unnamed;

public enum LazyThreadSafety {
  SYNCHRONIZED,
  PUBLICATION,
  NONE
}
