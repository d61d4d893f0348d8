/*
 * Fills a fixed grid of image and text views from up to ten BoxProduct values, showing each one's
 * name, a price formatted from its refund amount and three strings loaded through
 * BindingAdapters.setUrl. Values come in through setVariable or the ten setters; each setter
 * stores one field, raises one bit in dirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits under the object lock, reads the getters of each flagged product and
 * writes only that product's views. The constructor maps 78 view slots from the inflated root and
 * ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.BindingAdapters;
import format.PriceFormatter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxProduct;

/**
 * Binds up to ten BoxProduct values onto a fixed grid of image and text views. Each product owns
 * one bit in dirtyFlags. executeBindings rebinds only the views of products whose bit is set, or
 * every view when bit 0x400 is set.
 */
public class BoxDetailBinding2 extends FragmentBoxOpenShowBinding {

    /**
     * No other layout is included, so mapBindings receives null here and looks only at views in
     * this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Pairs each view id with a slot from 56 to 77 of the bindings array; mapBindings places views
     * found by id there, while slots 0 to 55 hold the views it found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Built once when the class loads and shared by every instance; a new id-only view needs a
        // free slot here and a matching slot count in the constructor.
        viewsWithIds = new android.util.SparseIntArray();
        // The 22 entries run without gaps from 56 to 77, which is why the first constructor asks
        // mapBindings for 78 slots (77 + 1).
        viewsWithIds.put(R.id.player_view, 56);
        viewsWithIds.put(R.id.gif_bg, 57);
        viewsWithIds.put(R.id.img_title, 58);
        viewsWithIds.put(R.id.but_share, 59);
        viewsWithIds.put(R.id.txt_lucky_value, 60);
        viewsWithIds.put(R.id.parent_single_product, 61);
        viewsWithIds.put(R.id.parent_multi_product, 62);
        viewsWithIds.put(R.id.parent_product_1, 63);
        viewsWithIds.put(R.id.parent_product_2, 64);
        viewsWithIds.put(R.id.parent_product_3, 65);
        viewsWithIds.put(R.id.parent_product_4, 66);
        viewsWithIds.put(R.id.parent_product_5, 67);
        viewsWithIds.put(R.id.parent_product_6, 68);
        viewsWithIds.put(R.id.parent_product_7, 69);
        viewsWithIds.put(R.id.parent_product_8, 70);
        viewsWithIds.put(R.id.parent_product_9, 71);
        viewsWithIds.put(R.id.parent_product_10, 72);
        viewsWithIds.put(R.id.parent_actions, 73);
        viewsWithIds.put(R.id.but_ok, 74);
        viewsWithIds.put(R.id.but_open, 75);
        viewsWithIds.put(R.id.but_swap, 76);
        viewsWithIds.put(R.id.but_open_all, 77);
    }

    // Bits 0x1-0x80 mark boxProduct2-boxProduct9, 0x100 boxProduct1, 0x200 boxProduct10, 0x400 a full rebind.
    public long dirtyFlags = -1;
    /**
     * The layout root, taken from slot 0 and kept in this class instead of the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The ten product image views are fields of this class rather than base-class arguments;
     * productImage1 to productImage8 show mBoxProduct2 to mBoxProduct9, productImage9 shows
     * mBoxProduct10 and productImage10 shows mBoxProduct1.
     */
    @NonNull
    public final android.widget.ImageView productImage1;
    @NonNull
    public final android.widget.ImageView productImage2;
    @NonNull
    public final android.widget.ImageView productImage3;
    @NonNull
    public final android.widget.ImageView productImage4;
    @NonNull
    public final android.widget.ImageView productImage5;
    @NonNull
    public final android.widget.ImageView productImage6;
    @NonNull
    public final android.widget.ImageView productImage7;
    @NonNull
    public final android.widget.ImageView productImage8;
    @NonNull
    public final android.widget.ImageView productImage9;
    @NonNull
    public final android.widget.ImageView productImage10;

