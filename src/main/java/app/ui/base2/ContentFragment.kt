package app.ui.base2

import androidx.fragment.app.Fragment

/** The default page FragmentDialogBase.showForType shows for a clean item; the first commit gives it no content. */
class ContentFragment : Fragment()
