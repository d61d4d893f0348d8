/*
 * Holds the fixed list of six grid entries in display order: swap, address, customer service,
 * favorite, exchange order and breakdown order. Each entry pairs a UserFunction with its icon and
 * label resources and a navigation target. CUSTOM_SERVER has no target, so UserFragment opens the
 * contact dialog for that cell instead of navigating. The list is a mutable ArrayList held by a
 * singleton, so any change to it or to an entry's nameText is seen wherever the list is read.
 */
package app.user.home

import com.welbevel.acetribe.main.MainNavDirections
import app.nav2.NavigationDirections
import com.welbevel.acetribe.R

/**
 * The list is built once, on first access to this object, and then shared by every caller.
 */
object UserFunctions {

    /**
     * 功能列表
     */
    val functions = arrayListOf(
        FunctionEntity(
            function = UserFunction.SWAP,
            icon = R.drawable.ic_user_function_swap,
            name = R.string.action_user_swap,

            destination = NavigationDirections.swapAction(),
        ),

        FunctionEntity(
            function = UserFunction.ADDRESS,
            icon = R.drawable.ic_user_function_address,
            name = R.string.action_user_address,

            destination = NavigationDirections.addressAction(),
        ),

        FunctionEntity(
            function = UserFunction.CUSTOM_SERVER,
            icon = R.drawable.ic_user_function_custom_service,
            name = R.string.action_user_custom_service,

            destination = null,
        ),

        FunctionEntity(
            function = UserFunction.FAVORITE,
            icon = R.drawable.ic_user_function_colletion,
            name = R.string.action_user_favorite,
            destination = MainNavDirections.favoritePage(),
        ),

        FunctionEntity(
            function = UserFunction.EXCHANGE_ORDER,
            icon = R.drawable.ic_user_function_exchange,
            name = R.string.action_user_exchange_order,

            destination = NavigationDirections.pointsOrderAction(),
        ),

        FunctionEntity(
            function = UserFunction.BREAKDOWN_ORDER,
            icon = R.drawable.ic_user_function_breakdown,
            name = R.string.action_user_breakdown_order,

            destination = NavigationDirections.breakdownAction(toOrder = true),
        ),
    )
}
