/*
 * Shows a User in the profile layout: avatar image, points, city and membership level. setUser
 * stores the user, sets bit 0x1 and requests a rebind. executeBindings reads the fields, turns the
 * two numbers into text and writes all four views when either the user bit or the full-refresh bit
 * 0x2 is set. The other views are only located through viewsWithIds and carry no bound data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBinding extends FragmentUserBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    // local fields
    public long dirtyFlags = -1;

    static {
        // Id-only views take slots 5 to 28, the four bound views take slots 1 to 4 and the root
        // takes slot 0, giving the 29 slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 5);
        viewsWithIds.put(R.id.img_head, 6);
        viewsWithIds.put(R.id.v_head, 7);
        viewsWithIds.put(R.id.but_setting, 8);
        viewsWithIds.put(R.id.txt_user_desc, 9);
        viewsWithIds.put(R.id.parent_breakdown, 10);
        viewsWithIds.put(R.id.tv_num, 11);
        viewsWithIds.put(R.id.tv_num_unit, 12);
        viewsWithIds.put(R.id.tv_entry, 13);
        viewsWithIds.put(R.id.parent_total, 14);
        viewsWithIds.put(R.id.txt_coupon, 15);
        viewsWithIds.put(R.id.txt_wpbl_box, 16);
        viewsWithIds.put(R.id.view2, 17);
        viewsWithIds.put(R.id.parent_order, 18);
        viewsWithIds.put(R.id.but_all_order, 19);
        viewsWithIds.put(R.id.but_ship_order, 20);
        viewsWithIds.put(R.id.but_receipt_order, 21);
        viewsWithIds.put(R.id.tv_receipt_order_num, 22);
        viewsWithIds.put(R.id.but_done, 23);
        viewsWithIds.put(R.id.but_canceled, 24);
        viewsWithIds.put(R.id.rv_function, 25);
        viewsWithIds.put(R.id.iv_recommend_box, 26);
        viewsWithIds.put(R.id.but_more_recommend, 27);
        viewsWithIds.put(R.id.rv_recommend, 28);
    }

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives the views in its own parameter order, not in slot order, so each cast
        // must match both the slot and that parameter's type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[23]
            , (TextView) bindings[27]
            , (AppCompatTextView) bindings[21]
            , (ImageButton) bindings[8]
            , (AppCompatTextView) bindings[20]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[26]
            , (ConstraintLayout) bindings[10]
            , (LinearLayoutCompat) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[28]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[17]
            );
        // The four bound views and the root have their tags cleared after lookup; invalidateAll
        // then queues the first full pass.
        this.avatarImage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText.setTag(null);
        this.cityText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Bit 0x2 is inside the 0x3 mask, so a full refresh rewrites all four bound views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 reaches setUser; any other id returns false.
        if (37 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setUser during this pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String pointsToString = null;
        java.lang.String cityToString = null;
        java.lang.String membershipLevel = null;
        // The numeric defaults are 0. With a null user the points and level views therefore show
        // "0", while the city text and the avatar get null.
        long userPointsGet = 0;
        long userMembershipLevelGet = 0;
        java.lang.String userHeadUrlGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass. The avatar URL comes from getAvatar, and the
                // city string is used as returned.
                if (user != null) {
                    // read user.points
                    userPointsGet = user.getPoints();
                    // read user.membershipLevel
                    userMembershipLevelGet = user.getMembershipLevel();
                    // read user.headUrl
                    userHeadUrlGet = user.getAvatar();
                    // read user.city
                    cityToString = user.getCity();
                }


                // read String.valueOf(user.points)
                pointsToString = String.valueOf(userPointsGet);
                // read String.valueOf(user.membershipLevel)
                membershipLevel = String.valueOf(userMembershipLevelGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar URL, possibly null, goes to the app's BindingAdapters.setAvatar; the
                // three texts go through the standard text adapter.
                BindingAdapters.setAvatar(this.avatarImage, userHeadUrlGet);
                TextViewBindingAdapter.setText(this.pointsText, pointsToString);
                TextViewBindingAdapter.setText(this.cityText, cityToString);
                TextViewBindingAdapter.setText(this.tagText, membershipLevel);
        }
    }

    @Override
    public void setUser(@Nullable User user) {
        // The field is assigned before the bit is raised, so the next pass reads the new user. Id
        // 37 matches the id that setVariable routes here.
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
