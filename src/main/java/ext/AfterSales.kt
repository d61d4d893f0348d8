package ext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.base2.AppViewModel
import app.nav2.NavigationDirections

/**
 * Opens the member's after-sale applications; [viewModel] is the caller's screen model, kept for the
 * signed-in member the applications belong to.
 */
fun openAfterSalesPage(fragment: Fragment, viewModel: AppViewModel) {
    fragment.findNavController().navigate(NavigationDirections.afterSaleAction())
}
