package common

import app.base2.AppViewModel
import app.ui.dialog.UserDialogs

/** The swap screens' customer-service entry: the member's service dialog, once the member is known. */
fun contactCustomerService(viewModel: AppViewModel) {
    viewModel.currentUser?.let { UserDialogs.showContactDialog(it) }
}
