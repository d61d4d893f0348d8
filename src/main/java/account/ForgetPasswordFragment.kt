/*
 * First step of password recovery: the user asks for a verification code for a mobile number, then
 * moves on to the reset screen with the number and the code. The code button starts its countdown
 * before the request is sent and cancels it if the response fails. The next button passes the raw
 * text of both fields as navigation arguments under the keys mobile and code, and the reset screen
 * reads them back by those keys.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ForgetPasswordBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.ColorFragment as BaseFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R

/**
 * 忘记密码
 */
class ForgetPasswordFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; it is cleared so the fragment does not
     * keep a destroyed view.
     */
    private var binding: ForgetPasswordBinding? = null

    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgetPasswordBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val viewModel: AccountViewModel by viewModels { createDataFactory(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.butTimer.setOnClickListener {
            val mobile = binding.etMobile.text.toString()
            // A blank number is empty or whitespace only; in that case no request is sent and the
            // timer does not start.
            if (mobile.isBlank()) {
                ToastUtils.showShort(R.string.prompt_login_mobile_empty)
                return@setOnClickListener
            }
            binding.butTimer.start()
            viewModel.configRepo.sendVerificationCode(mobile).observe(viewLifecycleOwner) { resp ->
                if (!resp.isSuccess) {
                    binding.butTimer.cancel()
                    ToastUtils.showShort(resp.message)
                }
            }
        }
        binding.butNext.setOnClickListener {
            findNavController().navigate(
                R.id.action_forgetPasswordFragment_to_resetPasswordFragment,
                bundleOf("mobile" to binding.etMobile.text.toString(), "code" to binding.etCode.text.toString())
            )
        }
    }
}
