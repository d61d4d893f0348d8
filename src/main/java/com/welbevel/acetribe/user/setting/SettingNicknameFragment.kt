/*
 * Lets the user edit their nickname in a form bound to the user request object held by the
 * SettingViewModel shared through the setting_navigation back stack entry. bindViewModel hands
 * that object to the binding once the view exists. saveNickname checks the nickname read from the
 * same object before asking the view model to change the user info. Success pops back to the
 * previous screen, and failure shows a toast.
 */
package com.welbevel.acetribe.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.ui.base.ColorFragment
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import app.databinding.BaseFormBinding
import app.ui.ext.createDataFactory
import app.navigation.SettingViewModel

class SettingNicknameFragment : ColorFragment() {

    private var binding: BaseFormBinding? = null

    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.setting_navigation)
    }

    private val viewModel: SettingViewModel by createViewModelLazy(SettingViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory })

    private val requireBinding get() = binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BaseFormBinding.inflate(inflater, container, false)
        requireBinding.butClear.setOnClickListener {
            requireBinding.etNickname.text = null
        }
        requireBinding.butSave.setOnClickListener {
            saveNickname()
        }
        return requireBinding.root
    }

    /**
     * 保存昵称
     */
    private fun saveNickname() {
        // Nickname must be 2 to 12 characters long
        if (viewModel.getUserReq().nickname.orEmpty().length !in 2..12) {
            // Reached when the length is outside 2..12: a null nickname counts as length 0 and
            // fails, a 1-character or 13-character one fails, and "ab" passes; no request is sent
            // in the failing case.
            requireBinding.etNickname.error =
                getString(R.string.prompt_setting_nickname_change_error)
            return
        }
        // Clears any error left by an earlier failed attempt before the request goes out.
        requireBinding.etNickname.error = null
        viewModel.changeUserInfo().observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                // Returns to whichever screen opened this form.
                findNavController().popBackStack()
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun bindViewModel() {
        // Called from onViewCreated, after onCreateView has set the binding, so requireBinding is
        // non-null here; the form starts with whatever values the shared request object already
        // holds.
        requireBinding.setUserReq(viewModel.getUserReq())
    }
}
