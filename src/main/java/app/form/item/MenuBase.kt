// A panel's card as the mode panel (ModePageStep) names it: a FormItem, built with FormItem's arguments in its order.
package app.form.item

typealias MenuBase = FormItem
