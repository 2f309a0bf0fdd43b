package app.core

import androidx.lifecycle.ViewModelStoreOwner

/** The owner the view models of a screen are stored in: the screen itself. */
fun ComponentFactory(owner: ViewModelStoreOwner): ViewModelStoreOwner = owner

/** The dialog base class under the name the profile dialogs import. */
typealias BaseDialogFragment = app.ui.base.BaseDialogFragment
