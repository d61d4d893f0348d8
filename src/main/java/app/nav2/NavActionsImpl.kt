/*
 * Maps the routing requests declared by OrderRouter onto Jetpack Navigation. Most overrides only
 * build a generated NavDirections object for the caller to navigate with. The overrides that take
 * a NavController navigate at once through the NavHelper companion. NavHelper can also be used on
 * its own, and its navigateToAd sends an ad to a category, search or tab destination based on its
 * numeric type. Several branches return to the main fragment by popping the back stack, and they
 * store the wanted tab index and path through static setters on MainFragment before that pop.
 */
package app.nav2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.welbevel.acetribe.main.MainNavDirections
import app.box.dialog.BoxOrderDialog
import app.base2.AppViewModel
import common.OrderRouter

class NavActionsImpl : OrderRouter() {

    override fun boxDirections(boxId: String?, themeId: String?, boxType: Int): NavDirections {
        return NavigationDirections.boxAction(boxId, themeId, boxType)
    }

    override fun logisticDirections(orderId: String, isMultiPack: Boolean): NavDirections {
        return NavigationDirections.logisticAction(orderId, isMultiPack)
    }

    /**
     * A negative index skips storing a pending tab, so only the pop happens; zero or any larger
     * value is stored first.
     */
    override fun backToMain(navController: NavController, index: Int) {
        if (index >= 0) MainFragment.setPendingTabIndex(index)
        NavHelper.navigateToMain(navController)
    }

    override fun openCategory(
        navController: NavController,
        searchPath: String?,
        initialParentCategory: Category?,
        initialFilterNew: Boolean,
        pageTitle: String?,
    ) {
        NavHelper.navigateToCategory(
            navController,
            searchPath,
            initialParentCategory,
            initialFilterNew,
            pageTitle,
        )
    }

    override fun openSearch(
        navController: NavController,
        initialName: String?,
        initialCategoryId: String?,
        pageTitle: String?,
        initialVertical: Boolean,
        verticalCategoryName: String?,
    ) {
        NavHelper.navigateToSearch(
            navController,
            initialName,
            initialCategoryId,
            pageTitle,
            initialVertical,
            verticalCategoryName,
        )
    }

    /**
     * Delegates to navigateToAd, which chooses the destination from ad.type alone; the fragment is
     * passed on so branches already on the main fragment can call it directly.
     */
    override fun openAd(navController: NavController, ad: Ad, context: Fragment?, user: User?) {
        NavHelper.navigateToAd(navController, ad, context)
    }

    override fun navigateToLogin(viewModel: AppViewModel, fragment: Fragment, action: () -> Unit) {
        // findNavController throws IllegalStateException when the fragment is not hosted inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(NavigationDirections.loginAction())
    }

    override fun showOrderDialog(fragment: Fragment) {
        // Uses the parent fragment manager, so the dialog is attached next to the calling fragment
        // rather than as its child.
        BoxOrderDialog.show(fragment.parentFragmentManager)
    }

    override fun loginDirections(): NavDirections {
        return NavigationDirections.loginAction()
    }

    override fun orderDetailDirections(detailId: String): NavDirections {
        // Only detailId is given by name, so the action's other arguments keep their generated
        // defaults.
        return NavigationDirections.orderAction(detailId = detailId)
    }

    override fun swapOrderDirections(orderId: String?): NavDirections {
        return NavigationDirections.swapOrderAction(orderId)
    }

    override fun openBoxDirections(orderId: String): NavDirections {
        return NavigationDirections.openBoxAction(orderId)
    }

    override fun unboxingRecordDirections(orderId: String?): NavDirections {
        return NavigationDirections.unboxingRecordAction(orderId)
    }

    override fun addressDirections(addressId: String?, requestKey: String?): NavDirections {
        return NavigationDirections.addressAction(addressId, requestKey)
    }

    override fun orderDirections(orderStatus: Int, detailId: String?): NavDirections {
        return NavigationDirections.orderAction(orderStatus, detailId)
    }

    override fun orderListDirections(position: Int): NavDirections {
        return NavigationDirections.orderAction()
    }

    override fun paymentDirections(req: OrderReq): NavDirections {
        // Taken from MainNavDirections rather than NavigationDirections, like the mall and box tab
        // actions used in navigateToAd.
        return MainNavDirections.paymentAction(req)
    }

    override fun mainDirections(): NavDirections {
        return NavigationDirections.mainAction()
    }

    override fun homeDirections(): NavDirections {
        // Returns the same main action as mainDirections, so both names lead to one destination.
        return NavigationDirections.mainAction()
    }

    override fun orderInfoDirections(orderId: String?): NavDirections {
        TODO("Not yet implemented")
    }

    override fun webDirections(title: String?, url: String): NavDirections {
        return NavigationDirections.webAction(title, url)
    }

    override fun breakdownDirections(orderId: String?): NavDirections {
        // toOrder is always true here, and orderId is passed by name, so any other arguments keep
        // their defaults.
        return NavigationDirections.breakdownAction(orderId = orderId, toOrder = true)
    }

