/*
 * Stand-in for the outside library com.fenrerix.nucleus (not available here), written from its callers.
 */
package com.fenrerix.nucleus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import nu.xom.Attribute;
import nu.xom.Document;
import nu.xom.Element;

/**
 * A new blog entry, posted to its blog's post service as an Atom entry.
 */
public class Entry {

    private static final String APP_NS = "http://www.w3.org/2007/app";
    private final Blog blog;
    private String title;
    private String content;
    private String contentType = "text/html";
    private boolean draft;
    private final List<Category> categories = new ArrayList<>();

    Entry(final Blog blog) {
        this.blog = blog;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    /**
     * @param content content
     * @param contentType its MIME type, e.g. "text/html"
     */
    public void setContent(final String content, final String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(final boolean draft) {
        this.draft = draft;
    }

    public void addCategory(final Category category) {
        categories.add(category);
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Posts the entry.
     *
     * @throws UnauthorizedException if the server refuses the credentials or the user cancelled
     * @throws HttpException if the server answers with another error
     * @throws IOException if the server can't be reached
     */
    public void post() throws IOException {
        blog.post(toDocument().toXML());
    }

    Document toDocument() {
        final boolean atom03 = Feed.ATOM_0_3.equals(blog.getProtocol());
        final String ns = atom03 ? Feed.ATOM_0_3_NS : Feed.ATOM_1_0_NS;
        final Element entry = new Element("entry", ns);
        final Element titleElement = new Element("title", ns);
        titleElement.appendChild(title == null ? "" : title);
        entry.appendChild(titleElement);
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Element updated = new Element(atom03 ? "issued" : "updated", ns);
        updated.appendChild(format.format(new Date()));
        entry.appendChild(updated);
        final Element contentElement = new Element("content", ns);
        contentElement.addAttribute(new Attribute("type", atom03 ? contentType : "text/html".equals(contentType) ? "html" : contentType));
        if (atom03) contentElement.addAttribute(new Attribute("mode", "escaped"));
        contentElement.appendChild(content == null ? "" : content);
        entry.appendChild(contentElement);
        for (final Category category : categories) {
            final Element categoryElement = new Element("category", ns);
            categoryElement.addAttribute(new Attribute("term", category.getTerm()));
            if (category.getScheme() != null) categoryElement.addAttribute(new Attribute("scheme", category.getScheme()));
            entry.appendChild(categoryElement);
        }
        if (draft) {
            final Element control = new Element("app:control", APP_NS);
            final Element draftElement = new Element("app:draft", APP_NS);
            draftElement.appendChild("yes");
            control.appendChild(draftElement);
            entry.appendChild(control);
        }
        return new Document(entry);
    }
}
