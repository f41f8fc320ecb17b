/*
 * Abstract base that fixes the held state type to LiveTaskState.
 */
package unnamed;

public abstract class AbstractLiveTask
  extends AbstractStateHolderBase<LiveTaskState>
{
}
