// Stands in for the ad SDK's ad load response (the ad network is a host not rebuilt; with no network
// behind it none is ever made); its callers only hand it on, so it names no member.
package unnamed;

public class AdResponse {
}
