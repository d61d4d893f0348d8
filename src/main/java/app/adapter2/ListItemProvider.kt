/*
 * Narrows getAdapter to ItemAdapterHost for TreeNode items, giving null when the host has another
 * type.
 */
package app.adapter2

import app.section.ItemAdapterHost
import tree.TreeNode

/**
 * Item provider for [TreeNode] items.
 */
abstract class ListItemProvider : ItemProvider<TreeNode>() {

    override fun getAdapter(): ItemAdapterHost? {
        return super.getAdapter() as? ItemAdapterHost
    }
}
