/*
 * Row of six one-character numeric fields for entering a PIN. Init inflates the pin layout once
 * and configures each field with a position-specific input filter and focus listener that receive
 * this view, then appends the field to pinFields in order 0 to 5. getEnteredPin reads those fields
 * back in the same order.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.content.ui.PinTransformationMethod
import app.pin.ui.PinAdvanceOnInputFilter
import app.pin.ui.PinCursorFilter
import app.pin.ui.PinCursorFilterAlt
import app.pin.ui.PinCursorFilterSecond
import app.pin.ui.PinCursorFilterThird
import app.pin.ui.PinDeleteFocusFilter
import app.pin.ui.PinFifthFocusListener
import app.pin.ui.PinFirstFocusListener
import app.pin.ui.PinFourthFocusListener
import app.pin.ui.PinSecondFocusListener
import app.pin.ui.PinSixthFocusListener
import app.pin.ui.PinThirdFocusListener
import app.ui.binding.TextInputFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.muuzzer_wq.android.apps.readers_writers.community.R

class SixDigitPinView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    /**
     * Null until inflatePinFields runs with non-null attrs; the field setup uses !! on it.
     */
    var binding: TextInputFormBinding? = null
    var selectedIndex = DEFAULT_SELECTED_INDEX

    /**
     * Order matters: index i holds input i, and getEnteredPin concatenates in this order.
     */
    @JvmField val pinFields: ArrayList<EditText> = ArrayList()

    init {
        inflatePinFields(attrs)
    }

    /**
     * Each call with non-null attrs inflates another layout and appends six more fields; init
     * already makes the first call, and null attrs add nothing.
     */
    fun inflatePinFields(attrs: AttributeSet?) {
        if (attrs != null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.pin_input_layout, this, false)
            addView(view)
            binding = TextInputFormBinding.bind(view)
            val pinInputZero = binding!!.input0
            // LengthFilter(1) caps each field at one character; the first filter differs per
            // position and is given this view.
            pinInputZero.filters = arrayOf<InputFilter>(PinAdvanceOnInputFilter(this), InputFilter.LengthFilter(1))
            // Number class with the password variation requests a numeric keypad and treats the
            // entry as a password.
            pinInputZero.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            // A fresh PinTransformationMethod per field controls how the typed digit is displayed.
            pinInputZero.transformationMethod = PinTransformationMethod()
            // Focus listeners are matched by position: first through sixth for inputs 0 to 5.
            pinInputZero.onFocusChangeListener = PinFirstFocusListener(this)
            pinFields.add(pinInputZero)

            val pinInputOne = binding!!.input1
            pinInputOne.filters = arrayOf<InputFilter>(PinCursorFilter(this), InputFilter.LengthFilter(1))
            pinInputOne.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            pinInputOne.transformationMethod = PinTransformationMethod()
            pinInputOne.onFocusChangeListener = PinSecondFocusListener(this)
            pinFields.add(pinInputOne)

            val pinInputTwo = binding!!.input2
            pinInputTwo.filters = arrayOf<InputFilter>(PinCursorFilterAlt(this), InputFilter.LengthFilter(1))
            pinInputTwo.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            pinInputTwo.transformationMethod = PinTransformationMethod()
            pinInputTwo.onFocusChangeListener = PinThirdFocusListener(this)
            pinFields.add(pinInputTwo)

            val pinInputThree = binding!!.input3
            pinInputThree.filters = arrayOf<InputFilter>(PinCursorFilterThird(this), InputFilter.LengthFilter(1))
            pinInputThree.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            pinInputThree.transformationMethod = PinTransformationMethod()
            pinInputThree.onFocusChangeListener = PinFourthFocusListener(this)
            pinFields.add(pinInputThree)

            val pinInputFour = binding!!.input4
            // Input 4 uses PinCursorFilterSecond and input 3 uses PinCursorFilterThird, so the
            // filter class names do not follow field order.
            pinInputFour.filters = arrayOf<InputFilter>(PinCursorFilterSecond(this), InputFilter.LengthFilter(1))
            pinInputFour.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            pinInputFour.transformationMethod = PinTransformationMethod()
            pinInputFour.onFocusChangeListener = PinFifthFocusListener(this)
            pinFields.add(pinInputFour)

            val pinInputFive: TextInputEditText = binding!!.input5
            // The last field's filter also receives the field itself, unlike the other five.
            pinInputFive.filters = arrayOf<InputFilter>(PinDeleteFocusFilter(this, pinInputFive),
                    InputFilter.LengthFilter(1)
            )
            pinInputFive.inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            pinInputFive.transformationMethod = PinTransformationMethod()
            pinInputFive.onFocusChangeListener = PinSixthFocusListener(this)
            pinFields.add(pinInputFive)
        }
    }

    /**
     * Empty fields add nothing: digits 1, 2, empty, 4, 5, 6 give "12456", five characters; since
     * each field holds at most one character, a length of 6 means every field is filled.
     */
    fun getEnteredPin(): String {
        val pins = StringBuilder()
        for (pin: EditText in pinFields) {
            pins.append(pin.text.toString())
        }
        return pins.toString()
    }
}
