// A content category as FontScaleFragmentController names it.
package app.log.core

typealias Summary = TextPair
