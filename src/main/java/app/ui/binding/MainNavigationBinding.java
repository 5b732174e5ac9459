/*
 * Binds the main navigation screen: a ConstraintLayout root that must contain a fragment container
 * and a BottomNavigationView. bind casts the root, checks both ids and builds an instance that
 * keeps only the root and the bottom navigation. It throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.muuzzer_wq.android.apps.readers_writers.community.R;

public final class MainNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public MainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainNavigationView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    // bottomNavigation holds the view found under the id navigation; fragmentContainer is required
    // by bind but stored nowhere.
    this.bottomNavigation = navigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View view) {
    // This cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before any id is checked. mainNavigationView is the root itself, passed to the constructor
    // alongside it.
    ConstraintLayout mainNavigationView = (ConstraintLayout) view;
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = view.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = view.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      return new MainNavigationBinding((ConstraintLayout) view, mainNavigationView,
          fragmentContainer, navigation);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
