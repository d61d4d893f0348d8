/*
 * Holds final references to every view of the fragment_user layout together with a bindable User,
 * and provides the factories that create or attach such a binding. The inflate overloads inflate
 * R.layout.fragment_user through ViewDataBinding.inflateInternal, while the bind overloads wrap a
 * view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the constructor
 * and implements setUser, and getUser reads back the field that setUser stores.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final AppCompatTextView userIdText;
    @NonNull
    public final AppCompatTextView userLevelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView followText;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final AppCompatTextView signText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayoutCompat tabLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatImageView genderIcon;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final AppCompatTextView likeCountText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;

    @Bindable
    public User user;

    /**
     * Each view reference is assigned exactly once here and is final, so callers can keep it for
     * the binding's lifetime. _localFieldCount tells ViewDataBinding how many observable fields to
     * track.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView userNameText, AppCompatTextView userIdText, AppCompatTextView userLevelText, TextView titleText, AppCompatTextView followText, ImageButton moreButton, AppCompatTextView signText, CircleImageView avatarImage, ImageView coverImage, ImageView backgroundImage, ConstraintLayout headerLayout, LinearLayoutCompat tabLayout, ConstraintLayout contentLayout, RecyclerView postList, RecyclerView productList, AppCompatImageView genderIcon, TextView followCountText, TextView fansCountText, AppCompatTextView likeCountText, TextView levelText, TextView pointsText, TextView ageText, TextView cityText, TextView bioText, TextView tagText, View divider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.userNameText = userNameText;
        this.userIdText = userIdText;
        this.userLevelText = userLevelText;
        this.titleText = titleText;
        this.followText = followText;
        this.moreButton = moreButton;
        this.signText = signText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.postList = postList;
        this.productList = productList;
        this.genderIcon = genderIcon;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.likeCountText = likeCountText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.bioText = bioText;
        this.tagText = tagText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Null is allowed. What the views show for a null user is up to the implementing binding.
     */
    public abstract void setUser(@Nullable User User);

    /**
     * Returns the field directly, so callers get what setUser last stored, or null before any
     * call.
     */
    public @Nullable User getUser() {
        return user;
    }

    public static @NonNull FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here and handed on unchanged. It reaches any binding
        // adapters that take a component argument.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }

    public static @NonNull FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with false skips attaching, which mirrors LayoutInflater's own rules for a
        // missing parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    public static FragmentUserBinding bind(@NonNull View view) {
        // Used when the view tree already exists, such as a view inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding registered for R.layout.fragment_user and binds the view to it. The
        // cast narrows the general ViewDataBinding result.
        return (FragmentUserBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user);
    }
}
