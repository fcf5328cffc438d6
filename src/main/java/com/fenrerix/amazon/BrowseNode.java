/*
 * A browse node pairs a numeric id with a description.
 */
package com.fenrerix.amazon;

/**
 * BrowseNode.
 */
public interface BrowseNode {

    long getId();

    String getDescription();

}
