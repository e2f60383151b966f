/*
 * Both call() and finalize() throw a NullPointerException, since each executes throw null.
 */
package com.telnora.tasks.core.data.dao;

import java.util.concurrent.Callable;

class RecurPresetEmptyCallable implements  Callable<java.lang.Object> {
    @Override
    public final Object call() throws Exception {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}
