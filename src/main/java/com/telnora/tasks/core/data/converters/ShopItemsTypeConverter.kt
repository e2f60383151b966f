package com.telnora.tasks.core.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnora.tasks.core.data.models.ShopItem

/** Reads the Gson JSON of Reminder.shoppings; null, empty or "null" text gives an empty list. */
class ShopItemsTypeConverter {
    @TypeConverter
    fun toShopItems(value: String?): List<ShopItem> =
        Gson().fromJson<List<ShopItem>>(value, object : TypeToken<List<ShopItem>>() {}.type) ?: listOf()
}
