/*
 * Final step of password recovery: checks that the two password fields match, then sends a
 * ResetPwdReq built from the mobile and code passed in as arguments plus the new password. On
 * success it pops the back stack to the login destination and keeps that destination; on failure
 * it shows the server message.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ResetPasswordFragmentBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.ColorFragment as BaseFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.ResetPwdReq
import com.welbevel.acetribe.R

/**
 * 重置密码
 */
class ResetPasswordFragment : BaseFragment() {

    private var binding: ResetPasswordFragmentBinding? = null

    private fun requireBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPasswordFragmentBinding.inflate(inflater, container, false)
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
        binding.butNext.setOnClickListener {
            val password = binding.etPassword.text.toString()
            // The check is exact string equality, so extra spaces or different letter case count
            // as a mismatch. Two empty fields match and pass.
            if (password != binding.etPasswordVerify.text.toString()) {
                ToastUtils.showShort(R.string.prompt_reset_password_mismatch)
                return@setOnClickListener
            }
            // requireArguments throws if the fragment was opened without arguments; a key that is
            // not present reads as null.
            val args = requireArguments()
            val req = ResetPwdReq(args.getString("mobile"), args.getString("code"), password)
            viewModel.resetPassword(req).observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    // Passing false keeps loginFragment itself on the stack and removes only the
                    // screens above it.
                    findNavController().popBackStack(R.id.loginFragment, false)
                } else {
                    ToastUtils.showShort(resp.message)
                }
            }
        }
    }
}
