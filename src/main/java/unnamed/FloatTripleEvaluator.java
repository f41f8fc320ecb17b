/*
 * Declares a single operation mapping three floats to an EvaluationResult.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface FloatTripleEvaluator {
    EvaluationResult evaluate(float first, float second, float third);
}
