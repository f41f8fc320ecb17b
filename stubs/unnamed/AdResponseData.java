// Stands in for the ad SDK's network component response (the ad network is a host not rebuilt); its
// callers only hand it to VAdError, so it names no member.
package unnamed;

public class AdResponseData {
}
