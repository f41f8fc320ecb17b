/*
 * Producer-context callbacks that ignore every event, for callers that must register a listener
 * but need no reaction.
 */
package unnamed;

import com.facebook.imagepipeline.producers.ProducerContextCallbacks;

public class NoOpProducerContextCallbacks implements ProducerContextCallbacks {
  @Override
  public void onCancellationRequested() {
  }

  @Override
  public void onIsIntermediateResultExpectedChanged() {
  }

  @Override
  public void onIsPrefetchChanged() {
  }

  @Override
  public void onPriorityChanged() {
  }
}
