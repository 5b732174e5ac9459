/*
 * Uses the activity_nano_tale_see_more layout as its whole content, with no extras, state or
 * toolbar setup.
 */
package com.lorredex.ui.seemore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R

class NanoTaleSeeMoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nano_tale_see_more)
    }
}
