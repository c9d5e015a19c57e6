// The title bar with a back icon (com.kuaishou.adapter.IconToolbar) under the name the progress loading page binds.
package com.widget

typealias ToolbarView = com.kuaishou.adapter.IconToolbar
