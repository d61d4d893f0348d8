/*
 * A non-scrolling grid of picture strings that works in two modes, chosen by the maxCount
 * attribute. With 0 it only shows pictures; with a positive limit it adds delete buttons, item
 * clicks and an upload tile kept as the adapter footer. initLayout reads the attributes and builds
 * the layout manager, spacing and adapter. It must run before pictures, addOrReplacePicture or
 * updateUploadView touch the lateinit adapter. Every change to the list ends in updateUploadView,
 * so the tile shows while there is room and goes away at the limit, and deletions and clicks are
 * reported to one optional listener.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.section.BaseLabelAdapter
import app.databinding3.ItemPictureViewBinding
import app.databinding.UploadPictureViewBinding
import decoration.GridSpacingDecoration

class PictureView(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs) {

    /**
     * 0 means display mode with no upload tile; a positive value is the number of pictures at
     * which the tile is removed.
     */
    private var maxCount: Int = 0
    private var uploadBinding: UploadPictureViewBinding? = null
    /**
     * Non-null only when initLayout ran with maxCount above 0; updateUploadView reads it only in
     * that case.
     */
    private val uploadView get() = uploadBinding!!
    private lateinit var pictureAdapter: PictureAdapter

    private var pictureChangeListener: OnPictureChangeListener? = null

    var pictures: List<String>
        get() = pictureAdapter.data
        set(value) {
            // Replacing the list can cross the limit either way. With maxCount 3, setting three
            // pictures removes the tile and setting two brings it back.
            pictureAdapter.setList(value)
            updateUploadView()
        }

// Function Declaration =====================================================================

    private fun onDeleteClicked(v: View, position: Int) {
        // Only the delete button reacts. The picture is read before removeAt so the listener receives
        // the entry at position as it was before the change.
        if (v.id == R.id.but_delete) {
            val picture = pictureAdapter.getItem(position)
            pictureAdapter.removeAt(position)
            updateUploadView()

            pictureChangeListener?.onPictureRemoved(position, picture)
        }
    }

    /**
     * Wired up only in upload mode, so display-mode grids report no clicks.
     */
    private fun onItemClicked(position: Int) {
        pictureChangeListener?.onPictureClick(position, pictureAdapter.getItem(position))
    }

// Public API ===============================================================================

    /**
     * 添加图片或替换原有图片
     *
     * @param position 替换下标
     * @param picture 要添加的图片
     */
    fun addOrReplacePicture(position: Int, picture: String): Boolean {
        // A duplicate picture returns false and changes nothing. A position past the last index (3
        // or more with three pictures) appends it. Otherwise the entry at position is replaced
        // (removeAt, then addData at that position).
        if (pictureAdapter.data.contains(picture))
            return false
        if (position > pictureAdapter.data.size - 1) {
            pictureAdapter.addData(picture)
        } else {
            pictureAdapter.removeAt(position)
            pictureAdapter.addData(position, picture)
        }
        // Appending can reach the limit while replacing keeps the count, so the tile check runs in
        // both cases.
        updateUploadView()
        return true
    }

    /**
     * 更新上传界面
     */
    fun updateUploadView() {
        // Display mode never gets an upload tile. Below maxCount the tile is added as the footer
        // only when there is none, and it is removed once the count reaches or exceeds maxCount.
        if (maxCount > 0) {
            if (pictureAdapter.data.size < maxCount && !pictureAdapter.hasFooterLayout()) {
                pictureAdapter.addFooterView(uploadView.root)
            } else if (pictureAdapter.data.size >= maxCount) {
                pictureAdapter.removeFooterView(uploadView.root)
            }
        }
    }

// DefaultLayout configuration ==============================================================

    fun initLayout(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PictureView, 0, 0)
        maxCount = typedArray.getInt(R.styleable.PictureView_pictureTotal, 0)
        // The defaults are four columns, 16dp spacing, and the built-in upload and cancel
        // drawables.
        val columns = typedArray.getInt(R.styleable.PictureView_pictureColumns, 4)
        val columnsSpace = typedArray.getDimensionPixelSize(R.styleable.PictureView_pictureColumnsSpace, SizeUtils.dp2px(16f))
        val uploadPrompt = typedArray.getString(R.styleable.PictureView_pictureUploadPrompt)
        val uploadIcon = typedArray.getResourceId(R.styleable.PictureView_pictureUploadIcon, R.drawable.ic_upload_picture)
        val removeIcon = typedArray.getResourceId(R.styleable.PictureView_pictureRemoveIcon, R.drawable.ic_cancel)
        typedArray.recycle()

        // Vertical scrolling is disabled, so the grid never scrolls on its own.
        layoutManager = object : GridLayoutManager(context, columns) {
            override fun canScrollVertically() = false
        }
        addItemDecoration(GridSpacingDecoration(columnsSpace, columns))

        // Adapter configuration
        val showPicture = maxCount == 0
        // In display mode the adapter drops the image padding; otherwise it shows removeIcon on
        // each delete button.
        pictureAdapter = PictureAdapter(showPicture, removeIcon)

        if (!showPicture) {
            // Upload View configuration
            pictureAdapter.addChildClickViewIds(R.id.but_delete)
            // Child clicks come only from but_delete, registered just above, and onDeleteClicked
            // still checks the id.
            pictureAdapter.setOnItemChildClickListener { _, v, position -> onDeleteClicked(v, position) }
            pictureAdapter.setOnItemClickListener { _, _, position -> onItemClicked(position) }

            uploadBinding = UploadPictureViewBinding.inflate(LayoutInflater.from(context))
            uploadView.imgUploadIcon.setImageResource(uploadIcon)
            uploadView.txtUpload.text = uploadPrompt
            // The tile starts as the footer; updateUploadView later removes or re-adds it as the
            // count changes.
            pictureAdapter.setFooterView(uploadView.root)
        }
        // Assigned last so the RecyclerView receives the adapter with its footer and listeners
        // already in place.
        adapter = pictureAdapter
    }

// PictureAdapter configuration

    private class PictureAdapter(
            val isShowPicture: Boolean,
            @DrawableRes val removeIconRes: Int
    ) : BaseLabelAdapter<String, BaseViewHolder>(R.layout.item_picture_view) {

        /**
         * Runs once for each new item holder, so the padding or delete icon is applied once per
         * view, not on every bind.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            val binding = ItemPictureViewBinding.bind(viewHolder.itemView)
            if (isShowPicture) {
                binding.imgPicture.setPadding(0, 0, 0, 0)
            } else {
                binding.butDelete.setImageResource(removeIconRes)
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {}
    }

// Changes listeners -------------------------------------------------------------------------------------------

    fun clearListener() {
        pictureChangeListener = null
    }

    fun setOnPictureChangeListener(listener: OnPictureChangeListener) {
        pictureChangeListener = listener
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the events it needs.
     */
    interface OnPictureChangeListener {
        fun onPictureClick(position: Int, picture: String?) {}
        fun onPictureRemoved(position: Int, picture: String) {}
    }
}
