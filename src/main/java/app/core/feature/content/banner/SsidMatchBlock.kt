/*
 * Callable object; each call returns a new, empty, insertion-ordered map.
 */
package app.core.feature.content.banner

import app.constants.point.banner.FragmentDialogBase

object SsidMatchBlock : () -> MutableMap<Int, FragmentDialogBase> by { linkedMapOf() }
