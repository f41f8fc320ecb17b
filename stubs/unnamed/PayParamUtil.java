// Stand-in for the global IAP SDK's pay parameters (the maker's, not rebuilt): GooglePayModel's pay params
// are the process id GooglePayPresenter hands it, so a parameter is read from that process's cache entry.
package unnamed;

public class PayParamUtil extends PayProcessCache {
}
