// Stand-in for Firebase components' Component (firebase-components is not served): the descriptor
// of one component. DependencyCycleException only lists them, so it has no members.
package unnamed;

public class ComponentDescriptor<T> {
}
