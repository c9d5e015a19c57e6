// Street number part of a reverse-geocode reply: the street it lies on.
package app.geo.address

import app.json.mapping.annotations.JsonKey

data class AddressDetail(@field:JsonKey("street") val street: Any? = null)
