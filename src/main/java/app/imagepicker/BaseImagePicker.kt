/*
 * Wraps camera capture and gallery picking for a fragment behind a single permission request. The
 * subclass calls requestCameraPermission or requestStoragePermission, and the permission result
 * chooses which launcher to start. A successful result reaches onImageReady with both a Uri and a
 * file path, while a failed or empty result reaches onTakePictureCancelled. The three launchers
 * are registered in property initializers, so the picker has to be built while the fragment is
 * still being created, as AndroidX requires.
 */
package app.imagepicker

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import java.io.File

abstract class BaseImagePicker(protected val fragment: Fragment) {
    /**
     * Holds the absolute path of the temp file handed to the camera. It is set when the camera
     * launches and read back in cameraLauncher, because TakePicture only reports a success
     * boolean.
     */
    private var currentTakePicture: String? = null

    private val permissionLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            handlePermissionResult(it)
        }

    private val cameraLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success && currentTakePicture != null) {
                // A null path means launchCamera failed to start the camera, and that case falls
                // through to the cancel branch.
                val fromFile = Uri.fromFile(File(currentTakePicture!!))
                onImageReady(fromFile, currentTakePicture!!)
            } else {
                onTakePictureCancelled()
            }
        }

    private val galleryLauncher =
        fragment.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { picture ->
            if (picture == null) {
                onTakePictureCancelled()
                return@registerForActivityResult
            }

            // Converts the returned content Uri to a local File; if that fails, the code after the
            // elvis reports a cancel.
            val realFile= UriUtils.uri2File(picture)

            realFile?.let {

                // This may rename the file to add an extension from the resolver's MIME type, so
                // the path passed on can differ from the file's original name.
                val filePath =
                    PictureFiles.ensureImageExtension(
                        it,
                        fragment.requireActivity().contentResolver.getType(picture)
                    )
                if (filePath != null) {
                    onImageReady(picture, filePath)
                } else {
                    onTakePictureCancelled()
                }
            } ?: {
                onTakePictureCancelled()
            }()
        }

    fun handlePermissionResult(map: Map<String, Boolean>) {
        // The camera check comes first. A storage-only result has no CAMERA key, and allGranted
        // treats a missing key as denied, so it falls to the second branch. If neither set is
        // fully granted, nothing is launched and no callback fires.
        when {
            PermissionHelper.allGranted(map, PermissionHelper.cameraPermissions) -> {
                this.currentTakePicture = ImagePicker.launchCamera(fragment.requireActivity(), cameraLauncher)

            }

            PermissionHelper.allGranted(map, PermissionHelper.storagePermissions) -> {
                ImagePicker.pickImage(galleryLauncher)
            }
        }
    }

    fun requestCameraPermission(){
        permissionLauncher.launch(PermissionHelper.cameraPermissions)
    }

    fun requestStoragePermission(){
        permissionLauncher.launch(PermissionHelper.storagePermissions)
    }

    abstract fun onImageReady(uri:Uri, filePath: String)

    open fun onTakePictureCancelled(){}
}
