/*
 * Supplies Android data binding adapters, each a static function that the generated binding code
 * calls with a view and the value bound to the layout attribute of the same name. Most adapters
 * read a numeric status, level or count from a repository model and map it through a when
 * expression to a drawable, a string resource or literal text. The image adapters pass a URL to
 * Glide instead. The adapters share no state and need no call order. Every adapter with a nullable
 * parameter leaves the view untouched when that value is null, so a reused view keeps its previous
 * content.
 */
package app.binding.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import kotlin.jvm.JvmStatic
import pl.droidsonroids.gif.GifImageView
import transformation.BottomCrop

object BindingAdapters {

    /* --- BoxPrize DataBinding --- */

    @BindingAdapter("boxPrizeLevel")
    @JvmStatic
    fun setBoxPrizeLevel(imageView: ImageView, product: BoxProduct?) {
        // Levels map in reverse: level 5 gives the level0 drawable and level 1 gives level4. A
        // null product yields a null level, and a level outside 1..5 matches no branch, so the
        // previous image stays.
        val level = product?.level
        when (level) {
            5 -> imageView.setImageResource(R.drawable.ic_box_prize_level0)
            4 -> imageView.setImageResource(R.drawable.ic_box_prize_level1)
            3 -> imageView.setImageResource(R.drawable.ic_box_prize_level2)
            2 -> imageView.setImageResource(R.drawable.ic_box_prize_level3)
            1 -> imageView.setImageResource(R.drawable.ic_box_prize_level4)
        }
    }

    /**
     * This uses the same reverse order as setBoxPrizeLevel, but sets a card background and badge
     * text. Level 1 gives ic_box_card_level_4 with "SSS", and level 5 gives ic_box_card_level_0
     * with "A". Any other level leaves both background and text unchanged.
     */
    @BindingAdapter("boxStyle3Level")
    @JvmStatic
    fun setBoxStyle3Level(textView: TextView, prize: Box.Prize?) {
        if (null != prize) {
            val level = prize.level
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

    /* --- Avatar DataBinding --- */

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(imageView: ImageView, url: String?) {
        if (null != url) {
            // The placeholder shows while the request loads. A null URL starts no request and
            // clears nothing, so the old avatar remains.
            Glide.with(imageView).load(url)
                .placeholder(R.drawable.ic_avatar)
                .into(imageView)
        }
    }

    /* --- BottomCropImage DataBinding --- */

    @BindingAdapter("bottomCropUrl")
    @JvmStatic
    fun setBottomCropUrl(imageView: ImageView, url: String?) {
        if (null != url) {
            // Glide applies the BottomCrop transformation to the loaded image before it reaches
            // the view.
            Glide.with(imageView).load(url)
                .transform(BottomCrop()).into(imageView)
        }
    }

    /* --- GifImage DataBinding --- */

    @BindingAdapter("gifUrl")
    @JvmStatic
    fun setGifUrl(imageView: GifImageView, url: String?) {
        if (null != url) {
            // asGif() requests an animated GIF drawable, so the URL must point to GIF data for the
            // image to display.
            Glide.with(imageView).asGif().load(url).into(imageView)
        }
    }

    /* --- Image DataBinding --- */

    @BindingAdapter("url")
    @JvmStatic
    fun setUrl(imageView: ImageView, url: String?) {
        if (null != url) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    /* --- Logistics DataBinding --- */

    @BindingAdapter("logisticsDataState")
    @JvmStatic
    fun setLogisticsDataState(imageView: ImageView, data: Logistics.Data?) {
        if (null != data) {
            // Several raw codes share one icon; for example, 302 falls in the 3 group and gives
            // the checked icon. Any unlisted status depends on isSuccess: true yields the -1
            // sentinel, and false yields the in-transit icon.
            val imgRes = when (data.status) {
                1, 101 ->
                    R.drawable.ic_logistics_ordered
                3, 301, 302, 303, 304 ->
                    R.drawable.ic_logistics_checked
                5, 501 -> R.drawable.ic_logistics_pending_check
                102 -> R.drawable.ic_logistics_ship
                103 -> R.drawable.ic_logistics_package
                else -> {
                    // -1 means the icon is left unchanged
                    if (data.isSuccess) -1
                    else R.drawable.ic_logistics_in_transit
                }
            }
            // For example, an unlisted status of 200 with isSuccess true produces -1, so
            // setImageResource is skipped and the icon shown earlier stays.
            if (-1 != imgRes) {
                imageView.setImageResource(imgRes)
            }
        }
    }

    /* --- BoxContinuousRule DataBing --- */

    @BindingAdapter("ruleBackground")
    @JvmStatic
    fun setRuleBackground(view: View, rule: BoxContinuousRule) {
        // Counts 1 to 4 each get their own background. Every other value, including 0, negatives
        // and anything above 4, falls to the rule_5 background, so this view always receives a
        // background.
        when (rule.times) {
            1 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_1)
            2 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_2)
            3 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_3)
            4 -> view.setBackgroundResource(R.drawable.bg_box_open_rule_4)
            else -> view.setBackgroundResource(R.drawable.bg_box_open_rule_5)
        }
    }

