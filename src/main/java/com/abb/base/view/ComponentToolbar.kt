package com.abb.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import app.component.core.toolbar.ToolbarClickListener

/** Toolbar with a back arrow whose click runs the action the screen sets. */
class ComponentToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    var onClickAction: () -> Unit = {}

    init {
        if (navigationIcon == null) setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener(ToolbarClickListener(this))
    }

    fun setOnNavigationClick(action: () -> Unit) {
        onClickAction = action
    }

    fun setOnBackClick(action: () -> Unit) {
        onClickAction = action
    }

    fun setOnBackClickListener(action: () -> Unit) {
        onClickAction = action
    }
}
