// The page config source PageFragment observes is the content loader's shared holder (resultLiveData of the loaded LogContext).
package app.main.common.data.repository

typealias ConfigRepository = app.content.loader.AdError2
