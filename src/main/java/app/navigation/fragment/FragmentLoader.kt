package app.navigation.fragment

/** The tab page loader that opens a tab through the content player module (ContentFragment), under the name TabManager uses. */
typealias FragmentLoader = ContentFragment
