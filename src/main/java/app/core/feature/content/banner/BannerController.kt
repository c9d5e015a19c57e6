// The step controller interface under the name its implementation here (AdData) uses: app.constants.point.banner.BannerController.
package app.core.feature.content.banner

typealias BannerController = app.constants.point.banner.BannerController
