/*
 * Binds up to three District values (selected, current and plain district) to three text views in
 * a dialog, giving each view the district's name and a selected or unselected background. Each
 * setter stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock. It then updates only the views whose bit is
 * set, or all three when the full-refresh bit 0x8 from invalidateAll is present. The constructor
 * looks up the views through mapBindings and ends with invalidateAll, so the first pass writes
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class DistrictDialogBinding extends DistrictDialogBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // local fields
    public long dirtyFlags = -1;

    static {
        // Maps each id-only view to its slot in the bindings array. Slot 0 is the root and slots 1
        // to 3 are the three bound text views, which with these six entries gives the array size
        // of 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_dialog, 4);
        viewsWithIds.put(R.id.but_dismiss, 5);
        viewsWithIds.put(R.id.v_line, 6);
        viewsWithIds.put(R.id.v_line2, 7);
        viewsWithIds.put(R.id.title_district, 8);
        viewsWithIds.put(R.id.rv_district, 9);
    }

    public DistrictDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot view array, indexed as in viewsWithIds, which the
        // three-argument constructor then casts slot by slot into the base class's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public DistrictDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // The root sits at slot 0. It and the three bound views have their tags cleared once they
        // are in the array, and invalidateAll at the end marks everything dirty so the first pass
        // fills all three views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView.setTag(null);
        this.currentView.setTag(null);
        this.districtView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. Any nonzero value, including the initial -1
        // set before the first pass, means a rebind is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x8 is included in each of the masks 0x9, 0xc and 0xa
                // in executeBindings, so a full refresh rewrites all three views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unlisted id returns false and leaves the
        // binding untouched; a non-District value for a listed id fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 5: {
                setSelectedDistrict((com.melnorel.dxrepository.data.model.District) variable);
                return true;
            }
            case 31: {
                setDistrict((com.melnorel.dxrepository.data.model.District) variable);
                return true;
            }
            case 9: {
                setCurrentDistrict((com.melnorel.dxrepository.data.model.District) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field-change report never triggers a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during this pass raises a fresh
        // bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals, so each view in this pass works from one value even if
        // a setter replaces the field meanwhile.
        com.melnorel.dxrepository.data.model.District selectedDistrict = mSelectedDistrict;
        com.melnorel.dxrepository.data.model.District district = mDistrict;
        com.melnorel.dxrepository.data.model.District currentDistrict = mCurrentDistrict;

        java.lang.String selectedDistrictNameGet = null;
        java.lang.String districtNameGet = null;
        java.lang.String currentDistrictNameGet = null;
        boolean selectedDistrictJavaLangObjectNull = false;
        android.graphics.drawable.Drawable selectedDistrictBackground = null;
        boolean districtJavaLangObjectNull = false;
        android.graphics.drawable.Drawable currentDistrictBackground = null;
        boolean currentDistrictJavaLangObjectNull = false;
        android.graphics.drawable.Drawable districtBackground = null;

        // 0x9 is the selectedDistrict bit 0x1 plus the full-refresh bit 0x8. For example, after
        // setSelectedDistrict alone the flags are 0x1, so this block runs while the 0xc and 0xa
        // blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null district leaves the name null, which clears the view's text, and the null
                // check below picks the unselected drawable.
                if (selectedDistrict != null) {
                    // read selectedDistrict.name
                    selectedDistrictNameGet = selectedDistrict.getName();
                }


                // read selectedDistrict == null
                selectedDistrictJavaLangObjectNull = selectedDistrict == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedDistrictJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // no district chosen yet: unselected background
                selectedDistrictBackground = selectedDistrictJavaLangObjectNull ? AppCompatResources.getDrawable(selectedView.getContext(), R.drawable.shape_address_district_unselected) : AppCompatResources.getDrawable(selectedView.getContext(), R.drawable.shape_address_district_selected);
        }
        // 0xc is the currentDistrict bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (currentDistrict != null) {
                    // read currentDistrict.name
                    currentDistrictNameGet = currentDistrict.getName();
                }


                // read currentDistrict == null
                currentDistrictJavaLangObjectNull = currentDistrict == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(currentDistrictJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // no district chosen yet: unselected background
                currentDistrictBackground = currentDistrictJavaLangObjectNull ? AppCompatResources.getDrawable(currentView.getContext(), R.drawable.shape_address_district_unselected) : AppCompatResources.getDrawable(currentView.getContext(), R.drawable.shape_address_district_selected);
        }
        // 0xa is the district bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (district != null) {
                    // read district.name
                    districtNameGet = district.getName();
                }


                // read district == null
                districtJavaLangObjectNull = district == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(districtJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // no district chosen yet: unselected background
                districtBackground = districtJavaLangObjectNull ? AppCompatResources.getDrawable(districtView.getContext(), R.drawable.shape_address_district_unselected) : AppCompatResources.getDrawable(districtView.getContext(), R.drawable.shape_address_district_selected);
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask as its computation, so a skipped block never pushes its null defaults onto a view.
        if ((dirtyFlags & 0x9L) != 0) {

                ViewBindingAdapter.setBackground(this.selectedView, selectedDistrictBackground);
                TextViewBindingAdapter.setText(this.selectedView, selectedDistrictNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                ViewBindingAdapter.setBackground(this.currentView, currentDistrictBackground);
                TextViewBindingAdapter.setText(this.currentView, currentDistrictNameGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                ViewBindingAdapter.setBackground(this.districtView, districtBackground);
                TextViewBindingAdapter.setText(this.districtView, districtNameGet);
        }
    }

    @Override
    public void setSelectedDistrict(@Nullable com.melnorel.dxrepository.data.model.District SelectedDistrict) {
        // The field is assigned before the bit is raised, so a pass that sees the bit reads the
        // new value. notifyPropertyChanged uses the same id that setVariable routes to this
        // setter, as do the other two setters below.
        this.mSelectedDistrict = SelectedDistrict;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCurrentDistrict(@Nullable com.melnorel.dxrepository.data.model.District CurrentDistrict) {
        this.mCurrentDistrict = CurrentDistrict;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setDistrict(@Nullable com.melnorel.dxrepository.data.model.District District) {
        this.mDistrict = District;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

}
