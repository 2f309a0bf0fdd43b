package app.ui.base

import androidx.fragment.app.Fragment

/**
 * The activity hosting this fragment; every screen of the app runs in a BaseDialogActivity.
 */
fun Fragment.baseDialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity
