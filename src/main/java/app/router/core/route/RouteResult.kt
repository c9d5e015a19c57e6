package app.router.core.route

import androidx.fragment.app.Fragment

/** Result of a Router2 navigation: 200 when a target was found (else 404), and the fragment it made, if any. */
class RouteResult(val code: Int, val fragment: Fragment?)
