/*
 * Binds a Box model to an image grid layout. setBox stores the model and marks it dirty; the data
 * binding framework then calls executeBindings, which reads the skin and nine prize images from
 * the box and pushes their URLs into the image views through BindingAdapters. The mDirtyFlags bits
 * are the state shared between the setters, which set bits under the object's lock, and
 * executeBindings, which takes and clears them in one step. Construction collects the inflated
 * views into a twenty-slot array, hands them to the parent binding class and ends with
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingAdapters;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

public class BoxDetailBinding extends ItemOpenBoxBoxBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that are found by id rather than by binding expression: the two guidelines go
     * into slots 18 and 19 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_box_left, 18);
        sViewsWithIds.put(R.id.gl_box_right, 19);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass. Bit
     * 0 marks a changed box and bit 1 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    /**
     * Returns false for any variable id other than the box's, telling the caller that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the BR id of the box variable
        if (3 == variableId) {
            setBox((Box) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set and requestRebind is called, so the
     * scheduled pass reads the new box.
     */
    @Override
    public void setBox(@Nullable Box box) {
        this.mBox = box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set by setBox on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending flags with bit 1 alone. executeBindings tests a mask that covers
        // bits 0 and 1, so a full pass still follows.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every change because this binding observes no fields; box updates arrive
     * only through setBox.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setBox that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Box box = this.mBox;
        String skinUrl = null;
        String firstPrizeUrl = null;
        String secondPrizeUrl = null;
        String thirdPrizeUrl = null;
        String fourthPrizeUrl = null;
        String fifthPrizeUrl = null;
        String sixthPrizeUrl = null;
        String seventhPrizeUrl = null;
        String eighthPrizeUrl = null;
        String ninthPrizeUrl = null;

        // Mask 0x3 covers bit 0 from setBox and bit 1 from invalidateAll. For example, after
        // construction mDirtyFlags is 2, and 2 & 3 = 2, so the block runs. With no bits set,
        // nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            Box.Prize firstPrize = null;
            Box.Prize secondPrize = null;
            Box.Prize thirdPrize = null;
            Box.Prize fourthPrize = null;
            Box.Prize fifthPrize = null;
            Box.Prize sixthPrize = null;
            Box.Prize seventhPrize = null;
            Box.Prize eighthPrize = null;
            Box.Prize ninthPrize = null;
            Box.Skin skin = null;

            // A null box leaves every prize and the skin null, so each URL below stays null and is
            // still passed to the adapters.
            if (box != null) {
                firstPrize = box.getPrize1();
                eighthPrize = box.getPrize8();
                ninthPrize = box.getPrize9();
                sixthPrize = box.getPrize6();
                seventhPrize = box.getPrize7();
                fourthPrize = box.getPrize4();
                fifthPrize = box.getPrize5();
                secondPrize = box.getPrize2();
                thirdPrize = box.getPrize3();
                skin = box.getSkin();
            }

            if (firstPrize != null) {
                firstPrizeUrl = firstPrize.getImageUrl();
            }
            if (eighthPrize != null) {
                eighthPrizeUrl = eighthPrize.getImageUrl();
            }
            if (ninthPrize != null) {
                ninthPrizeUrl = ninthPrize.getImageUrl();
            }
            if (sixthPrize != null) {
                sixthPrizeUrl = sixthPrize.getImageUrl();
            }
            if (seventhPrize != null) {
                seventhPrizeUrl = seventhPrize.getImageUrl();
            }
            if (fourthPrize != null) {
                fourthPrizeUrl = fourthPrize.getImageUrl();
            }
            if (fifthPrize != null) {
                fifthPrizeUrl = fifthPrize.getImageUrl();
            }
            if (secondPrize != null) {
                secondPrizeUrl = secondPrize.getImageUrl();
            }
            if (thirdPrize != null) {
                thirdPrizeUrl = thirdPrize.getImageUrl();
            }
            if (skin != null) {
                skinUrl = skin.getImageUrl();
            }

            // The skin image feeds two views: the left one through the bottom-crop adapter and the
            // right one through the plain one.
            BindingAdapters.setBottomCropUrl(this.imageLeft, skinUrl);
            BindingAdapters.setUrl(this.imageRight, skinUrl);
            // Prizes 1 to 6 each appear on two avatars and prizes 7 to 9 on one each. That makes
            // fifteen avatars, or seventeen image views counting the two skin views.
            BindingAdapters.setUrl(this.avatarJ, firstPrizeUrl);
            BindingAdapters.setUrl(this.avatarK, secondPrizeUrl);
            BindingAdapters.setUrl(this.avatarL, thirdPrizeUrl);
            BindingAdapters.setUrl(this.avatarM, fourthPrizeUrl);
            BindingAdapters.setUrl(this.avatarN, fifthPrizeUrl);
            BindingAdapters.setUrl(this.avatarO, sixthPrizeUrl);
            BindingAdapters.setUrl(this.avatarZ, seventhPrizeUrl);
            BindingAdapters.setUrl(this.avatarA, eighthPrizeUrl);
            BindingAdapters.setUrl(this.avatarB, ninthPrizeUrl);
            BindingAdapters.setUrl(this.avatarC, firstPrizeUrl);
            BindingAdapters.setUrl(this.avatarD, thirdPrizeUrl);
            BindingAdapters.setUrl(this.avatarE, secondPrizeUrl);
            BindingAdapters.setUrl(this.avatarF, fourthPrizeUrl);
            BindingAdapters.setUrl(this.avatarG, sixthPrizeUrl);
            BindingAdapters.setUrl(this.avatarH, fifthPrizeUrl);
        }
    }

    /**
     * Asks mapBindings to collect the layout's bound views into an array of 20 slots. Slot 0 is
     * the root, and slots 18 and 19 come from sViewsWithIds.
     */
    public BoxDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent class expects, so a layout whose views change
     * type fails here with a ClassCastException.
     */
    public BoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here. The
        // guidelines are left out because they were found by id.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.avatarJ.setTag(null);
        this.avatarK.setTag(null);
        this.avatarL.setTag(null);
        this.avatarM.setTag(null);
        this.avatarN.setTag(null);
        this.avatarO.setTag(null);
        this.avatarZ.setTag(null);
        this.avatarA.setTag(null);
        this.avatarB.setTag(null);
        this.avatarC.setTag(null);
        this.avatarD.setTag(null);
        this.avatarE.setTag(null);
        this.avatarF.setTag(null);
        this.avatarG.setTag(null);
        this.avatarH.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Makes the first executeBindings bind every image, even before setBox is called.
        invalidateAll();
    }

}
