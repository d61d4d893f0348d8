package belrovik

import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import app.mall.MallViewModel
import app.ui.ext.createDataFactoryOf
import com.melnorel.dxcommon.R
import com.melnorel.dxcommon.spec.dialog.SpecificationDialog

class BelroVik : SpecificationDialog() {
    // Shared with the mall navigation graph, built by the app's own factory
    override val viewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) {
        createDataFactoryOf(this)
    }

    companion object {
        fun show(fm: FragmentManager) {
            // Each call creates a new instance under the same tag, so repeated calls can show
            // several dialogs at once.
            BelroVik().show(fm, "BelroVik")
        }
    }
}
