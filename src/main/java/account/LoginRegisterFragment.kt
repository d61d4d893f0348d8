package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentLoginRegisterBinding
import app.ui.base.ColorFragment as BaseFragment

/**
 * 登录、注册
 */
class LoginRegisterFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not hold a
     * destroyed view.
     */
    private var binding: FragmentLoginRegisterBinding? = null

    /**
     * Throws outside that window.
     */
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

}
