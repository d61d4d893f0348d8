/*
 * Data binding adapters that turn model objects into view state. They load images with Glide, map
 * numeric status codes to string resources, visibility or checkbox drawables, and fill the box
 * view's faces, skin and prize bubbles. Most adapters return early on a null model and leave the
 * view as it was, so a recycled view keeps its previous content in that case. The only shared
 * state is defaultTextColors, which bindUserOrderTime uses to undo its gray color when it rebinds
 * the same view.
 */
package binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxbox.BoxView
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxui.label.LabelView
import pl.droidsonroids.gif.GifImageView
import transformation.BottomCrop
import util.TimeFormatter
import java.util.WeakHashMap

@Suppress("UNUSED")
object BindingAdapters {

    // The text colors that order time views had before they were first grayed out.
    private val defaultTextColors = WeakHashMap<TextView, ColorStateList>()

    /**
     * A null box passes null for every face and skin argument and falls to the three-entry bubble
     * branch.
     */
    @JvmStatic
    @BindingAdapter("box")
    fun bindBox(view: BoxView, box: Box?) {
        view.setFaceImages(
            box?.bodyImage,
            box?.lidImage,
            box?.bottomImage
        )

        view.setSkin(
            box?.skin?.top,
            box?.skin?.back,
            box?.skin?.front,
            box?.skin?.right,
            box?.skin?.bottom,
            box?.skin?.left
        )

        // Types 4 and 5 give eight prize images and type 3 gives fifteen, prizes 1 to 12 followed
        // by 1 to 3 again. Any other type, or a null box, gives prizes 1 to 3.
        val bubbles =
            when (box?.type) {
                5, 4 ->
                    arrayOf(
                        box?.prize1?.imageUrl,
                        box?.prize2?.imageUrl,
                        box?.prize3?.imageUrl,
                        box?.prize4?.imageUrl,
                        box?.prize5?.imageUrl,
                        box?.prize6?.imageUrl,
                        box?.prize7?.imageUrl,
                        box?.prize8?.imageUrl
                    )
                3 ->
                    arrayOf(
                        box?.prize1?.imageUrl,
                        box?.prize2?.imageUrl,
                        box?.prize3?.imageUrl,

                        box?.prize4?.imageUrl,
                        box?.prize5?.imageUrl,
                        box?.prize6?.imageUrl,
                        box?.prize7?.imageUrl,
                        box?.prize8?.imageUrl,
                        box?.prize9?.imageUrl,

                        box?.prize10?.imageUrl,
                        box?.prize11?.imageUrl,
                        box?.prize12?.imageUrl,

                        // the first three prizes are shown again at the end
                        box?.prize1?.imageUrl,
                        box?.prize2?.imageUrl,
                        box?.prize3?.imageUrl
                    )
                else ->
                    arrayOf(
                        box?.prize1?.imageUrl,
                        box?.prize2?.imageUrl,
                        box?.prize3?.imageUrl
                    )
            }

        // The array is spread into the vararg, so its length is the number of bubbles passed.
        view.setBubbles(*bubbles)
    }

