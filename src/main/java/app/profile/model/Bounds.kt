/*
 * Plain mutable holder of four integer fields, all defaulting to zero.
 */
package app.profile.model

class Bounds {
    @JvmField var id: Int = 0
    @JvmField var eventType: Int = 0
    @JvmField var totalPoints: Int = 0
    @JvmField var userType: Int = 0
}
