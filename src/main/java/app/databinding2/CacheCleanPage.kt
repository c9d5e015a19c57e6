// The consent page's labeled-value row, the binding that the agreement dialog names DetailItemBinding.
package app.databinding2

typealias CacheCleanPage = DetailItemBinding
