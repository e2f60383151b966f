/*
 * Draws the buttons widget through WidgetUtils.updateEach, which applies each widget's saved
 * background. Each widget gets three click targets. The start icon opens SplashScreenActivity and
 * the centre icon opens CreateNoteActivity with no note, both through pending intents keyed by the
 * widget id. The end icon is a deep link to the notes destination of the home navigation graph in
 * BottomNavActivity.
 */
package com.telnora.tasks.core.appwidgets.buttons

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.utils.intentForClass
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.notes.create.CreateNoteActivity
import com.telnora.tasks.splash.SplashScreenActivity

/** A widget of buttons on the saved background: open the app, write a note, open the notes list. */
class CombinedWidget : WidgetUtils.Provider({ context, ids -> update(context, ids) }) {

  companion object {
    fun update(context: Context, widgetIds: IntArray) =
      WidgetUtils.updateEach(context, widgetIds, R.layout.widget_combined) { views, widgetId, _ ->
        views.setOnClickPendingIntent(R.id.iconStart, WidgetUtils.activityIntent(context, widgetId,
          context.intentForClass(SplashScreenActivity::class.java)))
        views.setOnClickPendingIntent(R.id.iconCenter, WidgetUtils.activityIntent(context, widgetId,
          CreateNoteActivity.intent(context, null)))
        // NavDeepLinkBuilder makes its own pending intent, so this button bypasses activityIntent
        // and its widget-id request code.
        views.setOnClickPendingIntent(R.id.iconEnd, NavDeepLinkBuilder(context)
          .setComponentName(BottomNavActivity::class.java).setGraph(R.xml.home_nav)
          .setDestination(R.id.notesFragment).createPendingIntent())
      }
  }
}
