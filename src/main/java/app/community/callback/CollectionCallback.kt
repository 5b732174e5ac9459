/*
 * Callback that receives a Collection when one is picked or changed.
 */
package app.community.callback

import app.community.ui.Collection

interface CollectionCallback {

    fun onCollectionChanged(collection: Collection)

}
