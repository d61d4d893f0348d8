package banner

import com.youth.banner.Banner

/** Shows [items] as the banner's pages. */
@Suppress("UNCHECKED_CAST")
fun Banner<*, *>.bindItems(items: List<Any?>?) {
    (this as Banner<Any?, *>).setDatas(items)
}
