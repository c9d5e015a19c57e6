// A panel's card as BatteryMonitorPanel names it: a FormItem whose constructor arguments it passes by these names,
// in FormItem's order.
package app.form.item

typealias BannerCard = FormItem

fun BannerCard(
    type: Int,
    prefix: String,
    suffix: CharSequence,
    value: CharSequence,
    stateValue: CharSequence,
    imgResIds: CharSequence,
    placeholder: CharSequence,
    descriptionPrefix: CharSequence,
    description: CharSequence,
) = FormItem(type, prefix, suffix, value, stateValue, imgResIds, placeholder, descriptionPrefix, description)
