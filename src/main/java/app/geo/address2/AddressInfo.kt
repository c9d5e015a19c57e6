// Address entry shown in a list row.
package app.geo.address2

class AddressInfo(var label: String? = null)
