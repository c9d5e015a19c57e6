package app.common.ui

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that host the app's own pages; the SDK counts them. */
open class HostActivity : AppCompatActivity()
