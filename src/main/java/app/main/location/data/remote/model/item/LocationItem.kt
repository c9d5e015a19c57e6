// A location entry that LocationRepository's result streams post (nothing reads a member of it).
package app.main.location.data.remote.model.item

class LocationItem
