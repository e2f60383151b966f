/*
 * Shows one note, its text in the note's colours and its images in a horizontal carousel, with
 * edit, delete and archive in the toolbar's menu. The view model's note feed drives the screen:
 * each resume reloads the note by the id in the intent. The activity finishes when the feed yields
 * no note, or whenever the view model's closed feed emits.
 */
package com.telnora.tasks.notes.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.databinding.FragmentNotePreviewBinding
import com.telnora.tasks.notes.create.CreateNoteActivity
import com.telnora.tasks.notes.preview.carousel.ImagesCarouselAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A note with its images; the toolbar's menu edits, deletes or archives it. */
class NotePreviewActivity : AppCompatActivity() {

  /**
   * Supplied by Koin and kept by the view model store, so a loaded note survives a rotation.
   */
  private val viewModel by viewModel<NotePreviewViewModel>()
  lateinit var binding: FragmentNotePreviewBinding
  /**
   * Built with the activity, so it exists before onCreate attaches it to the list and sets its
   * listener.
   */
  val imagesAdapter = ImagesCarouselAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = FragmentNotePreviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.toolbar.inflateMenu(R.menu.note_preview_menu)
    binding.toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 19))
    // Horizontal and not reversed, so the images scroll sideways in list order.
    binding.attachmentsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    binding.attachmentsList.adapter = imagesAdapter
    // The carousel adapter is passed back into the opener, so a tap can resolve against the list
    // it currently shows.
    imagesAdapter.actionsListener = ImagePreviewActivity.opener(imagesAdapter)
    // A null item, or an item without a note, finishes the screen, for example when no note
    // matches the id. Otherwise the text, the colours and the image list are all refreshed
    // together.
    viewModel.note.observe(this) { item ->
      val note = item?.note ?: return@observe finish()
      binding.noteText.text = note.summary
      // Text and card colours come from the same note colour, so the text stays in its colour pair
      // with the background.
      binding.noteText.setTextColor(WidgetUtils.textColor(this, note.color))
      binding.cardView.setCardBackgroundColor(getColor(WidgetUtils.getBackgroundResource(note.color)))
      imagesAdapter.submitList(item.images)
    }
    // The emitted value is ignored. Any emission closes the preview.
    viewModel.closed.observe(this) { finish() }
  }

  /**
   * Loading here and not in onCreate picks up changes made in the editor when the user comes back
   * to this screen.
   */
  override fun onResume() {
    super.onResume()
    // The id is passed as is, and it is null when the intent carries no such extra.
    viewModel.loadNote(intent.getStringExtra(CreateNoteActivity.EXTRA_NOTE_ID))
  }

  companion object {
    /**
     * The id goes under the editor's extra key, which is the same key that onResume and the edit
     * action read back.
     */
    fun intent(context: Context, key: String?): Intent =
      Intent(context, NotePreviewActivity::class.java).putExtra(CreateNoteActivity.EXTRA_NOTE_ID, key)

    /** The toolbar's menu: edit opens the editor, delete and archive close the preview when done. */
    @JvmStatic
    fun onMenuItemClicked(activity: NotePreviewActivity, item: MenuItem): Boolean {
      // Edit starts the editor with the same id and leaves this screen open beneath it. Delete and
      // archive go through the view model, whose closed feed then finishes the screen.
      when (item.itemId) {
        R.id.action_edit -> activity.startActivity(
          CreateNoteActivity.intent(activity, activity.intent.getStringExtra(CreateNoteActivity.EXTRA_NOTE_ID)))
        R.id.action_delete -> activity.viewModel.deleteNote()
        R.id.action_archive -> activity.viewModel.archiveNote()
        else -> return false
      }
      // True marks the item as handled. Ids that are not matched fall to the else branch and
      // return false.
      return true
    }
  }
}
