/*
 * Tree node with an expanded flag that starts as true and is changed through setExpanded.
 */
package tree

abstract class ExpandableNode: TreeNode() {
    private var isExpanded = true

    fun isExpanded(): Boolean {
        return isExpanded
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }
}
