// The install panel's setters of its card (PanelConfig, a FormItem): FormItem's fields under PanelConfig's argument
// names (suffix is FormItem's summary, summary its title, status its subtitle line as footer is), with index and label
// as the other panels' selectedIndex and text.
package app.main.feature.tools.task.flow.ui.steps

import app.main.feature.tools.task.flow.model.PanelConfig

fun PanelConfig.setIndex(index: Int) {
    selectedIndex = index
}

fun PanelConfig.setLabel(label: String) {
    text = label
}

fun PanelConfig.setSuffix(value: CharSequence) {
    summary = value
}

fun PanelConfig.setSummary(value: CharSequence) {
    title = value
}

fun PanelConfig.setStatus(value: CharSequence) {
    subtitle = value
}
