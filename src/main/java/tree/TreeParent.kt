package tree

/**
 * An interface for a node that provides its parent node.
 */
interface TreeParent {
    /**
     * May return null; callers must handle a node without a parent.
     */
    fun getParent(): TreeNode?
}
