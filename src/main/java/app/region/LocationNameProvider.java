package app.region;

/**
 * Names of the region and the branding zone the user is in, as requests and tracking send them.
 */
public interface LocationNameProvider {
    String getRegionName();

    String getBrandingName();
}
