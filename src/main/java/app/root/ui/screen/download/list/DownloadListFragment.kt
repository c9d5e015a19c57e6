// The list that the intro step page shows under its animation while it has frames to step through. Nothing in the
// tree describes its rows, so it is a plain empty page.
package app.root.ui.screen.download.list

import androidx.fragment.app.Fragment

class DownloadListFragment : Fragment()
