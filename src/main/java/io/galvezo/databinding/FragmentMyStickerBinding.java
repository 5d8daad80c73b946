/*
 * Gives typed access to the views of the fragment_my_sticker layout. inflate builds the view tree
 * and hands its root to bind. bind finds the four required children in a fixed order and only then
 * calls the private constructor, so a missing child throws instead of yielding a partly filled
 * binding. The root must be a LinearLayout, since bind casts it before construction.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class FragmentMyStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView emptyTextView;

  @NonNull
  public final LinearLayout listLL;

  @NonNull
  public final RecyclerView myStickersRecyclerView;

  @NonNull
  public final GalvezoTextView stickerVisibleToggleTextView;

  private FragmentMyStickerBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView emptyTextView, @NonNull LinearLayout listLL,
      @NonNull RecyclerView myStickersRecyclerView,
      @NonNull GalvezoTextView stickerVisibleToggleTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.listLL = listLL;
    this.myStickersRecyclerView = myStickersRecyclerView;
    this.stickerVisibleToggleTextView = stickerVisibleToggleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that inflate returns the layout root, not the parent,
    // for bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      // findChildViewById is generic and casts on assignment. A view with this id but another type
      // therefore throws ClassCastException here rather than returning null.
      GalvezoTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.listLL;
      LinearLayout listLL = ViewBindings.findChildViewById(rootView, id);
      if (listLL == null) {
        break missingId;
      }

      id = R.id.myStickersRecyclerView;
      RecyclerView myStickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myStickersRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickerVisibleToggleTextView;
      GalvezoTextView stickerVisibleToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stickerVisibleToggleTextView == null) {
        break missingId;
      }

      return new FragmentMyStickerBinding((LinearLayout) rootView, emptyTextView, listLL,
          myStickersRecyclerView, stickerVisibleToggleTextView);
    }
    // id is the last one tried. If emptyTextView is found but listLL is not, listLL's resource
    // name is reported, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
