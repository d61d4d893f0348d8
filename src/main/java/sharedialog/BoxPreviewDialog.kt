/*
 * Shows a share preview image in a titleless dialog. show() stores the image URL in the fragment
 * arguments, onCreate reads it back and applies the dialog style, onCreateView inflates the
 * binding, and onViewCreated has Glide load the URL into previewImage with a listener attached.
 * The URL, binding and listener are shared across these callbacks, so they depend on that
 * lifecycle order.
 */
package sharedialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.BoxSharePreviewBinding
import app.dialog2.BaseDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melnorel.dxui.R

class BoxPreviewDialog : BaseDialogFragment() {
    companion object {
        const val ARG_SHARE_URL = "com.melnorel.douxiang.share.dialog.BoxPreviewDialog_key_share_url"
        fun show(fm: FragmentManager, url: String?) {
            BoxPreviewDialog().apply {
                // Keeping the URL in arguments rather than in a field means it comes back when the
                // system recreates the dialog.
                arguments = Bundle().apply {
                    putString(ARG_SHARE_URL, url)
                }
            }.show(fm, "BoxPreviewDialog")
        }
    }

    private var binding: BoxSharePreviewBinding? = null

    private var shareUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog window is created, for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.ReceiveBoxDialog)
        shareUrl = arguments?.getString(ARG_SHARE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BoxSharePreviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(binding!!.previewImage)
            .load(shareUrl)
            .listener(previewListener)
            .into(binding!!.previewImage)
    }

    /**
     * Both callbacks return false, so Glide still handles each outcome itself by setting the
     * loaded drawable or its error placeholder on the target.
     */
    private val previewListener = object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
