/*
 * Gives the swap screens their global navigation actions under many names. Seven breakdown names
 * all end in one NavigationDirections.breakdownAction call, five resell names in
 * OrderRouter.resellDirections, and five swap-warehouse names in NavigationDirections.swapAction;
 * the help route stands apart. None of these reads OrderRouter.router, so they can be built before
 * it is set.
 */
package common

import androidx.navigation.NavDirections
import app.nav2.NavigationDirections

/**
 * The global routes the swap screens share: break down (records or a given order), resell, and
 * back to the swap warehouse. Each screen names them its own way, so every name is kept here.
 */
object SwapOrderNavigator {

    /**
     * The arguments default to null, null and false, so a call with no arguments passes
     * breakdownAction(null, null, false).
     */
    fun breakdownDirections(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        NavigationDirections.breakdownAction(breakdownId, orderId, toOrder)

    fun breakdownDirection(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    fun actionToOrderBreakdown(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    fun actionToSwapOrder(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    fun toOrderDetail(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    fun toSwapOrder(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    fun navigate(breakdownId: String? = null, orderId: String? = null, toOrder: Boolean = false): NavDirections =
        breakdownDirections(breakdownId, orderId, toOrder)

    /**
     * Builds a GlobalAction on the resell graph that carries the id under the key "id"; a null id
     * is stored as it is.
     */
    fun resellDirections(resellId: String? = null): NavDirections = OrderRouter.resellDirections(resellId)

    fun resellDirection(resellId: String? = null): NavDirections = resellDirections(resellId)

    fun actionToResell(resellId: String? = null): NavDirections = resellDirections(resellId)

    fun toResell(resellId: String? = null): NavDirections = resellDirections(resellId)

    fun toSwapList(resellId: String? = null): NavDirections = resellDirections(resellId)

    /**
     * Takes no arguments: the swap action with its defaults.
     */
    fun defaultDirections(): NavDirections = NavigationDirections.swapAction()

    fun defaultDirection(): NavDirections = defaultDirections()

    fun actionToSwapHome(): NavDirections = defaultDirections()

    fun actionToSwapRequest(): NavDirections = defaultDirections()

    fun toMyOrders(): NavDirections = defaultDirections()

    /** The swap help: the web page of the swap rules article. */
    fun actionHelp(): NavDirections = NavigationDirections.webAction(null, api.MelnoRel.article4Url)
}
