// Countdown shown on a splash ad: holds the timer that counts it down; stop() ends it.
package com.kuaishou.adapter

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CircleCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var timer: CountDownTimer? = null

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
