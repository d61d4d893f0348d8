/*
 * Wraps the theme_box layout, whose root is a SmartRefreshLayout holding a RecyclerView. inflate
 * builds the view tree and hands it to bind. bind looks up the list by id and either returns a
 * binding or throws when the list is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding for theme_box: a theme's box list under a pull-to-refresh root. */
public final class ThemeBoxBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root; bind passes rootView for both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ThemeBoxBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind sees the layout's own root. Attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the single error path below; a found list
    // returns from inside the block.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails this cast with ClassCastException.
      return new ThemeBoxBinding((SmartRefreshLayout) rootView, recyclerView,
          (SmartRefreshLayout) rootView);
    }
    // getResourceName gives the full name, so the message ends in something like
    // "<package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
