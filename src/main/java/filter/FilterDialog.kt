package filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.dialog2.BottomDialogFragment
import com.melnorel.dxcommon.R

/**
 * The box detail's filter sheet. Nothing in the first commit tells what it filters by (its one
 * caller shows it and passes nothing), so it holds only its title; a tap closes it.
 */
class FilterDialog : BottomDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setText(R.string.box_detail_filter)
            setBackgroundResource(R.color.white)
            setPadding(48, 48, 48, 48)
            setOnClickListener { dismiss() }
        }

    companion object {
        fun show(fm: FragmentManager) {
            FilterDialog().show(fm, "FilterDialog")
        }
    }
}
