/*
 * Lets the user set a PIN. A click listener on the submit button and an observer of the view
 * model's pinSet data hold the logic, and this activity only wires them to itself and logs the
 * screen view. viewModelFactory and analytics are lateinit, so both must be assigned before
 * onCreate reaches the observe and log calls. StateSwitchMap turns each ResourceStatus into a
 * small branch number.
 */
package com.lorredex.ui.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.feedback.ui.BaseToolbarActivity
import app.ui.binding.PinSetupBinding
import app.analytics.tracking.AnalyticsTracker
import app.data.mapper.UserViewModel
import app.data.resource.ResourceStatus
import app.settings.pin.PinSetObserver
import app.settings.pin.PinSetupClickListener
import com.muuzzer_wq.android.apps.readers_writers.community.R

class CreatePinActivity: BaseToolbarActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analytics: AnalyticsTracker
    lateinit var binding: PinSetupBinding
    /**
     * Created lazily on first access, which is the pinSet.observe call in onCreate, using
     * viewModelFactory at that moment.
     */
    val viewModel by viewModels<UserViewModel> { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PinSetupBinding.bind(layoutInflater.inflate(R.layout.activity_create_pin, null, false))

        setContentView(binding.root)
        
        // The listener is given the activity itself, so it can reach the binding and view model
        // when the button is tapped.
        binding.submitPinBtn.button.setOnClickListener(PinSetupClickListener(this))

        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.pinSet.observe(this, PinSetObserver(this))

        analytics.logScreenView("Set New Pin", this)
    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.set_a_pin)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /** PinSetObserver's branch for each resource status: 1 loading, 2 success, 0 the rest. */
    object StateSwitchMap {
        @JvmField
        val `$SwitchMap$resource$ResourceStatus` = IntArray(ResourceStatus.values().size).also {
            it[ResourceStatus.LOADING.ordinal] = 1
            it[ResourceStatus.SUCCESS.ordinal] = 2
        }
    }

}
