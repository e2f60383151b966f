package com.telnora.tasks.reminder.lists.adapter

import android.widget.CompoundButton
import com.maxkeppeler.sheets.input.InputAdapter
import com.maxkeppeler.sheets.input.type.InputCheckBox
import com.maxkeppeler.sheets.input.type.InputSwitch

/**
 * kind decides how target and owner are cast. A pair that does not match kind throws
 * ClassCastException on toggle.
 */
class CheckedChangeListener(private val kind: Int, private val target: Any, private val owner: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val adapter = target as ShopListRecyclerAdapter
                val holder = owner as ShopListRecyclerAdapter.ViewHolder
                // While suppressListener is true, check changes are not passed to actionListener.
                if (!adapter.suppressListener) adapter.actionListener?.onItemCheck(holder.c())
            }
            1 -> {
                target as InputCheckBox
                owner as InputAdapter
                // Stores the new checked state before owner.f.c() runs.
                target.c = isChecked
                owner.f.c()
            }
            else -> {
                target as InputSwitch
                owner as InputAdapter
                target.c = isChecked
                owner.f.c()
            }
        }
    }
}
