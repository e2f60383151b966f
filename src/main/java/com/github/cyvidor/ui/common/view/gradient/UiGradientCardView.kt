/*
 * A MaterialCardView subclass that adds only the context-and-attributes constructor used when
 * inflating it from XML.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

@Suppress("unused")
class UiGradientCardView : MaterialCardView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

}
