/*
 * Exception for a dependency cycle that keeps the components in it and lists them in its message.
 * The list is kept as passed in, not copied.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends DependencyException {
  public final List<ComponentDescriptor<?>> componentsInCycle;

  public DependencyCycleException(List<ComponentDescriptor<?>> cycle) {
    super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    this.componentsInCycle = cycle;
  }

  public List<ComponentDescriptor<?>> getComponentsInCycle() {
    return componentsInCycle;
  }
}
