// LocationRepository's name for the IP location reply that AmapLocationProvider.observeAmapLocations() hands out.
package app.geo.address

typealias LocatedRegion = IpLocationResponse
