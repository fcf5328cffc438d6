package com.fenrerix.osx.address_book;

import com.fenrerix.japlscript.Reference;

/*
 * Stand-in for the outside library com.fenrerix.osx.address_book (not available here), written from its
 * callers: the scripting interface of Address Book. That application is not available here, so
 * JaplScript.getApplication refuses it with a JaplScriptException.
 */

/**
 * Card of a person.
 */
public interface Person extends Reference {

    /**
     * @return the card as vCard text
     */
    String getVcard();
}