    @BindingAdapter("ruleTitle")
    @JvmStatic
    fun setRuleTitle(imageView: ImageView, rule: BoxContinuousRule) {
        // Unlike setRuleBackground, this has no else branch. A count outside 1..5 leaves the title
        // image unchanged.
        when (rule.times) {
            1 -> imageView.setImageResource(R.drawable.ic_main_open_rule_1)
            2 -> imageView.setImageResource(R.drawable.ic_main_open_rule_2)
            3 -> imageView.setImageResource(R.drawable.ic_main_open_rule_3)
            4 -> imageView.setImageResource(R.drawable.ic_main_open_rule_4)
            5 -> imageView.setImageResource(R.drawable.ic_main_open_rule_5)
        }
    }

    /* --- Order DataBing --- */

    @BindingAdapter("orderDetailAction")
    @JvmStatic
    fun setOrderDetailAction(textView: TextView, order: Order?) {
        if (null != order) {
            // Statuses 6 and 7 share one label. Any unlisted status yields null, and assigning
            // null to the TextView text shows empty text.
            val text = when (order.status) {
                0 -> textView.resources.getString(R.string.action_order_detail_pay)
                1, 2 -> textView.resources.getString(R.string.action_order_detail_remind_ship)
                3 -> textView.resources.getString(R.string.action_order_detail_receipt)
                4 -> textView.resources.getString(R.string.action_order_detail_commend)
                5 -> textView.resources.getString(R.string.action_order_detail_check_logistics)
                6, 7 -> textView.resources.getString(R.string.action_order_detail_go_home)
                else -> null
            }
            textView.text = text
        }
    }

    @BindingAdapter("paymentMethod")
    @JvmStatic
    fun setPaymentMethod(textView: TextView, paymentMethod: Int) {
        // Only 0 selects the WeChat title. Every other value, negatives included, selects the Ali
        // title.
        textView.setText(if (0 == paymentMethod) R.string.title_payment_method_wechat else R.string.title_payment_method_ali)
    }

    /* --- BoxSelectStatus DataBinding --- */

