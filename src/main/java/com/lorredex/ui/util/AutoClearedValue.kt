/*
 * Fragment property delegate that stores one value in cachedValue and returns it on read, throwing
 * IllegalStateException while it is null. When the fragment's lifecycle reaches create, it starts
 * observing viewLifecycleOwnerLiveData with an AutoClearedValueObserver bound to this delegate.
 */
package com.lorredex.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.content.ui.AutoClearedValueObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference if the Fragment's view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) :
        ReadWriteProperty<Fragment, T> {
    /**
     * Null means no value; AutoClearedValueClearer writes null here on destroy.
     */
    var cachedValue: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment, not its view, is the owner of this observation, so it lasts for
                // the fragment's whole life.
                fragment.viewLifecycleOwnerLiveData.observe(fragment,
                        AutoClearedValueObserver(this@AutoClearedValue)
                )
            }
        })
    }
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = cachedValue
        if (value != null) {
            return value
        } else {
            throw IllegalStateException(
                "should never call auto-cleared-value get when it might not be available"
            )
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
