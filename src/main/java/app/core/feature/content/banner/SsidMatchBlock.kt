package app.core.feature.content.banner

object SsidMatchBlock : () -> MutableMap<Int, FragmentDialogBase> by { linkedMapOf() }
