/*
 * Holds a single object in memory under one fixed key: putData replaces any unread value, and
 * takeData returns it only on an exact class match, then always clears it.
 */
package com.github.cyvidor.navigation

import com.github.cyvidor.navigation.intent.IntentDataReader
import com.github.cyvidor.navigation.intent.IntentDataWriter

class IntentDataHolder : IntentDataWriter, IntentDataReader {

    private val items = mutableMapOf<String, Any>()

    override fun takeData(clazz: Class<*>): Any? {
        val data = items[ITEM_KEY]
        val result = if (data == null) {
            null
        } else {
            // Compares exact runtime classes, so an instance of a subclass of clazz yields null.
            if (data.javaClass == clazz) {
                data
            } else {
                null
            }
        }
        // Removal runs even on a mismatch, so a read with the wrong class discards the data.
        items.remove(ITEM_KEY)
        return result
    }

    override fun putData(data: Any) {
        items[ITEM_KEY] = data
    }

    companion object {
        private const val ITEM_KEY = "item_item"
    }
}
