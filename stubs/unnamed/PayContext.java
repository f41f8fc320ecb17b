// Stands in for the PipoPay payment SDK's pay-flow environment (the maker's, not rebuilt): what a
// state is made in; no member of it is called.
package unnamed;

public interface PayContext {
}
