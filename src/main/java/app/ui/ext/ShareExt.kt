package app.ui.ext

import android.content.Intent
import androidx.fragment.app.Fragment
import app.base2.AppViewModel

/**
 * Shares a product's page: a signed-in member hands [shareUrl] to the apps that take text (the
 * system's share sheet); anyone else goes to the login first. Nothing happens without a URL.
 */
fun Fragment.shareProduct(viewModel: AppViewModel, shareUrl: String?) {
    shareUrl ?: return
    runIfLoggedIn(viewModel) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl)
        startActivity(Intent.createChooser(send, null))
    }
}
