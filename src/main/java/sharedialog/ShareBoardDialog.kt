/*
 * Presents a bottom sheet of four share choices and returns the chosen one to the caller as a
 * fragment result. Each button's click handler maps to one of the OPTION constants, and sendResult
 * packs that number into a bundle, sends it under REQUEST_KEY, then dismisses the sheet.
 */
package sharedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.ShareDialogBinding
import app.dialog2.BottomDialogFragment
import app.result.FragmentResultSender

class ShareBoardDialog : BottomDialogFragment() {
    companion object {
        const val REQUEST_KEY = "com.melnorel.douxiang.share.dialog.request_key"
        /**
         * Result codes follow button order: butWx 1, butWxCircle 2, butSave 3, butCopy 4.
         */
        const val OPTION_1 = 1
        const val OPTION_2 = 2
        const val OPTION_3 = 3
        const val OPTION_4 = 4
        fun show(fm: FragmentManager) {
            ShareBoardDialog().show(fm, "ShareBoardDialog")
        }
    }

    private var _binding: ShareDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ShareDialogBinding.inflate(inflater, container, false)
        binding.butWx.setOnClickListener { onOption1Click(it) }
        binding.butWxCircle.setOnClickListener { onOption2Click(it) }
        binding.butSave.setOnClickListener { onOption3Click(it) }
        binding.butCopy.setOnClickListener { onOption4Click(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onOption1Click(view: View) {
        sendResult(OPTION_1)
    }

    fun onOption2Click(view: View) {
        sendResult(OPTION_2)

    }

    fun onOption3Click(view: View) {
        sendResult(OPTION_3)
    }

    fun onOption4Click(view: View) {
        sendResult(OPTION_4)
    }

    private fun sendResult(type: Int) {
        val bundle = Bundle().apply {
            // The same string serves as both the request key and the bundle key holding the
            // option, so tapping butCopy sends a bundle where REQUEST_KEY maps to 4.
            putInt(REQUEST_KEY, type)
        }
        FragmentResultSender.sendResult(this, REQUEST_KEY, bundle)
        dismiss()
    }
}
