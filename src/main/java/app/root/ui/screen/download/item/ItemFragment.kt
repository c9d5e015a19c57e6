// The page that the animated step page shows under its animation while it has frames to step through. Nothing in
// the tree describes its content, so it is a plain empty page.
package app.root.ui.screen.download.item

import androidx.fragment.app.Fragment

class ItemFragment : Fragment()
