package com.telnora.tasks.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telnora.tasks.core.utils.ui.GlobalButtonObservable
import com.telnora.tasks.databinding.HomeFragmentBinding
import org.koin.android.ext.android.inject

class HomeFragment : Fragment() {

  val buttonObservable by inject<GlobalButtonObservable>()
  private var _binding: HomeFragmentBinding? = null
  val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = HomeFragmentBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  fun navigate(directions: NavDirections) {
    findNavController().navigate(directions)
  }
}
