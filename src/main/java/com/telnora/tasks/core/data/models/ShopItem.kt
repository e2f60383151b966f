package com.telnora.tasks.core.data.models

/** One line of a shopping reminder, stored with Gson inside Reminder.shoppings. */
data class ShopItem(
    var summary: String = "",
    var isChecked: Boolean = false
)
