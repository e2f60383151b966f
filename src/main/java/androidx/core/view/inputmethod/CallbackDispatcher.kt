package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController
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
import com.telnora.tasks.core.utils.ui.GlobalButtonObservable
import com.telnora.tasks.core.utils.ui.dp2px
import com.telnora.tasks.core.views.PriorityPickerView
import com.telnora.tasks.core.views.WindowTypeView
import com.telnora.tasks.databinding.ActivityWidgetCombinedConfigBinding
import com.telnora.tasks.databinding.ActivityWidgetNoteConfigBinding
import com.telnora.tasks.googletasks.GoogleTasksFragment
import com.telnora.tasks.googletasks.list.TaskListFragment
import com.telnora.tasks.googletasks.preview.GoogleTaskPreviewActivity
import com.telnora.tasks.googletasks.tasklist.GoogleTaskListActivity
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.navigation.fragments.MapFragment
import com.telnora.tasks.notes.preview.NotePreviewActivity
import com.telnora.tasks.places.create.CreatePlaceActivity
import com.github.cyvidor.colorslider.ColorSlider
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * One listener object serves many interfaces. For callbacks that switch on kind, the kind picks
 * the type that target is cast to, so target must match its kind or the cast throws
 * ClassCastException. Callbacks without a kind switch always cast target to one fixed type.
 */
