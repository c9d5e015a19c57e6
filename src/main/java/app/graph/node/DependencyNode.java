package app.graph.node;

import java.util.List;

/**
 * Node in the dependency graph; links are supplied in both directions at once through
 * linkDependencies.
 */
public interface DependencyNode {

  /**
   * The name of the node.
   *
   * @return node name
   */
  String getName();

  /**
   * Establishes the dependency of nodes in the dependency graph.
   *
   * @param dependencies child dependencies
   * @param dependents parent dependencies
   */
  void linkDependencies(List<DependencyNode> dependencies,
                        List<DependencyNode> dependents);

}
