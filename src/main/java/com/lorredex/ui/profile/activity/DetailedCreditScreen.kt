/*
 * Inflates the detailed credit layout into a UserSummaryBinding and shows it under a toolbar that
 * has a navigation icon, a null title and -1 as its menu id.
 */
package com.lorredex.ui.profile.activity

import android.os.Bundle
import app.ui.binding.UserSummaryBinding
import app.feedback.ui.SimpleToolbarActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R

class DetailedCreditScreen : SimpleToolbarActivity() {

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }
    override fun hasNavigationIcon(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String? {
        return null
    }
    fun shouldShowTitle(): Boolean {
        return false
    }

    override fun getMenuId(): Int {
        return -1
    }

    lateinit var binding:UserSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and no attachment, so setContentView supplies the root's
        // layout params.
        binding = UserSummaryBinding.bind(layoutInflater.inflate(R.layout.activity_detailed_credit_screen,null,false))
        setContentView(binding.root)
    }
}
