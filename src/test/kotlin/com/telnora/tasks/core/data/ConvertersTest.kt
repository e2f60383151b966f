/*
 * Tests the data type converters as plain JVM code. The list converters must treat null, empty,
 * "null" and "[]" alike, and the date-time converter must round-trip a value and map null and
 * empty text to each other.
 */
package com.telnora.tasks.core.data

import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.converters.ListIntTypeConverter
import com.telnora.tasks.core.data.converters.ListStringTypeConverter
import com.telnora.tasks.core.data.converters.PlacesTypeConverter
import com.telnora.tasks.core.data.converters.ShopItemsTypeConverter
import com.telnora.tasks.core.data.models.ShopItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDateTime

class ConvertersTest {

    @Test
    fun listsReadNullEmptyAndJsonText() {
        // Each of the four inputs must give an empty list, never null, from every list converter.
        for (text in listOf(null, "", "null", "[]")) {
            assertEquals(listOf<Int>(), ListIntTypeConverter().toIntList(text))
            assertEquals(listOf<String>(), ListStringTypeConverter().toStringList(text))
            assertEquals(listOf<Any>(), PlacesTypeConverter().toPlaces(text))
            assertEquals(listOf<ShopItem>(), ShopItemsTypeConverter().toShopItems(text))
        }
        assertEquals(listOf(1, 5), ListIntTypeConverter().toIntList("[1,5]"))
        // The JSON fields summary and isChecked map onto ShopItem's two arguments in that order.
        assertEquals(listOf(ShopItem("Milk", true)), ShopItemsTypeConverter().toShopItems("""[{"summary":"Milk","isChecked":true}]"""))
    }

    @Test
    fun dateTimeRoundTripsAndEmptyReadsNull() {
        val converter = DateTimeTypeConverter()
        // A leap-day time with seconds checks that the text form keeps every field through the
        // round trip.
        val time = LocalDateTime.of(2024, 2, 29, 13, 45, 10)
        assertEquals(time, converter.fromString(converter.toString(time)))
        assertEquals("", converter.toString(null))
        assertNull(converter.fromString(null))
        assertNull(converter.fromString(""))
    }
}
