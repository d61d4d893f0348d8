package app.ui.dialog2

import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.swap.SwapViewModel
import app.ui.ext.createDataFactory
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.SwapSpecificationDialog

class BelroVik : SwapSpecificationDialog() {

  // Scoped to the swap navigation graph so the view model is shared across its screens
  override val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
    createDataFactory(this)
  }

  /**
   * Runs on every construction, including when the framework recreates the dialog, so every
   * instance starts with setDiffPriceVisible(false).
   */
  init {
    setDiffPriceVisible(false)
  }

  companion object {
    fun show(fm: FragmentManager) {
      // A fresh instance with no arguments each time.
      BelroVik()
        .show(fm, "BelroVik")
    }
  }
}
