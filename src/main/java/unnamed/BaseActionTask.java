/*
 * Abstract action-task base with a TaskConfigHolder state holder and no members.
 */
package unnamed;

public abstract class BaseActionTask extends AbstractStateHolderBase<TaskConfigHolder> {

}
