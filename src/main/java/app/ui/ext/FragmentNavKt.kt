/*
 * Fragment extension helpers that use the view model's isVip flag to decide on an action and that
 * send navigation through OrderRouter with the fragment's NavController. runIfLoggedIn and
 * openPayPage run their action at once when isVip is true and otherwise go to login. The search,
 * category and product-list helpers only reshape their arguments into OrderRouter calls.
 * findNavController needs the fragment to be attached to a navigation host, so call these only
 * while it is.
 */
package app.ui.ext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.base2.AppViewModel
import app.base2.BaseApplication
import app.base2.DataFactory
import app.dialog2.BaseDialogFragment
import app.ui.base.StatusBarFragment
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import app.ui.dialog.UserDialogs
import common.OrderRouter

fun Fragment.runIfLoggedIn(viewModel: AppViewModel, onSuccess: () -> Unit) {
    if (viewModel.isVip) {
        onSuccess()
    } else {
        OrderRouter.requireLogin(viewModel, this, onSuccess)
    }
}

fun StatusBarFragment.createDataFactory() =
    DataFactory(requireActivity().application as BaseApplication)

fun BaseDialogFragment.createDataFactoryOf() =
    DataFactory(requireActivity().application as BaseApplication)


/// region --- Navigation Navigates

/// Recharge Pays
fun Fragment.openPayPage(
    viewModel: AppViewModel,
    channel: String? = null,
    actualPrice: String? = null
) {
    if (viewModel.isVip) {
        // If isVip is true but currentUser is null, nothing happens: no dialog is shown and there
        // is no login navigation.
        viewModel.currentUser?.let {
            UserDialogs.showPay(it, channel, actualPrice)
        }
    } else {
        findNavController().navigate(
            OrderRouter.loginDirections()
        )
    }
}
/// 跳转到广告详情
/// Navigate To The Ad Details.
fun Fragment.openAdDetail(ad: Ad, viewModel: AppViewModel) {
    OrderRouter.navigateToAd(
        findNavController(),
        ad,
        parentFragment,
        viewModel.currentUser
    )
}

fun Fragment.openCategory(
    category: Category?,
    noCondition: Boolean = true
) {
    OrderRouter.navigateToSearch(
        findNavController(),
        category = category,
        showResult = noCondition
    )
}

fun Fragment.openSearch(key: String?) {
    OrderRouter.navigateToSearch(findNavController(), key)
}

fun Fragment.openSearchResult(key: String? = null) {
    // The same key is passed twice, once by position and once as searchText, with showResult set
    // to true.
    OrderRouter.navigateToSearch(
        findNavController(),
        key,
        showResult = true,
        searchText = key
    )
}

fun Fragment.openCategoryList(
    categoryByParent: Category?
) {
    // A level-2 category opens as its parent id with its own id as the sub-category. Any other
    // category opens by its own id with no sub-category, and null passes null for both. For
    // example, level 2 with id "7" and parentId "3" gives ("3", "7").
    openProductList(
        if (categoryByParent != null && categoryByParent.level == 2)
            categoryByParent.parentId
        else categoryByParent?.id,
        if (categoryByParent != null && categoryByParent.level == 2)
            categoryByParent.id
        else null
    )
}

fun Fragment.openProductList(
    categoryOfNews: String?,
    famousCodeOfType: String?,
    keysOfDes: String? = null,
    noReq: Boolean = true
) {
    OrderRouter.navigateToProductList(
        findNavController(),
        categoryId = categoryOfNews,
        subCategoryId = famousCodeOfType,
        showResult = noReq,
        searchText = keysOfDes
    )
}

fun Fragment.openList(key: String?) {
    OrderRouter.navigateToProductList(findNavController(), key)
}

fun Fragment.openListWithKeyword(key: String? = null) {
    // The same pattern as openSearchResult: the key goes in by position and again as searchText,
    // with results shown at once.
    OrderRouter.navigateToProductList(
        findNavController(),
        key,
        showResult = true,
        searchText = key
    )
}
/// endregion
