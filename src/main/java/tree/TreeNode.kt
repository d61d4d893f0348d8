package tree

/**
 * Represents a node or a leaf of the tree.
 */
abstract class TreeNode {

    /**
     * May return null; callers must handle that as well as an empty list.
     */
    abstract fun getChildren(): List<TreeNode>?
}
