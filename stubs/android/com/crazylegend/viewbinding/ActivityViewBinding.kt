// Stand-in for the view-binding delegates library com.crazylegend.viewbinding (not served here):
// only the activity delegate the app calls. It inflates the binding on first use and makes its
// root the activity's content view.
package com.crazylegend.viewbinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater(layoutInflater).also { setContentView(it.root) }
    }