    /**
     * mapBindings walks the view tree under root and returns an array of 78 slots, one per tagged
     * or id-mapped view, which the second constructor then casts into fields.
     */
    public BoxDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, includes, viewsWithIds));
    }
    /**
     * Each slot is cast to the view class the layout declares for it, so a view type changed in
     * the layout without a change here throws ClassCastException when the binding is built.
     */
    public BoxDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle; the remaining arguments are matched by position
        // only, so they must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[76]
            , (pl.droidsonroids.gif.GifImageView) bindings[57]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.core.widget.NestedScrollView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views through the tags the layout gave them; each tag is cleared
        // once the reference is held, leaving the view's tag empty for other use.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.imageView21.setTag(null);
        this.imageView22.setTag(null);
        this.imageView23.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Image slots follow 6 + 5 * n for productImage n from 1 to 9, so productImage3 sits at 6
        // + 15 = 21; productImage10 takes slot 6, the one left below 11.
        this.productImage1 = (android.widget.ImageView) bindings[11];
        this.productImage1.setTag(null);
        this.productImage2 = (android.widget.ImageView) bindings[16];
        this.productImage2.setTag(null);
        this.productImage3 = (android.widget.ImageView) bindings[21];
        this.productImage3.setTag(null);
        this.productImage4 = (android.widget.ImageView) bindings[26];
        this.productImage4.setTag(null);
        this.productImage5 = (android.widget.ImageView) bindings[31];
        this.productImage5.setTag(null);
        this.productImage6 = (android.widget.ImageView) bindings[36];
        this.productImage6.setTag(null);
        this.productImage7 = (android.widget.ImageView) bindings[41];
        this.productImage7.setTag(null);
        this.productImage8 = (android.widget.ImageView) bindings[46];
        this.productImage8.setTag(null);
        this.productImage9 = (android.widget.ImageView) bindings[51];
        this.productImage9.setTag(null);
        this.productImage10 = (android.widget.ImageView) bindings[6];
        this.productImage10.setTag(null);
        // The 22 text views inherited from the base class get the same tag clearing as the image
        // views above.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        this.text9.setTag(null);
        this.text10.setTag(null);
        this.text11.setTag(null);
        this.text12.setTag(null);
        this.text13.setTag(null);
        this.text14.setTag(null);
        this.text15.setTag(null);
        this.text16.setTag(null);
        this.text17.setTag(null);
        this.text18.setTag(null);
        this.text19.setTag(null);
        this.text20.setTag(null);
        this.text21.setTag(null);
        this.text22.setTag(null);
        // Links root to this binding object, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // invalidateAll comes last so that the full-rebind flag it sets takes effect only after
        // every view field above is assigned.
        invalidateAll();

    }

    /**
     * Reports work while any bit is still set; the value is read under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending too, though the constructor's invalidateAll
            // replaces it with 0x400 before any caller can ask.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x400 instead of OR-ing it in, dropping any per-product bits; nothing is lost
     * because every mask in executeBindings includes 0x400, so the next pass reads and writes all
     * ten products.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        // The rebind request is made after the lock is released, in the same way as in the
        // setters.
        requestRebind();
    }

    /**
     * Always false: the binding observes no fields, so no change notice can mark anything dirty
     * here; updates arrive only through the setters or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes variable ids 20 to 29 to setBoxProduct1 to setBoxProduct10 in that order and returns
     * true for them, and false for any other id so the caller can tell the variable does not
     * belong to this layout. A value that is not a BoxProduct throws ClassCastException at the
     * cast; null passes the cast and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The tests run 22 to 29 before 20 and 21; since each id matches only one branch, the
        // order changes no result.
        if (22 == variableId) {
            setBoxProduct3((BoxProduct) variable);
        }
        else if (23 == variableId) {
            setBoxProduct4((BoxProduct) variable);
        }
        else if (24 == variableId) {
            setBoxProduct5((BoxProduct) variable);
        }
        else if (25 == variableId) {
            setBoxProduct6((BoxProduct) variable);
        }
        else if (26 == variableId) {
            setBoxProduct7((BoxProduct) variable);
        }
        else if (27 == variableId) {
            setBoxProduct8((BoxProduct) variable);
        }
        else if (28 == variableId) {
            setBoxProduct9((BoxProduct) variable);
        }
        else if (29 == variableId) {
            setBoxProduct10((BoxProduct) variable);
        }
        else if (20 == variableId) {
            setBoxProduct1((BoxProduct) variable);
        }
        else if (21 == variableId) {
            setBoxProduct2((BoxProduct) variable);
        }
        else {
            // An unknown id leaves every field and every bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores mBoxProduct1 and raises 0x100, and notifyPropertyChanged uses 20, the same id that
     * setVariable maps to this setter. This product fills ten views, each value twice: imageView1
     * and productImage10 get the image URL, imageView2 and imageView6 the indicator, imageView3
     * and imageView23 the icon URL, text1 and text4 the price, and text5 and text22 the name.
     */
    @Override
    public void setBoxProduct1(@Nullable BoxProduct BoxProduct1) {
        // The field is written before the bit is raised, so the pass that the bit triggers reads
        // the new value.
        this.mBoxProduct1 = BoxProduct1;
        synchronized(this) {
            // OR keeps the bits raised by other setters since the last pass, so several products
            // set in a row are all rebound in the same pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        // requestRebind asks for a later pass rather than binding at once; that pass clears every
        // raised bit together.
        super.requestRebind();
    }

    /**
     * This setter stores into mBoxProduct10 and raises 0x200 with property id 21; that value
     * drives imageView4 (icon URL), imageView5 (indicator), productImage9 (image URL), text2
     * (price) and text3 (name).
     */
    @Override
    public void setBoxProduct2(@Nullable BoxProduct BoxProduct10) {
        this.mBoxProduct10 = BoxProduct10;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * From here on, setBoxProduct n stores into mBoxProduct(n - 1) and raises bit 1 << (n - 3);
     * for example setBoxProduct5 stores mBoxProduct4 and raises 1 << 2 = 0x4. This one stores
     * mBoxProduct2 under bit 0x1, which the next pass writes to imageView7, imageView8,
     * productImage1, text6 and text7.
     */
    @Override
    public void setBoxProduct3(@Nullable BoxProduct BoxProduct2) {
        this.mBoxProduct2 = BoxProduct2;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct3 under bit 0x2 with property id 23; the next pass writes imageView9,
     * imageView10, productImage2, text8 and text9.
     */
    @Override
    public void setBoxProduct4(@Nullable BoxProduct BoxProduct3) {
        this.mBoxProduct3 = BoxProduct3;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct4 under bit 0x4 with property id 24; the next pass writes imageView11,
     * imageView12, productImage3, text10 and text11.
     */
    @Override
    public void setBoxProduct5(@Nullable BoxProduct BoxProduct4) {
        this.mBoxProduct4 = BoxProduct4;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct5 under bit 0x8 with property id 25; the next pass writes imageView13,
     * imageView14, productImage4, text12 and text13.
     */
    @Override
    public void setBoxProduct6(@Nullable BoxProduct BoxProduct5) {
        this.mBoxProduct5 = BoxProduct5;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct6 under bit 0x10 with property id 26; the next pass writes imageView15,
     * imageView16, productImage5, text14 and text15.
     */
    @Override
    public void setBoxProduct7(@Nullable BoxProduct BoxProduct6) {
        this.mBoxProduct6 = BoxProduct6;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct7 under bit 0x20 with property id 27; the next pass writes imageView17,
     * imageView18, productImage6, text16 and text17.
     */
    @Override
    public void setBoxProduct8(@Nullable BoxProduct BoxProduct7) {
        this.mBoxProduct7 = BoxProduct7;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct8 under bit 0x40 with property id 28; the next pass writes imageView19,
     * imageView20, productImage7, text18 and text19.
     */
    @Override
    public void setBoxProduct9(@Nullable BoxProduct BoxProduct8) {
        this.mBoxProduct8 = BoxProduct8;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Stores mBoxProduct9 under bit 0x80 with property id 29; the next pass writes imageView21,
     * imageView22, productImage8, text20 and text21.
     */
    @Override
    public void setBoxProduct10(@Nullable BoxProduct BoxProduct9) {
        this.mBoxProduct9 = BoxProduct9;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Writes views only for products whose bit, or 0x400, is in the snapshot taken at the start;
     * each product has one block that reads its values and a later block that writes them, and
     * both are guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during the pass raises a
            // bit for the next pass instead of having it wiped when this pass ends.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each product field is read once into a local, so the read and write blocks of one pass
        // work from the same object.
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct2 = this.mBoxProduct2;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct3 = this.mBoxProduct3;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct4 = this.mBoxProduct4;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct5 = this.mBoxProduct5;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct6 = this.mBoxProduct6;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct7 = this.mBoxProduct7;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct8 = this.mBoxProduct8;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct9 = this.mBoxProduct9;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct1 = this.mBoxProduct1;
        com.melnorel.dxrepository.data.model.BoxProduct boxProduct10 = this.mBoxProduct10;
        // Every value starts as null, so a flagged product that is null passes null to each of its
        // views; unflagged products also keep their nulls, but their write blocks are skipped.
        java.lang.String boxProduct1IconUrl = null;
        java.lang.String boxProduct1Indicator = null;
        java.lang.String boxProduct1ImageUrl = null;
        java.lang.String boxProduct1Name = null;
        java.lang.String boxProduct1RefundAmount = null;
        java.lang.String boxProduct1Price = null;
        java.lang.String boxProduct2IconUrl = null;
        java.lang.String boxProduct2Indicator = null;
        java.lang.String boxProduct2ImageUrl = null;
        java.lang.String boxProduct2Name = null;
        java.lang.String boxProduct2RefundAmount = null;
        java.lang.String boxProduct2Price = null;
        java.lang.String boxProduct3IconUrl = null;
        java.lang.String boxProduct3Indicator = null;
        java.lang.String boxProduct3ImageUrl = null;
        java.lang.String boxProduct3Name = null;
        java.lang.String boxProduct3RefundAmount = null;
        java.lang.String boxProduct3Price = null;
        java.lang.String boxProduct4IconUrl = null;
        java.lang.String boxProduct4Indicator = null;
        java.lang.String boxProduct4ImageUrl = null;
        java.lang.String boxProduct4Name = null;
        java.lang.String boxProduct4RefundAmount = null;
        java.lang.String boxProduct4Price = null;
        java.lang.String boxProduct5IconUrl = null;
        java.lang.String boxProduct5Indicator = null;
        java.lang.String boxProduct5ImageUrl = null;
        java.lang.String boxProduct5Name = null;
        java.lang.String boxProduct5RefundAmount = null;
        java.lang.String boxProduct5Price = null;
        java.lang.String boxProduct6IconUrl = null;
        java.lang.String boxProduct6Indicator = null;
        java.lang.String boxProduct6ImageUrl = null;
        java.lang.String boxProduct6Name = null;
        java.lang.String boxProduct6RefundAmount = null;
        java.lang.String boxProduct6Price = null;
        java.lang.String boxProduct7IconUrl = null;
        java.lang.String boxProduct7Indicator = null;
        java.lang.String boxProduct7ImageUrl = null;
        java.lang.String boxProduct7Name = null;
        java.lang.String boxProduct7RefundAmount = null;
        java.lang.String boxProduct7Price = null;
        java.lang.String boxProduct8IconUrl = null;
        java.lang.String boxProduct8Indicator = null;
        java.lang.String boxProduct8ImageUrl = null;
        java.lang.String boxProduct8Name = null;
        java.lang.String boxProduct8RefundAmount = null;
        java.lang.String boxProduct8Price = null;
        java.lang.String boxProduct9IconUrl = null;
        java.lang.String boxProduct9Indicator = null;
        java.lang.String boxProduct9ImageUrl = null;
        java.lang.String boxProduct9Name = null;
        java.lang.String boxProduct9RefundAmount = null;
        java.lang.String boxProduct9Price = null;
        java.lang.String boxProduct10IconUrl = null;
        java.lang.String boxProduct10Indicator = null;
        java.lang.String boxProduct10ImageUrl = null;
        java.lang.String boxProduct10Name = null;
        java.lang.String boxProduct10RefundAmount = null;
        java.lang.String boxProduct10Price = null;
        // Worked example: after only setBoxProduct4, the snapshot is 0x2; 0x401 & 0x2 is 0 and
        // this block is skipped, while 0x402 & 0x2 is 0x2, so only mBoxProduct3 is read and only
        // imageView9, imageView10, productImage2, text8 and text9 are written. A snapshot of 0x400
        // passes every mask.
        if ((dirtyFlags & 0x401L) != 0) {
            // The null check covers only the getters; the price formatting below still runs, with
            // a null refund amount when the product is null.
            if (boxProduct2 != null) {
                boxProduct2IconUrl = boxProduct2.getIconUrl();
                boxProduct2Name = boxProduct2.getName();
                boxProduct2ImageUrl = boxProduct2.getImageUrl();
                boxProduct2RefundAmount = boxProduct2.getRefundAmount();
                boxProduct2Indicator = boxProduct2.getIndicator();
            }
                // The shown price comes from the refund amount, not from a price getter;
                // PriceFormatter.format is called once per flagged product.
                boxProduct2Price = PriceFormatter.format(boxProduct2RefundAmount);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            if (boxProduct3 != null) {
                boxProduct3RefundAmount = boxProduct3.getRefundAmount();
                boxProduct3Name = boxProduct3.getName();
                boxProduct3Indicator = boxProduct3.getIndicator();
                boxProduct3IconUrl = boxProduct3.getIconUrl();
                boxProduct3ImageUrl = boxProduct3.getImageUrl();
            }
                boxProduct3Price = PriceFormatter.format(boxProduct3RefundAmount);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if (boxProduct4 != null) {
                boxProduct4ImageUrl = boxProduct4.getImageUrl();
                boxProduct4RefundAmount = boxProduct4.getRefundAmount();
                boxProduct4Indicator = boxProduct4.getIndicator();
                boxProduct4IconUrl = boxProduct4.getIconUrl();
                boxProduct4Name = boxProduct4.getName();
            }
                boxProduct4Price = PriceFormatter.format(boxProduct4RefundAmount);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            if (boxProduct5 != null) {
                boxProduct5ImageUrl = boxProduct5.getImageUrl();
                boxProduct5Name = boxProduct5.getName();
                boxProduct5Indicator = boxProduct5.getIndicator();
                boxProduct5RefundAmount = boxProduct5.getRefundAmount();
                boxProduct5IconUrl = boxProduct5.getIconUrl();
            }
                boxProduct5Price = PriceFormatter.format(boxProduct5RefundAmount);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            if (boxProduct6 != null) {
                boxProduct6RefundAmount = boxProduct6.getRefundAmount();
                boxProduct6Name = boxProduct6.getName();
                boxProduct6IconUrl = boxProduct6.getIconUrl();
                boxProduct6ImageUrl = boxProduct6.getImageUrl();
                boxProduct6Indicator = boxProduct6.getIndicator();
            }
                boxProduct6Price = PriceFormatter.format(boxProduct6RefundAmount);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            if (boxProduct7 != null) {
                boxProduct7IconUrl = boxProduct7.getIconUrl();
                boxProduct7Indicator = boxProduct7.getIndicator();
                boxProduct7ImageUrl = boxProduct7.getImageUrl();
                boxProduct7Name = boxProduct7.getName();
                boxProduct7RefundAmount = boxProduct7.getRefundAmount();
            }
                boxProduct7Price = PriceFormatter.format(boxProduct7RefundAmount);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            if (boxProduct8 != null) {
                boxProduct8Name = boxProduct8.getName();
                boxProduct8IconUrl = boxProduct8.getIconUrl();
                boxProduct8ImageUrl = boxProduct8.getImageUrl();
                boxProduct8RefundAmount = boxProduct8.getRefundAmount();
                boxProduct8Indicator = boxProduct8.getIndicator();
            }
                boxProduct8Price = PriceFormatter.format(boxProduct8RefundAmount);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            if (boxProduct9 != null) {
                boxProduct9RefundAmount = boxProduct9.getRefundAmount();
                boxProduct9Name = boxProduct9.getName();
                boxProduct9ImageUrl = boxProduct9.getImageUrl();
                boxProduct9IconUrl = boxProduct9.getIconUrl();
                boxProduct9Indicator = boxProduct9.getIndicator();
            }
                boxProduct9Price = PriceFormatter.format(boxProduct9RefundAmount);
        }
        // mBoxProduct1 and mBoxProduct10 use bits 0x100 and 0x200, above the eight low bits, so
        // their masks with the full-rebind bit are 0x500 and 0x600.
        if ((dirtyFlags & 0x500L) != 0) {
            if (boxProduct1 != null) {
                boxProduct1RefundAmount = boxProduct1.getRefundAmount();
                boxProduct1Indicator = boxProduct1.getIndicator();
                boxProduct1IconUrl = boxProduct1.getIconUrl();
                boxProduct1Name = boxProduct1.getName();
                boxProduct1ImageUrl = boxProduct1.getImageUrl();
            }
                boxProduct1Price = PriceFormatter.format(boxProduct1RefundAmount);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if (boxProduct10 != null) {
                boxProduct10RefundAmount = boxProduct10.getRefundAmount();
                boxProduct10Name = boxProduct10.getName();
                boxProduct10IconUrl = boxProduct10.getIconUrl();
                boxProduct10Indicator = boxProduct10.getIndicator();
                boxProduct10ImageUrl = boxProduct10.getImageUrl();
            }
                boxProduct10Price = PriceFormatter.format(boxProduct10RefundAmount);
        }
        // mBoxProduct1 is the only product written to two sets of views; each of its five values
        // goes to two views, ten calls in all.
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdapters.setUrl(this.imageView1, boxProduct1ImageUrl);
            BindingAdapters.setUrl(this.imageView2, boxProduct1Indicator);
            BindingAdapters.setUrl(this.imageView3, boxProduct1IconUrl);
            BindingAdapters.setUrl(this.imageView6, boxProduct1Indicator);
            BindingAdapters.setUrl(this.imageView23, boxProduct1IconUrl);
            BindingAdapters.setUrl(this.productImage10, boxProduct1ImageUrl);
            TextViewBindingAdapter.setText(this.text1, boxProduct1Price);
            TextViewBindingAdapter.setText(this.text4, boxProduct1Price);
            TextViewBindingAdapter.setText(this.text5, boxProduct1Name);
            TextViewBindingAdapter.setText(this.text22, boxProduct1Name);
        }
        // The write blocks run in a different order from the read blocks; each one uses only
        // locals filled above, so the order between products does not matter.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.setUrl(this.imageView4, boxProduct10IconUrl);
            BindingAdapters.setUrl(this.imageView5, boxProduct10Indicator);
            BindingAdapters.setUrl(this.productImage9, boxProduct10ImageUrl);
            TextViewBindingAdapter.setText(this.text2, boxProduct10Price);
            TextViewBindingAdapter.setText(this.text3, boxProduct10Name);
        }
        // From mBoxProduct2 on, each product fills two image views with the icon URL and then the
        // indicator, its product image with the image URL, and two text views with the price and
        // then the name, with the view numbers rising by two per product.
        if ((dirtyFlags & 0x401L) != 0) {
            BindingAdapters.setUrl(this.imageView7, boxProduct2IconUrl);
            BindingAdapters.setUrl(this.imageView8, boxProduct2Indicator);
            BindingAdapters.setUrl(this.productImage1, boxProduct2ImageUrl);
            TextViewBindingAdapter.setText(this.text6, boxProduct2Price);
            TextViewBindingAdapter.setText(this.text7, boxProduct2Name);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            BindingAdapters.setUrl(this.imageView9, boxProduct3IconUrl);
            BindingAdapters.setUrl(this.imageView10, boxProduct3Indicator);
            BindingAdapters.setUrl(this.productImage2, boxProduct3ImageUrl);
            TextViewBindingAdapter.setText(this.text8, boxProduct3Price);
            TextViewBindingAdapter.setText(this.text9, boxProduct3Name);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            BindingAdapters.setUrl(this.imageView11, boxProduct4IconUrl);
            BindingAdapters.setUrl(this.imageView12, boxProduct4Indicator);
            BindingAdapters.setUrl(this.productImage3, boxProduct4ImageUrl);
            TextViewBindingAdapter.setText(this.text10, boxProduct4Price);
            TextViewBindingAdapter.setText(this.text11, boxProduct4Name);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            BindingAdapters.setUrl(this.imageView13, boxProduct5IconUrl);
            BindingAdapters.setUrl(this.imageView14, boxProduct5Indicator);
            BindingAdapters.setUrl(this.productImage4, boxProduct5ImageUrl);
            TextViewBindingAdapter.setText(this.text12, boxProduct5Price);
            TextViewBindingAdapter.setText(this.text13, boxProduct5Name);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            BindingAdapters.setUrl(this.imageView15, boxProduct6IconUrl);
            BindingAdapters.setUrl(this.imageView16, boxProduct6Indicator);
            BindingAdapters.setUrl(this.productImage5, boxProduct6ImageUrl);
            TextViewBindingAdapter.setText(this.text14, boxProduct6Price);
            TextViewBindingAdapter.setText(this.text15, boxProduct6Name);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdapters.setUrl(this.imageView17, boxProduct7IconUrl);
            BindingAdapters.setUrl(this.imageView18, boxProduct7Indicator);
            BindingAdapters.setUrl(this.productImage6, boxProduct7ImageUrl);
            TextViewBindingAdapter.setText(this.text16, boxProduct7Price);
            TextViewBindingAdapter.setText(this.text17, boxProduct7Name);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapters.setUrl(this.imageView19, boxProduct8IconUrl);
            BindingAdapters.setUrl(this.imageView20, boxProduct8Indicator);
            BindingAdapters.setUrl(this.productImage7, boxProduct8ImageUrl);
            TextViewBindingAdapter.setText(this.text18, boxProduct8Price);
            TextViewBindingAdapter.setText(this.text19, boxProduct8Name);
        }
        // mBoxProduct9 is written last; any product whose bit is clear leaves its views as an
        // earlier pass wrote them.
        if ((dirtyFlags & 0x480L) != 0) {
            BindingAdapters.setUrl(this.imageView21, boxProduct9IconUrl);
            BindingAdapters.setUrl(this.imageView22, boxProduct9Indicator);
            BindingAdapters.setUrl(this.productImage8, boxProduct9ImageUrl);
            TextViewBindingAdapter.setText(this.text20, boxProduct9Price);
            TextViewBindingAdapter.setText(this.text21, boxProduct9Name);
        }
    }
}
