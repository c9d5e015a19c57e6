// A dialog window background of one colour (0: see-through, the dialog's own layout draws the card).
package app.ui.view2.ads

import android.content.Context
import android.graphics.drawable.ColorDrawable

class AdOpenType(context: Context?, color: Int) : ColorDrawable(color)
