// An entry's heading as the installed-apps loader names it: CardStyle (primary title, secondary text).
package app.media.model

typealias GroupTitle = CardStyle
