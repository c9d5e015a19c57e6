// The article page's web model: the model that drives a page's WebView (AdRootLocator).
package app.download

typealias WebViewModel = AdRootLocator
