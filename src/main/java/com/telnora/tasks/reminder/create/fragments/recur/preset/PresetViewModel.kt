/*
 * Supplies the preset screen with rows built from the repository. Creating the view model runs the
 * preset init processor and then loads. Each delete reloads. Both run on the IO dispatcher and
 * publish through postValue, so observers get every new list on the main thread.
 */
package com.telnora.tasks.reminder.create.fragments.recur.preset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnora.tasks.core.data.repository.RecurPresetRepository
import com.telnora.tasks.core.utils.PresetInitProcessor
import com.telnora.tasks.reminder.create.fragments.recur.adapter.ParamToTextAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A preset as its list row shows it: its name and its rule in words. */
data class UiPresetList(val id: String, val name: String, val description: String)

/** The saved presets, the starting ones added on the first visit. */
class PresetViewModel(
  private val recurPresetRepository: RecurPresetRepository,
  private val presetInitProcessor: PresetInitProcessor,
  private val paramToTextAdapter: ParamToTextAdapter
) : ViewModel() {

  private val _data = MutableLiveData<List<UiPresetList>>()
  val data: LiveData<List<UiPresetList>> = _data

  init {
    viewModelScope.launch(Dispatchers.IO) {
      // The processor runs before the first load, so any presets it adds already appear in the
      // first list.
      presetInitProcessor.run()
      load()
    }
  }

  fun deletePreset(id: String) {
    viewModelScope.launch(Dispatchers.IO) {
      recurPresetRepository.delete(id)
      load()
    }
  }

  private fun load() {
    // The whole list is rebuilt each time. A null id, name or rule becomes an empty string, and a
    // rule the text adapter cannot parse is shown as its raw text.
    _data.postValue(recurPresetRepository.getAll().map {
      UiPresetList(it.id ?: "", it.name ?: "", paramToTextAdapter.getRuleText(it.recurObject ?: ""))
    })
  }
}
