/*
 * Wires the note form to CreateNoteViewModel, which holds the note and its images and does the
 * database work. With a key in the intent the model loads that note and the form is filled when
 * the load is posted. Picked images are read into bytes and added to the model's list, which the
 * grid shows. The screen finishes when the model reports the save.
 */
package com.telnora.tasks.notes.create

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telnora.tasks.R
import com.telnora.tasks.databinding.ActivityCreateNoteBinding
import com.telnora.tasks.notes.create.images.ImagesGridAdapter
import com.telnora.tasks.notes.preview.ImagePreviewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Writes a new note, or edits the one whose key it is given: its text, colour and images. */
class CreateNoteActivity : AppCompatActivity() {

  private val viewModel by viewModel<CreateNoteViewModel>()
  lateinit var binding: ActivityCreateNoteBinding
  val imagesAdapter = ImagesGridAdapter()
  /**
   * GetContent gives null when the user backs out of the picker, and then nothing is added.
   */
  private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri != null) addImage(uri)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateNoteBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val key = intent.getStringExtra(EXTRA_NOTE_ID)
    binding.toolbar.setTitle(if (key == null) R.string.notes_new_note else R.string.notes_edit_note)
    binding.toolbar.setNavigationOnClickListener { finish() }
    // Three images to a row.
    binding.imagesList.layoutManager = GridLayoutManager(this, 3)
    binding.imagesList.adapter = imagesAdapter
    imagesAdapter.actionsListener = ImagePreviewActivity.opener(imagesAdapter)
    binding.addImageButton.setOnClickListener { pickImage.launch("image/*") }
    binding.saveButton.setOnClickListener {
      viewModel.save(binding.noteInput.text.toString(), binding.colorSlider.selectedPosition)
    }
    viewModel.images.observe(this) { imagesAdapter.submitList(it) }
    viewModel.loadedNote.observe(this) { note ->
      binding.noteInput.setText(note.summary)
      binding.colorSlider.setSelection(note.color)
    }
    viewModel.saved.observe(this) { finish() }
    // The model reads only on its first loadNote call, so recreating the activity does not read
    // the note again.
    if (key != null) viewModel.loadNote(key)
  }

  private fun addImage(uri: Uri) {
    // The whole image is read into memory; if the stream cannot be opened, the pick is dropped.
    val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
    viewModel.addImage(bytes, fileName(uri))
  }

  private fun fileName(uri: Uri): String? =
    contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
      // The query asks for DISPLAY_NAME alone, so it is column 0; with no row or no cursor the
      // last path segment is used, and that too may be null.
      if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment

  companion object {
    const val EXTRA_NOTE_ID = "note_id"

    /**
     * A null key stores a null extra, which getStringExtra returns as null, so the screen opens as
     * a new note.
     */
    fun intent(context: Context, key: String?): Intent =
      Intent(context, CreateNoteActivity::class.java).putExtra(EXTRA_NOTE_ID, key)
  }
}
