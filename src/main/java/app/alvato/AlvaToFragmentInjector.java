/*
 * Component contract that injects dependencies into a PartnerBlipFragment; InjectingFragment calls
 * it.
 */
package app.alvato;

public interface AlvaToFragmentInjector {
	public void inject(final PartnerBlipFragment fragment);
}
