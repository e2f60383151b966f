/*
 * Routes callbacks from views, maps, activity results and menus to many screens through one class.
 * Each instance holds a target object and an integer kind, and each listener method casts target
 * to the type that kind selects, then forwards the event to it. An instance suits only the
 * interfaces whose branch matches its target; calling a method whose branch expects another type
 * throws ClassCastException. Map clicks, marker clicks and search-view closing ignore kind, while
 * the other callbacks switch on it and send every unlisted kind to their else branch.
 */
package androidx.core.view.inputmethod

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.create.AddBirthdayActivity
import com.telnora.tasks.birthdays.preview.BirthdayPreviewActivity
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.appwidgets.buttons.CombinedWidgetConfigActivity
import com.telnora.tasks.core.appwidgets.notes.NotesWidgetConfigActivity
import com.telnora.tasks.core.fragments.PlacesMapFragment
import com.telnora.tasks.core.os.PermissionFlow
import com.telnora.tasks.core.os.datapicker.IntentPicker
import com.telnora.tasks.core.utils.ui.dp2px
import com.telnora.tasks.core.views.PriorityPickerView
import com.telnora.tasks.core.views.WindowTypeView
import com.telnora.tasks.googletasks.GoogleTasksFragment
import com.telnora.tasks.googletasks.list.TaskListFragment
import com.telnora.tasks.googletasks.preview.GoogleTaskPreviewActivity
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.navigation.fragments.MapFragment
import com.telnora.tasks.notes.preview.NotePreviewActivity
import com.telnora.tasks.places.create.CreatePlaceActivity
import com.github.cyvidor.colorslider.ColorSlider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * target and kind are fixed at construction and must agree, since kind alone decides which cast
 * each switching method performs.
 */
