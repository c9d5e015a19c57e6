// The retention page's card ad render: the ad view binder of this package under the name the page uses.
package app.ui.lottie

typealias CardAdParams = ActivityNavigator
