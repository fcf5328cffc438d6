package com.fenrerix.amazon;

/**
 * Amazon browse node.
 */
public class BrowseNodeImpl implements BrowseNode {

    private long id;
    private String description;

    /**
     * Constructor.
     *
     * @param description String
     * @param id int
     */
    public BrowseNodeImpl(final String description, final long id) {
        // Values are fixed at construction; there are no setters.
        this.id = id;
        this.description = description;
    }

    /**
     * Returns the id of this browse node.
     *
     * @return long
     */
    public long getId() {
        return this.id;
    }

    /**
     * The description.
     *
     * @return description
     */
    public String getDescription() {
        return this.description;
    }

}