    /**
     * Holds no state, so these helpers can be called without an instance, both from the overrides
     * above and directly.
     */
    companion object NavHelper {
        fun navigateToMain(navController: NavController) {
            // inclusive = false pops every destination above mainFragment but keeps it; if
            // mainFragment is not on the back stack, popBackStack returns false and nothing
            // changes.
            navController.popBackStack(R.id.mainFragment, false)
        }

        /**
         * Any ad.type not listed falls out of the when with no navigation. context is only used,
         * cast to MainFragment, when the current destination is already mainFragment; a null or
         * different fragment makes those calls do nothing.
         */
        fun navigateToAd(navController: NavController, ad: Ad, context: Fragment? = null) {
            // Dispatch on the ad's jump type
            when (ad.type) {
                // Type 1 opens the mall with the jump keyword as searchPath, no category and the
                // new filter off.
                1 -> {
                    ad.jump?.keyword.let {
                        navigateToCategory(navController, it, null, false, null)
                    }
                }

                // Type 4 passes the jump category with initialFilterNew true; navigateToCategory
                // then derives the ids from its level.
                4 -> {
                    navigateToCategory(navController, null, ad.jump?.category, true, null)
                }

                3 -> {
                    // Type 3 opens the mall with no keyword or category, only the new filter and
                    // the jump title as page title.
                    navigateToCategory(navController, null, null, true, ad.jump?.title)
                }

                5 -> {
                    // Types 5 and 9 navigate straight to the mall and box tab actions without
                    // checking the current destination.
                    navController.navigate(MainNavDirections.mallTabAction())
                }

                9 -> {
                    navController.navigate(MainNavDirections.boxTabAction())
                }

                8 -> {
                    // On the main fragment the user page is shown in place; anywhere else tab
                    // index 4 is stored and the stack is popped back to mainFragment.
                    val isOnMain =
                        navController.currentDestination?.id == R.id.mainFragment
                    if (isOnMain) {
                        (context as? MainFragment)?.showUserPage()
                    } else {
                        MainFragment.setPendingTabIndex(4)
                        navController.popBackStack(R.id.mainFragment, false)
                    }
                }

                2, 6 -> {
                    val isOnMain =
                        navController.currentDestination?.id == R.id.mainFragment
                    if (isOnMain) {
                        val mainFragment = context as? MainFragment
                        // The path is stored even when context is not a MainFragment and
                        // showBoxPage is skipped.
                        MainFragment.setPendingPath(ad.jump?.path)
                        mainFragment?.showBoxPage()
                    } else {
                        MainFragment.setPendingPath(ad.jump?.path)
                        // Off the main fragment, tab index 0 is stored along with the path before
                        // popping back.
                        MainFragment.setPendingTabIndex(0)
                        navController.popBackStack(R.id.mainFragment, false)
                    }
                }

                7 -> {
                    val isOnMain =
                        navController.currentDestination?.id == R.id.mainFragment
                    if (isOnMain) {
                        val mainFragment = context as? MainFragment
                        mainFragment?.showMallPage()
                    } else {
                        MainFragment.setPendingTabIndex(2)
                        navController.popBackStack(R.id.mainFragment, false)
                    }
                }

                // Behaves like type 7 with tab index 2; navigateToMain performs the same
                // popBackStack that type 7 writes out.
                30 -> {
                    val isOnMain =
                        navController.currentDestination?.id == R.id.mainFragment
                    if (isOnMain) {
                        val mainFragment = context as? MainFragment
                        mainFragment?.showMallPage()
                    } else {
                        MainFragment.setPendingTabIndex(2)
                        navigateToMain(navController)
                    }
                }

                31 -> {
                    val jumpInfo = ad.jump
                    // Type 31 opens search with only the jump keyword; every other search argument
                    // is left null or false.
                    navigateToSearch(
                        navController, // NavController
                        jumpInfo?.keyword, // initialName
                        null, // initialCategoryId = null
                        null, // pageTitle
                        false, // initialVertical
                        null, // verticalCategoryName
                    )
                }
            }
        }

        /**
         * Opens the mall destination; a level 2 category is split into its parent, used as the
         * selected category, and itself, used as the vertical.
         */
        fun navigateToCategory(
            navController: NavController,
            searchPath: String? = null,
            initialParentCategory: Category? = null,
            initialFilterNew: Boolean = false,
            pageTitle: String? = null,
        ) {
            // Example: level 2, id "b", parentId "a" gives initialCategoryId "a" and
            // verticalCategoryName "b"; any other level gives its own id and null; a null category
            // gives null for both.
            val initialCategoryId =
                if (initialParentCategory?.level == 2) initialParentCategory.parentId else initialParentCategory?.id
            val verticalCategoryName =
                if (initialParentCategory?.level == 2) initialParentCategory.id else null
            navController.navigate(
                NavigationDirections.mallAction(
                    initialCategoryId,
                    verticalCategoryName,
                    searchPath,
                    initialFilterNew,
                    pageTitle,
                )
            )
        }

        /**
         * Arguments are passed in the order melnoVikAction declares them.
         */
        fun navigateToSearch(
            navController: NavController,
            initialName: String? = null,
            initialCategoryId: String? = null,
            pageTitle: String? = null,
            initialVertical: Boolean = false,
            verticalCategoryName: String? = null,
        ) {
            // NavController.navigate, here and in navigateToCategory, throws
            // IllegalArgumentException if the action cannot be reached from the current
            // destination.
            navController.navigate(
                NavigationDirections.melnoVikAction(
                    initialName,
                    initialCategoryId,
                    pageTitle,
                    initialVertical,
                    verticalCategoryName,
                )
            )
        }
    }
}
