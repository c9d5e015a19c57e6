/*
 * Holds a mutable list of MediaInfo together with an integer position.
 */
package app.media.model2

import app.media.picker.MediaInfo

data class MediaWarp(val list: MutableList<MediaInfo>, val pos: Int)
