// The runtime permission request the magnifier's permission lambda makes: the one the picture zoom uses.
package app.permissions.rx

typealias FragmentRequest = app.permission.request.FragmentRequest
