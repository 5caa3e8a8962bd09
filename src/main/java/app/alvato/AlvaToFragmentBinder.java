/*
 * Hands a presenter factory to a PartnerBlipFragment by writing it straight into the fragment's
 * factory field.
 */
package app.alvato;

public abstract class AlvaToFragmentBinder {
	public static void injectPresenterFactory(
		  final PartnerBlipFragment partnerBlipFragment, final AlvaToPresenter.AlvaToPresenterFactory presenterFactory
	){
		partnerBlipFragment.factory = presenterFactory;
	}
}
