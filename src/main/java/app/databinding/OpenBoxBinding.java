package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.google.android.exoplayer2.ui.PlayerView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Gives typed access to the twelve child views of the fragment_open_box layout: action buttons, a
 * GIF background, a title image, a video player view, a card list inside a nested scroll view, and
 * a lucky-value label. inflate creates the tree and passes it to bind. bind searches for each id
 * in a fixed order, builds the binding only when all twelve are present, and otherwise throws,
 * naming the first missing id. The root view must be a ConstraintLayout.
 */
public final class OpenBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final AppCompatButton butOpen;

  @NonNull
  public final AppCompatButton butOpenAll;

  @NonNull
  public final AppCompatImageButton butShare;

  @NonNull
  public final AppCompatButton butSwap;

  @NonNull
  public final GifImageView gifBg;

  @NonNull
  public final ImageView imgTitle;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout parentActions;

  /**
   * A NestedScrollView found by id; rvCards is a separate field, and bind looks each of them up on
   * its own.
   */
  @NonNull
  public final NestedScrollView parentCards;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView txtLuckyValue;

  /**
   * Fields are assigned as given with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public OpenBoxBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton butOk,
      @NonNull AppCompatButton butOpen, @NonNull AppCompatButton butOpenAll,
      @NonNull AppCompatImageButton butShare, @NonNull AppCompatButton butSwap,
      @NonNull GifImageView gifBg, @NonNull ImageView imgTitle,
      @NonNull ConstraintLayout parentActions, @NonNull NestedScrollView parentCards,
      @NonNull PlayerView playerView, @NonNull RecyclerView rvCards,
      @NonNull TextView txtLuckyValue) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.butOpen = butOpen;
    this.butOpenAll = butOpenAll;
    this.butShare = butShare;
    this.butSwap = butSwap;
    this.gifBg = gifBg;
    this.imgTitle = imgTitle;
    this.parentActions = parentActions;
    this.parentCards = parentCards;
    this.playerView = playerView;
    this.rvCards = rvCards;
    this.txtLuckyValue = txtLuckyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the root.
    return rootView;
  }

  @NonNull
  public static OpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching in one place; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static OpenBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below
    int id;
    // The twelve lookups follow the field order. If player_view and rv_cards are both missing, the
    // message names player_view because it comes first.
    missingId: {
      id = R.id.but_ok;
      // The result type is taken from the local variable's type. A view with a matching id but
      // another class throws ClassCastException here instead of being reported as missing.
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.but_open;
      AppCompatButton butOpen = ViewBindings.findChildViewById(rootView, id);
      if (butOpen == null) {
        break missingId;
      }

      id = R.id.but_open_all;
      AppCompatButton butOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (butOpenAll == null) {
        break missingId;
      }

      id = R.id.but_share;
      AppCompatImageButton butShare = ViewBindings.findChildViewById(rootView, id);
      if (butShare == null) {
        break missingId;
      }

      id = R.id.but_swap;
      AppCompatButton butSwap = ViewBindings.findChildViewById(rootView, id);
      if (butSwap == null) {
        break missingId;
      }

      id = R.id.gif_bg;
      // GifImageView comes from the GIF library imported above, and PlayerView from the ExoPlayer
      // UI module. Both must be the classes the layout declares for these ids.
      GifImageView gifBg = ViewBindings.findChildViewById(rootView, id);
      if (gifBg == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.parent_actions;
      ConstraintLayout parentActions = ViewBindings.findChildViewById(rootView, id);
      if (parentActions == null) {
        break missingId;
      }

      id = R.id.parent_cards;
      NestedScrollView parentCards = ViewBindings.findChildViewById(rootView, id);
      if (parentCards == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.txt_lucky_value;
      TextView txtLuckyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLuckyValue == null) {
        break missingId;
      }

      // Arguments are positional. Four of them are AppCompatButton, so reordering them would
      // compile but bind the wrong buttons.
      return new OpenBoxBinding((ConstraintLayout) rootView, butOk, butOpen, butOpenAll, butShare,
          butSwap, gifBg, imgTitle, parentActions, parentCards, playerView, rvCards,
          txtLuckyValue);
    }
    // id holds the last id tried, the one whose lookup returned null, and getResourceName turns it
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
