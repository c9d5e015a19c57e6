package com.ads

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** Action button of the toolbar action bar. */
class ActionButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
