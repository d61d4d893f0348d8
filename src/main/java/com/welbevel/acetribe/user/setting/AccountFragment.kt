/*
 * Shows the signed-in user's account page and lets them change their avatar. The view model is
 * scoped to the setting navigation graph's back stack entry. Each user emission is bound to the
 * layout and also copied into the view model's request object. Tapping the avatar row opens a
 * picture dialog whose result starts a crop; the crop result arrives in onActivityResult and is
 * sent through changeUserAvatar, with a toast only if that call fails. The other rows navigate to
 * further setting and account destinations.
 */
package com.welbevel.acetribe.user.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import app.databinding.FragmentAccountBinding
import app.imagepicker.ImagePicker
import com.welbevel.acetribe.main.MainNavDirections
import app.navigation.AccountNavActions
import app.navigation.SettingNavActions
import app.navigation.SettingViewModel
import app.ui.base.ColorFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.db.entity.User
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.yalantis.ucrop.UCrop
import navhost.NavigationHelper

class AccountFragment : ColorFragment() {

    private var _binding: FragmentAccountBinding? = null
    private val binding get() = _binding!!


    // Shared with the other screens of the setting navigation graph.
    private val viewModelLazy: Lazy<SettingViewModel> = run {
        // The back stack lookup is deferred, so the graph entry is fetched only when the view
        // model is first read, by which time the fragment sits inside the navigation graph.
        val navControllerLazy = lazy {
            NavigationHelper.from(this@AccountFragment).getBackStackEntry(R.id.setting_navigation)
        }
        // Uses the app's data factory, and falls back to the graph entry's default factory when
        // createDataFactory returns null.
        createViewModelLazy(
            SettingViewModel::class,
            {
                navControllerLazy.value.viewModelStore
            },
            factoryProducer = {
                createDataFactory() ?: navControllerLazy.value.defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Reading this property triggers the lazy creation above.
     */
    private val viewModel: SettingViewModel
        get() {
            return viewModelLazy.value
        }

    private fun showErrorToast(resp: ApiResp<*>) {
        // Successful responses stay silent; only a failure shows its message.
        if (!resp.isSuccess) {
            ToastUtils.showShort(resp.message)
        }
    }

    private fun openProfileEdit(v: View) {
        NavigationHelper.from(this).navigate(SettingNavActions.defaultAction())
    }

    private fun openAccountSettings(v: View) {
        NavigationHelper.from(this).navigate(AccountNavActions.settingNicknameAction())
    }

    private fun onAvatarClick(v: View) {
        showAvatarPicker()
    }

    /**
     * Navigates to the delete-account destination; the logout row also routes here.
     */
    fun openLogin() {
        NavigationHelper.from(this).navigate(AccountNavActions.deleteAccountAction())
    }

    private fun onLogoutClick(v: View) {
        openLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a crop result with RESULT_OK is handled; other request or result codes are ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing output URI leaves the avatar unchanged.
            val resultUri = if (data == null) null else UCrop.getOutput(data)
            resultUri?.let {
                // Each completed crop adds another observer on the returned LiveData, tied to the
                // view lifecycle.
                viewModel.changeUserAvatar(it).observe(viewLifecycleOwner) {
                    showErrorToast(it)
                }
            }
        }
    }

    private fun bindUser(user: User?) {
        binding.user = user
        // Keeps the request held by the graph-scoped view model in step with the latest nickname
        // and avatar.
        viewModel.getUserReq().nickname = user?.nickname
        viewModel.getUserReq().headUrl = user?.avatar
    }

    private fun observeUser() {
        viewModel.getUser().observe(viewLifecycleOwner) {
            bindUser(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)

        binding.textAccount.setOnClickListener(::openProfileEdit)
        binding.layoutThird.setOnClickListener(::openAccountSettings)
        binding.layoutFirst.setOnClickListener(::onAvatarClick)
        binding.layoutSecond.setOnClickListener(::onLogoutClick)

        return binding.root
    }

    fun showAvatarPicker() {
        // The same class name is passed to the dialog and used as the result key listened for
        // below.
        NavigationHelper.from(this).navigate(MainNavDirections.actionPictureDialog(AccountFragment::class.java.name))

        // The picked picture comes back as a fragment result and is then cropped.
        setFragmentResultListener(AccountFragment::class.java.name) { requestKey, bundle ->
            if (requestKey == javaClass.name) {
                // Both the path and the URI must be present, but only the URI is passed on to the
                // crop.
                val picturePath = bundle.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")
                val pictureUri = bundle.getParcelable<Uri>("com.melnorel.douxiang.dialog.Picture_key_picture_uri")
                if (picturePath != null && pictureUri != null) {
                    ImagePicker.startCrop(this, pictureUri)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started here because it observes with viewLifecycleOwner and bindUser writes to the
        // binding.
        observeUser()
    }
}
