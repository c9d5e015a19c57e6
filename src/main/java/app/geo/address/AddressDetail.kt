// Street number part of a reverse-geocode reply: the street it lies on.
package app.geo.address

import com.google.gson.annotations.SerializedName

data class AddressDetail(@field:SerializedName("street") val street: Any? = null)
