/*
 * View binding for the dlg_invite_rule layout, whose root is a LinearLayout and which exposes no
 * child views. Both inflate overloads end in bind, which only wraps the given root view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds the views of R.layout.dlg_invite_rule.
 */
public final class DlgInviteRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlgInviteRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the result is the layout's own root rather
    // than parent; attaching is done by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_invite_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgInviteRuleBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new DlgInviteRuleBinding((LinearLayout) rootView);
  }
}
