package ext

import app.ui.dialog.UserDialogs
import order.OrderViewModel

/** The points-order screens' customer-service entry: the member's service dialog, once the member is known. */
fun startCustomerService(viewModel: OrderViewModel) {
    viewModel.getUser().value?.let { UserDialogs.showContactDialog(it) }
}

/** The breakdown list's customer-service entry: the signed-in member's service dialog. */
fun startCustomerService(viewModel: app.base2.AppViewModel) {
    viewModel.currentUser?.let { UserDialogs.showContactDialog(it) }
}
