// The application's globals (getApp), under the name the mine tab imports.
package app.common.component.env

typealias AppGlobals = app.fragment.FragmentUtils
