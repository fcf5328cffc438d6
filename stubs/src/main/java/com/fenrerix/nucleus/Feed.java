/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Elements;

/**
 * An Atom feed (1.0 or 0.3) of a blog.
 */
public class Feed {

    public static final String ATOM_1_0 = "atom1.0";
    public static final String ATOM_0_3 = "atom0.3";
    static final String ATOM_1_0_NS = "http://www.w3.org/2005/Atom";
    static final String ATOM_0_3_NS = "http://purl.org/atom/ns#";
    private static final String[] POST_RELATIONS = {"service.post", "http://schemas.google.com/g/2005#post"};

    private final String protocol;
    private final String title;
    private final List<Link> links = new ArrayList<>();

    Feed(final Document document, final URL base, final NucleusAuthenticator authenticator) {
        final Element root = document.getRootElement();
        final String namespace = root.getNamespaceURI();
        this.protocol = ATOM_0_3_NS.equals(namespace) ? ATOM_0_3 : ATOM_1_0;
        final Element titleElement = root.getFirstChildElement("title", namespace);
        this.title = titleElement == null ? null : titleElement.getValue();
        final Elements linkElements = root.getChildElements("link", namespace);
        for (int i = 0; i < linkElements.size(); i++) {
            final Element link = linkElements.get(i);
            String href = link.getAttributeValue("href");
            if (href == null) continue;
            try {
                href = new URL(base, href).toString();
            } catch (MalformedURLException e) {
                // keep as given
            }
            links.add(new Link(link.getAttributeValue("rel"), link.getAttributeValue("type"), href, link.getAttributeValue("title"), authenticator));
        }
    }

    /**
     * @return "atom1.0" or "atom0.3"
     */
    public String getProtocol() {
        return protocol;
    }

    public String getTitle() {
        return title;
    }

    public List<Link> getLinks() {
        return links;
    }

    /**
     * @return the links to which new entries are posted
     */
    public List<Link> getPostServices() {
        final List<Link> services = new ArrayList<>();
        for (final Link link : links) {
            for (final String rel : POST_RELATIONS) {
                if (rel.equals(link.getRel())) services.add(link);
            }
        }
        return services;
    }
}
