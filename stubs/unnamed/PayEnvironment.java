// Stands in for the PipoPay payment SDK's pay-flow environment of the extra states (the maker's, not
// rebuilt); no member of it is called.
package unnamed;

public interface PayEnvironment extends PayContext {
}
