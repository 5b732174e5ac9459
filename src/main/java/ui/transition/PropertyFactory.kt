/*
 * Wraps an IntAccessor in an android.util.Property so that property-based animators can drive int
 * values. On API 24 and later it returns an IntProperty, whose setValue takes a primitive int.
 * Earlier versions get a generic Property typed with Integer.TYPE.
 */
package ui.transition

import android.os.Build
import android.util.IntProperty
import android.util.Property

object PropertyFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createIntProperty(accessor: IntAccessor<T>): Property<T, Int> {
        return if (Build.VERSION.SDK_INT >= 24) {
            object : IntProperty<T>(accessor.name) {
                override fun get(`object`: T): Int = accessor.getValue(`object`)

                override fun setValue(`object`: T, value: Int) {
                    accessor.setValue(`object`, value)
                }
            }
        } else {
            object : Property<T, Int>(Integer.TYPE as Class<Int>, accessor.name) {
                override fun get(`object`: T): Int = accessor.getValue(`object`)

                override fun set(`object`: T, value: Int) {
                    accessor.setValue(`object`, value)
                }
            }
        }
    }

    /**
     * Subclasses supply the property name, plus the read and write of the int on the target.
     */
    abstract class IntAccessor<T>(val name: String) {
        abstract fun getValue(`object`: T): Int

        abstract fun setValue(`object`: T, value: Int)
    }
}
