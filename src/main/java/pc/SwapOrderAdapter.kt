/*
 * Binds swap orders in a section list using two row layouts, which SwapOrderItemTypeProvider picks
 * per item: type 0 summarises an order with several products, and any other type shows one
 * product. Data binding is attached to each row view once, when its holder is created, and convert
 * later fetches that same binding, so the bind step must run before convert. Fixed label styling
 * for single-product rows is applied at creation, which leaves convert to set only per-item data.
 */
package pc

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import androidx.core.content.res.ResourcesCompat
import format.PriceFormatter
import app.section.BaseSectionAdapter
import app.databinding2.ItemSwapOrderProductBinding
import app.databinding2.SwapOrderBindingBase

class SwapOrderAdapter : BaseSectionAdapter<SwapOrder, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(SwapOrderItemTypeProvider)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // view type 0 is the multi-product layout
        if (viewType == 0) {
            // Only attaches the binding so that getBinding in convert can find it. The
            // multi-product row needs no fixed styling.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        } else {
            // Single-product rows get the source-product label text, gray background and minor
            // text color once per holder, since these never vary by item.
            DataBindingUtil.bind<ItemSwapOrderProductBinding>(viewHolder.itemView)?.run {
                nameText?.setText(R.string.title_swap_order_source_product)
                nameText?.setBackgroundResource(R.drawable.shape_round_rect_gray_2)
                nameText?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.black_text_minor,
                        null
                    )
                )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SwapOrder) {
        // view type 0 is the multi-product layout
        if (holder.itemViewType == 0) {
            DataBindingUtil.getBinding<SwapOrderBindingBase>(holder.itemView)?.run {

                // Counts the order's product list and shows 0 when that list is null.
                txtQuantity?.text =
                    context.getString(R.string.swap_order_product_quantity, item.products?.size ?: 0)
                txtTotalAmount?.text = PriceFormatter.format(item.totalAmount)
                setOrder(item)
                // Each of the four name labels shows only when its product slot is filled.
                // INVISIBLE rather than GONE keeps its space, so the other slots do not shift.
                firstNameText?.visibility = if (item.firstProduct != null) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                secondNameText?.visibility = if (item.secondProduct != null) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                thirdNameText?.visibility = if (item.thirdProduct != null) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                fourthNameText?.visibility = if (item.fourthProduct != null) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        } else {
            val binding = DataBindingUtil.getBinding<ItemSwapOrderProductBinding>(holder.itemView)
            // Single-product rows show the order's first product.
            binding?.setProduct(item.firstProduct)
        }
    }
}
