/*
 * Shows notes from NotesViewModel in a list. The model is asked to load again on every resume, so
 * coming back from the editor or the preview shows the current notes. The observer is tied to the
 * view's lifecycle and uses the binding, which lives only between onCreateView and onDestroyView.
 */
package com.telnora.tasks.notes.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.core.utils.intentForClass
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentNotesBinding
import com.telnora.tasks.notes.create.CreateNoteActivity
import com.telnora.tasks.notes.preview.NotePreviewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The notes list, opened from home: a note opens in its preview, the button writes a new one. */
class NotesFragment : Fragment() {

  private val viewModel by viewModel<NotesViewModel>()
  private var _binding: FragmentNotesBinding? = null
  val binding get() = _binding!!
  val adapter = NotesAdapter { note ->
    startActivity(NotePreviewActivity.intent(requireContext(), note.note?.key))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentNotesBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    binding.fab.setOnClickListener {
      // No key is passed, so the editor starts a new note.
      startActivity(requireContext().intentForClass(CreateNoteActivity::class.java))
    }
    viewModel.notes.observe(viewLifecycleOwner) { notes ->
      binding.progressView.visibleGone(false)
      adapter.submitList(notes)
      // The empty item shows only for an empty list.
      binding.emptyItem.visibleGone(notes.isEmpty())
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.loadNotes()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
