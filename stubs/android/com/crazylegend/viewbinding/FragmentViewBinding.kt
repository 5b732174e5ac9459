// Stand-in for the view-binding delegates library com.crazylegend.viewbinding (not served here):
// the fragment delegate. It binds the fragment's view on first use after onCreateView.
package com.crazylegend.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { viewBindingFactory(requireView()) }
