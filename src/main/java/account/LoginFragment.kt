/*
 * Collects a phone number and a code into one LoginReq that the layout edits through data binding,
 * and drives two actions from it. Tapping the countdown checks that the number is not blank, asks
 * the server for a code, and stops the countdown again if that request fails. Tapping login also
 * needs the agreement box ticked, sends a copy of the request through AccountViewModel, and on
 * success pops back to the screen below. Replies are observed with viewLifecycleOwner, so one that
 * arrives after the view is gone is not delivered, and requireBinding is only reached while the
 * view exists.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.LoginMobileBinding
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.welbevel.acetribe.R

/**
 * 手机号验证码登录: the start of login_navigation. Signs in and returns to where it was opened from.
 */
class LoginFragment : StatusBarFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not hold a
     * destroyed view.
     */
    private var binding: LoginMobileBinding? = null

    /**
     * Throws outside that window.
     */
    private fun requireBinding() = binding!!

    private val viewModel: AccountViewModel by viewModels { createDataFactory(this) }

    /** Two-way bound to the phone and code inputs. */
    private val loginReq = LoginReq()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginMobileBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.setLoginReq(loginReq)
        binding.countdownTimer.setOnClickListener { sendCode() }
        binding.loginButton.setOnClickListener { login() }
    }

    private fun sendCode() {
        val mobile = loginReq.mobile
        if (mobile.isNullOrBlank()) {
            ToastUtils.showShort(R.string.prompt_login_mobile_empty)
            return
        }
        // Started before the reply comes so the countdown shows at once; a failed reply cancels it
        // below, letting the user ask again.
        requireBinding().countdownTimer.start()
        viewModel.configRepo.sendVerificationCode(mobile).observe(viewLifecycleOwner) { resp ->
            if (!resp.isSuccess) {
                requireBinding().countdownTimer.cancel()
                ToastUtils.showShort(resp.message)
            }
        }
    }

    private fun login() {
        if (loginReq.mobile.isNullOrBlank()) {
            ToastUtils.showShort(R.string.prompt_login_mobile_empty)
            return
        }
        if (!requireBinding().agreementCheckBox.isChecked) {
            ToastUtils.showShort(R.string.prompt_login_unselected_agreement)
            return
        }
        // A copy, so text typed into the bound form while the call runs does not change the
        // request being sent.
        viewModel.mobileLogin(loginReq.copy()).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                findNavController().popBackStack()
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }
}
