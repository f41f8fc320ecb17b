/*
 * Two scope values, SUPERTYPE and COMMON, carrying no further data.
 */
package unnamed;

public enum TypeScope {
  SUPERTYPE,

  COMMON
}
