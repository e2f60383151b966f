package com.telnora.tasks.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A view model whose database work runs off the main thread and posts its result. */
abstract class NotesLoader : ViewModel() {

  protected fun <T> load(target: MutableLiveData<T>, block: () -> T) {
    viewModelScope.launch(Dispatchers.IO) { target.postValue(block()) }
  }

  /** Runs [block] off the main thread, then tells [done] that it finished. */
  protected fun run(done: MutableLiveData<Boolean>, block: () -> Unit) = load(done) { block(); true }

  protected fun <T> data() = MutableLiveData<T>()
}
