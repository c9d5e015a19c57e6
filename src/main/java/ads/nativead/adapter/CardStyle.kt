// The server list's row binder is the one-line ServerEndpoint binder of this package.
package ads.nativead.adapter

typealias CardStyle = ItemAdapter3
