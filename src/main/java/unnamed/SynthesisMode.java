/*
 * Lists three choices, ALL, ONLY_NON_SYNTHESIZED and NONE, with no behavior attached to them.
 */
package unnamed;

public enum SynthesisMode {

    ALL,
    
    ONLY_NON_SYNTHESIZED,
    
    NONE,
}
