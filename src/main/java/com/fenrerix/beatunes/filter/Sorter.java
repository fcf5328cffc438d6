/*
 * Contract for a sort order given as a list of sort keys plus an ascending or descending
 * direction.
 */
package com.fenrerix.beatunes.filter;

public interface Sorter {

    public String getOrder(final int i);

    public String[] getOrder();

    public void setOrder(final String ... s);

    public boolean isAscending();

    public void setAscending(final boolean b);

    public void toggleAscending();
}