    @JvmStatic
    @BindingAdapter("boxStyle3Level")
    fun bindBoxStyle3Level(textView: TextView, prize: Box.Prize?) {
        // Levels run in reverse: level 1 is the top label with the level_4 background, and level 5
        // is the lowest with level_0. A null prize or any other level leaves the background and
        // text unchanged.
        prize?.apply {
            when (level) {
                1 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_4)
                    textView.text = "SSS"
                }
                2 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_3)
                    textView.text = "SSR"
                }
                3 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_2)
                    textView.text = "SR"
                }
                4 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_1)
                    textView.text = "S"
                }
                5 -> {
                    textView.setBackgroundResource(R.drawable.ic_box_card_level_0)
                    textView.text = "A"
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("avatar")
    fun bindAvatar(imageView: ImageView, url: String?) {
        // A null url returns without clearing, so the previous image stays.
        url?.also {
            Glide.with(imageView)
                .load(it)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("bottomCropUrl")
    fun bindBottomCropUrl(imageView: ImageView, url: String?) {
        // Null leaves the current image; otherwise BottomCrop is applied before the image is set.
        url ?: return

        Glide.with(imageView)
            .load(url)
            .transform(BottomCrop())
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("gifUrl")
    fun bindGifUrl(imageView: GifImageView, url: String?) {
        url ?: return

        // asGif makes Glide decode an animated GIF for the GifImageView.
        Glide.with(imageView)
            .asGif()
            .load(url)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("url")
    fun bindUrl(imageView: ImageView, url: String?) {
        url ?: return

        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("labelList")
    fun bindLabelList(labelView: LabelView<Any>, list: List<Any>?) {
        // The list is passed through as is, null included.
        labelView.setData(list)
    }

    @JvmStatic
    @BindingAdapter("orderDetailAction")
    fun bindOrderDetailAction(textView: TextView, order: Order?) {
        order ?: return

        var result: String? = null

        // Status 6 and 7 share the go-home label. Status 2 and unmapped codes give null, which
        // clears the text.
        order?.apply {
            result =
                when (status()) {
                    0 -> textView.resources.getString(R.string.action_order_detail_pay)
                    1 -> textView.resources.getString(R.string.action_order_detail_remind_ship)
                    3 -> textView.resources.getString(R.string.action_order_detail_receipt)
                    4 -> textView.resources.getString(R.string.action_order_detail_commend)
                    5 -> textView.resources.getString(R.string.action_order_detail_check_logistics)
                    6, 7 -> textView.resources.getString(R.string.action_order_detail_go_home)
                    else -> null
                }
        }

        textView.text = result
    }

    @JvmStatic
    @BindingAdapter("paymentMethod")
    fun bindPaymentMethod(textView: TextView, paymentMethod: Int) {
        // Codes 0, 1 and 3 have their own labels; every other code, 2 included, shows the Ali
        // label.
        val resId =
            when (paymentMethod) {
                0 -> R.string.title_payment_method_wechat
                1 -> R.string.title_payment_method_ali
                3 -> R.string.title_payment_method_points

                else -> R.string.title_payment_method_ali
            }
        textView.setText(resId)
    }

    @JvmStatic
    @BindingAdapter("resellSelectStatus")
    fun bindResellSelectStatus(imageView: ImageView, product: ResellProduct?) {
        // A null product counts as unselected.
        imageView.setImageResource(if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal)
    }

    @JvmStatic
    @BindingAdapter("unboxingProductAction")
    fun bindUnboxingProductAction(textView: TextView, product: UnboxingRecord.Product?) {
        // Status 0 maps to receive and 6, 7 and 11 map to check record; 0 serves as "no label".
        val resId = when (product?.status()) {
            0 -> R.string.action_unboxing_record_receive
            7,
            6,
            11 -> R.string.action_unboxing_record_check_record
            else -> 0
        }

        textView.isVisible = resId != 0

        // The guard keeps setText from receiving resource id 0, which has no resource; in that
        // case the view is hidden and its text is cleared.
        if (resId != 0)
            textView.setText(resId)
        else
            textView.text = null
    }

    @JvmStatic
    @BindingAdapter("boxSelectStatus")
    fun bindBoxSelectStatus(imageView: ImageView, product: UserProduct.Product?) {
        product ?: return

        // Disabled overrides selection, so a disabled selected product still shows the disabled
        // box.
        if (product.isDisabled()) {
            imageView.setImageResource(R.drawable.ic_checkbox_disable)
        } else {
            imageView.setImageResource(if (product.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal)
        }
    }

    @JvmStatic
    @BindingAdapter("breakdownSelectStatus")
    fun bindBreakdownSelectStatus(imageView: ImageView, product: UserProduct.Product?) {
        // Unlike boxSelectStatus, this ignores whether the product is disabled.
        imageView.setImageResource(if (product?.isSelected == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal)
    }

    @JvmStatic
    @BindingAdapter("userOrderEndAction")
    fun bindUserOrderEndAction(textView: TextView, order: Order?) {
        order ?: return

        var result: CharSequence? = null

        order?.apply {
            // Status 1, 2, 6 and 7 all offer buy again. Status 5 and any unmapped code give null.
            result =
                when (status()) {
                    0 -> textView.resources.getString(R.string.action_order_pay)
                    1,
                    2 -> textView.resources.getString(R.string.action_order_buy_again)
                    3 -> textView.resources.getString(R.string.action_order_confirm_receipt)
                    4 -> textView.resources.getString(R.string.action_order_comment)
                    6, 7 -> textView.resources.getString(R.string.action_order_buy_again)
                    else -> null
                }
        }

        // INVISIBLE rather than GONE keeps the button's space in the row.
        if (result.isNullOrEmpty()) {
            textView.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = result
        }
    }

    @JvmStatic
    @BindingAdapter("userOrderStartAction")
    fun bindUserOrderStartAction(textView: TextView, order: Order?) {
        order ?: return

        // -1 marks "no action" because it is never passed to setText.
        var result = -1

        order?.apply {
            // Status 4 offers buy again here, while the end button offers comment. Status 0 and 5
            // hide this button.
            result =
                when (status()) {
                    1,
                    2,
                    6, 7 -> R.string.action_order_check_detail
                    3 -> R.string.action_order_check_logistics
                    4 -> R.string.action_order_buy_again
                    else -> -1
                }
        }

        if (result == -1) {
            textView.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText(result)
        }
    }

    @JvmStatic
    @BindingAdapter("userOrderStatus")
    fun bindUserOrderStatus(textView: TextView, order: Order?) {
        // Only three tabs are possible: pending payment, then pending shipment, and every other
        // order, closed ones included, shows the receipt tab.
        order?.apply {
            val resId =
                if (isPendingPayment()) {
                    R.string.tab_order_pay
                } else if (isPendingShipment()) {
                    R.string.tab_order_ship
                } else {
                    R.string.tab_order_receipt
                }

            textView.setText(resId)
        }
    }

    @JvmStatic
    @BindingAdapter("userOrderStatusSlogan")
    fun bindUserOrderStatusSlogan(textView: TextView, order: Order?) {
        order ?: return

        var result: String? = null

        order?.apply {
            // Status 2 and unmapped codes give null and clear the text; 6 and 7 share the closure
            // slogan.
            result =
                when (status()) {
                    0 -> textView.resources.getString(R.string.prompt_order_detail_status_pay)
                    1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                    3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                    4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                    5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                    6,
                    7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                    else -> null
                }
        }

        textView.text = result
    }

    /**
     * The order row's subtitle: the order title.
     */
    @JvmStatic
    @BindingAdapter("orderSubtitle")
    fun bindOrderSubtitle(textView: TextView, order: Order?) {
        // A null order clears the text.
        textView.text = order?.title
    }

    /**
     * The order row's quantity: the order's product count text.
     */
    @JvmStatic
    @BindingAdapter("orderQuantity")
    fun bindOrderQuantity(textView: TextView, order: Order?) {
        // A null order clears the text.
        textView.text = order?.productCountStr
    }

    @JvmStatic
    @BindingAdapter("userOrderTime")
    fun bindUserOrderTime(textView: TextView, order: Order?) {
        order ?: return

        // Restores any color saved by an earlier bind first, so a recycled view from an expired
        // unpaid order doesn't stay gray for the next order.
        defaultTextColors[textView]?.let { textView.setTextColor(it) }

        var result: String? = null

        order?.apply {
            if (status() == 0) {
                // An empty expiry leaves result null, so the text is cleared.
                if (payExpireTime().isNullOrEmpty()) return@apply

                // The expiry must be numeric epoch milliseconds; a non-numeric string makes toLong
                // throw NumberFormatException.
                val orderTime = payExpireTime()!!.toLong()
                // With unit 1 this is expiry minus now in milliseconds. For example, an expiry
                // 90000 ms ahead gives 90000, which shows the prefixed countdown; a past expiry
                // gives a negative value.
                val budget = TimeUtils.getTimeSpan(orderTime, TimeUtils.getNowMills(), 1)
                if (budget > 0) {
                    result = "支付剩余时间：${TimeFormatter.formatCountdown(budget)}"
                } else {
                    // getOrPut stores the color only on the first graying, so a later bind can't
                    // overwrite the original with gray.
                    defaultTextColors.getOrPut(textView) { textView.textColors }
                    textView.setTextColor(ResourcesCompat.getColor(textView.resources, R.color.black_text_gray, null))
                    result = createTime()
                }
            } else {
                // Every status other than 0 shows the creation time.
                result = createTime()
            }
        }

        textView.text = result
    }

    @JvmStatic
    @BindingAdapter("userSwapStatusSlogan")
    fun bindUserSwapStatusSlogan(textView: TextView, detail: UserSwapDetail?) {
        detail ?: return

        var result: String? = null

        detail?.apply {
            // Same slogans as the order detail, except that status 0 has no entry and gives null.
            result =
                when (status()) {
                    1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                    3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                    4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                    5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                    6,
                    7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                    else -> null
                }
        }

        textView.text = result
    }
}
