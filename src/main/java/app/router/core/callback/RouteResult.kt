package app.router.core.callback

import androidx.fragment.app.Fragment

/** What a route resolved to: the fragment it makes, if any. */
class RouteResult(val fragment: Fragment?)
