package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML def_iso-3166(@http://calvovan.org/ns/mmd-1.0#), an ISO 3166 country code.
 * <p>
 * This is an atomic type that is a restriction of xs:string.
 */
public interface DefIso3166 extends org.apache.xmlbeans.XmlString {
  /**
   * Resolved on this interface's class loader at initialization, so the compiled schema type
   * system must be loadable there.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DefIso3166.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
      .resolveHandle("defiso3166cf01type");
}
