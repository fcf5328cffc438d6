package org.calvovan.ns.mmd1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML def_iso-15924(@http://calvovan.org/ns/mmd-1.0#), an ISO 15924 script code.
 * <p>
 * This is an atomic type that is a restriction of xs:string.
 */
public interface DefIso15924 extends org.apache.xmlbeans.XmlString {
  /**
   * Resolved from the compiled schema type system on this interface's class loader when the
   * interface is first initialized.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DefIso15924.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s3948C190EAA419B71B0BD27CBFD778F0")
      .resolveHandle("defiso15924b604type");
}
