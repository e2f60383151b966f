package com.telnora.tasks.core.appwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.graphics.ColorUtils
import com.github.cyvidor.colorslider.ColorSlider
import com.telnora.tasks.R

object WidgetUtils {

  /** A widget provider that draws each widget with [update]. */
  open class Provider(private val update: (Context, IntArray) -> Unit) : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
      update(context, appWidgetIds)
    }
  }

  /** The background of a widget (or a note) whose colour is the ColorSlider's [position]. */
  @JvmStatic
  fun getBackgroundResource(position: Int): Int = ColorSlider.COLORS[position]

  /** A text colour that reads well on the background of [position]. */
  fun textColor(context: Context, position: Int): Int =
    if (ColorUtils.calculateLuminance(context.getColor(getBackgroundResource(position))) < 0.5) Color.WHITE
    else Color.BLACK

  /** Starts the activity of [intent] from a widget; [requestCode] keeps the intents of widgets apart. */
  fun activityIntent(context: Context, requestCode: Int, intent: Intent, mutable: Boolean = false): PendingIntent =
    PendingIntent.getActivity(context, requestCode, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      PendingIntent.FLAG_UPDATE_CURRENT or
        if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE)

  /** Builds each widget's views on its saved background with [fill], and hands them to the home screen. */
  fun updateEach(context: Context, widgetIds: IntArray, layout: Int, fill: (RemoteViews, Int, Int) -> Unit) {
    val manager = AppWidgetManager.getInstance(context)
    for (widgetId in widgetIds) {
      val background = WidgetPrefsProvider(context, widgetId).getInt(BackgroundWidgetConfigActivity.KEY_BACKGROUND, 0)
      val views = RemoteViews(context.packageName, layout)
      views.setInt(R.id.widgetBackground, "setBackgroundResource", getBackgroundResource(background))
      fill(views, widgetId, background)
      manager.updateAppWidget(widgetId, views)
    }
  }

  /** The widget id that the home screen hands a settings screen. */
  fun widgetId(intent: Intent): Int =
    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

  /** The result that tells the home screen to keep the widget. */
  fun resultFor(widgetId: Int): Intent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
}
