package app.empty

import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import kotlinx.parcelize.Parcelize

/** The step that shows nothing (app.di3.ScreenFactory.emptyParcelable): a fragment without a view. */
@Parcelize
class EmptyScreen : FragmentParcelable {
    override fun getFragment(): Fragment = Fragment()
}
