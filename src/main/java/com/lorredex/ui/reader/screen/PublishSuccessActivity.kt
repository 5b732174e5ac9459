/*
 * Shows the publish-success screen: the activity_publish_success layout is inflated without a
 * parent, bound through ImagePanelBinding and set as content, and nothing else happens.
 */
package com.lorredex.ui.reader.screen

import android.os.Bundle
import app.ui.binding.ImagePanelBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import androidx.appcompat.app.AppCompatActivity

class PublishSuccessActivity : AppCompatActivity() {
  private lateinit var binding: ImagePanelBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ImagePanelBinding.bind(layoutInflater.inflate(R.layout.activity_publish_success, null, false))
    setContentView(binding.root)
  }
}
