package image

import android.widget.ImageView
import binding.BindingAdapters

/** Loads the picture at [url] into this view (nothing for a null url). */
fun ImageView.bindUrl(url: String?) = BindingAdapters.bindUrl(this, url)
