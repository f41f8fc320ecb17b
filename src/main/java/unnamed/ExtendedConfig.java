/*
 * An ApiResponse built from an enable flag and a version that also carries a public extraInfo
 * string.
 */
package unnamed;

public class ExtendedConfig extends ApiResponse {

  public String extraInfo;

  public ExtendedConfig(boolean enable, int version) {
    super(enable, version);
  }
}
