// The policy files' name for the app's hidden-string decoder.
package app.codec

typealias ByteCodecs = app.app.ByteCodecs
