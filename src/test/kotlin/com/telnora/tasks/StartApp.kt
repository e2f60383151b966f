/*
 * Prints the launcher's next screen as an indented tree and saves a PNG of it. show walks the view
 * hierarchy depth-first from the decor view, which is then drawn into a bitmap of its own size.
 */
package com.telnora.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telnora.tasks.splash.SplashScreenActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: boots the Application and the launcher under Robolectric, follows
 * the activity it opens, prints what the screen shows and writes it to target/screen.png.
 * Not a test (surefire's default pattern leaves it out); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

  @Test
  fun start() {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    val next = shadowOf(splash).nextStartedActivity
    // The target class is taken from the launcher's intent, so the printout follows whatever
    // activity the launcher starts.
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(next.component!!.className) as Class<AppCompatActivity>
    // visible() attaches and shows the window, which lays the views out and lets isShown be true
    // during the walk.
    val activity = Robolectric.buildActivity(type, next).setup().visible().get()
    val root = activity.window.decorView
    println("== ${type.simpleName}: ${activity.supportActionBar?.title ?: activity.title}")
    show(root, "")
    // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out still
    // gets a 1x1 bitmap.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val png = File("target/screen.png")
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("== screen written to ${png.absolutePath}")
  }

  private fun show(view: View, indent: String) {
    // A hidden view ends the walk for its whole subtree.
    if (!view.isShown) return
    // Generated ids have no entry name; runCatching turns that failed lookup into null.
    val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val text = (view as? TextView)?.let { listOfNotNull(it.text?.toString()?.ifBlank { null }, it.hint?.let { h -> "hint: $h" }) }
    // A view is printed only when it has an id name or text, but its children are visited either
    // way. For example, a TextView with id title, empty text and hint Search prints as TextView
    // #title "hint: Search".
    if (name != null || !text.isNullOrEmpty()) {
      println("$indent${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}${text?.joinToString(prefix = " ", separator = " ") { "\"$it\"" } ?: ""}")
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
  }
}
