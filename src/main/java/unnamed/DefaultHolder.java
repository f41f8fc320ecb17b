/*
 * Adds nothing to CommonCallbacksStub and inherits all its behaviour unchanged.
 */
package unnamed;

public class DefaultHolder extends CommonCallbacksStub {
}
