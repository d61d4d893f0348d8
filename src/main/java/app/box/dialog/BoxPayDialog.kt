package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.animation.OpenBoxViewModel
import app.databinding.DialogBoxPayBinding
import app.dialog2.BottomDialogFragment
import app.fragment.FragmentResultSender
import app.ui.ext.createDataFactoryOf
import format.PriceFormatter
import com.welbevel.acetribe.R

class BoxPayDialog : BottomDialogFragment() {

    private var binding: DialogBoxPayBinding? = null

    /**
     * Same activity-scoped view model as BoxOrderDialog, so getFinalPrice reflects the
     * updateOrderPrice call made there before this dialog is shown.
     */
    private val viewModel by activityViewModels<OpenBoxViewModel>(factoryProducer = { createDataFactoryOf(this) })

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onPaymentCheckChanged(buttonView, isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.NullAnimationBottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBoxPayBinding.inflate(inflater, container, false).also {
            it.dismissButton.setOnClickListener(this::onCancelClicked)
            it.okButton.setOnClickListener(this::onConfirmClicked)
            it.aliCheckBox.setOnCheckedChangeListener(checkedChangeListener)
            it.wxCheckBox.setOnCheckedChangeListener(checkedChangeListener)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.amountText.text = PriceFormatter.format(viewModel.getFinalPrice())
    }

    /**
     * Only checking a box reacts, so both boxes can end up unchecked. Unchecking the other box
     * fires this listener again with checked false, which does nothing.
     */
    private fun onPaymentCheckChanged(v: View, checked: Boolean) {
        if (checked) {
            when (v.id) {
                R.id.checkbox_ali -> {
                    if (binding!!.wxCheckBox.isChecked) {
                        binding!!.wxCheckBox.isChecked = false
                    }
                }
                R.id.checkbox_wx -> {
                    if (binding!!.aliCheckBox.isChecked) {
                        binding!!.aliCheckBox.isChecked = false
                    }
                }
            }
        }
    }

    private fun onConfirmClicked(v: View) {
        submitPayResult()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun submitPayResult() {
        // Sent before dismiss. BoxOrderDialog tests both the key and a true boolean stored under
        // that same key.
        FragmentResultSender.send(this, REQUEST_KEY, Bundle().apply { putBoolean(REQUEST_KEY, true) })
        dismiss()
    }

    companion object {
        /**
         * Shared with BoxOrderDialog for listen, clear, and the boolean flag in the result bundle.
         */
        const val REQUEST_KEY = "com.welbevel.acetribe.box.pay.BoxPayDialog_key_pay"

        fun show(fm: FragmentManager) {
            BoxPayDialog().show(fm, "BoxPayDialog")
        }
    }
}
