/*
 * Shows a picture-source choice and returns the picked image to the caller through the fragment
 * result API. The picker is created in onAttach, so it exists before any button can use it. The
 * camera and gallery buttons only ask the picker for permission. The picker's onImageReady
 * callback sends the path and URI under the request key from the navigation arguments. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.welbevel.acetribe.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.dialog2.BottomDialogFragment as BaseDialog
import app.databinding3.DialogGetPictureBinding
import app.dialog2.GetPictureDialogArgs
import app.dialog2.PictureDialogKeys
import app.imagepicker.BaseImagePicker

class GetPictureDialog : BaseDialog() {
    private lateinit var takePicture: BaseImagePicker
    private val args: GetPictureDialogArgs by navArgs()
    private var binding: DialogGetPictureBinding? = null
    /**
     * Throws if called before onCreateView or after onDestroyView, because binding is null outside
     * that span.
     */
    private fun getBinding() = binding!!

    private fun openCamera() {
        takePicture.requestCameraPermission()
    }

    private fun openGallery() {
        takePicture.requestStoragePermission()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands the chosen picture back under the caller's request key, then closes the dialog
        takePicture = object : BaseImagePicker(this) {
            override fun onImageReady(uri: Uri, picture: String) {
                setFragmentResult(args.requestKey, Bundle().apply {
                    putString(PictureDialogKeys.PICTURE_PATH_KEY, picture)
                    putParcelable(PictureDialogKeys.PICTURE_URI_KEY, uri)
                })
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogGetPictureBinding.inflate(inflater, container, false)
        getBinding().butCancel.setOnClickListener {
            dismiss()
        }
        getBinding().butTakePic.setOnClickListener {
            openCamera()
        }
        getBinding().butTakeFile.setOnClickListener {
            openGallery()
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its destroyed view.
        binding = null
    }
}