class CallbackDispatcher
    (val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener,
    CancellationSignal.OnCancelListener, Toolbar.OnMenuItemClickListener,
    ColorSlider.OnColorSelectedListener, GoogleMap.OnMapClickListener,
    ActivityResultCallback<Any?>, SearchView.OnCloseListener,
    ChipGroup.OnCheckedStateChangeListener, SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnMarkerClickListener, SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any>,
    Continuation<Any?, Any?> {

    override fun a(view: View): Boolean {
        val dragHandle = target as BottomSheetDragHandleView
        val handled: Boolean
        // When q is false the command is reported as unhandled and no state is requested.
        if (!dragHandle.q) {
            handled = false
        } else {
            val behavior = dragHandle.d
            val canHalfExpand = !behavior.b
            // Collapsed and expanded both step to half-expanded while canHalfExpand holds, and
            // otherwise swap with each other. Any other state goes to expanded or collapsed
            // depending on s.
            val newState = when (behavior.L) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED
                    else BottomSheetBehavior.STATE_EXPANDED
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED
                    else BottomSheetBehavior.STATE_COLLAPSED
                }

                else -> {
                    if (dragHandle.s) BottomSheetBehavior.STATE_EXPANDED
                    else BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            behavior.a(newState)
            handled = true
        }
        return handled
    }

    // Kinds 7 and 8 require a Boolean result, and any other value, null included, makes the cast
    // throw. Exactly one of onGranted or onDenied runs, with the launcher's permission.
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val launcher: PermissionFlow.Launcher = target as PermissionFlow.ActivityLauncher
                val granted = result as Boolean
                val permission = launcher.permission
                if (granted) {
                    launcher.onGranted.invoke(permission)
                } else {
                    launcher.onDenied.invoke(permission)
                }
            }

            8 -> {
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

    override fun onCheckedChanged(group: ChipGroup, checkedId: MutableList<Int>) {
        // Kind 11 drives the priority picker and every other kind drives the window type picker.
        when (kind) {
            11 -> {
                val view = target as PriorityPickerView
                val anyChecked = view.binding.chipLowest.isChecked ||
                    view.binding.chipLow.isChecked ||
                    view.binding.chipNormal.isChecked ||
                    view.binding.chipHigh.isChecked ||
                    view.binding.chipHighest.isChecked
                if (anyChecked) {
                    val priority = view.chipIdToPriority(checkedId.first())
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
                val anyChecked = view.binding.chipFullscreen.isChecked ||
                    view.binding.chipSimple.isChecked
                if (anyChecked) {
                    val id = checkedId.first()
                    view.lastCheckedId = id
                    // Chip ids map to window types as chipFullscreen to 0 and chipSimple to 1. Any
                    // other id gives 0.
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
                    val id = view.lastCheckedId
                    view.lastCheckedId = id
                    val type = when (id) {
                        R.id.chipFullscreen -> 0
                        R.id.chipSimple -> 1
                        else -> 0
                    }
                    view.onTypeChangeListener?.invoke(type)
                }
            }
        }
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    // Kinds 21 and 23 return the store's own result. Kind 22 and the default kind always return
    // null.
    override fun execute(): Any? {
        return when (kind) {
            21 -> {
                (target as EventStore).f()
            }

            22 -> {
                (target as Uploader).i.b()
                null
            }

            23 -> {
                (target as ClientHealthMetricsStore).j()
            }

            else -> {
                val initializer = target as WorkInitializer
                // When J() yields no contexts, c.a is never called.
                for (context: TransportContext in initializer.b.J()) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    override fun onMapClick(point: LatLng) {
        val place = target as PlacesMapFragment
        place.hideLayers()
        place.hideStyles()
    }

    override fun onClose(): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (target as Function0<Boolean>).invoke()
    }

    override fun h(marker: Marker) {
        val fragment = target as MapFragment
        val mapFragment = fragment.advancedMapFragment
        // The camera moves only while advancedMapFragment is set. Otherwise the click is ignored.
        if (mapFragment != null) {
            mapFragment.moveCamera(marker.position, dp2px(fragment.v0(), 192))
        }
    }

    override fun handle(provider: Provider<Any>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.b.b("Crashlytics native component now available.", null)
        // The cast throws if the provider yields anything other than a CrashlyticsNativeComponent.
        // In that case proxy.b is not set, although the log line has already been written.
        val component = provider.get() as CrashlyticsNativeComponent
        proxy.b.set(component)
    }

    override fun onRefresh() {
        // Kind 13 refreshes GoogleTasksFragment and every other kind refreshes TaskListFragment.
        when (kind) {
            13 -> {
                GoogleTasksFragment.onSwipeRefresh(target as GoogleTasksFragment)
            }

            else -> {
                TaskListFragment.onSwipeRefresh(target as TaskListFragment)
            }
        }
    }

    // Read-URI permission is requested only on API 25+ and only when the grant flag is set. If the
    // request throws, the content is rejected with false and nothing reaches the view.
    override fun onCommitContent(i: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                i.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = i.unwrap() as Parcelable?
            val newExtras = if (extras == null) Bundle() else Bundle(extras)
            newExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            extras = newExtras
        }
        val clip = ClipData(i.description, ClipData.Item(i.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(i.linkUri)
        builder.setExtras(extras)
        // The content counts as committed only if the view consumed all of it
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun l(position: Int) {
        // Kind 4 targets the combined widget and every other kind targets the notes widget. The
        // preview background is updated before the activity is told of the selection.
        when (kind) {
            4 -> {
                val activity = target as CombinedWidgetConfigActivity
                val background =
                    (activity.binding as ActivityWidgetCombinedConfigBinding).widgetBackground
                background.setBackgroundResource(WidgetUtils.getBackgroundResource(position))
                activity.onBackgroundSelected(position)
            }

            else -> {
                val activity = target as NotesWidgetConfigActivity
                val background =
                    (activity.binding as ActivityWidgetNoteConfigBinding).widgetBackground
                background.setBackgroundResource(WidgetUtils.getBackgroundResource(position))
                activity.onBackgroundSelected(position)
            }
        }
    }

    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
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
                // Only settings and voice are handled, and both return true. Any other item id
                // returns false without side effects.
                val fragment = target as HomeFragment
                val itemId = item.itemId
                if (itemId != R.id.action_settings) {
                    if (itemId != R.id.action_voice) {
                        return false
                    }
                    val observable: GlobalButtonObservable = fragment.buttonObservable
                    observable.fireVoiceAction(fragment.w0())
                } else {
                    fragment.navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_settingsFragment))
                }
                true
            }

            19 -> {
                NotePreviewActivity.onMenuItemClicked(target as NotePreviewActivity, item)
            }

            else -> {
                CreatePlaceActivity.onMenuItemClicked(target as CreatePlaceActivity, item)
            }
        }
    }

    // Kind 28 returns true only when the task succeeded. A report file that can't be deleted is
    // only logged and the result stays true. Every other kind counts down the latch and returns
    // null.
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            28 -> {
                val successful = task.isSuccessful
                val logger = Logger.b
                val result: Boolean
                if (successful) {
                    val reportWithSessionId = task.result as CrashlyticsReportWithSessionId
                    logger.b(
                        "Crashlytics report successfully enqueued to DataTransport: "
                            + reportWithSessionId.c(),
                        null
                    )
                    // The report file is deleted only after a successful enqueue, so a failed
                    // enqueue leaves it in place.
                    val reportFile: File = reportWithSessionId.b()
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: " + reportFile.path, null)
                    } else {
                        logger.f("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    result = true
                } else {
                    logger.f(
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    result = false
                }
                return result
            }

            else -> {
                (target as CountDownLatch).countDown()
            }
        }
        return null
    }
}
