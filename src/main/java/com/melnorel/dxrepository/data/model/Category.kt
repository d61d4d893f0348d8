package com.melnorel.dxrepository.data.model

/**
 * A product category. A level-2 category opens under its [parentId].
 */
data class Category(
    val id: String? = null,
    val name: String = "",
    val parentId: String? = null,
    val level: Int = 0,
    val showPage: Int = 0,
    val isVisible: Boolean = false,
) {
    /** The name, as the label views show a category. */
    override fun toString(): String = name
}
