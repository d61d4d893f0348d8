/*
 * Renders a sequence of characters, one NumChar per list item, as images or text. The delegate
 * puts digits and the '￥' sign in type 0, which is drawn from one of two drawable sets, and
 * everything else in type 1, which is shown as text. The isMelnoVik flag is fixed at construction
 * and picks both the drawable set and the separator text colour. The delegate is set in init,
 * before any bind, because convert switches on the view type that the delegate assigns.
 */
package app.cyvelin

import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R

class NumCharAdapter(
        val isMelnoVik: Boolean = true
) : BaseDelegateMultiAdapter<NumChar, BaseViewHolder>() {

    /**
     * Both arrays are lazy, but the icons initializer below reads one of them at construction, so
     * only the other stays unbuilt.
     */
    private val userBoxIcons: Array<Int> by lazy {
        arrayOf(
                R.drawable.ic_user_box_rmb,
                R.drawable.ic_user_box_num_0,
                R.drawable.ic_user_box_num_1,
                R.drawable.ic_user_box_num_2,
                R.drawable.ic_user_box_num_3,
                R.drawable.ic_user_box_num_4,
                R.drawable.ic_user_box_num_5,
                R.drawable.ic_user_box_num_6,
                R.drawable.ic_user_box_num_7,
                R.drawable.ic_user_box_num_8,
                R.drawable.ic_user_box_num_9
        )
    }

    private val melnoVikIcons: Array<Int> by lazy {
        arrayOf(
                R.drawable.ic_melnovik_rmb,
                R.drawable.ic_melnovik_num_0,
                R.drawable.ic_melnovik_num_1,
                R.drawable.ic_melnovik_num_2,
                R.drawable.ic_melnovik_num_3,
                R.drawable.ic_melnovik_num_4,
                R.drawable.ic_melnovik_num_5,
                R.drawable.ic_melnovik_num_6,
                R.drawable.ic_melnovik_num_7,
                R.drawable.ic_melnovik_num_8,
                R.drawable.ic_melnovik_num_9
        )
    }

    // Index 0 holds the currency sign, indices 1..10 the digits 0..9
    private val icons = if (isMelnoVik) melnoVikIcons else userBoxIcons

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Type 1 is the separator layout. Its colour depends only on isMelnoVik, so it is set
        // once per holder rather than on every bind.
        if (viewType == 1) {
            viewHolder.setTextColor(
                    R.id.separator_text,
                    ResourcesCompat.getColor(
                            context.resources,
                            if (isMelnoVik) R.color.color_white else R.color.black_text,
                            null
                    )
            )
        }
    }

    init {
        setMultiTypeDelegate(NumCharMultiTypeDelegate)
    }

    /**
     * Runs on every bind and branches on the view type the delegate assigned instead of inspecting
     * the character again.
     */
    override fun convert(holder: BaseViewHolder, item: NumChar) {
        when (holder.itemViewType) {
            0 -> {
                // Each digit maps to the icon one past its value, so '7' gives icons[8], because
                // index 0 holds the currency sign.
                when (item.char) {
                    '￥' -> holder.setImageResource(R.id.image_view, icons[0])
                    '0' -> holder.setImageResource(R.id.image_view, icons[1])
                    '1' -> holder.setImageResource(R.id.image_view, icons[2])
                    '2' -> holder.setImageResource(R.id.image_view, icons[3])
                    '3' -> holder.setImageResource(R.id.image_view, icons[4])
                    '4' -> holder.setImageResource(R.id.image_view, icons[5])
                    '5' -> holder.setImageResource(R.id.image_view, icons[6])
                    '6' -> holder.setImageResource(R.id.image_view, icons[7])
                    '7' -> holder.setImageResource(R.id.image_view, icons[8])
                    '8' -> holder.setImageResource(R.id.image_view, icons[9])
                    '9' -> holder.setImageResource(R.id.image_view, icons[10])
                }
            }
            else -> {
                // Any other character is shown as its own text in the separator view, whose colour
                // was set when the holder was created.
                holder.setText(R.id.separator_text, item.char.toString())
            }
        }
    }
}
