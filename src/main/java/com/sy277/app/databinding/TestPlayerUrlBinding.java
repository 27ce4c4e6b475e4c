/*
 * Turns the test_player_url layout into a binding. inflate builds the view tree and hands its root
 * to bind. bind finds the JzvdStd player by id and keeps it together with the root. The root must
 * be a FrameLayout that holds that player; if the player is missing, bind throws with the id's
 * resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.sy277.app.R;

/**
 * Holds the views of R.layout.test_player_url.
 */
public final class TestPlayerUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStd jztv;

  private TestPlayerUrlBinding(@NonNull FrameLayout rootView, @NonNull JzvdStd jztv) {
    this.rootView = rootView;
    this.jztv = jztv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root take its layout params from it; the root is attached only
    // through addView below.
    View root = inflater.inflate(R.layout.test_player_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPlayerUrlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block to the single error path after it.
    missingId: {
      id = R.id.jztv;
      JzvdStd jztv = rootView.findViewById(id);
      if (jztv == null) {
        break missingId;
      }

      return new TestPlayerUrlBinding((FrameLayout) rootView, jztv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
