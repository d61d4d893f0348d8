package app.style

import android.text.style.StrikethroughSpan

/** Strikes through an original price shown beside the discounted one. */
class OriginalPriceSpan : StrikethroughSpan()
