/*
 * Routes click events from many unrelated screens, views and list holders through one
 * View.OnClickListener type. Each caller builds a ClickDispatcher with itself as owner and an
 * integer action code. On click, the code picks a branch that casts owner to the expected type and
 * calls back into it. The code and the owner type must match, otherwise the cast throws
 * ClassCastException when the click happens rather than when the listener is created.
 */
package com.telnora.tasks.birthdays.list

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.telnora.tasks.calendar.dayview.DayViewFragment
import com.telnora.tasks.calendar.dayview.weekheader.WeekDayHolder
import com.telnora.tasks.core.apps.SelectApplicationActivity
import com.telnora.tasks.core.appwidgets.singlenote.SelectableNoteViewHolder
import com.telnora.tasks.core.dialogs.VoiceHelpActivity
import com.telnora.tasks.core.utils.ListActions
import com.telnora.tasks.core.utils.intentForClass
import com.telnora.tasks.core.utils.isVisible
import com.telnora.tasks.core.utils.ui.collapse
import com.telnora.tasks.core.utils.ui.expand
import com.telnora.tasks.core.views.ActionView
import com.telnora.tasks.core.views.BeforePickerView
import com.telnora.tasks.core.views.ExclusionPickerView
import com.telnora.tasks.core.views.GroupView
import com.telnora.tasks.core.views.RepeatView
import com.telnora.tasks.core.views.TuneExtraView
import com.telnora.tasks.googletasks.list.TaskListFragment
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.groups.create.CreateGroupActivity
import com.telnora.tasks.groups.list.GroupsFragment
import com.telnora.tasks.notes.create.images.ImagesGridAdapter
import com.telnora.tasks.notes.preview.ImagePreviewActivity
import com.telnora.tasks.notes.preview.carousel.ImagesCarouselAdapter
import com.telnora.tasks.other.PrivacyPolicyActivity
import com.telnora.tasks.pin.PinFragment
import com.telnora.tasks.pin.PinLoginActivity
import com.telnora.tasks.places.create.CreatePlaceActivity
import com.telnora.tasks.places.list.PlacesFragment
import com.telnora.tasks.places.list.PlacesFragmentDirections
import com.telnora.tasks.reminder.create.ConfigureActivity
import com.telnora.tasks.reminder.create.CreateReminderActivity
import com.telnora.tasks.reminder.create.fragments.ApplicationFragment
import com.telnora.tasks.reminder.create.fragments.PlacesTypeFragment
import com.telnora.tasks.reminder.create.fragments.ShopFragment
import com.telnora.tasks.reminder.create.fragments.WeekFragment

/**
 * The owner is held as Any so that one class can serve every caller. Action codes 0 through 28
 * each name one owner type, and any other value, including a negative one, falls to the
 * WeekFragment branch.
 */
class ClickDispatcher(private val owner: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (owner as BirthdaysFragment).addNew()
            1 -> (owner as DayViewFragment).onAddClick()
            // Holder branches read bindingAdapterPosition when the click happens, so the position
            // is that of the item bound at that moment.
            2 -> with(owner as WeekDayHolder) { clickListener.invoke(bindingAdapterPosition) }
            3 -> with(owner as SelectApplicationActivity) { refreshApplications() }
            4 -> with(owner as SelectableNoteViewHolder) { clickListener.invoke(bindingAdapterPosition) }
            5 -> with(owner as VoiceHelpActivity) { finish() }
            // Accepts any Context owner, so any activity or other Context subclass can open the
            // system location settings screen.
            6 -> with(owner as Context) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            7 -> with(owner as ActionView) {
                // Unlike branches 8 and 11, this branch looks the manager up itself and stores the
                // possibly null result in the view's field before using it.
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager = manager
                // Only open the keyboard when it is not already attached to the input field
                if (manager != null && !manager.isActive(binding.inputField)) {
                    inputMethodManager?.showSoftInput(binding.inputField, 0)
                }
            }
            8 -> with(owner as BeforePickerView) {
                // Reads the stored manager instead of looking it up, so while inputMethodManager
                // has not been set the click does nothing.
                val manager = inputMethodManager
                if (manager != null && !manager.isActive(binding.inputField)) {
                    inputMethodManager?.showSoftInput(binding.inputField, 0)
                }
            }
            9 -> with(owner as ExclusionPickerView) { ExclusionPickerView.showRangeDialog(this) }
            10 -> with(owner as GroupView) { onGroupClick?.invoke() }
            11 -> with(owner as RepeatView) {
                // Same rule as the BeforePickerView branch: nothing happens while
                // inputMethodManager is null.
                val manager = inputMethodManager
                if (manager != null && !manager.isActive(binding.inputField)) {
                    inputMethodManager?.showSoftInput(binding.inputField, 0)
                }
            }
            12 -> with(owner as TuneExtraView) { TuneExtraView.selectExtras(this) }
            13 -> with(owner as TaskListFragment) { TaskListFragment.addNewTask(this) }
            14 -> with(owner as GoogleTaskListActivity) { saveTaskList() }
            15 -> with(owner as CreateGroupActivity) { finish() }
            16 -> with(owner as GroupsFragment) { PinLoginActivity.openWithPin(requireContext(), CreateGroupActivity::class.java) }
            // The !! requires a non-null clicked view, which is passed on with the bound position
            // and ListActions.OPEN. If the adapter has no actionsListener, the click is ignored.
            17 -> with(owner as ImagesGridAdapter.PhotoViewHolder) { adapter.actionsListener?.onAction(v!!, bindingAdapterPosition, null, ListActions.OPEN) }
            18 -> with(owner as ImagePreviewActivity) { finish() }
            // Mirrors branch 17 for the carousel holder, with the same requirement for a non-null
            // view.
            19 -> with(owner as ImagesCarouselAdapter.PhotoViewHolder) { adapter.actionsListener?.onAction(v!!, bindingAdapterPosition, null, ListActions.OPEN) }
            20 -> with(owner as PrivacyPolicyActivity) { finish() }
            21 -> with(owner as PinFragment) { requireActivity().onBackPressedDispatcher.onBackPressed() }
            22 -> with(owner as CreatePlaceActivity) { finish() }
            23 -> with(owner as PlacesFragment) { navigate(PlacesFragmentDirections.actionPlacesToCreatePlace("")) }
            24 -> with(owner as ConfigureActivity) { finish() }
            25 -> with(owner as CreateReminderActivity) {
                // Copied into a local so that one null check covers both writes. With no type
                // fragment set, the click does nothing. Otherwise the reminder state and the
                // melody view receive the same value, so they stay consistent.
                val current = typeFragment
                if (current != null) {
                    current.reminderInterface().state.reminder.melodyPath = ""
                    current.melodyView?.setFile("")
                }
            }
            26 -> with(owner as ApplicationFragment) {
                val picker = applicationPicker
                // Builds the intent from the picker's own context and launches
                // SelectApplicationActivity through the picker.
                picker.launchIntent(picker.context().intentForClass(SelectApplicationActivity::class.java))
            }
            27 -> with(owner as PlacesTypeFragment) {
                // Switches between the map and the form by collapsing one and expanding the other
                if (!isTablet()) {
                    if (binding.mapContainer.isVisible()) {
                        binding.mapContainer.collapse()
                        binding.scrollView.expand()
                    } else {
                        binding.scrollView.collapse()
                        binding.mapContainer.expand()
                    }
                }
            }
            28 -> with(owner as ShopFragment) { addItem() }
            else -> WeekFragment.selectTime(owner as WeekFragment)
        }
    }
}
