/*
 * Gives typed access to the views of the fragment_search_view layout, including two RecyclerViews,
 * keywordRecyclerView and recyclerView, under different ids. inflate builds the tree and passes
 * its root to bind. bind finds seven children by id and uses the root itself as containerLL, and
 * the private constructor runs only once all are found. A missing child raises a
 * NullPointerException naming its resource rather than leaving a field null.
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
import io.galvezo.custom.GalvezoEditText;
import io.galvezo.custom.GalvezoImageView;

public final class FragmentSearchViewBinding implements ViewBinding {
  /**
   * The root, typed as LinearLayout; containerLL refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoImageView clearSearchImageView;

  @NonNull
  public final LinearLayout clearTextLL;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final RecyclerView keywordRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final GalvezoEditText searchEditText;

  @NonNull
  public final GalvezoImageView searchIV;

  private FragmentSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoImageView clearSearchImageView, @NonNull LinearLayout clearTextLL,
      @NonNull LinearLayout containerLL, @NonNull RecyclerView keywordRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchBarContainer,
      @NonNull GalvezoEditText searchEditText, @NonNull GalvezoImageView searchIV) {
    this.rootView = rootView;
    this.clearSearchImageView = clearSearchImageView;
    this.clearTextLL = clearTextLL;
    this.containerLL = containerLL;
    this.keywordRecyclerView = keywordRecyclerView;
    this.recyclerView = recyclerView;
    this.searchBarContainer = searchBarContainer;
    this.searchEditText = searchEditText;
    this.searchIV = searchIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.clearSearchImageView;
      GalvezoImageView clearSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImageView == null) {
        break missingId;
      }

      id = R.id.clearTextLL;
      LinearLayout clearTextLL = ViewBindings.findChildViewById(rootView, id);
      if (clearTextLL == null) {
        break missingId;
      }

      // The root is reused as containerLL without a lookup, so it cannot be the reported id. It is
      // cast to LinearLayout, which throws ClassCastException for any other root type.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.keywordRecyclerView;
      RecyclerView keywordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and keywordRecyclerView have distinct ids, so each lookup yields its own
      // RecyclerView even though they share a type.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      GalvezoEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIV;
      GalvezoImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      return new FragmentSearchViewBinding((LinearLayout) rootView, clearSearchImageView,
          clearTextLL, containerLL, keywordRecyclerView, recyclerView, searchBarContainer,
          searchEditText, searchIV);
    }
    // id is left at the failed lookup. If clearSearchImageView and clearTextLL are found but
    // keywordRecyclerView is not, the message names keywordRecyclerView, and no later id is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
