/*
 * The home screen: each of seven buttons or cards navigates along its own action from this
 * destination, and an options menu is added to the activity for as long as the view lives. The
 * binding exists only between onCreateView and onDestroyView. Menu clicks go to a
 * CallbackDispatcher created with the view.
 */
package com.telnora.tasks.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.ui.GlobalButtonObservable
import com.telnora.tasks.databinding.HomeFragmentBinding
import org.koin.android.ext.android.inject

class HomeFragment : Fragment() {

  val buttonObservable by inject<GlobalButtonObservable>()
  private var _binding: HomeFragmentBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = HomeFragmentBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each action id must lead from the current destination, which is this fragment while its
    // buttons are shown.
    binding.firstButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_remindersFragment)) }
    binding.secondButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_notesFragment)) }
    binding.thirdButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_birthdaysFragment)) }
    binding.fourthButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_placesFragment)) }
    binding.fifthButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_groupsFragment)) }
    binding.sixthButton.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_googleTasksFragment)) }
    binding.seventhCard.setOnClickListener { navigate(ActionOnlyNavDirections(R.id.action_actionHome_to_calendarFragment)) }
    val menuListener = CallbackDispatcher(this, 17)
    // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and a
    // recreated view does not add a second menu.
    requireActivity().addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.home_fragment, menu)

      // Whether the item counts as handled is whatever the dispatcher returns.
      override fun onMenuItemSelected(menuItem: MenuItem) = menuListener.onMenuItemClick(menuItem)
    }, viewLifecycleOwner)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the views be freed while the fragment itself is kept.
    _binding = null
  }

  fun navigate(directions: NavDirections) {
    findNavController().navigate(directions)
  }
}