    @BindingAdapter("boxSelectStatus")
    @JvmStatic
    fun setBoxSelectStatus(imageView: ImageView, userProduct: UserProduct.Product?) {
        // Selection state is ignored for unavailable products, which always show the disabled
        // checkbox.
        if (null != userProduct) {
            // f0() is checked first, so when it is true the box shows checked or normal according
            // to h0().
            if (userProduct.isAvailable) {
                imageView.setImageResource(if (userProduct.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_normal)
            } else imageView.setImageResource(R.drawable.ic_checkbox_disable)
        }
    }

    /* --- UserOrder DataBing --- */

    @BindingAdapter("userOrderEndAction")
    @JvmStatic
    fun setUserOrderEndAction(textView: TextView, order: Order?) {
        if (null != order) {
            // Statuses 1, 2, 5, 6 and 7 all lead to the same buy-again label. An unlisted status
            // gives null, which hides the view below.
            val text: String? = when (order.status) {
                0 -> textView.resources.getString(R.string.action_order_pay)
                1, 2 -> textView.resources.getString(R.string.action_order_buy_again)
                3 -> textView.resources.getString(R.string.action_order_confirm_receipt)
                4 -> textView.resources.getString(R.string.action_order_comment)
                5 -> textView.resources.getString(R.string.action_order_buy_again)
                6, 7 -> textView.resources.getString(R.string.action_order_buy_again)
                else -> null
            }
            // isNullOrEmpty also hides the view when the resource string itself is empty.
            if (text.isNullOrEmpty()) {
                // INVISIBLE keeps the view's layout space, so neighbouring buttons do not shift.
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }
    }

    @BindingAdapter("userOrderStartAction")
    @JvmStatic
    fun setUserOrderStartAction(textView: TextView, order: Order?) {
        if (null != order) {
            // Status 0 has no start action, so an unpaid order hides this view while
            // setUserOrderEndAction shows the pay label. Any other unlisted status also maps to
            // the -1 sentinel.
            val resId = when (order.status) {
                1, 2 -> R.string.action_order_check_detail
                3 -> R.string.action_order_check_logistics
                4 -> R.string.action_order_buy_again
                6, 7, 5 -> R.string.action_order_check_detail
                else -> -1
            }
            // Visibility is set in both branches because a view rebound from a hidden state must
            // be made visible again.
            if (-1 == resId) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.setText(resId)
            }
        }
    }

    @BindingAdapter("userOrderStatus")
    @JvmStatic
    fun setUserOrderStatus(textView: TextView, order: Order?) {
        if (null != order) {
            // Checks run in order, so isPendingPayment wins if both predicates are true. Any order
            // matching neither shows the receipt tab label.
            val resId = when {
                order.isPendingPayment() -> R.string.tab_order_pay
                order.isPendingShipment() -> R.string.tab_order_ship
                else -> R.string.tab_order_receipt
            }
            textView.setText(resId)
        }
    }

    @BindingAdapter("userOrderStatusSlogan")
    @JvmStatic
    fun setUserOrderStatusSlogan(textView: TextView, order: Order?) {
        if (null != order) {
            // Status 2 and any unlisted status yield null, which clears the text.
            val text = when (order.status) {
                0 -> textView.resources.getString(R.string.prompt_order_detail_status_pay)
                1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                6, 7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }
            textView.text = text
        }
    }

    @BindingAdapter("userOrderTime")
    @JvmStatic
    fun setUserOrderTime(textView: TextView, order: Order?) {
        if (null != order) {
            // The order time string is assigned as it is, with no formatting here.
            textView.text = order.orderTime
        }
    }

    @BindingAdapter("userSwapStatusSlogan")
    @JvmStatic
    fun setUserSwapStatusSlogan(textView: TextView, userSwapDetail: UserSwapDetail?) {
        if (null != userSwapDetail) {
            // This uses the same strings as setUserOrderStatusSlogan, read through status().
            // Status 0 has no branch here, so it gives null and clears the text, as any unlisted
            // status does.
            val text = when (userSwapDetail.status()) {
                1 -> textView.resources.getString(R.string.prompt_order_detail_status_ship)
                3 -> textView.resources.getString(R.string.prompt_order_detail_status_receipt)
                4 -> textView.resources.getString(R.string.prompt_order_detail_status_comment)
                5 -> textView.resources.getString(R.string.prompt_order_detail_status_succeed)
                6, 7 -> textView.resources.getString(R.string.prompt_order_detail_status_closure)
                else -> null
            }
            textView.text = text
        }
    }
}
