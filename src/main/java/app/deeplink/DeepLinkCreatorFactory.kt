/*
 * Function object that builds a DynamicLinkCreator from a Context for SingletonHolder.
 */
package app.deeplink

import android.content.Context

object DeepLinkCreatorFactory : (Context) -> DynamicLinkCreator {
    override fun invoke(p1: Context): DynamicLinkCreator {
        return DynamicLinkCreator(p1)
    }
}
