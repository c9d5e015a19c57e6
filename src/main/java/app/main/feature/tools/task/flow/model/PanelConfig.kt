// The install panel's card: a FormItem. PanelConfig names FormItem's nine arguments in their order.
package app.main.feature.tools.task.flow.model

import app.form.item.FormItem

typealias PanelConfig = FormItem

fun PanelConfig(
    id: Int,
    title: String,
    description: CharSequence,
    summary: CharSequence,
    footer: CharSequence,
    suffix: CharSequence,
    highlight: CharSequence,
    icon: CharSequence,
    action: CharSequence,
) = FormItem(id, title, description, summary, footer, suffix, highlight, icon, action)
