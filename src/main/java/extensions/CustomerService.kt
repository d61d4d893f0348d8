package extensions

import androidx.fragment.app.Fragment
import app.base2.AppViewModel
import app.ui.dialog.UserDialogs

/**
 * Opens the customer-service chat for the signed-in member of [viewModel]; nothing happens when no
 * member is signed in.
 */
fun Fragment.openChat(viewModel: AppViewModel) {
    viewModel.currentUser?.let { UserDialogs.showContactDialog(it) }
}
