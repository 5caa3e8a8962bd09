/*
 * Injection entry point, cast from the generated component, that fills a HelpFragment's members.
 */
package app.inject;

public interface MembersInjector {
    void injectMembers(HelpFragment helpFragment);
}
