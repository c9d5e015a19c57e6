// The history list's ServerEndpoint row binder is the one-line ServerEndpoint binder of this package (as CardStyle).
package ads.nativead.adapter

typealias ActivityNavigator = ItemAdapter3
