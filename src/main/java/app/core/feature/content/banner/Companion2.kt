package app.core.feature.content.banner

object Companion2 : () -> AppSettings by { AppSettings() }
