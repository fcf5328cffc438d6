/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

/**
 * A link of a feed: relation, type and target.
 */
public class Link {

    private final String rel;
    private final String type;
    private final String href;
    private final String title;
    private final NucleusAuthenticator authenticator;

    public Link(final String rel, final String type, final String href, final String title, final NucleusAuthenticator authenticator) {
        this.rel = rel;
        this.type = type;
        this.href = href;
        this.title = title;
        this.authenticator = authenticator;
    }

    public String getRel() {
        return rel;
    }

    public String getType() {
        return type;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }

    /**
     * @return a blog at the link's target, with the same credentials as the blog the link came from
     */
    public Blog createBlogFromHref() {
        final Blog blog = new Blog();
        blog.setUrl(href);
        blog.setAuthenticator(authenticator);
        return blog;
    }

    @Override
    public String toString() {
        return "Link[rel=" + rel + ", href=" + href + "]";
    }
}
