package app.profile.model

/**
 * Four mutable edge coordinates, all zero until set.
 */
class Bounds {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
}
