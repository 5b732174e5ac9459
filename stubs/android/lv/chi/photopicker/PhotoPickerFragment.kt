// Stand-in for ChiliPhotoPicker's picker sheet (lv.chi.photopicker, not served): it lists the
// device's pictures (MediaStore) by name; the one tapped, or handed to pick(), goes back to the host
// (the activity or parent fragment implementing Callback), and the sheet closes.
package lv.chi.photopicker

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment

class PhotoPickerFragment : DialogFragment() {

    interface Callback {
        fun onImagesPicked(uris: ArrayList<Uri>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pictures = mutableListOf<Pair<String, Uri>>()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        requireContext().contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME),
            null, null, null)?.use { c ->
            while (c.moveToNext()) pictures += (c.getString(1) ?: "") to ContentUris.withAppendedId(images, c.getLong(0))
        }
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, pictures.map { it.first })
            setOnItemClickListener { _, _, position, _ -> pick(pictures[position].second) }
        }
    }

    /** The user chose [uri]. */
    fun pick(uri: Uri) {
        val host = (parentFragment as? Callback) ?: (activity as? Callback)
        dismiss()
        host?.onImagesPicked(arrayListOf(uri))
    }
}
