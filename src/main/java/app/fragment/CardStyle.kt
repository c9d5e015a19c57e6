/*
 * Registers an Identifiable as a DRouter @Service that reports a fixed id string and a fixed
 * path-style label.
 */
package app.fragment

import app.common.model.Identifiable
import com.didi.drouter.annotation.Service

@Service(function = [Identifiable::class])
class CardStyle : Identifiable {
    override fun getId(): Any {
        return "006001001"
    }

    override fun getLabel(): String {
        return "/big_font_content_01/home/path"
    }
}
