/*
 * call and finalize each throw NullPointerException every time, so this callable can never return
 * a result.
 */
package com.telnora.tasks.core.data.dao

import java.util.concurrent.Callable

internal class ThrowingQueryCallable : Callable<Any?> {
    override fun call(): Any? {
        throw NullPointerException()
    }

    fun finalize() {
        throw NullPointerException()
    }
}
