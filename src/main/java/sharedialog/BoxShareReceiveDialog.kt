/*
 * Offers a shared box in a titleless dialog: show() passes the box image URL through arguments,
 * the view displays it in imgBox, and the receive button reports back to the caller through a
 * fragment result under REQUEST_KEY before closing the dialog.
 */
package sharedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.adapter.BindingAdapters
import app.databinding.DialogBoxShareReceiveBinding
import app.dialog2.BaseDialogFragment
import app.result.FragmentResultSender
import com.melnorel.dxui.R

class BoxShareReceiveDialog : BaseDialogFragment() {
    companion object {
        const val REQUEST_KEY = "com.melnorel.douxiang.share.dialog_request_key"
        const val ARG_BOX_URL = "com.melnorel.douxiang.share.dialog_key_box_url"
        fun show(fm: FragmentManager, url: String?) {
            BoxShareReceiveDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_BOX_URL, url)
                }
            }.show(fm, "BoxShareReceiveDialog")
        }
    }

    private var binding: DialogBoxShareReceiveBinding? = null

    private var boxUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.ReceiveBoxDialog)
        // Reading from arguments rather than a field means the URL survives the dialog being
        // recreated by the system.
        boxUrl = arguments?.getString(ARG_BOX_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogBoxShareReceiveBinding.inflate(inflater, container, false)
        binding!!.butReceive.setOnClickListener { onConfirmClick(it) }

        // boxUrl is already set at this point because onCreate runs before onCreateView.
        BindingAdapters.setUrl(binding!!.imgBox,boxUrl)
        return binding!!.root
    }


    fun onConfirmClick(view: View) {
        // The bundle is empty: the result only signals that the button was pressed, so listeners
        // can rely on the key alone.
        FragmentResultSender.sendResult(this, REQUEST_KEY, Bundle())
        dismiss()
    }
}
