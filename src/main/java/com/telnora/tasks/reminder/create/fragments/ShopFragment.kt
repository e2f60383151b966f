/*
 * Edits a shopping list in a RecyclerView and, when the date switch is on, the date and time of
 * its reminder. items is the working list that the adapter and its holders read and change in
 * place. showReminder fills it from the reminder, and prepare writes a new list of it back as the
 * reminder's shoppings. addItem puts new entries at the top, and the holders toggle or delete
 * entries by their current position. The list and the switch are wired before super.onViewCreated,
 * since that call runs showReminder.
 */
package com.telnora.tasks.reminder.create.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ShopItem
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.core.views.child
import com.telnora.tasks.databinding.FragmentReminderShopBinding
import com.telnora.tasks.databinding.ListItemReminderBuilderShopItemBinding
import com.telnora.tasks.core.data.models.ReminderTypes

/** A shopping list, with a reminder at a date and time when its switch is on. */
class ShopFragment : TypeFragment<FragmentReminderShopBinding>() {

  private val items = mutableListOf<ShopItem>()
  private val adapter = ItemsAdapter()

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderShopBinding.inflate(inflater, container)

  override fun summaryField() = binding.summaryField

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
    binding.itemsList.adapter = adapter
    binding.addButton.setOnClickListener(ClickDispatcher(this, 28))
    binding.dateSwitch.setOnCheckedChangeListener { _, checked -> dateTimeView?.visibleGone(checked) }
    super.onViewCreated(view, savedInstanceState)
  }

  override fun showReminder(reminder: Reminder) {
    items.clear()
    items.addAll(reminder.shoppings.map { it.copy() })
    adapter.notifyDataSetChanged()
    binding.dateSwitch.isChecked = reminder.hasReminder
    dateTimeView?.visibleGone(reminder.hasReminder)
  }

  /** Adds the typed item to the top of the list. */
  fun addItem() {
    val text = binding.shopEdit.text.toString().trim()
    // Blank input adds nothing; e.g. "  milk " is added as "milk".
    if (text.isEmpty()) return
    items.add(0, ShopItem(text))
    adapter.notifyItemInserted(0)
    binding.shopEdit.setText("")
  }

  override fun prepare(reminder: Reminder): Boolean {
    if (items.isEmpty()) return false.also { toast(R.string.builder_shop_empty) }
    // hasReminder is written before the date check, so it stays set even when prepare then fails.
    reminder.hasReminder = binding.dateSwitch.isChecked
    if (reminder.hasReminder) {
      // futureDateTime shows its own message when the time has passed, so no toast is needed here.
      futureDateTime() ?: return false
    } else {
      // Without a reminder, the event time that collect wrote is cleared.
      reminder.eventTime = ""
    }
    reminder.type = ReminderTypes.SHOPPING
    reminder.shoppings = items.toList()
    return true
  }

  private inner class ItemsAdapter : RecyclerView.Adapter<ItemHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
      val root = layoutInflater.inflate(R.layout.list_item_reminder_builder_shop_item, parent, false)
      return ItemHolder(ListItemReminderBuilderShopItemBinding(root as android.widget.LinearLayout,
        root.child(R.id.imageView1), root.child(R.id.imageView2), root.child(R.id.inputField)))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
      val item = items[position]
      holder.binding.inputField.setText(item.summary)
      holder.binding.imageView1.isActivated = item.isChecked
    }
  }

  private inner class ItemHolder(val binding: ListItemReminderBuilderShopItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.imageView1.setOnClickListener {
        // The position is read at click time, since inserts and removals shift which item a holder
        // shows.
        val item = items[bindingAdapterPosition]
        item.isChecked = !item.isChecked
        adapter.notifyItemChanged(bindingAdapterPosition)
      }
      binding.imageView2.setOnClickListener {
        val position = bindingAdapterPosition
        items.removeAt(position)
        adapter.notifyItemRemoved(position)
      }
      binding.inputField.setOnFocusChangeListener { _, focused ->
        val position = bindingAdapterPosition
        // The text is saved into the item only when focus leaves the field; the NO_POSITION check
        // covers a holder whose row was removed in the meantime.
        if (!focused && position != RecyclerView.NO_POSITION) items[position].summary = binding.inputField.text.toString()
      }
    }
  }
}
