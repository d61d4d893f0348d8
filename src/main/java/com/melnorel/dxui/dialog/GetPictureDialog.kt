/*
 * Bottom-sheet dialog that lets the user pick a picture from the camera or from storage and hands
 * it back through the Fragment Result API. show() stores the caller's request key in the
 * arguments, and onAttach reads it and builds the image picker. When the picker's onImageReady
 * callback fires, it posts the path and Uri under that key and dismisses the dialog. Callers must
 * listen on the same key they passed to show(), which defaults to PICTURE_KEY.
 */
package com.melnorel.dxui.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.dialog2.BottomDialogFragment
import app.databinding3.DialogGetPictureBinding
import app.imagepicker.BaseImagePicker

class GetPictureDialog : BottomDialogFragment() {

    companion object {
        const val REQUEST_KEY = "com.melnorel.dxui.dialog_GetPictureDialog_key_request"
        const val PICTURE_KEY = "com.melnorel.dxui.dialog_GetPictureDialog_picture_key"

        fun show(fm: FragmentManager, requestKey: String = PICTURE_KEY) {
            GetPictureDialog().apply {
                arguments = Bundle().apply { putString(REQUEST_KEY, requestKey) }
            }.show(fm, "GetPictureDialog")
        }
    }

    private var binding: DialogGetPictureBinding? = null
    private lateinit var takePicture: BaseImagePicker
    private var requestKey: String = ""

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because binding is null
     * then.
     */
    private val requireBinding: DialogGetPictureBinding
        get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An empty key is used when the arguments lack one, such as when the dialog is not created
        // through show().
        requestKey = arguments?.getString(REQUEST_KEY) ?: ""
        takePicture = object : BaseImagePicker(this) {
            override fun onImageReady(uri: Uri, picture: String) {
                setFragmentResult(requestKey, Bundle().apply {
                    // Receivers read the path and Uri under these two literal keys, not under the
                    // companion constants.
                    putString("com.melnorel.douxiang.dialog.Picture_key_picture_path", picture)
                    putParcelable("com.melnorel.douxiang.dialog.Picture_key_picture_uri", uri)
                })
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGetPictureBinding.inflate(inflater, container, false)
        requireBinding.butCancel.setOnClickListener { dismiss() }
        requireBinding.butTakePic.setOnClickListener { openCamera() }
        requireBinding.butTakeFile.setOnClickListener { pickFromGallery() }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openCamera() {
        takePicture.apply {
            requestCameraPermission()
        }
    }

    private fun pickFromGallery() {
        takePicture.apply {
            requestStoragePermission()
        }
    }
}
