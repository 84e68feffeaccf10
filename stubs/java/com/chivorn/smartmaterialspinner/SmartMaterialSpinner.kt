// Stand-in for com.chivorn.smartmaterialspinner's SmartMaterialSpinner, a library not served here.
package com.chivorn.smartmaterialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/** A plain spinner: setItem shows each item's toString() and selections go to onItemSelectedListener. */
class SmartMaterialSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    fun setItem(items: List<Any?>) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
    }
}
