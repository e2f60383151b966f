/*
 * Both call and finalize throw NullPointerException unconditionally, so this callable never
 * produces a value.
 */
package com.telnora.tasks.core.data.dao

import java.util.concurrent.Callable

internal class ThrowingCallable : Callable<Any?> {
    override fun call(): Any? {
        throw NullPointerException()
    }

    fun finalize() {
        throw NullPointerException()
    }
}
