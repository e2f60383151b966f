package com.github.cyvidor.ui.common.view.gradient

import com.google.android.material.card.MaterialCardView

/**
 * Adds nothing to MaterialCardView and behaves exactly like it.
 */
@Suppress("unused")
class UiGradientCardView : MaterialCardView {

}
