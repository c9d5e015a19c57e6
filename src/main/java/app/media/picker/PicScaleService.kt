/*
 * DRouter registers this as an Identifiable service that returns a fixed id and label string.
 */
package app.media.picker

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class PicScaleService : Identifiable {

    override fun getId(): Any = "006002001"

    override fun getLabel(): String = "/bigFont/cp/pic_scale_1"

}
