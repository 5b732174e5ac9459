package com.lorredex.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drops the value held by [autoClearedValue] once the observed lifecycle is destroyed.
 */
class AutoClearedValueClearer<T: Any>(val autoClearedValue: AutoClearedValue<T>) :
        DefaultLifecycleObserver {

    /**
     * After this, getValue throws until a new value is set.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        autoClearedValue.cachedValue = null
    }
}
