/*
 * Maps Java locales to per-marketplace settings for a product API: REST host, region name, base
 * API URL, browse-node set, associate tag, storefront URL and associate URL. Eight instances are
 * created during class initialization, and each constructor registers itself in static country and
 * language lookup tables. getInstance resolves a locale against those tables, first by country,
 * then by language, and otherwise returns the US configuration. No setters exist, so the fields
 * are only read after construction.
 */
package com.fenrerix.ubermusic.amazon;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocaleConfiguration {

    /**
     * The logger must be initialized before the configuration constants below, because their
     * constructors call LOG during static initialization and would hit a null field otherwise.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LocaleConfiguration.class);

    private static final String ASSOCIATE_TAG_US = "YOUR_ASSOCIATE_TAG_US";
    private static final String ASSOCIATE_TAG_DE = "YOUR_ASSOCIATE_TAG_DE";
    private static final String ASSOCIATE_TAG_UK = "YOUR_ASSOCIATE_TAG_UK";
    private static final String ASSOCIATE_TAG_FR = "YOUR_ASSOCIATE_TAG_FR";
    private static final String ASSOCIATE_TAG_CA = "YOUR_ASSOCIATE_TAG_CA";
    private static final String ASSOCIATE_TAG_JP = "YOUR_ASSOCIATE_TAG_JP";
    private static final String ASSOCIATE_TAG_IT = "YOUR_ASSOCIATE_TAG_IT";
    private static final String ASSOCIATE_TAG_ES = "YOUR_ASSOCIATE_TAG_ES";

    private static final String REST_ENDPOINT_JP = "webservices.amazon.co.jp";
    private static final String REST_ENDPOINT_CA = "webservices.amazon.ca";
    private static final String REST_ENDPOINT_FR = "webservices.amazon.fr";
    private static final String REST_ENDPOINT_DE = "webservices.amazon.de";
    private static final String REST_ENDPOINT_UK = "webservices.amazon.co.uk";
    private static final String REST_ENDPOINT_US = "webservices.amazon.com";
    private static final String REST_ENDPOINT_IT = "webservices.amazon.it";
    private static final String REST_ENDPOINT_ES = "webservices.amazon.es";

    /**
     * Several marketplaces share a region: the UK and the four continental European sites all use
     * eu-west-1, and CA shares us-east-1 with US.
     */
    private static final String REGION_JP = "us-west-2";
    private static final String REGION_CA = "us-east-1";
    private static final String REGION_FR = "eu-west-1";
    private static final String REGION_DE = "eu-west-1";
    private static final String REGION_UK = "eu-west-1";
    private static final String REGION_US = "us-east-1";
    private static final String REGION_IT = "eu-west-1";
    private static final String REGION_ES = "eu-west-1";

    private static final String REST_URL_JP = "https://webservices.amazon.co.jp/paapi5/";
    private static final String REST_URL_CA = "https://webservices.amazon.ca/paapi5/";
    private static final String REST_URL_FR = "https://webservices.amazon.fr/paapi5/";
    private static final String REST_URL_DE = "https://webservices.amazon.de/paapi5/";
    private static final String REST_URL_UK = "https://webservices.amazon.co.uk/paapi5/";
    private static final String REST_URL_US = "https://webservices.amazon.com/paapi5/";
    private static final String REST_URL_IT = "https://webservices.amazon.it/paapi5/";
    private static final String REST_URL_ES = "https://webservices.amazon.es/paapi5/";

    private static final String WEBSITE_URL_DE = "https://www.amazon.de/";
    private static final String WEBSITE_URL_JP = "https://www.amazon.co.jp/";
    private static final String WEBSITE_URL_US = "https://www.amazon.com/";
    private static final String WEBSITE_URL_UK = "https://www.amazon.co.uk/";
    private static final String WEBSITE_URL_CA = "https://www.amazon.ca/";
    private static final String WEBSITE_URL_FR = "https://www.amazon.fr/";
    private static final String WEBSITE_URL_IT = "https://www.amazon.it/";
    private static final String WEBSITE_URL_ES = "https://www.amazon.es/";

    private static final String ASSOC_URL_DE = "https://www.assoc-amazon.de/";
    private static final String ASSOC_URL_JP = "https://www.assoc-amazon.co.jp/";
    private static final String ASSOC_URL_US = "https://www.assoc-amazon.com/";
    private static final String ASSOC_URL_UK = "https://www.assoc-amazon.co.uk/";
    private static final String ASSOC_URL_CA = "https://www.assoc-amazon.ca/";
    private static final String ASSOC_URL_FR = "https://www.assoc-amazon.fr/";
    private static final String ASSOC_URL_IT = "https://www.assoc-amazon.it/";
    private static final String ASSOC_URL_ES = "https://www.assoc-amazon.es/";

    /**
     * These maps must be initialized before the constants below, since static initializers run in
     * textual order and each constructor puts itself into them. They are written only during class
     * initialization; afterwards getInstance only reads them.
     */
    private static Map<String, LocaleConfiguration> countryMap = new HashMap<String, LocaleConfiguration>();
    private static Map<String, LocaleConfiguration> languageMap = new HashMap<String, LocaleConfiguration>();

    /**
     * Construction order decides the language table: later constructors overwrite earlier entries
     * for the same language. CA (en_CA), UK (en_GB) and US (en_US) all register "en", and US,
     * built last, keeps it, so an English language-only match yields US.
     */
    private static final LocaleConfiguration JP = new LocaleConfiguration(Locale.JAPAN, REST_ENDPOINT_JP, REGION_JP, REST_URL_JP, BrowseNodesJP.getInstance(), ASSOCIATE_TAG_JP, WEBSITE_URL_JP, ASSOC_URL_JP);
    private static final LocaleConfiguration CA = new LocaleConfiguration(Locale.CANADA, REST_ENDPOINT_CA, REGION_CA, REST_URL_CA, BrowseNodesCA.getInstance(), ASSOCIATE_TAG_CA, WEBSITE_URL_CA, ASSOC_URL_CA);
    private static final LocaleConfiguration FR = new LocaleConfiguration(Locale.FRANCE, REST_ENDPOINT_FR, REGION_FR, REST_URL_FR, BrowseNodesFR.getInstance(), ASSOCIATE_TAG_FR, WEBSITE_URL_FR, ASSOC_URL_FR);
    private static final LocaleConfiguration DE = new LocaleConfiguration(Locale.GERMANY, REST_ENDPOINT_DE, REGION_DE, REST_URL_DE, BrowseNodesDE.getInstance(), ASSOCIATE_TAG_DE, WEBSITE_URL_DE, ASSOC_URL_DE);
    private static final LocaleConfiguration UK = new LocaleConfiguration(Locale.UK, REST_ENDPOINT_UK, REGION_UK, REST_URL_UK, BrowseNodesUK.getInstance(), ASSOCIATE_TAG_UK, WEBSITE_URL_UK, ASSOC_URL_UK);
    private static final LocaleConfiguration IT = new LocaleConfiguration(Locale.ITALY, REST_ENDPOINT_IT, REGION_IT, REST_URL_IT, BrowseNodesIT.getInstance(), ASSOCIATE_TAG_IT, WEBSITE_URL_IT, ASSOC_URL_IT);
    /**
     * Spain has no predefined Locale constant, so one is built from language "es" and country
     * "ES".
     */
    private static final LocaleConfiguration ES = new LocaleConfiguration(new Locale("es", "ES"), REST_ENDPOINT_ES, REGION_ES, REST_URL_ES, BrowseNodesES.getInstance(), ASSOCIATE_TAG_ES, WEBSITE_URL_ES, ASSOC_URL_ES);
    private static final LocaleConfiguration US = new LocaleConfiguration(Locale.US, REST_ENDPOINT_US, REGION_US, REST_URL_US, BrowseNodesUS.getInstance(), ASSOCIATE_TAG_US, WEBSITE_URL_US, ASSOC_URL_US);

    private String url;
    private String endpoint;
    private String websiteUrl;
    private String assocUrl;
    private BrowseNodes browseNodes;
    private String associateTag;
    private Locale locale;
    private String region;

    private LocaleConfiguration(final Locale locale, final String endpoint, final String region, final String url, final BrowseNodes browseNodes, final String associateTag, final String websiteUrl, final String assocUrl) {
        if (LOG.isDebugEnabled())
            LOG.debug("Creating LocaleConfiguration for " + locale);
        this.endpoint = endpoint;
        this.region = region;
        this.url = url;
        this.associateTag = associateTag;
        this.browseNodes = browseNodes;
        this.locale = locale;
        this.websiteUrl = websiteUrl;
        this.assocUrl = assocUrl;
        // Empty parts are skipped, matching getInstance, which never looks up an empty key.
        if (!"".equals(locale.getCountry()))
            countryMap.put(locale.getCountry(), this);
        if (!"".equals(locale.getLanguage()))
            languageMap.put(locale.getLanguage(), this);
    }

    /**
     * Looks up the configuration by the locale's country, then by its language,
     * and falls back to the default configuration.
     *
     * @param locale locale, may be null
     * @return LocaleConfiguration
     */
    public static LocaleConfiguration getInstance(final Locale locale) {
        if (LOG.isDebugEnabled())
            LOG.debug("Getting LocaleConfiguration instance for " + locale);
        // Stays null for a null locale, so that case goes straight to the default.
        LocaleConfiguration localeConfiguration = null;
        if (locale != null) {
            // Examples: Locale.JAPAN finds JP by country "JP"; Locale("de","AT") misses on "AT"
            // and then finds DE by language "de"; Locale("en","AU") misses on "AU" and gets US
            // through "en"; Locale.ROOT has neither part and falls back to US.
            if (!"".equals(locale.getCountry())) {
                localeConfiguration = countryMap.get(locale.getCountry());
            }
            if (localeConfiguration == null && !"".equals(locale.getLanguage())) {
                localeConfiguration = languageMap.get(locale.getLanguage());
            }
        }
        if (localeConfiguration == null) {
            if (LOG.isDebugEnabled())
                LOG.debug("Failed to find LocaleConfiguration for " + locale + ". Using default.");
            // Any locale that misses both tables ends up here, so the method never returns null.
            localeConfiguration = getDefault();
        }
        else if (LOG.isDebugEnabled())
            LOG.debug("Found LocaleConfiguration for " + locale + ": " + localeConfiguration);
        return localeConfiguration;
    }

    /**
     * Returns the US configuration as default.
     * @return configuration
     */
    private static LocaleConfiguration getDefault() {
        // This is the same object registered under country "US", so the default and an explicit US
        // lookup return the identical instance.
        return US;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getUrl() {
        return url;
    }

    public String getRegion() {
        return region;
    }

    public BrowseNodes getBrowseNodes() {
        return browseNodes;
    }

    public String getAssociateTag() {
        return associateTag;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getAssocUrl() {
        return assocUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String toString() {
        // Leaves out endpoint, websiteUrl and assocUrl; getInstance uses this text in its debug
        // message when a lookup succeeds.
        return "LocaleConfiguration[" + locale + "," + url + "," + region + "," + browseNodes + "," + associateTag + "]";
    }
}
