package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ForgetPasswordBinding
import app.ui.base.ColorFragment as BaseFragment

/**
 * 忘记密码
 */
class ForgetPasswordFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not hold a
     * destroyed view.
     */
    private var binding: ForgetPasswordBinding? = null

    /**
     * Throws outside that window.
     */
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

}
