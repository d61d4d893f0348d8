/*
 * Shows a box share page: share data loads from the view model into a loading layout, then the
 * user can send the share image to one of two platforms through the share SDK, copy the share
 * text, or save the image once storage permission is granted. A share that reports a result sets
 * shareRequested, and the next time the view resumes, checkShared turns that flag into one prize
 * request. A non-empty ticket other than "-1" opens a receive dialog whose result navigates to the
 * box screen with that ticket. shareData, filled by onShareInfoLoaded, feeds every action, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.welbevel.acetribe.share

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.base2.AppViewModel
import app.binding.adapter.BindingAdapters
import app.ui.base.ToolbarColorFragment
import app.databinding.BoxShareFragmentBinding
import app.dialog2.LoadingDialogFragment
import app.nav2.NavigationDirections
import emptyview.showResponse
import navhost.NavigationHelper
import app.imagepicker.PermissionHelper
import app.result.FragmentResultSender
import sharedialog.BoxShareReceiveDialog
import app.share.ShareViewModel
import app.ui.ext.createDataFactory
import kotlinx.coroutines.launch

class BoxShareFragment : ToolbarColorFragment() {

    private var _binding: BoxShareFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that touch the view
     * must run while it exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ShareViewModel by lazy {
        AppViewModel.createViewModel(this, createDataFactory(this), ShareViewModel::class.java)
    }

    /**
     * Stays null until a response with data arrives, so sharing, saving and the receive dialog
     * text depend on it having loaded.
     */
    private var shareData: BoxShare? = null
    private var progressDialog: LoadingDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoxShareFragmentBinding.inflate(inflater, container, false)

        binding.butWx.setOnClickListener {
            shareToPlatform(SHARE_MEDIA.WEIXIN)
        }
        binding.butWxCircle.setOnClickListener {
            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        binding.butCopy.setOnClickListener {
            // The confirmation toast is shown whether or not shareData has loaded.
            ClipboardUtils.copyText(shareData?.shareContent)
            ToastUtils.showShort(R.string.prompt_copy_finished)
        }
        binding.butSave.setOnClickListener {
            requestStoragePermission()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the data request so resume handling is already active on the first
        // resume.
        checkShared()
        // Shows progress until showResponse replaces it with the state derived from the response.
        binding.layout.showLoading()
        viewModel.getBoxShare().observe(viewLifecycleOwner, ::onShareInfoLoaded)
    }

    private fun onShareInfoLoaded(resp: ApiResp<BoxShare>) {
        binding.layout.showResponse(resp)
        shareData = resp.data
        // Both images are bound even when data is null, so setUrl receives null in that case.
        BindingAdapters.setUrl(binding.imgBg, resp.data?.bgImgUrl)
        BindingAdapters.setUrl(binding.imgShare, shareData?.shareImg)
    }

    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            // Hides the share image when a share starts; only the animation start listener makes
            // it visible again.
            binding.imgShare.isVisible = false
        }

        override fun onResult(platform: SHARE_MEDIA) {
            // Only a reported result marks the share for a reward; errors and cancels leave the
            // flag false.
            shareRequested = true
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // A message containing this fixed text is replaced by exactly that text; any other
            // error shows its raw message.
            if(t.message?.contains("没有安装应用") == true){
                ToastUtils.showShort("没有安装应用")
            } else {
                ToastUtils.showShort(t.message)
            }
            progressDialog?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA) {

        }

    }

    private fun shareToPlatform(platform: SHARE_MEDIA) {
        // Nothing is shown or started while the share data is missing.
        if (shareData == null) return
        // Kept in a field so onError or the next resume can dismiss it.
        progressDialog = LoadingDialogFragment.show(parentFragmentManager)
        // Cleared first so a result from an earlier share cannot trigger a reward for this one.
        shareRequested = false
        shareData?.let {
            val umImage = UMImage(requireActivity(), it.shareImg)
            ShareAction(requireActivity())
                .setPlatform(platform)
                .withMedia(umImage)
                .setCallback(shareListener)
                .share()
        }
    }

    private var shareRequested = false

    // Every time the view resumes (e.g. back from the share app), close the progress
    // dialog and, if a share has completed, request the share reward once.
    private fun checkShared() {
        lifecycleScope.launch {
            // The block runs each time the view enters RESUMED. Clearing the flag before observing
            // means one completed share yields one prize request, even if the view resumes again
            // later.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                progressDialog?.dismiss()
                if (shareRequested) {
                    shareRequested = false
                    viewModel.getBoxSharePrize().observe(
                        viewLifecycleOwner,
                        ::onShareResponse
                    )
                }
            }
        }
    }

    private fun onShareResponse(resp: ApiResp<*>) {
        // For example, "123" shows the receive dialog and waits for its result, while null, "" or
        // "-1" show the empty-prize toast.
        val ticketId = resp.data as String?
        if(!ticketId.isNullOrEmpty() && ticketId != "-1") {
            BoxShareReceiveDialog.show(childFragmentManager, shareData?.receiveContent)
            // Registered after the dialog is shown; the navigation uses this ticketId once the
            // dialog sends its result.
            observeReceiveResult(ticketId)
        } else {
            ToastUtils.showShort(R.string.prompt_box_share_receive_empty)
        }
    }

    private fun observeReceiveResult(ticketId: String) {
        FragmentResultSender.setResultListener(
            this, "com.melnorel.douxiang.share.dialog_request_key"
        ) { key, _ ->
            if (key == "com.melnorel.douxiang.share.dialog_request_key") {
                NavigationHelper
                    .findNavController(this)
                    .navigate(NavigationDirections.openBoxAction(ticketId))
            }
        }
    }

    private fun requestStoragePermission() {
        val url = shareData?.shareImg
        // Permission is requested only when there is an image URL to save.
        if (!url.isNullOrEmpty()) {
            launchPermissions(PermissionHelper.storagePermissions)
        }
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        // contentEquals compares elements in order, so saving starts only when the granted array
        // matches this.perms exactly.
        if (this.perms.contentEquals(perms)) {
            saveShareImage()
        }
    }

    private fun saveShareImage() {
        val url = shareData?.shareImg ?: return
        // The dialog is shown on childFragmentManager and passed to the callback, which dismisses
        // it when the download reports.
        LoadingDialogFragment.show(
            childFragmentManager,
            getString(R.string.prompt_box_share_download_share_img)
        ).let { dialog ->
            viewModel.downloadShareImg(url).also { liveData ->
                liveData.observe(viewLifecycleOwner) {
                    onImageDownloaded(dialog, it)
                }
            }
        }
    }

    private fun onImageDownloaded(dialog: LoadingDialogFragment, filePath: String?) {
        dialog.dismiss()
        // A null path means the download failed; otherwise the path is formatted into the success
        // message.
        if (filePath != null) {
            ToastUtils.showShort(
                getString(
                    R.string.prompt_box_share_download_share_Img_success,
                    filePath
                )
            )
        } else {
            ToastUtils.showShort(R.string.prompt_box_share_download_share_img_fail)
        }
    }

    private fun playShareAnimation(platform: SHARE_MEDIA) {
        // The scale is 0 at the start and reaches 1 at fraction 0.4, then holds. With 1400 ms, the
        // image grows for 560 ms and stays full size for 840 ms.
        val scale0 = Keyframe.ofFloat(0f, 0f)
        val scale1 = Keyframe.ofFloat(0.4f, 1f)
        val scale2 = Keyframe.ofFloat(1f, 1f)
        val scaleXHolder = PropertyValuesHolder.ofKeyframe("scaleX", scale0, scale1, scale2)
        val scaleYHolder = PropertyValuesHolder.ofKeyframe("scaleY", scale0, scale1, scale2)

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.imgShare,
            scaleXHolder, scaleYHolder
        )

        animator.duration = 1400
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Makes the image visible again after the share listener's onStart hid it.
                    binding.imgShare.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The share begins only after the animation has run.
                    shareToPlatform(platform)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
        animator.start()
    }
}
