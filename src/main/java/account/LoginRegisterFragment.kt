/*
 * Registration screen: sends a registration SMS code to the entered mobile and submits mobile,
 * code and password as a RegisterReq. Both actions get a fresh LiveData from AccountViewModel and
 * observe it with viewLifecycleOwner, so a response that arrives after the view is destroyed is
 * not delivered. A successful registration pops this fragment off the back stack, and a failure
 * shows the server message.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentLoginRegisterBinding
import app.ui.base.ColorFragment as BaseFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.RegisterReq
import com.welbevel.acetribe.R

/**
 * 登录、注册
 */
class LoginRegisterFragment : BaseFragment() {

    private var binding: FragmentLoginRegisterBinding? = null

    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginRegisterBinding.inflate(inflater, container, false)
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
        binding.timerCode.setOnClickListener {
            val mobile = binding.editMobile.text.toString()
            if (mobile.isBlank()) {
                ToastUtils.showShort(R.string.prompt_login_mobile_empty)
                return@setOnClickListener
            }
            // The countdown starts before the response arrives; the observer below stops it only
            // when the request fails.
            binding.timerCode.start()
            viewModel.sendRegisterSms(mobile).observe(viewLifecycleOwner) { resp ->
                if (!resp.isSuccess) {
                    binding.timerCode.cancel()
                    ToastUtils.showShort(resp.message)
                }
            }
        }
        binding.btnRegister.setOnClickListener {
            // Only the agreement box is checked before sending; an empty mobile, code or password
            // is sent as an empty string.
            if (!binding.checkAgreement.isChecked) {
                ToastUtils.showShort(R.string.prompt_login_unselected_agreement)
                return@setOnClickListener
            }
            val req = RegisterReq(
                binding.editMobile.text.toString(),
                binding.editCode.text.toString(),
                binding.editPassword.text.toString(),
            )
            // Each tap sends its own request and attaches its own observer.
            viewModel.register(req).observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) findNavController().popBackStack() else ToastUtils.showShort(resp.message)
            }
        }
    }
}
