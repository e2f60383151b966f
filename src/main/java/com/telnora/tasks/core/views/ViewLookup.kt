package com.telnora.tasks.core.views

import android.view.View

/** The child view with this id, which the view's own layout holds. */
fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!
