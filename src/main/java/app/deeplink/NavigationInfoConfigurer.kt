package app.deeplink

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Applied to every link built by createDynamicLink2.
 */
object NavigationInfoConfigurer : (DynamicLink.NavigationInfoParameters.Builder) -> Unit {
    override operator fun invoke(builder: DynamicLink.NavigationInfoParameters.Builder) {
        // Redirect straight to the target instead of showing the preview page
        builder.setForcedRedirectEnabled(true)
    }
}