class CallbackDispatcher
    (val target: Any, val kind: Int) : Toolbar.OnMenuItemClickListener,
    ColorSlider.OnColorSelectedListener, GoogleMap.OnMapClickListener,
    ActivityResultCallback<Any?>, SearchView.OnCloseListener,
    ChipGroup.OnCheckedStateChangeListener, SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnMarkerClickListener {

    override fun onActivityResult(result: Any?) {
        // Kinds 7 and 8 expect a Boolean grant result and call onGranted or onDenied with the
        // launcher's permission. Any other kind hands the raw result, possibly null, to the
        // IntentPicker unchanged.
        when (kind) {
            7 -> {
                val launcher: PermissionFlow.Launcher = target as PermissionFlow.ActivityLauncher
                // A null or non-Boolean result throws on this cast.
                val granted = result as Boolean
                val permission = launcher.permission
                if (granted) {
                    launcher.onGranted.invoke(permission)
                } else {
                    launcher.onDenied.invoke(permission)
                }
            }

            8 -> {
                // Same flow as kind 7, but the launcher is cast from a FragmentLauncher.
                val launcher: PermissionFlow.Launcher = target as PermissionFlow.FragmentLauncher
                val granted = result as Boolean
                val permission = launcher.permission
                if (granted) {
                    launcher.onGranted.invoke(permission)
                } else {
                    launcher.onDenied.invoke(permission)
                }
            }

            else -> {
                (target as IntentPicker).dispatchResult(result)
            }
        }
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
        when (kind) {
            11 -> {
                val view = target as PriorityPickerView
                // Chip state is read straight from the binding. When any chip is checked, the
                // first id in checkedIds is mapped to a priority and reported.
                val anyChecked = view.binding.chipLowest.isChecked ||
                    view.binding.chipLow.isChecked ||
                    view.binding.chipNormal.isChecked ||
                    view.binding.chipHigh.isChecked ||
                    view.binding.chipHighest.isChecked
                if (anyChecked) {
                    // lastCheckedId is not updated in this branch, unlike the window-type branch
                    // below.
                    val priority = view.chipIdToPriority(checkedIds.first())
                    view.onPriorityChangeListener?.invoke(priority)
                } else {
                    // Nothing is checked any more: restore the last selected chip
                    val chip: Chip = when (view.lastCheckedId) {
                        R.id.chipHigh -> view.binding.chipHigh
                        R.id.chipHighest -> view.binding.chipHighest
                        R.id.chipLow -> view.binding.chipLow
                        R.id.chipLowest -> view.binding.chipLowest
                        R.id.chipNormal -> view.binding.chipNormal
                        else -> view.binding.chipNormal
                    }
                    chip.isChecked = true
                    val priority = view.chipIdToPriority(view.lastCheckedId)
                    view.onPriorityChangeListener?.invoke(priority)
                }
            }

            else -> {
                val view = target as WindowTypeView
                // Same pattern as the priority picker, with two chips and integer types.
                val anyChecked = view.binding.chipFullscreen.isChecked ||
                    view.binding.chipSimple.isChecked
                if (anyChecked) {
                    val id = checkedIds.first()
                    view.lastCheckedId = id
                    // Example: tapping the simple chip stores its id and reports type 1. Any id
                    // other than the two chips reports 0.
                    val type = when (id) {
                        R.id.chipFullscreen -> 0
                        R.id.chipSimple -> 1
                        else -> 0
                    }
                    view.onTypeChangeListener?.invoke(type)
                } else {
                    // Nothing is checked any more: restore the last selected chip
                    val chip: Chip = when (view.lastCheckedId) {
                        R.id.chipFullscreen -> view.binding.chipFullscreen
                        R.id.chipSimple -> view.binding.chipSimple
                        else -> view.binding.chipFullscreen
                    }
                    chip.isChecked = true
                    val type = when (view.lastCheckedId) {
                        R.id.chipFullscreen -> 0
                        R.id.chipSimple -> 1
                        else -> 0
                    }
                    view.onTypeChangeListener?.invoke(type)
                }
            }
        }
    }

    override fun onMapClick(point: LatLng) {
        // kind is ignored and target must be a PlacesMapFragment. Every tap calls hideLayers and
        // hideStyles, whatever the tapped point.
        val fragment = target as PlacesMapFragment
        fragment.hideLayers()
        fragment.hideStyles()
    }

    // target must be a no-argument function returning Boolean. Its value goes back to SearchView,
    // where true overrides the default close handling of clearing the query and collapsing the
    // view.
    override fun onClose(): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (target as Function0<Boolean>).invoke()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Always returns true, so the map skips its default marker handling even when
        // advancedMapFragment is null and nothing moves. The camera moves to the marker, with 192
        // dp converted to pixels as the second argument.
        val fragment = target as MapFragment
        val mapFragment = fragment.advancedMapFragment
        if (mapFragment != null) {
            mapFragment.moveCamera(marker.position, dp2px(fragment.requireContext(), 192))
        }
        return true
    }

    override fun onRefresh() {
        // Kind 13 refreshes a GoogleTasksFragment. Every other kind treats the target as a
        // TaskListFragment.
        when (kind) {
            13 -> {
                GoogleTasksFragment.onSwipeRefresh(target as GoogleTasksFragment)
            }

            else -> {
                TaskListFragment.onSwipeRefresh(target as TaskListFragment)
            }
        }
    }

    override fun onColorSelected(position: Int) {
        // The preview background is set before the activity is told of the chosen position. Kind 4
        // is the combined widget config, and any other kind is the notes widget config.
        when (kind) {
            4 -> {
                val activity = target as CombinedWidgetConfigActivity
                activity.binding.widgetBackground.setBackgroundResource(WidgetUtils.getBackgroundResource(position))
                activity.onBackgroundSelected(position)
            }

            else -> {
                val activity = target as NotesWidgetConfigActivity
                activity.binding.widgetBackground.setBackgroundResource(WidgetUtils.getBackgroundResource(position))
                activity.onBackgroundSelected(position)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Most kinds delegate to the screen's static handler and return its result as the consumed
        // flag. Only kind 17 is handled inline.
        return when (kind) {
            2 -> {
                AddBirthdayActivity.onMenuItemClicked(target as AddBirthdayActivity, item)
            }

            3 -> {
                BirthdayPreviewActivity.onMenuItemClicked(target as BirthdayPreviewActivity, item)
            }

            15 -> {
                GoogleTaskPreviewActivity.onMenuItemClicked(target as GoogleTaskPreviewActivity, item)
            }

            16 -> {
                GoogleTaskListActivity.onMenuItemClicked(target as GoogleTaskListActivity, item)
            }

            17 -> {
                val fragment = target as HomeFragment
                val itemId = item.itemId
                // Example: action_settings navigates to the settings destination and returns true,
                // and action_voice fires the voice action and returns true. Any other id returns
                // false, leaving the item unhandled.
                if (itemId != R.id.action_settings) {
                    if (itemId != R.id.action_voice) {
                        return false
                    }
                    fragment.buttonObservable.fireVoiceAction(fragment.requireActivity())
                } else {
                    fragment.navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_settingsFragment))
                }
                true
            }

            19 -> {
                NotePreviewActivity.onMenuItemClicked(target as NotePreviewActivity, item)
            }

            else -> {
                // Any unlisted kind, including kinds used by the other interfaces, is treated as
                // CreatePlaceActivity here.
                CreatePlaceActivity.onMenuItemClicked(target as CreatePlaceActivity, item)
            }
        }
    }
}
