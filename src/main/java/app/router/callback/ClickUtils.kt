// The dialogs' click helper: the same throttled click action as the picture pages'.
package app.router.callback

typealias ClickUtils = app.main.base.util.ResultCallback
