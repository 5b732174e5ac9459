/*
 * No-op (Int) -> Unit callback that ignores the index it receives.
 */
package app.profile.viewer

internal object IgnoreIndexCallback : (Int) -> Unit {

	override fun invoke(index: Int) {}
}
