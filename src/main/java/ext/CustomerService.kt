package ext

import app.ui.dialog.UserDialogs
import order.OrderViewModel

/** The points-order screens' customer-service entry: the member's service dialog, once the member is known. */
fun startCustomerService(viewModel: OrderViewModel) {
    viewModel.getUser().value?.let { UserDialogs.showContactDialog(it) }
}
