// A position: the map library's latitude/longitude pair (LatLonParser gives it).
package app.util.location.core.geo

typealias LatLng = III1IiII1lIiI.iIiiIiL1i.i1LLIl1.i1LLIl1.il1Ll1IlLIl1I.LatLng
