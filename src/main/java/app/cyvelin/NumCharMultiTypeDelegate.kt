package app.cyvelin

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R

object NumCharMultiTypeDelegate : BaseMultiTypeDelegate<NumChar>() {

    init {
        // Type ids 0 and 1 must match the viewType checks in NumCharAdapter.
        addItemType(0, R.layout.item_melnovik_num)
        addItemType(1, R.layout.item_melnovik_num_separate)
    }

    // Digits and the currency sign are drawn as images, anything else as separator text
    override fun getItemType(data: List<NumChar>, position: Int): Int {
        return if (data[position].char.isDigit() || data[position].char == '￥')
            0
        else
            1
    }
}
