package com.view.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view of the list header and footer. */
class AutoSizeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
