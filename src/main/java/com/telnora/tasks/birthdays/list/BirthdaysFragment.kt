/*
 * Shows the stored birthdays as a list that follows the repository's observed data, mapping each
 * one to a UiBirthdayList row. A row click opens the preview screen with the birthday's id under
 * AddBirthdayActivity.ARG_ID, the key the preview reads; addNew opens the add screen with no id.
 */
package com.telnora.tasks.birthdays.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.birthdays.create.AddBirthdayActivity
import com.telnora.tasks.birthdays.preview.BirthdayPreviewActivity
import com.telnora.tasks.core.data.repository.BirthdayRepository
import com.telnora.tasks.core.data.ui.birthday.UiBirthdayList
import com.telnora.tasks.core.utils.intentForClass
import com.telnora.tasks.databinding.FragmentBirthdaysBinding
import org.koin.android.ext.android.inject

/** The saved birthdays, each opening its preview, with a button that adds one. */
class BirthdaysFragment : Fragment() {

  private val repository by inject<BirthdayRepository>()
  /**
   * Created with the fragment, so it outlives each view; onViewCreated attaches it to the new
   * RecyclerView every time.
   */
  val adapter = BirthdaysRecyclerAdapter { openBirthday(it) }
  lateinit var binding: FragmentBirthdaysBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    FragmentBirthdaysBinding.inflate(inflater, container).also { binding = it }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    binding.fab.setOnClickListener(ClickDispatcher(this, 0))
    // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed and
    // is not added twice when the view is recreated.
    repository.observeAll().map { list -> list.map(::UiBirthdayList) }.observe(viewLifecycleOwner, ObserverDispatcher(this, 0))
  }

  fun addNew() {
    startActivity(requireContext().intentForClass(AddBirthdayActivity::class.java))
  }

  private fun openBirthday(id: String) {
    startActivity(
      requireContext().intentForClass(BirthdayPreviewActivity::class.java).putExtra(AddBirthdayActivity.ARG_ID, id)
    )
  }
}
