/*
 * Binds a Box to a detail layout of 40 views: the box image is shown twice, nine prize images are
 * spread over seventeen circular avatars, and there is one price line. setBox stores the box and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one schedules a rebind.
 * executeBindings later takes and clears the flags under the object lock. When either bit is set,
 * it reads the box and writes image URLs and text into the views. Views whose ids are listed in
 * sViewsWithIds are handed to the superclass but never receive values here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxui.EmptyLayout;

import binding.BindingAdapters;
import binding.BR;
import format.PriceFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class BoxDetailBinding3 extends BoxStyle3Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 19 to 39 of the bindings array, so views that have an id but
     * no binding tag are still found; slots 0 to 18 are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_product_bottom, 19);
        sViewsWithIds.put(R.id.v_product_line, 20);
        sViewsWithIds.put(R.id.img_box_table, 21);
        sViewsWithIds.put(R.id.v_box_line, 22);
        sViewsWithIds.put(R.id.rv_product, 23);
        sViewsWithIds.put(R.id.but_show_box, 24);
        sViewsWithIds.put(R.id.img_slide_prompt, 25);
        sViewsWithIds.put(R.id.rv_winners, 26);
        sViewsWithIds.put(R.id.parent_box, 27);
        sViewsWithIds.put(R.id.parent_box_list_head, 28);
        sViewsWithIds.put(R.id.parent_box_list_head_content, 29);
        sViewsWithIds.put(R.id.img_box_head_center, 30);
        sViewsWithIds.put(R.id.img_box_head_left, 31);
        sViewsWithIds.put(R.id.img_unfold, 32);
        sViewsWithIds.put(R.id.img_fold, 33);
        sViewsWithIds.put(R.id.parent_box_list, 34);
        sViewsWithIds.put(R.id.empty_box_view, 35);
        sViewsWithIds.put(R.id.rv_box_list, 36);
        sViewsWithIds.put(R.id.parent_bottom, 37);
        sViewsWithIds.put(R.id.but_next, 38);
        sViewsWithIds.put(R.id.but_open, 39);
    }

    public BoxDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 40 views into an array indexed by slot, which the next constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public BoxDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: slot 38 comes first and slot 0, the
        // MotionLayout root, sits near the end. Each cast must match the superclass parameter type
        // at that position. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[38]
            , (GifImageView) bindings[39]
            , (ImageButton) bindings[24]
            , (EmptyLayout) bindings[35]
            , (ImageView) bindings[18]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[2]
            , (ImageView) bindings[21]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[11]
            , (CircleImageView) bindings[10]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[14]
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[17]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[33]
            , (ImageView) bindings[19]
            , (ImageView) bindings[25]
            , (ImageView) bindings[32]
            , (MotionLayout) bindings[0]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[27]
            , (NestedScrollView) bindings[34]
            , (NestedScrollView) bindings[28]
            , (ConstraintLayout) bindings[29]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[1]
            , (View) bindings[22]
            , (View) bindings[20]
            );
        // Clears the binding tags on the 19 views this class writes to; views found by id alone
        // are not touched.
        this.icon4.setTag(null);
        this.icon1.setTag(null);
        this.avatar.setTag(null);
        this.avatar3.setTag(null);
        this.avatar2.setTag(null);
        this.avatar4.setTag(null);
        this.avatar6.setTag(null);
        this.avatar5.setTag(null);
        this.avatar7.setTag(null);
        this.avatar9.setTag(null);
        this.avatar8.setTag(null);
        this.avatar10.setTag(null);
        this.avatar12.setTag(null);
        this.avatar11.setTag(null);
        this.avatar13.setTag(null);
        this.avatar15.setTag(null);
        this.avatar14.setTag(null);
        this.motionLayout.setTag(null);
        this.textView.setTag(null);
        
        // setRootTag links the root view to this binding. invalidateAll then sets bit 0x2, so the
        // first executeBindings fills every view even before a box is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setBox and executeBindings use, so a flag set
        // on another thread is seen.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags instead of OR-ing into them, which drops the all-ones starting
            // value. Bit 0x2 alone still passes the 0x3 test in executeBindings, so every view is
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.box is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.box == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable Box box) {
        // Stores the box, marks bit 0x1 dirty, notifies property listeners, then schedules a
        // rebind; the views change only when executeBindings runs.
        this.mBox = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.box);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setBox that arrives during this
            // pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box box = this.mBox;
        String boxImage = null;
        String priceText = null;
        String prize1Image = null;
        String prize2Image = null;
        String prize3Image = null;
        String prize4Image = null;
        String prize5Image = null;
        String prize6Image = null;
        String prize7Image = null;
        String prize8Image = null;
        String prize9Image = null;

        // Mask 0x3 covers both the box bit and the invalidate-all bit; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            float price = 0f;
            Box.Prize prize1 = null;
            Box.Prize prize2 = null;
            Box.Prize prize3 = null;
            Box.Prize prize4 = null;
            Box.Prize prize5 = null;
            Box.Prize prize6 = null;
            Box.Prize prize7 = null;
            Box.Prize prize8 = null;
            Box.Prize prize9 = null;

                // With a null box, every prize stays null and price stays 0f. All images then get
                // null URLs, and the price text is still built.
                if (box != null) {
                    boxImage = box.getImage();
                    prize8 = box.getPrize8();
                    prize6 = box.getPrize6();
                    prize4 = box.getPrize4();
                    prize2 = box.getPrize2();
                    price = box.getPrice();
                    prize1 = box.getPrize1();
                    prize9 = box.getPrize9();
                    prize7 = box.getPrize7();
                    prize5 = box.getPrize5();
                    prize3 = box.getPrize3();
                }

                if (prize8 != null) {
                    prize8Image = prize8.getImageUrl();
                }
                if (prize6 != null) {
                    prize6Image = prize6.getImageUrl();
                }
                if (prize4 != null) {
                    prize4Image = prize4.getImageUrl();
                }
                if (prize2 != null) {
                    prize2Image = prize2.getImageUrl();
                }
                // The price is formatted whether or not a box was set; for a null box this formats
                // 0f.
                String formattedPrice = PriceFormatter.formatPrice(price);
                if (prize1 != null) {
                    prize1Image = prize1.getImageUrl();
                }
                if (prize9 != null) {
                    prize9Image = prize9.getImageUrl();
                }
                if (prize7 != null) {
                    prize7Image = prize7.getImageUrl();
                }
                if (prize5 != null) {
                    prize5Image = prize5.getImageUrl();
                }
                if (prize3 != null) {
                    prize3Image = prize3.getImageUrl();
                }

                // Inserts the formatted price into the box_detail_price string, taken from the
                // text view's resources.
                priceText = textView.getResources().getString(R.string.box_detail_price, formattedPrice);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons show the box image; icon4 uses the bottom-crop adapter and icon1 the
            // plain URL adapter.
            BindingAdapters.bindBottomCropUrl(this.icon4, boxImage);
            BindingAdapters.bindUrl(this.icon1, boxImage);
            // Avatar numbers do not match prize numbers: for example, avatar3 shows prize 2 and
            // avatar2 shows prize 3. Prizes 1 to 6 reach two avatars each, so prize 1 goes to
            // avatar and avatar10. Prizes 7 to 9 reach one avatar each, for seventeen avatars in
            // all.
            BindingAdapters.bindUrl(this.avatar, prize1Image);
            BindingAdapters.bindUrl(this.avatar3, prize2Image);
            BindingAdapters.bindUrl(this.avatar2, prize3Image);
            BindingAdapters.bindUrl(this.avatar4, prize4Image);
            BindingAdapters.bindUrl(this.avatar6, prize5Image);
            BindingAdapters.bindUrl(this.avatar5, prize6Image);
            BindingAdapters.bindUrl(this.avatar7, prize7Image);
            BindingAdapters.bindUrl(this.avatar9, prize8Image);
            BindingAdapters.bindUrl(this.avatar8, prize9Image);
            // The second set, avatar10 to avatar15, repeats prizes 1 to 6 in a crossed order:
            // avatar12 gets prize 3 and avatar11 gets prize 2.
            BindingAdapters.bindUrl(this.avatar10, prize1Image);
            BindingAdapters.bindUrl(this.avatar12, prize3Image);
            BindingAdapters.bindUrl(this.avatar11, prize2Image);
            BindingAdapters.bindUrl(this.avatar13, prize4Image);
            BindingAdapters.bindUrl(this.avatar15, prize6Image);
            BindingAdapters.bindUrl(this.avatar14, prize5Image);
            TextViewBindingAdapter.setText(this.textView, priceText);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction; the
     * constructor's invalidateAll then narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}
