// The picture zoom's storage permission page, under the name its permission result handler uses.
package app.fragment

typealias LinkPromptFragment = app.bigfont.scale.PermissionFragment
