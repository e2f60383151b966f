package com.telnora.tasks.core.views;

import android.view.View;

/**
 * Routes a click to one of two DateTimeView handlers based on a value fixed at construction.
 */
public final class DateTimeViewClickListener implements View.OnClickListener {
    public final DateTimeView view;
    public final int action;

    public DateTimeViewClickListener(DateTimeView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects the date picker; any other value, negatives included, selects the
        // time picker.
        switch (action) {
            case 0:
                DateTimeView.pickDate(view);
                break;
            default:
                DateTimeView.pickTime(view);
                break;
        }
    }
}
