/*
 * Binds fragment_main, a ConstraintLayout holding a BottomNavigationView and a ViewPager2. inflate
 * builds the tree detached and passes it to bind, which looks up each required child by id in turn
 * and stops at the first one missing. A missing view ends in a NullPointerException naming its
 * resource, so a layout change that drops or renames nav_view or view_pager fails as soon as the
 * binding is made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbevel.acetribe.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating so bind always receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below with id still
    // naming the view not found; only a full set of views reaches the return.
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if fragment_main's root is not a ConstraintLayout.
      return new MainBinding((ConstraintLayout) rootView, navView, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // view_pager is reported by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
