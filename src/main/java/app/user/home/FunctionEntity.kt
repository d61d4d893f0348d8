/*
 * Describes one cell of the user function grid: its action, icon and label resources, an optional
 * navigation target and an optional label override.
 */
package app.user.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

data class FunctionEntity(
    /**
     * 功能动作
     */
    val function: UserFunction,
    /**
     * 图标
     */
    @DrawableRes val icon: Int,
    /**
     * 文字
     */
    @StringRes val name: Int,
    /**
     * 跳转路线
     */
    val destination: NavDirections?,
    var nameText: String? = null,
)
