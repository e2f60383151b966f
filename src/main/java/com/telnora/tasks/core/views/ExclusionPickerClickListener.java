/*
 * Click listener that forwards a click to ExclusionPickerView's start-time or end-time picker. It
 * passes along the view and dialog binding it was given at construction, and the fixed action
 * value chooses the picker.
 */
package com.telnora.tasks.core.views;

import android.view.View;

import com.telnora.tasks.core.binding.dialogs.DialogExclusionPickerBinding;

public final class ExclusionPickerClickListener implements View.OnClickListener {

    /**
     * Held unchanged and handed to whichever static picker method onClick selects.
     */
    public final ExclusionPickerView view;
    public final DialogExclusionPickerBinding binding;
    public final int action;

    public ExclusionPickerClickListener(ExclusionPickerView view, DialogExclusionPickerBinding binding, int action) {
        this.action = action;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects the start time; every other value selects the end time.
        switch (action) {
            case 0:
                ExclusionPickerView.pickFrom(view, binding);
                break;
            default:
                ExclusionPickerView.pickTo(view, binding);
                break;
        }
    }
}
