package unnamed;

/**
 * What a FloatTripleEvaluator returns. Its callers read nothing from it.
 */
public class EvaluationResult {
}
