/*
 * Factory object that builds an IntentChannelImpl from a Context when invoked.
 */
package app.intent.feed

import android.content.Context

object ChannelFactory : Function1<Context, IntentChannelImpl> {
    override operator fun invoke(context: Context): IntentChannelImpl {
        return IntentChannelImpl(context)
    }
}
