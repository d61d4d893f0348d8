package com.welbevel.acetribe.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav2.NavigationDirections
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.welbevel.acetribe.R

/**
 * The routes that leave the main destination: its own actions, and the global actions under the
 * names the tabs use.
 */
class MainNavDirections private constructor() {
    companion object {
        /** The privacy step shown before the tabs. */
        fun redirectAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_privacyPolicyDialog)

        fun loginAction(): NavDirections = NavigationDirections.loginAction()

        fun favoritePage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_favoriteFragment)

        fun pointsPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_pointsFragment)

        /** The level and points labels open the points page too. */
        fun destinationPage(): NavDirections = pointsPage()

        /** The order list opened on one status. */
        fun boxList(sort: Int): NavDirections = NavigationDirections.orderAction(orderStatus = sort)

        fun mallTabAction(): NavDirections = NavigationDirections.mallAction()

        fun boxTabAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_box_navigation)

        fun paymentAction(req: OrderReq): NavDirections = NavigationDirections.paymentAction(req)

        fun actionOrderConfirm(req: OrderReq): NavDirections = NavigationDirections.paymentAction(req)

        fun actionAddress(addressId: String?, requestKey: String?): NavDirections =
            NavigationDirections.addressAction(addressId, requestKey)

        fun actionPictureDialog(requestKey: String): NavDirections =
            NavigationDirections.pictureDialogAction(requestKey)

        fun toMall(keyword: String? = null): NavDirections = NavigationDirections.mallAction(query = keyword)
    }
}
