package app.ui.base

import androidx.fragment.app.Fragment

/** The page FragmentDialogBase.showDialogFragment shows for its ad listener type; the first commit gives it no content. */
class BaseBindingFragment : Fragment()
