/*
 * Binds an XML document whose root Fitment element holds sixteen string fields, from Year, Make
 * and Model through Position and Notes, to typed Java interfaces on the XMLBeans runtime. The
 * document and the Fitment element each carry a SchemaType resolved by handle from one shared type
 * system. Their nested Factory classes pass that type to the context type loader. The document
 * Factory creates or parses whole documents from many sources, while the Fitment Factory only
 * creates empty elements. Every field has the same six accessors: String and XmlString getters and
 * setters, a presence test and a removal.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Root view of the document; the Fitment accessors below reach its single root element.
 */
public interface FitmentDocument extends XmlObject {
    /**
     * Implicitly public, static and final as an interface field. It is resolved once through this
     * interface's class loader, looked up by handle, and passed by every Factory method so the
     * loader builds this document type.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FitmentDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitment3f6edoctype");

    Fitment getFitment();

    void setFitment(Fitment fitment);

    /**
     * Creates an empty Fitment as the document's root and returns it for filling in; an XML
     * document can have only one root element.
     */
    Fitment addNewFitment();

    /**
     * Creation and parsing entry point. Each method hands type to XmlBeans.getContextTypeLoader(),
     * which follows the current thread's context class loader, and the overloads differ only in
     * input source and options.
     */
    public static final class Factory {
        public static FitmentDocument newInstance() {
            // Null options select the library defaults, here and in every overload without
            // XmlOptions.
            return (FitmentDocument)XmlBeans.getContextTypeLoader().newInstance(FitmentDocument.type, null);
        }

        public static FitmentDocument newInstance(XmlOptions options) {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().newInstance(FitmentDocument.type, options);
        }

        public static FitmentDocument parse(String xmlAsString) throws XmlException {
            // Text that is not well-formed XML raises XmlException.
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(File file) throws XmlException, IOException {
            // File and URL sources add IOException for failures to open or read the input.
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(file, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(file, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(URL url) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(url, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(url, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(InputStream stream) throws XmlException, IOException {
            // Byte sources let the parser detect the encoding from the byte order mark or the XML
            // declaration, while a Reader supplies characters that are already decoded.
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(stream, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(stream, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(Reader reader) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(reader, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(reader, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(XMLStreamReader reader) throws XmlException {
            // StAX, DOM and XMLInputStream sources are already open or in memory, so no
            // IOException is declared for them.
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(reader, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(reader, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(Node node) throws XmlException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(node, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(Node node, XmlOptions options) throws XmlException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(node, FitmentDocument.type, options);
        }

        public static FitmentDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(stream, FitmentDocument.type, null);
        }

        public static FitmentDocument parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (FitmentDocument)XmlBeans.getContextTypeLoader().parse(stream, FitmentDocument.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that validates events against this document type as they
            // are read, not a parsed document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, FitmentDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, FitmentDocument.type, options);
        }

        /**
         * Private and empty so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * Fitment element type; whether a field is present is tracked separately from its text.
     */
    public interface Fitment extends XmlObject {
        /**
         * Resolved from the same type system under its own handle, and used by the Fitment Factory
         * below.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(Fitment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle("fitmente9d3elemtype");

        /**
         * Plain String view of Year, while xgetYear returns the same element as an XmlString. Each
         * later field repeats this get, xget, isSet, set, xset and unset pattern.
         */
        String getYear();

        XmlString xgetYear();

        /**
         * Presence test, letting callers tell a missing Year element apart from one that exists
         * with empty text.
         */
        boolean isSetYear();

        void setYear(String year);

        void xsetYear(XmlString year);

        /**
         * Removes the Year element rather than setting it to empty text.
         */
        void unsetYear();

        String getMake();

        XmlString xgetMake();

        boolean isSetMake();

        void setMake(String make);

        void xsetMake(XmlString make);

        void unsetMake();

        String getModel();

        XmlString xgetModel();

        boolean isSetModel();

        void setModel(String model);

        void xsetModel(XmlString model);

        void unsetModel();

        String getTrim();

        XmlString xgetTrim();

        boolean isSetTrim();

        void setTrim(String trim);

        void xsetTrim(XmlString trim);

        void unsetTrim();

        String getBed();

        XmlString xgetBed();

        boolean isSetBed();

        void setBed(String bed);

        void xsetBed(XmlString bed);

        void unsetBed();

        String getBodyStyle();

        XmlString xgetBodyStyle();

        boolean isSetBodyStyle();

        void setBodyStyle(String bodyStyle);

        void xsetBodyStyle(XmlString bodyStyle);

        void unsetBodyStyle();

        String getBrakes();

        XmlString xgetBrakes();

        boolean isSetBrakes();

        void setBrakes(String brakes);

        void xsetBrakes(XmlString brakes);

        void unsetBrakes();

        String getDriveType();

        XmlString xgetDriveType();

        boolean isSetDriveType();

        void setDriveType(String driveType);

        void xsetDriveType(XmlString driveType);

        void unsetDriveType();

        String getEngine();

        XmlString xgetEngine();

        boolean isSetEngine();

        void setEngine(String engine);

        void xsetEngine(XmlString engine);

        void unsetEngine();

        String getMfrBodyCode();

        XmlString xgetMfrBodyCode();

        boolean isSetMfrBodyCode();

        void setMfrBodyCode(String mfrBodyCode);

        void xsetMfrBodyCode(XmlString mfrBodyCode);

        void unsetMfrBodyCode();

        String getSpringTypes();

        XmlString xgetSpringTypes();

        boolean isSetSpringTypes();

        void setSpringTypes(String springTypes);

        void xsetSpringTypes(XmlString springTypes);

        void unsetSpringTypes();

        String getSteering();

        XmlString xgetSteering();

        boolean isSetSteering();

        void setSteering(String steering);

        void xsetSteering(XmlString steering);

        void unsetSteering();

        String getTransmission();

        XmlString xgetTransmission();

        boolean isSetTransmission();

        void setTransmission(String transmission);

        void xsetTransmission(XmlString transmission);

        void unsetTransmission();

        String getWheelbase();

        XmlString xgetWheelbase();

        boolean isSetWheelbase();

        void setWheelbase(String wheelbase);

        void xsetWheelbase(XmlString wheelbase);

        void unsetWheelbase();

        String getPosition();

        XmlString xgetPosition();

        boolean isSetPosition();

        void setPosition(String position);

        void xsetPosition(XmlString position);

        void unsetPosition();

        String getNotes();

        XmlString xgetNotes();

        boolean isSetNotes();

        void setNotes(String notes);

        void xsetNotes(XmlString notes);

        void unsetNotes();

        /**
         * Creates standalone Fitment elements only; documents are parsed through the outer
         * Factory.
         */
        public static final class Factory {
            public static Fitment newInstance() {
                // Returns a Fitment with none of its sixteen fields set.
                return (Fitment)XmlBeans.getContextTypeLoader().newInstance(Fitment.type, null);
            }

            public static Fitment newInstance(XmlOptions options) {
                // Same as above with caller-supplied options.
                return (Fitment)XmlBeans.getContextTypeLoader().newInstance(Fitment.type, options);
            }

            private Factory() {
            }
        }
    }
}
