/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Parses a stream into an XMLBeans document of one type.
 *
 * @param <T> document type
 */
public interface XmlObjectFactory<T extends XmlObject> {

    XmlObject parse(InputStream in) throws XmlException, IOException;
}
