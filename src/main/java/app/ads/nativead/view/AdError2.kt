// The renderer the list pages pick for two or more items: the full native ad layout.
package app.ads.nativead.view

typealias AdError2 = FullNativeAdRenderer
