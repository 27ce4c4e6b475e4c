/*
 * Wraps the item_detail_card_title layout, a ConstraintLayout root that must contain a TextView
 * with id tvMyCard. inflate builds the tree and calls bind, which either returns this holder or
 * throws a NullPointerException naming the missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemDetailCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyCard;

  private ItemDetailCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyCard) {
    this.rootView = rootView;
    this.tvMyCard = tvMyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the layout root is returned and the parent only provides
    // layout params; attaching is done once by the addView below.
    View root = inflater.inflate(R.layout.item_detail_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCardTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the break path here can only report tvMyCard.
    missingId: {
      id = R.id.tvMyCard;
      TextView tvMyCard = rootView.findViewById(id);
      if (tvMyCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another class throws
      // ClassCastException after tvMyCard was found.
      return new ItemDetailCardTitleBinding((ConstraintLayout) rootView, tvMyCard);
    }
    // getResourceName maps the stored int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
