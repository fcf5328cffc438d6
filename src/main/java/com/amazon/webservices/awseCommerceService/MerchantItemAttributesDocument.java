/*
 * Maps one XML document type, whose single root element carries a long catalog of merchant item
 * attributes, onto Java interfaces backed by Apache XMLBeans. The outer interface stands for the
 * whole document. Its Factory either creates an empty document or parses text, files, URLs,
 * streams, readers, StAX readers and DOM nodes, passing each call to the context type loader with
 * the resolved SchemaType. MerchantItemAttributes is the root element's content: optional single
 * values, repeating lists and a few nested types for rebates, dimensions, languages and creators.
 * Callers parse or create a document, then reach that content through getMerchantItemAttributes or
 * addNewMerchantItemAttributes.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The object returned by the Factory is the document itself, not the root element, so reading data
 * takes one more step through the root accessor. As an XmlObject it also inherits save, validate,
 * xmlText and cursor support from XMLBeans. Those inherited methods are how an edited document is
 * written back out or checked against the schema.
 */
public interface MerchantItemAttributesDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized. The class loader that loaded this
     * interface looks up the compiled schema type system by its resource name, and resolveHandle
     * picks this document's type out of it. Every Factory method below passes this value to the
     * loader, which is what makes a parsed or created object come back as this interface rather
     * than as a plain XmlObject. If the type system cannot be found on that class loader,
     * initialization fails, and by Java's rules the interface and its Factory stay unusable for
     * the rest of the run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    MerchantItemAttributesDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("merchantitemattributes0539doctype");

    /**
     * Returns the root element's object, which is live: changes made through it are changes to
     * this document. By the XMLBeans convention for an element that is not there, a document from
     * newInstance has no root yet. Expect null here until addNewMerchantItemAttributes or
     * setMerchantItemAttributes has run.
     */
    MerchantItemAttributesDocument.MerchantItemAttributes getMerchantItemAttributes();

    /**
     * Writes the argument's content into this document's root element, creating the element if
     * needed. For further edits to this document, use the object returned by
     * getMerchantItemAttributes afterwards.
     */
    void setMerchantItemAttributes(MerchantItemAttributesDocument.MerchantItemAttributes p0);

    /**
     * Creates an empty root element in this document and returns it, ready for children to be
     * added. This is the usual first step after Factory.newInstance when building a document from
     * scratch.
     */
    MerchantItemAttributesDocument.MerchantItemAttributes addNewMerchantItemAttributes();

    /**
     * Static entry points for obtaining documents of this type; no instances of it exist. Each
     * overload pairs a source with optional XmlOptions and differs from the others only in the
     * kind of input it reads. A new source therefore follows the same cast-and-delegate shape, and
     * the cast on each return relies on the loader building an object of the type passed in.
     */
    public static final class Factory {
        /**
         * Creates an empty document through the context type loader, which works from the current
         * thread's context class loader rather than the loader of this interface. In environments
         * with several class loaders, the schema must therefore also be visible from the context
         * loader. Passing null options means library defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument newInstance() {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * Same as the no-argument form, except that the given options shape the new instance; null
         * behaves exactly like the no-argument call.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument newInstance(XmlOptions options) {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * The string is the XML text itself, not a path or URL. Parsing fails with XmlException
         * when the text is not well-formed or when its root element does not match this document
         * type. It does not check the content against the schema, so a document that parses can
         * still fail validate().
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(String s)
                throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(s,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * Options here control loading, for example line-number tracking or entity limits. Null
         * means defaults, which makes this identical to parse(String).
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(String s,
                XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(s,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Reads and parses the whole file. I/O problems such as a missing or unreadable file
         * surface as IOException, while malformed XML or a wrong root element surface as
         * XmlException, so callers that handle both can tell the cases apart.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(File file)
                throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * File form with load options; null options fall back to the defaults used by parse(File).
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Fetches the URL's content and parses it. Network or access failures come back as
         * IOException, and the call does not return until the content has been read.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(URL url)
                throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(url,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * URL form with load options; null gives the same result as parse(URL).
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(URL url,
                XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(url,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Parses raw bytes, so the character encoding is worked out from the XML itself rather
         * than taken from the platform default. Use this form when the source is a byte stream
         * whose encoding the document declares.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(InputStream stream)
                throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(stream,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * Byte-stream form with load options; null gives defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(InputStream stream,
                XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(stream,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded. Any encoding named in the XML
         * declaration therefore plays no part in turning bytes into text here; the Reader's own
         * charset decides that.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(Reader reader)
                throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(reader,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * Reader form with load options; null gives defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(Reader reader,
                XmlOptions options) throws XmlException, IOException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(reader,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Builds the document from events pulled from a StAX reader. This suits XML that sits
         * inside a larger stream already being read with StAX, without buffering it into text
         * first.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(XMLStreamReader reader)
                throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(reader,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * StAX form with load options; null gives defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(
                XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(reader,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node, such as a Document or Element. XML
         * already held in a DOM tree can thus be bound without serializing it to text first.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(Node node)
                throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * DOM form with load options; null gives defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Accepts the XMLBeans stream type XMLInputStream. For that reason it also declares
         * XMLStreamException, which covers errors raised while pulling events from the stream.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(
                XMLInputStream stream) throws XmlException, XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(stream,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * XMLInputStream form with load options; null gives defaults.
         */
        public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument parse(
                XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument) XmlBeans
                    .getContextTypeLoader().parse(stream,
                            com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        /**
         * Wraps a stream so that events read from the returned stream are checked against this
         * document type as they pass. A caller reading through the wrapper meets invalid content
         * while reading, instead of only after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream,
                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, null);
        }

        /**
         * Validating wrapper with options; null gives the same behavior as the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream,
                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Content of the root element. Its members fall into a few repeating shapes, so learning one
     * of each covers the rest: single text values (ApertureModes), repeating text lists (Actor),
     * complex values built with addNew (Address), non-negative integers held as BigInteger
     * (DrumSetPieceQuantity) and booleans (HasAutoFocus). The nested interfaces further down are
     * element types used only inside this one.
     */
    public interface MerchantItemAttributes extends XmlObject {
        /**
         * Resolved from the same schema type system as the document's type field, but under this
         * element's own handle. It identifies the root content type when the nested Factory
         * creates stand-alone instances.
         */
        public static final SchemaType type = (SchemaType) XmlBeans
                .typeSystemForClassLoader(
                        MerchantItemAttributes.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                .resolveHandle("merchantitemattributes3e27elemtype");

        /**
         * Repeating text shape, shared by Artist, Author, AudioFormat, Director, Feature, Format,
         * Platform, SpecialFeatures and the other String lists. The returned List reads and writes
         * through to the Actor elements in document order, so adding to it or setting an entry
         * edits the XML.
         */
        List<String> getActorList();

        /**
         * Returns the current Actor values in document order, with a length equal to
         * sizeOfActorArray(); for an item with no actors that is a zero-length array. Change the
         * document through the setters or the list rather than by assigning into this array.
         */
        String[] getActorArray();

        /**
         * Zero-based: with two actors, index 0 is the first element and 1 the second, and any
         * other index lies outside the sequence.
         */
        String getActorArray(int p0);

        /**
         * Same sequence as getActorList, but each entry is the XmlString for one element. That
         * exposes the schema type and lexical value, and setStringValue on an entry rewrites that
         * one actor.
         */
        List<XmlString> xgetActorList();

        XmlString[] xgetActorArray();

        XmlString xgetActorArray(int p0);

        /**
         * Count of Actor elements, zero when none are present. The valid index range for the
         * indexed methods is 0 to this value minus one.
         */
        int sizeOfActorArray();

        /**
         * Replaces the whole Actor sequence. Given three strings when five actors exist, the
         * result is exactly those three in array order; an empty array leaves no actors.
         */
        void setActorArray(String[] p0);

        /**
         * Changes the value at one index and leaves the count and the other actors as they were.
         */
        void setActorArray(int p0, String p1);

        /**
         * Typed counterpart of setActorArray(String[]): the sequence becomes the values of the
         * given XmlString objects, in array order.
         */
        void xsetActorArray(XmlString[] p0);

        void xsetActorArray(int p0, XmlString p1);

        /**
         * Inserts before the given index and shifts later actors up. With [A, B], insertActor(1,
         * C) gives [A, C, B] and the count rises from 2 to 3.
         */
        void insertActor(int p0, String p1);

        /**
         * Appends after the last actor; on an empty sequence the new value becomes index 0.
         */
        void addActor(String p0);

        /**
         * Inserts an empty Actor element at the index and returns its XmlString, so the value can
         * be filled in afterwards with setStringValue. Later actors shift up by one, as with
         * insertActor.
         */
        XmlString insertNewActor(int p0);

        XmlString addNewActor();

        /**
         * Deletes the actor at the index and shifts the later ones down: removing index 0 from [A,
         * C, B] leaves [C, B]. A loop that removes while counting up must therefore not advance
         * its index after a removal.
         */
        void removeActor(int p0);

        /**
         * Complex-value shape, also used by the DecimalWithUnits, Price,
         * NonNegativeIntegerWithUnits and StringWithUnits members and by the nested dimension,
         * language and rebate types. The value is itself an XmlObject, so there is no separate
         * xget form; expect null when the element is absent.
         */
        Address getAddress();

        /**
         * Tells whether the optional Address element is present. Test this before reading whenever
         * a null from getAddress must be avoided.
         */
        boolean isSetAddress();

        /**
         * Writes the given Address content into this element, creating it if it was absent. Keep
         * editing through getAddress afterwards.
         */
        void setAddress(Address p0);

        /**
         * Creates an empty Address element here and returns it for filling in. This builds the
         * value in place, instead of constructing one separately and passing it to setAddress.
         */
        Address addNewAddress();

        /**
         * Removes the Address element; afterwards isSetAddress reports false and getAddress has
         * nothing to return.
         */
        void unsetAddress();

        DecimalWithUnits getAmazonMaximumAge();

        boolean isSetAmazonMaximumAge();

        void setAmazonMaximumAge(DecimalWithUnits p0);

        DecimalWithUnits addNewAmazonMaximumAge();

        void unsetAmazonMaximumAge();

        DecimalWithUnits getAmazonMinimumAge();

        boolean isSetAmazonMinimumAge();

        void setAmazonMinimumAge(DecimalWithUnits p0);

        DecimalWithUnits addNewAmazonMinimumAge();

        void unsetAmazonMinimumAge();

        /**
         * Single text shape, shared by most optional String members such as Binding, Brand, Title
         * and UPC. The getter returns the element's text, or null when the element is absent. An
         * element that is present with empty content reads as an empty string, so absent and empty
         * are different cases.
         */
        String getApertureModes();

        /**
         * Returns the XmlString bound to the element, which exposes its schema type and lexical
         * form; modifying it changes the document.
         */
        XmlString xgetApertureModes();

        /**
         * Presence test for the optional element, independent of what text it holds.
         */
        boolean isSetApertureModes();

        /**
         * Creates the element when absent and sets its text. To remove the value, call
         * unsetApertureModes instead, because an empty string still leaves an element in place.
         */
        void setApertureModes(String p0);

        /**
         * Typed setter that takes the value from another XmlString.
         */
        void xsetApertureModes(XmlString p0);

        /**
         * Removes the element, so isSetApertureModes turns false.
         */
        void unsetApertureModes();

        List<String> getArtistList();

        String[] getArtistArray();

        String getArtistArray(int p0);

        List<XmlString> xgetArtistList();

        XmlString[] xgetArtistArray();

        XmlString xgetArtistArray(int p0);

        int sizeOfArtistArray();

        void setArtistArray(String[] p0);

        void setArtistArray(int p0, String p1);

        void xsetArtistArray(XmlString[] p0);

        void xsetArtistArray(int p0, XmlString p1);

        void insertArtist(int p0, String p1);

        void addArtist(String p0);

        XmlString insertNewArtist(int p0);

        XmlString addNewArtist();

        void removeArtist(int p0);

        String getAspectRatio();

        XmlString xgetAspectRatio();

        boolean isSetAspectRatio();

        void setAspectRatio(String p0);

        void xsetAspectRatio(XmlString p0);

        void unsetAspectRatio();

        String getAssemblyInstructions();

        XmlString xgetAssemblyInstructions();

        boolean isSetAssemblyInstructions();

        void setAssemblyInstructions(String p0);

        void xsetAssemblyInstructions(XmlString p0);

        void unsetAssemblyInstructions();

        /**
         * Held as text, not as a boolean, so getAssemblyRequired returns the stored characters and
         * callers decide how to read them. The same holds for BatteriesIncluded,
         * BatteriesRequired, Customizable and the other yes-or-no-sounding members typed as
         * String.
         */
        String getAssemblyRequired();

        XmlString xgetAssemblyRequired();

        boolean isSetAssemblyRequired();

        void setAssemblyRequired(String p0);

        void xsetAssemblyRequired(XmlString p0);

        void unsetAssemblyRequired();

        String getAudienceRating();

        XmlString xgetAudienceRating();

        boolean isSetAudienceRating();

        void setAudienceRating(String p0);

        void xsetAudienceRating(XmlString p0);

        void unsetAudienceRating();

        List<String> getAudioFormatList();

        String[] getAudioFormatArray();

        String getAudioFormatArray(int p0);

        List<XmlString> xgetAudioFormatList();

        XmlString[] xgetAudioFormatArray();

        XmlString xgetAudioFormatArray(int p0);

        int sizeOfAudioFormatArray();

        void setAudioFormatArray(String[] p0);

        void setAudioFormatArray(int p0, String p1);

        void xsetAudioFormatArray(XmlString[] p0);

        void xsetAudioFormatArray(int p0, XmlString p1);

        void insertAudioFormat(int p0, String p1);

        void addAudioFormat(String p0);

        XmlString insertNewAudioFormat(int p0);

        XmlString addNewAudioFormat();

        void removeAudioFormat(int p0);

        List<String> getAuthorList();

        String[] getAuthorArray();

        String getAuthorArray(int p0);

        List<XmlString> xgetAuthorList();

        XmlString[] xgetAuthorArray();

        XmlString xgetAuthorArray(int p0);

        int sizeOfAuthorArray();

        void setAuthorArray(String[] p0);

        void setAuthorArray(int p0, String p1);

        void xsetAuthorArray(XmlString[] p0);

        void xsetAuthorArray(int p0, XmlString p1);

        void insertAuthor(int p0, String p1);

        void addAuthor(String p0);

        XmlString insertNewAuthor(int p0);

        XmlString addNewAuthor();

        void removeAuthor(int p0);

        String getBackFinding();

        XmlString xgetBackFinding();

        boolean isSetBackFinding();

        void setBackFinding(String p0);

        void xsetBackFinding(XmlString p0);

        void unsetBackFinding();

        String getBandMaterialType();

        XmlString xgetBandMaterialType();

        boolean isSetBandMaterialType();

        void setBandMaterialType(String p0);

        void xsetBandMaterialType(XmlString p0);

        void unsetBandMaterialType();

        String getBatteriesIncluded();

        XmlString xgetBatteriesIncluded();

        boolean isSetBatteriesIncluded();

        void setBatteriesIncluded(String p0);

        void xsetBatteriesIncluded(XmlString p0);

        void unsetBatteriesIncluded();

        String getBatteriesRequired();

        XmlString xgetBatteriesRequired();

        boolean isSetBatteriesRequired();

        void setBatteriesRequired(String p0);

        void xsetBatteriesRequired(XmlString p0);

        void unsetBatteriesRequired();

        /**
         * Count with a unit, of type NonNegativeIntegerWithUnits. It follows the complex-value
         * shape, so build it with addNewBatteries and fill in the returned object.
         */
        NonNegativeIntegerWithUnits getBatteries();

        boolean isSetBatteries();

        void setBatteries(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewBatteries();

        void unsetBatteries();

        String getBatteryDescription();

        XmlString xgetBatteryDescription();

        boolean isSetBatteryDescription();

        void setBatteryDescription(String p0);

        void xsetBatteryDescription(XmlString p0);

        void unsetBatteryDescription();

        String getBatteryType();

        XmlString xgetBatteryType();

        boolean isSetBatteryType();

        void setBatteryType(String p0);

        void xsetBatteryType(XmlString p0);

        void unsetBatteryType();

        String getBezelMaterialType();

        XmlString xgetBezelMaterialType();

        boolean isSetBezelMaterialType();

        void setBezelMaterialType(String p0);

        void xsetBezelMaterialType(XmlString p0);

        void unsetBezelMaterialType();

        String getBinding();

        XmlString xgetBinding();

        boolean isSetBinding();

        void setBinding(String p0);

        void xsetBinding(XmlString p0);

        void unsetBinding();

        String getBrand();

        XmlString xgetBrand();

        boolean isSetBrand();

        void setBrand(String p0);

        void xsetBrand(XmlString p0);

        void unsetBrand();

        String getCalendarType();

        XmlString xgetCalendarType();

        boolean isSetCalendarType();

        void setCalendarType(String p0);

        void xsetCalendarType(XmlString p0);

        void unsetCalendarType();

        List<String> getCameraManualFeaturesList();

        String[] getCameraManualFeaturesArray();

        String getCameraManualFeaturesArray(int p0);

        List<XmlString> xgetCameraManualFeaturesList();

        XmlString[] xgetCameraManualFeaturesArray();

        XmlString xgetCameraManualFeaturesArray(int p0);

        int sizeOfCameraManualFeaturesArray();

        void setCameraManualFeaturesArray(String[] p0);

        void setCameraManualFeaturesArray(int p0, String p1);

        void xsetCameraManualFeaturesArray(XmlString[] p0);

        void xsetCameraManualFeaturesArray(int p0, XmlString p1);

        void insertCameraManualFeatures(int p0, String p1);

        void addCameraManualFeatures(String p0);

        XmlString insertNewCameraManualFeatures(int p0);

        XmlString addNewCameraManualFeatures();

        void removeCameraManualFeatures(int p0);

        DecimalWithUnits getCaseDiameter();

        boolean isSetCaseDiameter();

        void setCaseDiameter(DecimalWithUnits p0);

        DecimalWithUnits addNewCaseDiameter();

        void unsetCaseDiameter();

        String getCaseMaterialType();

        XmlString xgetCaseMaterialType();

        boolean isSetCaseMaterialType();

        void setCaseMaterialType(String p0);

        void xsetCaseMaterialType(XmlString p0);

        void unsetCaseMaterialType();

        DecimalWithUnits getCaseThickness();

        boolean isSetCaseThickness();

        void setCaseThickness(DecimalWithUnits p0);

        DecimalWithUnits addNewCaseThickness();

        void unsetCaseThickness();

        String getCaseType();

        XmlString xgetCaseType();

        boolean isSetCaseType();

        void setCaseType(String p0);

        void xsetCaseType(XmlString p0);

        void unsetCaseType();

        String getCatalogNumber();

        XmlString xgetCatalogNumber();

        boolean isSetCatalogNumber();

        void setCatalogNumber(String p0);

        void xsetCatalogNumber(XmlString p0);

        void unsetCatalogNumber();

        String getCDRWDescription();

        XmlString xgetCDRWDescription();

        boolean isSetCDRWDescription();

        void setCDRWDescription(String p0);

        void xsetCDRWDescription(XmlString p0);

        void unsetCDRWDescription();

        String getChainType();

        XmlString xgetChainType();

        boolean isSetChainType();

        void setChainType(String p0);

        void xsetChainType(XmlString p0);

        void unsetChainType();

        String getClaspType();

        XmlString xgetClaspType();

        boolean isSetClaspType();

        void setClaspType(String p0);

        void xsetClaspType(XmlString p0);

        void unsetClaspType();

        String getClothingSize();

        XmlString xgetClothingSize();

        boolean isSetClothingSize();

        void setClothingSize(String p0);

        void xsetClothingSize(XmlString p0);

        void unsetClothingSize();

        String getColor();

        XmlString xgetColor();

        boolean isSetColor();

        void setColor(String p0);

        void xsetColor(XmlString p0);

        void unsetColor();

        String getCompatibility();

        XmlString xgetCompatibility();

        boolean isSetCompatibility();

        void setCompatibility(String p0);

        void xsetCompatibility(XmlString p0);

        void unsetCompatibility();

        String getComputerHardwareType();

        XmlString xgetComputerHardwareType();

        boolean isSetComputerHardwareType();

        void setComputerHardwareType(String p0);

        void xsetComputerHardwareType(XmlString p0);

        void unsetComputerHardwareType();

        String getComputerPlatform();

        XmlString xgetComputerPlatform();

        boolean isSetComputerPlatform();

        void setComputerPlatform(String p0);

        void xsetComputerPlatform(XmlString p0);

        void unsetComputerPlatform();

        String getConnectivity();

        XmlString xgetConnectivity();

        boolean isSetConnectivity();

        void setConnectivity(String p0);

        void xsetConnectivity(XmlString p0);

        void unsetConnectivity();

        DecimalWithUnits getContinuousShootingSpeed();

        boolean isSetContinuousShootingSpeed();

        void setContinuousShootingSpeed(DecimalWithUnits p0);

        DecimalWithUnits addNewContinuousShootingSpeed();

        void unsetContinuousShootingSpeed();

        String getCountry();

        XmlString xgetCountry();

        boolean isSetCountry();

        void setCountry(String p0);

        void xsetCountry(XmlString p0);

        void unsetCountry();

        String getCountryOfOrigin();

        XmlString xgetCountryOfOrigin();

        boolean isSetCountryOfOrigin();

        void setCountryOfOrigin(String p0);

        void xsetCountryOfOrigin(XmlString p0);

        void unsetCountryOfOrigin();

        String getCPUManufacturer();

        XmlString xgetCPUManufacturer();

        boolean isSetCPUManufacturer();

        void setCPUManufacturer(String p0);

        void xsetCPUManufacturer(XmlString p0);

        void unsetCPUManufacturer();

        DecimalWithUnits getCPUSpeed();

        boolean isSetCPUSpeed();

        void setCPUSpeed(DecimalWithUnits p0);

        DecimalWithUnits addNewCPUSpeed();

        void unsetCPUSpeed();

        String getCPUType();

        XmlString xgetCPUType();

        boolean isSetCPUType();

        void setCPUType(String p0);

        void xsetCPUType(XmlString p0);

        void unsetCPUType();

        /**
         * Creator entries are their own element type with a role, so this list offers no
         * plain-string forms: there is no addCreator(String) and no xget variant. To add one, call
         * addNewCreator, then set its text with setStringValue and its role with setRole.
         */
        List<MerchantItemAttributesDocument.MerchantItemAttributes.Creator> getCreatorList();

        MerchantItemAttributesDocument.MerchantItemAttributes.Creator[] getCreatorArray();

        MerchantItemAttributesDocument.MerchantItemAttributes.Creator getCreatorArray(int p0);

        /**
         * Number of Creator elements; zero when there are none, and the bound for the indexed
         * accessors.
         */
        int sizeOfCreatorArray();

        /**
         * Replaces every Creator with the given ones in array order, each carrying its text and
         * role.
         */
        void setCreatorArray(MerchantItemAttributesDocument.MerchantItemAttributes.Creator[] p0);

        void setCreatorArray(int p0, MerchantItemAttributesDocument.MerchantItemAttributes.Creator p1);

        /**
         * Inserts an empty Creator before the index, shifts later ones up and returns the new
         * entry for filling in. With creators [X, Y], insertNewCreator(0) puts the new one first
         * and the count becomes 3.
         */
        MerchantItemAttributesDocument.MerchantItemAttributes.Creator insertNewCreator(int p0);

        MerchantItemAttributesDocument.MerchantItemAttributes.Creator addNewCreator();

        /**
         * Removes the Creator at the index and shifts the later ones down by one.
         */
        void removeCreator(int p0);

        String getCuisine();

        XmlString xgetCuisine();

        boolean isSetCuisine();

        void setCuisine(String p0);

        void xsetCuisine(XmlString p0);

        void unsetCuisine();

        String getCustomizable();

        XmlString xgetCustomizable();

        boolean isSetCustomizable();

        void setCustomizable(String p0);

        void xsetCustomizable(XmlString p0);

        void unsetCustomizable();

        DecimalWithUnits getDelayBetweenShots();

        boolean isSetDelayBetweenShots();

        void setDelayBetweenShots(DecimalWithUnits p0);

        DecimalWithUnits addNewDelayBetweenShots();

        void unsetDelayBetweenShots();

        String getDeliveryOption();

        XmlString xgetDeliveryOption();

        boolean isSetDeliveryOption();

        void setDeliveryOption(String p0);

        void xsetDeliveryOption(XmlString p0);

        void unsetDeliveryOption();

        String getDepartment();

        XmlString xgetDepartment();

        boolean isSetDepartment();

        void setDepartment(String p0);

        void xsetDepartment(XmlString p0);

        void unsetDepartment();

        String getDescription();

        XmlString xgetDescription();

        boolean isSetDescription();

        void setDescription(String p0);

        void xsetDescription(XmlString p0);

        void unsetDescription();

        String getDeweyDecimalNumber();

        XmlString xgetDeweyDecimalNumber();

        boolean isSetDeweyDecimalNumber();

        void setDeweyDecimalNumber(String p0);

        void xsetDeweyDecimalNumber(XmlString p0);

        void unsetDeweyDecimalNumber();

        String getDialColor();

        XmlString xgetDialColor();

        boolean isSetDialColor();

        void setDialColor(String p0);

        void xsetDialColor(XmlString p0);

        void unsetDialColor();

        String getDialWindowMaterialType();

        XmlString xgetDialWindowMaterialType();

        boolean isSetDialWindowMaterialType();

        void setDialWindowMaterialType(String p0);

        void xsetDialWindowMaterialType(XmlString p0);

        void unsetDialWindowMaterialType();

        DecimalWithUnits getDigitalZoom();

        boolean isSetDigitalZoom();

        void setDigitalZoom(DecimalWithUnits p0);

        DecimalWithUnits addNewDigitalZoom();

        void unsetDigitalZoom();

        List<String> getDirectorList();

        String[] getDirectorArray();

        String getDirectorArray(int p0);

        List<XmlString> xgetDirectorList();

        XmlString[] xgetDirectorArray();

        XmlString xgetDirectorArray(int p0);

        int sizeOfDirectorArray();

        void setDirectorArray(String[] p0);

        void setDirectorArray(int p0, String p1);

        void xsetDirectorArray(XmlString[] p0);

        void xsetDirectorArray(int p0, XmlString p1);

        void insertDirector(int p0, String p1);

        void addDirector(String p0);

        XmlString insertNewDirector(int p0);

        XmlString addNewDirector();

        void removeDirector(int p0);

        DecimalWithUnits getDisplaySize();

        boolean isSetDisplaySize();

        void setDisplaySize(DecimalWithUnits p0);

        DecimalWithUnits addNewDisplaySize();

        void unsetDisplaySize();

        /**
         * Non-negative integer shape, shared by DVDLayers, NumberOfPages, TotalUSBPorts and the
         * other BigInteger members. BigInteger holds any size, so large counts cannot overflow
         * here; expect null when the element is absent.
         */
        BigInteger getDrumSetPieceQuantity();

        /**
         * Typed view as XmlNonNegativeInteger, whose schema range is zero and above.
         */
        XmlNonNegativeInteger xgetDrumSetPieceQuantity();

        boolean isSetDrumSetPieceQuantity();

        /**
         * Creates the element if absent and writes the number. Keep values at zero or above, since
         * a negative number does not fit the XmlNonNegativeInteger type this element uses.
         */
        void setDrumSetPieceQuantity(BigInteger p0);

        void xsetDrumSetPieceQuantity(XmlNonNegativeInteger p0);

        void unsetDrumSetPieceQuantity();

        BigInteger getDVDLayers();

        XmlNonNegativeInteger xgetDVDLayers();

        boolean isSetDVDLayers();

        void setDVDLayers(BigInteger p0);

        void xsetDVDLayers(XmlNonNegativeInteger p0);

        void unsetDVDLayers();

        String getDVDRWDescription();

        XmlString xgetDVDRWDescription();

        boolean isSetDVDRWDescription();

        void setDVDRWDescription(String p0);

        void xsetDVDRWDescription(XmlString p0);

        void unsetDVDRWDescription();

        BigInteger getDVDSides();

        XmlNonNegativeInteger xgetDVDSides();

        boolean isSetDVDSides();

        void setDVDSides(BigInteger p0);

        void xsetDVDSides(XmlNonNegativeInteger p0);

        void unsetDVDSides();

        String getDPCI();

        XmlString xgetDPCI();

        boolean isSetDPCI();

        void setDPCI(String p0);

        void xsetDPCI(XmlString p0);

        void unsetDPCI();

        String getEAN();

        XmlString xgetEAN();

        boolean isSetEAN();

        void setEAN(String p0);

        void xsetEAN(XmlString p0);

        void unsetEAN();

        String getEdition();

        XmlString xgetEdition();

        boolean isSetEdition();

        void setEdition(String p0);

        void xsetEdition(XmlString p0);

        void unsetEdition();

        String getESRBAgeRating();

        XmlString xgetESRBAgeRating();

        boolean isSetESRBAgeRating();

        void setESRBAgeRating(String p0);

        void xsetESRBAgeRating(XmlString p0);

        void unsetESRBAgeRating();

        String getExternalDisplaySupportDescription();

        XmlString xgetExternalDisplaySupportDescription();

        boolean isSetExternalDisplaySupportDescription();

        void setExternalDisplaySupportDescription(String p0);

        void xsetExternalDisplaySupportDescription(XmlString p0);

        void unsetExternalDisplaySupportDescription();

        String getFabricType();

        XmlString xgetFabricType();

        boolean isSetFabricType();

        void setFabricType(String p0);

        void xsetFabricType(XmlString p0);

        void unsetFabricType();

        String getFaxNumber();

        XmlString xgetFaxNumber();

        boolean isSetFaxNumber();

        void setFaxNumber(String p0);

        void xsetFaxNumber(XmlString p0);

        void unsetFaxNumber();

        /**
         * Repeating text list with the same rules as Actor; the index, insertion and removal
         * traces given there hold here too.
         */
        List<String> getFeatureList();

        String[] getFeatureArray();

        String getFeatureArray(int p0);

        List<XmlString> xgetFeatureList();

        XmlString[] xgetFeatureArray();

        XmlString xgetFeatureArray(int p0);

        int sizeOfFeatureArray();

        void setFeatureArray(String[] p0);

        void setFeatureArray(int p0, String p1);

        void xsetFeatureArray(XmlString[] p0);

        void xsetFeatureArray(int p0, XmlString p1);

        void insertFeature(int p0, String p1);

        void addFeature(String p0);

        XmlString insertNewFeature(int p0);

        XmlString addNewFeature();

        void removeFeature(int p0);

        /**
         * StringWithUnits value with the complex-value shape. Unlike the plain String members it
         * is an object, so set its content on what addNewFirstIssueLeadTime returns.
         */
        StringWithUnits getFirstIssueLeadTime();

        boolean isSetFirstIssueLeadTime();

        void setFirstIssueLeadTime(StringWithUnits p0);

        StringWithUnits addNewFirstIssueLeadTime();

        void unsetFirstIssueLeadTime();

        String getFloppyDiskDriveDescription();

        XmlString xgetFloppyDiskDriveDescription();

        boolean isSetFloppyDiskDriveDescription();

        void setFloppyDiskDriveDescription(String p0);

        void xsetFloppyDiskDriveDescription(XmlString p0);

        void unsetFloppyDiskDriveDescription();

        List<String> getFormatList();

        String[] getFormatArray();

        String getFormatArray(int p0);

        List<XmlString> xgetFormatList();

        XmlString[] xgetFormatArray();

        XmlString xgetFormatArray(int p0);

        int sizeOfFormatArray();

        void setFormatArray(String[] p0);

        void setFormatArray(int p0, String p1);

        void xsetFormatArray(XmlString[] p0);

        void xsetFormatArray(int p0, XmlString p1);

        void insertFormat(int p0, String p1);

        void addFormat(String p0);

        XmlString insertNewFormat(int p0);

        XmlString addNewFormat();

        void removeFormat(int p0);

        /**
         * Price-valued member with the complex-value shape; fill in the object returned by
         * addNewFixedShippingCharge. ListPrice and MinimumAdvertisedPrice work the same way.
         */
        Price getFixedShippingCharge();

        boolean isSetFixedShippingCharge();

        void setFixedShippingCharge(Price p0);

        Price addNewFixedShippingCharge();

        void unsetFixedShippingCharge();

        String getGemType();

        XmlString xgetGemType();

        boolean isSetGemType();

        void setGemType(String p0);

        void xsetGemType(XmlString p0);

        void unsetGemType();

        String getGraphicsCardInterface();

        XmlString xgetGraphicsCardInterface();

        boolean isSetGraphicsCardInterface();

        void setGraphicsCardInterface(String p0);

        void xsetGraphicsCardInterface(XmlString p0);

        void unsetGraphicsCardInterface();

        String getGraphicsDescription();

        XmlString xgetGraphicsDescription();

        boolean isSetGraphicsDescription();

        void setGraphicsDescription(String p0);

        void xsetGraphicsDescription(XmlString p0);

        void unsetGraphicsDescription();

        DecimalWithUnits getGraphicsMemorySize();

        boolean isSetGraphicsMemorySize();

        void setGraphicsMemorySize(DecimalWithUnits p0);

        DecimalWithUnits addNewGraphicsMemorySize();

        void unsetGraphicsMemorySize();

        String getGuitarAttribute();

        XmlString xgetGuitarAttribute();

        boolean isSetGuitarAttribute();

        void setGuitarAttribute(String p0);

        void xsetGuitarAttribute(XmlString p0);

        void unsetGuitarAttribute();

        String getGuitarBridgeSystem();

        XmlString xgetGuitarBridgeSystem();

        boolean isSetGuitarBridgeSystem();

        void setGuitarBridgeSystem(String p0);

        void xsetGuitarBridgeSystem(XmlString p0);

        void unsetGuitarBridgeSystem();

        String getGuitarPickThickness();

        XmlString xgetGuitarPickThickness();

        boolean isSetGuitarPickThickness();

        void setGuitarPickThickness(String p0);

        void xsetGuitarPickThickness(XmlString p0);

        void unsetGuitarPickThickness();

        String getGuitarPickupConfiguration();

        XmlString xgetGuitarPickupConfiguration();

        boolean isSetGuitarPickupConfiguration();

        void setGuitarPickupConfiguration(String p0);

        void xsetGuitarPickupConfiguration(XmlString p0);

        void unsetGuitarPickupConfiguration();

        BigInteger getHardDiskCount();

        XmlNonNegativeInteger xgetHardDiskCount();

        boolean isSetHardDiskCount();

        void setHardDiskCount(BigInteger p0);

        void xsetHardDiskCount(XmlNonNegativeInteger p0);

        void unsetHardDiskCount();

        /**
         * Size with a unit, held as NonNegativeIntegerWithUnits. It is an element separate from
         * the HardDiskCount number above, and setting one leaves the other unchanged.
         */
        NonNegativeIntegerWithUnits getHardDiskSize();

        boolean isSetHardDiskSize();

        void setHardDiskSize(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewHardDiskSize();

        void unsetHardDiskSize();

        /**
         * Boolean shape, shared by the HasX, IncludesMp3Player and IsX members. A primitive
         * boolean cannot be null, so this getter alone cannot show whether the element exists.
         * Call isSetHasAutoFocus first whenever an absent value must be told apart from false.
         */
        boolean getHasAutoFocus();

        /**
         * Typed XmlBoolean view. Unlike the primitive getter, it can report absence, by the
         * XMLBeans convention as null.
         */
        XmlBoolean xgetHasAutoFocus();

        boolean isSetHasAutoFocus();

        /**
         * Creates the element when absent and stores the flag as XML boolean text.
         */
        void setHasAutoFocus(boolean p0);

        void xsetHasAutoFocus(XmlBoolean p0);

        /**
         * Removes the element. Afterwards the primitive getter gives no hint that the value is
         * gone, which is why the isSet test exists.
         */
        void unsetHasAutoFocus();

        boolean getHasBurstMode();

        XmlBoolean xgetHasBurstMode();

        boolean isSetHasBurstMode();

        void setHasBurstMode(boolean p0);

        void xsetHasBurstMode(XmlBoolean p0);

        void unsetHasBurstMode();

        boolean getHasInCameraEditing();

        XmlBoolean xgetHasInCameraEditing();

        boolean isSetHasInCameraEditing();

        void setHasInCameraEditing(boolean p0);

        void xsetHasInCameraEditing(XmlBoolean p0);

        void unsetHasInCameraEditing();

        boolean getHasRedEyeReduction();

        XmlBoolean xgetHasRedEyeReduction();

        boolean isSetHasRedEyeReduction();

        void setHasRedEyeReduction(boolean p0);

        void xsetHasRedEyeReduction(XmlBoolean p0);

        void unsetHasRedEyeReduction();

        boolean getHasSelfTimer();

        XmlBoolean xgetHasSelfTimer();

        boolean isSetHasSelfTimer();

        void setHasSelfTimer(boolean p0);

        void xsetHasSelfTimer(XmlBoolean p0);

        void unsetHasSelfTimer();

        boolean getHasTripodMount();

        XmlBoolean xgetHasTripodMount();

        boolean isSetHasTripodMount();

        void setHasTripodMount(boolean p0);

        void xsetHasTripodMount(XmlBoolean p0);

        void unsetHasTripodMount();

        boolean getHasVideoOut();

        XmlBoolean xgetHasVideoOut();

        boolean isSetHasVideoOut();

        void setHasVideoOut(boolean p0);

        void xsetHasVideoOut(XmlBoolean p0);

        void unsetHasVideoOut();

        boolean getHasViewfinder();

        XmlBoolean xgetHasViewfinder();

        boolean isSetHasViewfinder();

        void setHasViewfinder(boolean p0);

        void xsetHasViewfinder(XmlBoolean p0);

        void unsetHasViewfinder();

        String getHazardousMaterialType();

        XmlString xgetHazardousMaterialType();

        boolean isSetHazardousMaterialType();

        void setHazardousMaterialType(String p0);

        void xsetHazardousMaterialType(XmlString p0);

        void unsetHazardousMaterialType();

        String getHoursOfOperation();

        XmlString xgetHoursOfOperation();

        boolean isSetHoursOfOperation();

        void setHoursOfOperation(String p0);

        void xsetHoursOfOperation(XmlString p0);

        void unsetHoursOfOperation();

        String getIncludedSoftware();

        XmlString xgetIncludedSoftware();

        boolean isSetIncludedSoftware();

        void setIncludedSoftware(String p0);

        void xsetIncludedSoftware(XmlString p0);

        void unsetIncludedSoftware();

        boolean getIncludesMp3Player();

        XmlBoolean xgetIncludesMp3Player();

        boolean isSetIncludesMp3Player();

        void setIncludesMp3Player(boolean p0);

        void xsetIncludesMp3Player(XmlBoolean p0);

        void unsetIncludesMp3Player();

        String getIndications();

        XmlString xgetIndications();

        boolean isSetIndications();

        void setIndications(String p0);

        void xsetIndications(XmlString p0);

        void unsetIndications();

        /**
         * A single optional Ingredients text sits beside the repeating IngredientsSetElement list
         * below. They are separate elements, so setting one does not touch the other.
         */
        String getIngredients();

        XmlString xgetIngredients();

        boolean isSetIngredients();

        void setIngredients(String p0);

        void xsetIngredients(XmlString p0);

        void unsetIngredients();

        List<String> getIngredientsSetElementList();

        String[] getIngredientsSetElementArray();

        String getIngredientsSetElementArray(int p0);

        List<XmlString> xgetIngredientsSetElementList();

        XmlString[] xgetIngredientsSetElementArray();

        XmlString xgetIngredientsSetElementArray(int p0);

        int sizeOfIngredientsSetElementArray();

        void setIngredientsSetElementArray(String[] p0);

        void setIngredientsSetElementArray(int p0, String p1);

        void xsetIngredientsSetElementArray(XmlString[] p0);

        void xsetIngredientsSetElementArray(int p0, XmlString p1);

        void insertIngredientsSetElement(int p0, String p1);

        void addIngredientsSetElement(String p0);

        XmlString insertNewIngredientsSetElement(int p0);

        XmlString addNewIngredientsSetElement();

        void removeIngredientsSetElement(int p0);

        String getInstrumentKey();

        XmlString xgetInstrumentKey();

        boolean isSetInstrumentKey();

        void setInstrumentKey(String p0);

        void xsetInstrumentKey(XmlString p0);

        void unsetInstrumentKey();

        boolean getIsAutographed();

        XmlBoolean xgetIsAutographed();

        boolean isSetIsAutographed();

        void setIsAutographed(boolean p0);

        void xsetIsAutographed(XmlBoolean p0);

        void unsetIsAutographed();

        String getISBN();

        XmlString xgetISBN();

        boolean isSetISBN();

        void setISBN(String p0);

        void xsetISBN(XmlString p0);

        void unsetISBN();

        boolean getIsEmailNotifyAvailable();

        XmlBoolean xgetIsEmailNotifyAvailable();

        boolean isSetIsEmailNotifyAvailable();

        void setIsEmailNotifyAvailable(boolean p0);

        void xsetIsEmailNotifyAvailable(XmlBoolean p0);

        void unsetIsEmailNotifyAvailable();

        boolean getIsFragile();

        XmlBoolean xgetIsFragile();

        boolean isSetIsFragile();

        void setIsFragile(boolean p0);

        void xsetIsFragile(XmlBoolean p0);

        void unsetIsFragile();

        boolean getIsLabCreated();

        XmlBoolean xgetIsLabCreated();

        boolean isSetIsLabCreated();

        void setIsLabCreated(boolean p0);

        void xsetIsLabCreated(XmlBoolean p0);

        void unsetIsLabCreated();

        boolean getIsMemorabilia();

        XmlBoolean xgetIsMemorabilia();

        boolean isSetIsMemorabilia();

        void setIsMemorabilia(boolean p0);

        void xsetIsMemorabilia(XmlBoolean p0);

        void unsetIsMemorabilia();

        NonNegativeIntegerWithUnits getISOEquivalent();

        boolean isSetISOEquivalent();

        void setISOEquivalent(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewISOEquivalent();

        void unsetISOEquivalent();

        String getIssuesPerYear();

        XmlString xgetIssuesPerYear();

        boolean isSetIssuesPerYear();

        void setIssuesPerYear(String p0);

        void xsetIssuesPerYear(XmlString p0);

        void unsetIssuesPerYear();

        /**
         * Nested ItemDimensions element with its own height, length, weight and width. Build it
         * with addNewItemDimensions, then call the addNew methods on the result.
         */
        MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions getItemDimensions();

        boolean isSetItemDimensions();

        void setItemDimensions(MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions p0);

        MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions addNewItemDimensions();

        void unsetItemDimensions();

        String getKeyboardDescription();

        XmlString xgetKeyboardDescription();

        boolean isSetKeyboardDescription();

        void setKeyboardDescription(String p0);

        void xsetKeyboardDescription(XmlString p0);

        void unsetKeyboardDescription();

        String getLabel();

        XmlString xgetLabel();

        boolean isSetLabel();

        void setLabel(String p0);

        void xsetLabel(XmlString p0);

        void unsetLabel();

        /**
         * Languages is a wrapper around a list of Language entries, so adding a language takes two
         * steps. First call addNewLanguages, or getLanguages when the wrapper is already set, then
         * call addNewLanguage on that wrapper.
         */
        MerchantItemAttributesDocument.MerchantItemAttributes.Languages getLanguages();

        boolean isSetLanguages();

        void setLanguages(MerchantItemAttributesDocument.MerchantItemAttributes.Languages p0);

        MerchantItemAttributesDocument.MerchantItemAttributes.Languages addNewLanguages();

        void unsetLanguages();

        String getLegalDisclaimer();

        XmlString xgetLegalDisclaimer();

        boolean isSetLegalDisclaimer();

        void setLegalDisclaimer(String p0);

        void xsetLegalDisclaimer(XmlString p0);

        void unsetLegalDisclaimer();

        String getLineVoltage();

        XmlString xgetLineVoltage();

        boolean isSetLineVoltage();

        void setLineVoltage(String p0);

        void xsetLineVoltage(XmlString p0);

        void unsetLineVoltage();

        Price getListPrice();

        boolean isSetListPrice();

        void setListPrice(Price p0);

        Price addNewListPrice();

        void unsetListPrice();

        String getMacroFocusRange();

        XmlString xgetMacroFocusRange();

        boolean isSetMacroFocusRange();

        void setMacroFocusRange(String p0);

        void xsetMacroFocusRange(XmlString p0);

        void unsetMacroFocusRange();

        String getMagazineType();

        XmlString xgetMagazineType();

        boolean isSetMagazineType();

        void setMagazineType(String p0);

        void xsetMagazineType(XmlString p0);

        void unsetMagazineType();

        String getMalletHardness();

        XmlString xgetMalletHardness();

        boolean isSetMalletHardness();

        void setMalletHardness(String p0);

        void xsetMalletHardness(XmlString p0);

        void unsetMalletHardness();

        String getManufacturer();

        XmlString xgetManufacturer();

        boolean isSetManufacturer();

        void setManufacturer(String p0);

        void xsetManufacturer(XmlString p0);

        void unsetManufacturer();

        String getManufacturerLaborWarrantyDescription();

        XmlString xgetManufacturerLaborWarrantyDescription();

        boolean isSetManufacturerLaborWarrantyDescription();

        void setManufacturerLaborWarrantyDescription(String p0);

        void xsetManufacturerLaborWarrantyDescription(XmlString p0);

        void unsetManufacturerLaborWarrantyDescription();

        DecimalWithUnits getManufacturerMaximumAge();

        boolean isSetManufacturerMaximumAge();

        void setManufacturerMaximumAge(DecimalWithUnits p0);

        DecimalWithUnits addNewManufacturerMaximumAge();

        void unsetManufacturerMaximumAge();

        DecimalWithUnits getManufacturerMinimumAge();

        boolean isSetManufacturerMinimumAge();

        void setManufacturerMinimumAge(DecimalWithUnits p0);

        DecimalWithUnits addNewManufacturerMinimumAge();

        void unsetManufacturerMinimumAge();

        String getManufacturerPartsWarrantyDescription();

        XmlString xgetManufacturerPartsWarrantyDescription();

        boolean isSetManufacturerPartsWarrantyDescription();

        void setManufacturerPartsWarrantyDescription(String p0);

        void xsetManufacturerPartsWarrantyDescription(XmlString p0);

        void unsetManufacturerPartsWarrantyDescription();

        String getMaterialType();

        XmlString xgetMaterialType();

        boolean isSetMaterialType();

        void setMaterialType(String p0);

        void xsetMaterialType(XmlString p0);

        void unsetMaterialType();

        DecimalWithUnits getMaximumAperture();

        boolean isSetMaximumAperture();

        void setMaximumAperture(DecimalWithUnits p0);

        DecimalWithUnits addNewMaximumAperture();

        void unsetMaximumAperture();

        String getMaximumColorDepth();

        XmlString xgetMaximumColorDepth();

        boolean isSetMaximumColorDepth();

        void setMaximumColorDepth(String p0);

        void xsetMaximumColorDepth(XmlString p0);

        void unsetMaximumColorDepth();

        DecimalWithUnits getMaximumFocalLength();

        boolean isSetMaximumFocalLength();

        void setMaximumFocalLength(DecimalWithUnits p0);

        DecimalWithUnits addNewMaximumFocalLength();

        void unsetMaximumFocalLength();

        NonNegativeIntegerWithUnits getMaximumHighResolutionImages();

        boolean isSetMaximumHighResolutionImages();

        void setMaximumHighResolutionImages(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewMaximumHighResolutionImages();

        void unsetMaximumHighResolutionImages();

        NonNegativeIntegerWithUnits getMaximumHorizontalResolution();

        boolean isSetMaximumHorizontalResolution();

        void setMaximumHorizontalResolution(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewMaximumHorizontalResolution();

        void unsetMaximumHorizontalResolution();

        String getMaximumLowResolutionImages();

        XmlString xgetMaximumLowResolutionImages();

        boolean isSetMaximumLowResolutionImages();

        void setMaximumLowResolutionImages(String p0);

        void xsetMaximumLowResolutionImages(XmlString p0);

        void unsetMaximumLowResolutionImages();

        DecimalWithUnits getMaximumResolution();

        boolean isSetMaximumResolution();

        void setMaximumResolution(DecimalWithUnits p0);

        DecimalWithUnits addNewMaximumResolution();

        void unsetMaximumResolution();

        DecimalWithUnits getMaximumShutterSpeed();

        boolean isSetMaximumShutterSpeed();

        void setMaximumShutterSpeed(DecimalWithUnits p0);

        DecimalWithUnits addNewMaximumShutterSpeed();

        void unsetMaximumShutterSpeed();

        NonNegativeIntegerWithUnits getMaximumVerticalResolution();

        boolean isSetMaximumVerticalResolution();

        void setMaximumVerticalResolution(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewMaximumVerticalResolution();

        void unsetMaximumVerticalResolution();

        DecimalWithUnits getMaximumWeightRecommendation();

        boolean isSetMaximumWeightRecommendation();

        void setMaximumWeightRecommendation(DecimalWithUnits p0);

        DecimalWithUnits addNewMaximumWeightRecommendation();

        void unsetMaximumWeightRecommendation();

        BigInteger getMemorySlotsAvailable();

        XmlNonNegativeInteger xgetMemorySlotsAvailable();

        boolean isSetMemorySlotsAvailable();

        void setMemorySlotsAvailable(BigInteger p0);

        void xsetMemorySlotsAvailable(XmlNonNegativeInteger p0);

        void unsetMemorySlotsAvailable();

        String getMetalStamp();

        XmlString xgetMetalStamp();

        boolean isSetMetalStamp();

        void setMetalStamp(String p0);

        void xsetMetalStamp(XmlString p0);

        void unsetMetalStamp();

        String getMetalType();

        XmlString xgetMetalType();

        boolean isSetMetalType();

        void setMetalType(String p0);

        void xsetMetalType(XmlString p0);

        void unsetMetalType();

        String getMiniMovieDescription();

        XmlString xgetMiniMovieDescription();

        boolean isSetMiniMovieDescription();

        void setMiniMovieDescription(String p0);

        void xsetMiniMovieDescription(XmlString p0);

        void unsetMiniMovieDescription();

        Price getMinimumAdvertisedPrice();

        boolean isSetMinimumAdvertisedPrice();

        void setMinimumAdvertisedPrice(Price p0);

        Price addNewMinimumAdvertisedPrice();

        void unsetMinimumAdvertisedPrice();

        DecimalWithUnits getMinimumFocalLength();

        boolean isSetMinimumFocalLength();

        void setMinimumFocalLength(DecimalWithUnits p0);

        DecimalWithUnits addNewMinimumFocalLength();

        void unsetMinimumFocalLength();

        DecimalWithUnits getMinimumShutterSpeed();

        boolean isSetMinimumShutterSpeed();

        void setMinimumShutterSpeed(DecimalWithUnits p0);

        DecimalWithUnits addNewMinimumShutterSpeed();

        void unsetMinimumShutterSpeed();

        String getModel();

        XmlString xgetModel();

        boolean isSetModel();

        void setModel(String p0);

        void xsetModel(XmlString p0);

        void unsetModel();

        /**
         * A year held as a non-negative integer rather than as a date type, so the getter returns
         * the number itself.
         */
        BigInteger getModelYear();

        XmlNonNegativeInteger xgetModelYear();

        boolean isSetModelYear();

        void setModelYear(BigInteger p0);

        void xsetModelYear(XmlNonNegativeInteger p0);

        void unsetModelYear();

        String getModemDescription();

        XmlString xgetModemDescription();

        boolean isSetModemDescription();

        void setModemDescription(String p0);

        void xsetModemDescription(XmlString p0);

        void unsetModemDescription();

        DecimalWithUnits getMonitorSize();

        boolean isSetMonitorSize();

        void setMonitorSize(DecimalWithUnits p0);

        DecimalWithUnits addNewMonitorSize();

        void unsetMonitorSize();

        DecimalWithUnits getMonitorViewableDiagonalSize();

        boolean isSetMonitorViewableDiagonalSize();

        void setMonitorViewableDiagonalSize(DecimalWithUnits p0);

        DecimalWithUnits addNewMonitorViewableDiagonalSize();

        void unsetMonitorViewableDiagonalSize();

        String getMouseDescription();

        XmlString xgetMouseDescription();

        boolean isSetMouseDescription();

        void setMouseDescription(String p0);

        void xsetMouseDescription(XmlString p0);

        void unsetMouseDescription();

        String getMPN();

        XmlString xgetMPN();

        boolean isSetMPN();

        void setMPN(String p0);

        void xsetMPN(XmlString p0);

        void unsetMPN();

        String getMusicalStyle();

        XmlString xgetMusicalStyle();

        boolean isSetMusicalStyle();

        void setMusicalStyle(String p0);

        void xsetMusicalStyle(XmlString p0);

        void unsetMusicalStyle();

        String getNativeResolution();

        XmlString xgetNativeResolution();

        boolean isSetNativeResolution();

        void setNativeResolution(String p0);

        void xsetNativeResolution(XmlString p0);

        void unsetNativeResolution();

        String getNeighborhood();

        XmlString xgetNeighborhood();

        boolean isSetNeighborhood();

        void setNeighborhood(String p0);

        void xsetNeighborhood(XmlString p0);

        void unsetNeighborhood();

        String getNetworkInterfaceDescription();

        XmlString xgetNetworkInterfaceDescription();

        boolean isSetNetworkInterfaceDescription();

        void setNetworkInterfaceDescription(String p0);

        void xsetNetworkInterfaceDescription(XmlString p0);

        void unsetNetworkInterfaceDescription();

        String getNotebookDisplayTechnology();

        XmlString xgetNotebookDisplayTechnology();

        boolean isSetNotebookDisplayTechnology();

        void setNotebookDisplayTechnology(String p0);

        void xsetNotebookDisplayTechnology(XmlString p0);

        void unsetNotebookDisplayTechnology();

        String getNotebookPointingDeviceDescription();

        XmlString xgetNotebookPointingDeviceDescription();

        boolean isSetNotebookPointingDeviceDescription();

        void setNotebookPointingDeviceDescription(String p0);

        void xsetNotebookPointingDeviceDescription(XmlString p0);

        void unsetNotebookPointingDeviceDescription();

        BigInteger getNumberOfDiscs();

        XmlNonNegativeInteger xgetNumberOfDiscs();

        boolean isSetNumberOfDiscs();

        void setNumberOfDiscs(BigInteger p0);

        void xsetNumberOfDiscs(XmlNonNegativeInteger p0);

        void unsetNumberOfDiscs();

        BigInteger getNumberOfIssues();

        XmlNonNegativeInteger xgetNumberOfIssues();

        boolean isSetNumberOfIssues();

        void setNumberOfIssues(BigInteger p0);

        void xsetNumberOfIssues(XmlNonNegativeInteger p0);

        void unsetNumberOfIssues();

        BigInteger getNumberOfItems();

        XmlNonNegativeInteger xgetNumberOfItems();

        boolean isSetNumberOfItems();

        void setNumberOfItems(BigInteger p0);

        void xsetNumberOfItems(XmlNonNegativeInteger p0);

        void unsetNumberOfItems();

        BigInteger getNumberOfKeys();

        XmlNonNegativeInteger xgetNumberOfKeys();

        boolean isSetNumberOfKeys();

        void setNumberOfKeys(BigInteger p0);

        void xsetNumberOfKeys(XmlNonNegativeInteger p0);

        void unsetNumberOfKeys();

        BigInteger getNumberOfPages();

        XmlNonNegativeInteger xgetNumberOfPages();

        boolean isSetNumberOfPages();

        void setNumberOfPages(BigInteger p0);

        void xsetNumberOfPages(XmlNonNegativeInteger p0);

        void unsetNumberOfPages();

        BigInteger getNumberOfPearls();

        XmlNonNegativeInteger xgetNumberOfPearls();

        boolean isSetNumberOfPearls();

        void setNumberOfPearls(BigInteger p0);

        void xsetNumberOfPearls(XmlNonNegativeInteger p0);

        void unsetNumberOfPearls();

        BigInteger getNumberOfRapidFireShots();

        XmlNonNegativeInteger xgetNumberOfRapidFireShots();

        boolean isSetNumberOfRapidFireShots();

        void setNumberOfRapidFireShots(BigInteger p0);

        void xsetNumberOfRapidFireShots(XmlNonNegativeInteger p0);

        void unsetNumberOfRapidFireShots();

        BigInteger getNumberOfStones();

        XmlNonNegativeInteger xgetNumberOfStones();

        boolean isSetNumberOfStones();

        void setNumberOfStones(BigInteger p0);

        void xsetNumberOfStones(XmlNonNegativeInteger p0);

        void unsetNumberOfStones();

        BigInteger getNumberOfStrings();

        XmlNonNegativeInteger xgetNumberOfStrings();

        boolean isSetNumberOfStrings();

        void setNumberOfStrings(BigInteger p0);

        void xsetNumberOfStrings(XmlNonNegativeInteger p0);

        void unsetNumberOfStrings();

        BigInteger getNumberOfTracks();

        XmlNonNegativeInteger xgetNumberOfTracks();

        boolean isSetNumberOfTracks();

        void setNumberOfTracks(BigInteger p0);

        void xsetNumberOfTracks(XmlNonNegativeInteger p0);

        void unsetNumberOfTracks();

        DecimalWithUnits getOpticalZoom();

        boolean isSetOpticalZoom();

        void setOpticalZoom(DecimalWithUnits p0);

        DecimalWithUnits addNewOpticalZoom();

        void unsetOpticalZoom();

        /**
         * Dates here, like PublicationDate, ReleaseDate and TheatricalReleaseDate, are typed as
         * plain strings. The String setter stores whatever text it is given and does no date
         * parsing, so callers must agree on the format among themselves.
         */
        String getOriginalReleaseDate();

        XmlString xgetOriginalReleaseDate();

        boolean isSetOriginalReleaseDate();

        void setOriginalReleaseDate(String p0);

        void xsetOriginalReleaseDate(XmlString p0);

        void unsetOriginalReleaseDate();

        BigInteger getOutputWattage();

        XmlNonNegativeInteger xgetOutputWattage();

        boolean isSetOutputWattage();

        void setOutputWattage(BigInteger p0);

        void xsetOutputWattage(XmlNonNegativeInteger p0);

        void unsetOutputWattage();

        /**
         * Nested PackageDimensions, a type distinct from ItemDimensions even though both carry the
         * same four measures. An object of one cannot stand in for the other.
         */
        MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions getPackageDimensions();

        boolean isSetPackageDimensions();

        void setPackageDimensions(MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions p0);

        MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions addNewPackageDimensions();

        void unsetPackageDimensions();

        String getPearlLustre();

        XmlString xgetPearlLustre();

        boolean isSetPearlLustre();

        void setPearlLustre(String p0);

        void xsetPearlLustre(XmlString p0);

        void unsetPearlLustre();

        String getPearlMinimumColor();

        XmlString xgetPearlMinimumColor();

        boolean isSetPearlMinimumColor();

        void setPearlMinimumColor(String p0);

        void xsetPearlMinimumColor(XmlString p0);

        void unsetPearlMinimumColor();

        String getPearlShape();

        XmlString xgetPearlShape();

        boolean isSetPearlShape();

        void setPearlShape(String p0);

        void xsetPearlShape(XmlString p0);

        void unsetPearlShape();

        String getPearlStringingMethod();

        XmlString xgetPearlStringingMethod();

        boolean isSetPearlStringingMethod();

        void setPearlStringingMethod(String p0);

        void xsetPearlStringingMethod(XmlString p0);

        void unsetPearlStringingMethod();

        String getPearlSurfaceBlemishes();

        XmlString xgetPearlSurfaceBlemishes();

        boolean isSetPearlSurfaceBlemishes();

        void setPearlSurfaceBlemishes(String p0);

        void xsetPearlSurfaceBlemishes(XmlString p0);

        void unsetPearlSurfaceBlemishes();

        String getPearlType();

        XmlString xgetPearlType();

        boolean isSetPearlType();

        void setPearlType(String p0);

        void xsetPearlType(XmlString p0);

        void unsetPearlType();

        String getPearlUniformity();

        XmlString xgetPearlUniformity();

        boolean isSetPearlUniformity();

        void setPearlUniformity(String p0);

        void xsetPearlUniformity(XmlString p0);

        void unsetPearlUniformity();

        String getPhoneNumber();

        XmlString xgetPhoneNumber();

        boolean isSetPhoneNumber();

        void setPhoneNumber(String p0);

        void xsetPhoneNumber(XmlString p0);

        void unsetPhoneNumber();

        List<String> getPhotoFlashTypeList();

        String[] getPhotoFlashTypeArray();

        String getPhotoFlashTypeArray(int p0);

        List<XmlString> xgetPhotoFlashTypeList();

        XmlString[] xgetPhotoFlashTypeArray();

        XmlString xgetPhotoFlashTypeArray(int p0);

        int sizeOfPhotoFlashTypeArray();

        void setPhotoFlashTypeArray(String[] p0);

        void setPhotoFlashTypeArray(int p0, String p1);

        void xsetPhotoFlashTypeArray(XmlString[] p0);

        void xsetPhotoFlashTypeArray(int p0, XmlString p1);

        void insertPhotoFlashType(int p0, String p1);

        void addPhotoFlashType(String p0);

        XmlString insertNewPhotoFlashType(int p0);

        XmlString addNewPhotoFlashType();

        void removePhotoFlashType(int p0);

        List<String> getPictureFormatList();

        String[] getPictureFormatArray();

        String getPictureFormatArray(int p0);

        List<XmlString> xgetPictureFormatList();

        XmlString[] xgetPictureFormatArray();

        XmlString xgetPictureFormatArray(int p0);

        int sizeOfPictureFormatArray();

        void setPictureFormatArray(String[] p0);

        void setPictureFormatArray(int p0, String p1);

        void xsetPictureFormatArray(XmlString[] p0);

        void xsetPictureFormatArray(int p0, XmlString p1);

        void insertPictureFormat(int p0, String p1);

        void addPictureFormat(String p0);

        XmlString insertNewPictureFormat(int p0);

        XmlString addNewPictureFormat();

        void removePictureFormat(int p0);

        List<String> getPlatformList();

        String[] getPlatformArray();

        String getPlatformArray(int p0);

        List<XmlString> xgetPlatformList();

        XmlString[] xgetPlatformArray();

        XmlString xgetPlatformArray(int p0);

        int sizeOfPlatformArray();

        void setPlatformArray(String[] p0);

        void setPlatformArray(int p0, String p1);

        void xsetPlatformArray(XmlString[] p0);

        void xsetPlatformArray(int p0, XmlString p1);

        void insertPlatform(int p0, String p1);

        void addPlatform(String p0);

        XmlString insertNewPlatform(int p0);

        XmlString addNewPlatform();

        void removePlatform(int p0);

        BigInteger getPriceRating();

        XmlNonNegativeInteger xgetPriceRating();

        boolean isSetPriceRating();

        void setPriceRating(BigInteger p0);

        void xsetPriceRating(XmlNonNegativeInteger p0);

        void unsetPriceRating();

        BigInteger getProcessorCount();

        XmlNonNegativeInteger xgetProcessorCount();

        boolean isSetProcessorCount();

        void setProcessorCount(BigInteger p0);

        void xsetProcessorCount(XmlNonNegativeInteger p0);

        void unsetProcessorCount();

        String getProductGroup();

        XmlString xgetProductGroup();

        boolean isSetProductGroup();

        void setProductGroup(String p0);

        void xsetProductGroup(XmlString p0);

        void unsetProductGroup();

        String getPromotionalTag();

        XmlString xgetPromotionalTag();

        boolean isSetPromotionalTag();

        void setPromotionalTag(String p0);

        void xsetPromotionalTag(XmlString p0);

        void unsetPromotionalTag();

        String getPOBoxShippingExcluded();

        XmlString xgetPOBoxShippingExcluded();

        boolean isSetPOBoxShippingExcluded();

        void setPOBoxShippingExcluded(String p0);

        void xsetPOBoxShippingExcluded(XmlString p0);

        void unsetPOBoxShippingExcluded();

        String getPublicationDate();

        XmlString xgetPublicationDate();

        boolean isSetPublicationDate();

        void setPublicationDate(String p0);

        void xsetPublicationDate(XmlString p0);

        void unsetPublicationDate();

        String getPublisher();

        XmlString xgetPublisher();

        boolean isSetPublisher();

        void setPublisher(String p0);

        void xsetPublisher(XmlString p0);

        void unsetPublisher();

        List<String> getPurchasingChannelList();

        String[] getPurchasingChannelArray();

        String getPurchasingChannelArray(int p0);

        List<XmlString> xgetPurchasingChannelList();

        XmlString[] xgetPurchasingChannelArray();

        XmlString xgetPurchasingChannelArray(int p0);

        int sizeOfPurchasingChannelArray();

        void setPurchasingChannelArray(String[] p0);

        void setPurchasingChannelArray(int p0, String p1);

        void xsetPurchasingChannelArray(XmlString[] p0);

        void xsetPurchasingChannelArray(int p0, XmlString p1);

        void insertPurchasingChannel(int p0, String p1);

        void addPurchasingChannel(String p0);

        XmlString insertNewPurchasingChannel(int p0);

        XmlString addNewPurchasingChannel();

        void removePurchasingChannel(int p0);

        String getReadingLevel();

        XmlString xgetReadingLevel();

        boolean isSetReadingLevel();

        void setReadingLevel(String p0);

        void xsetReadingLevel(XmlString p0);

        void unsetReadingLevel();

        BigInteger getRecorderTrackCount();

        XmlNonNegativeInteger xgetRecorderTrackCount();

        boolean isSetRecorderTrackCount();

        void setRecorderTrackCount(BigInteger p0);

        void xsetRecorderTrackCount(XmlNonNegativeInteger p0);

        void unsetRecorderTrackCount();

        String getRegionCode();

        XmlString xgetRegionCode();

        boolean isSetRegionCode();

        void setRegionCode(String p0);

        void xsetRegionCode(XmlString p0);

        void unsetRegionCode();

        String getRegionOfOrigin();

        XmlString xgetRegionOfOrigin();

        boolean isSetRegionOfOrigin();

        void setRegionOfOrigin(String p0);

        void xsetRegionOfOrigin(XmlString p0);

        void unsetRegionOfOrigin();

        String getReleaseDate();

        XmlString xgetReleaseDate();

        boolean isSetReleaseDate();

        void setReleaseDate(String p0);

        void xsetReleaseDate(XmlString p0);

        void unsetReleaseDate();

        List<String> getReturnMethodList();

        String[] getReturnMethodArray();

        String getReturnMethodArray(int p0);

        List<XmlString> xgetReturnMethodList();

        XmlString[] xgetReturnMethodArray();

        XmlString xgetReturnMethodArray(int p0);

        int sizeOfReturnMethodArray();

        void setReturnMethodArray(String[] p0);

        void setReturnMethodArray(int p0, String p1);

        void xsetReturnMethodArray(XmlString[] p0);

        void xsetReturnMethodArray(int p0, XmlString p1);

        void insertReturnMethod(int p0, String p1);

        void addReturnMethod(String p0);

        XmlString insertNewReturnMethod(int p0);

        XmlString addNewReturnMethod();

        void removeReturnMethod(int p0);

        String getRemovableMemory();

        XmlString xgetRemovableMemory();

        boolean isSetRemovableMemory();

        void setRemovableMemory(String p0);

        void xsetRemovableMemory(XmlString p0);

        void unsetRemovableMemory();

        String getResolutionModes();

        XmlString xgetResolutionModes();

        boolean isSetResolutionModes();

        void setResolutionModes(String p0);

        void xsetResolutionModes(XmlString p0);

        void unsetResolutionModes();

        String getReturnPolicy();

        XmlString xgetReturnPolicy();

        boolean isSetReturnPolicy();

        void setReturnPolicy(String p0);

        void xsetReturnPolicy(XmlString p0);

        void unsetReturnPolicy();

        String getRingSize();

        XmlString xgetRingSize();

        boolean isSetRingSize();

        void setRingSize(String p0);

        void xsetRingSize(XmlString p0);

        void unsetRingSize();

        String getSafetyWarning();

        XmlString xgetSafetyWarning();

        boolean isSetSafetyWarning();

        void setSafetyWarning(String p0);

        void xsetSafetyWarning(XmlString p0);

        void unsetSafetyWarning();

        String getSalesRestriction();

        XmlString xgetSalesRestriction();

        boolean isSetSalesRestriction();

        void setSalesRestriction(String p0);

        void xsetSalesRestriction(XmlString p0);

        void unsetSalesRestriction();

        NonNegativeIntegerWithUnits getSecondaryCacheSize();

        boolean isSetSecondaryCacheSize();

        void setSecondaryCacheSize(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewSecondaryCacheSize();

        void unsetSecondaryCacheSize();

        String getSettingType();

        XmlString xgetSettingType();

        boolean isSetSettingType();

        void setSettingType(String p0);

        void xsetSettingType(XmlString p0);

        void unsetSettingType();

        String getSize();

        XmlString xgetSize();

        boolean isSetSize();

        void setSize(String p0);

        void xsetSize(XmlString p0);

        void unsetSize();

        String getSKU();

        XmlString xgetSKU();

        boolean isSetSKU();

        void setSKU(String p0);

        void xsetSKU(XmlString p0);

        void unsetSKU();

        String getSoldInStores();

        XmlString xgetSoldInStores();

        boolean isSetSoldInStores();

        void setSoldInStores(String p0);

        void xsetSoldInStores(XmlString p0);

        void unsetSoldInStores();

        String getSizePerPearl();

        XmlString xgetSizePerPearl();

        boolean isSetSizePerPearl();

        void setSizePerPearl(String p0);

        void xsetSizePerPearl(XmlString p0);

        void unsetSizePerPearl();

        String getSkillLevel();

        XmlString xgetSkillLevel();

        boolean isSetSkillLevel();

        void setSkillLevel(String p0);

        void xsetSkillLevel(XmlString p0);

        void unsetSkillLevel();

        String getSoundCardDescription();

        XmlString xgetSoundCardDescription();

        boolean isSetSoundCardDescription();

        void setSoundCardDescription(String p0);

        void xsetSoundCardDescription(XmlString p0);

        void unsetSoundCardDescription();

        BigInteger getSpeakerCount();

        XmlNonNegativeInteger xgetSpeakerCount();

        boolean isSetSpeakerCount();

        void setSpeakerCount(BigInteger p0);

        void xsetSpeakerCount(XmlNonNegativeInteger p0);

        void unsetSpeakerCount();

        String getSpeakerDescription();

        XmlString xgetSpeakerDescription();

        boolean isSetSpeakerDescription();

        void setSpeakerDescription(String p0);

        void xsetSpeakerDescription(XmlString p0);

        void unsetSpeakerDescription();

        List<String> getSpecialFeaturesList();

        String[] getSpecialFeaturesArray();

        String getSpecialFeaturesArray(int p0);

        List<XmlString> xgetSpecialFeaturesList();

        XmlString[] xgetSpecialFeaturesArray();

        XmlString xgetSpecialFeaturesArray(int p0);

        int sizeOfSpecialFeaturesArray();

        void setSpecialFeaturesArray(String[] p0);

        void setSpecialFeaturesArray(int p0, String p1);

        void xsetSpecialFeaturesArray(XmlString[] p0);

        void xsetSpecialFeaturesArray(int p0, XmlString p1);

        void insertSpecialFeatures(int p0, String p1);

        void addSpecialFeatures(String p0);

        XmlString insertNewSpecialFeatures(int p0);

        XmlString addNewSpecialFeatures();

        void removeSpecialFeatures(int p0);

        String getStoneClarity();

        XmlString xgetStoneClarity();

        boolean isSetStoneClarity();

        void setStoneClarity(String p0);

        void xsetStoneClarity(XmlString p0);

        void unsetStoneClarity();

        String getStoneColor();

        XmlString xgetStoneColor();

        boolean isSetStoneColor();

        void setStoneColor(String p0);

        void xsetStoneColor(XmlString p0);

        void unsetStoneColor();

        String getStoneCut();

        XmlString xgetStoneCut();

        boolean isSetStoneCut();

        void setStoneCut(String p0);

        void xsetStoneCut(XmlString p0);

        void unsetStoneCut();

        String getStoneShape();

        XmlString xgetStoneShape();

        boolean isSetStoneShape();

        void setStoneShape(String p0);

        void xsetStoneShape(XmlString p0);

        void unsetStoneShape();

        DecimalWithUnits getStoneWeight();

        boolean isSetStoneWeight();

        void setStoneWeight(DecimalWithUnits p0);

        DecimalWithUnits addNewStoneWeight();

        void unsetStoneWeight();

        String getStudio();

        XmlString xgetStudio();

        boolean isSetStudio();

        void setStudio(String p0);

        void xsetStudio(XmlString p0);

        void unsetStudio();

        NonNegativeIntegerWithUnits getSubscriptionLength();

        boolean isSetSubscriptionLength();

        void setSubscriptionLength(NonNegativeIntegerWithUnits p0);

        NonNegativeIntegerWithUnits addNewSubscriptionLength();

        void unsetSubscriptionLength();

        List<String> getSupportedImageTypeList();

        String[] getSupportedImageTypeArray();

        String getSupportedImageTypeArray(int p0);

        List<XmlString> xgetSupportedImageTypeList();

        XmlString[] xgetSupportedImageTypeArray();

        XmlString xgetSupportedImageTypeArray(int p0);

        int sizeOfSupportedImageTypeArray();

        void setSupportedImageTypeArray(String[] p0);

        void setSupportedImageTypeArray(int p0, String p1);

        void xsetSupportedImageTypeArray(XmlString[] p0);

        void xsetSupportedImageTypeArray(int p0, XmlString p1);

        void insertSupportedImageType(int p0, String p1);

        void addSupportedImageType(String p0);

        XmlString insertNewSupportedImageType(int p0);

        XmlString addNewSupportedImageType();

        void removeSupportedImageType(int p0);

        DecimalWithUnits getSystemBusSpeed();

        boolean isSetSystemBusSpeed();

        void setSystemBusSpeed(DecimalWithUnits p0);

        DecimalWithUnits addNewSystemBusSpeed();

        void unsetSystemBusSpeed();

        DecimalWithUnits getSystemMemorySizeMax();

        boolean isSetSystemMemorySizeMax();

        void setSystemMemorySizeMax(DecimalWithUnits p0);

        DecimalWithUnits addNewSystemMemorySizeMax();

        void unsetSystemMemorySizeMax();

        DecimalWithUnits getSystemMemorySize();

        boolean isSetSystemMemorySize();

        void setSystemMemorySize(DecimalWithUnits p0);

        DecimalWithUnits addNewSystemMemorySize();

        void unsetSystemMemorySize();

        String getSystemMemoryType();

        XmlString xgetSystemMemoryType();

        boolean isSetSystemMemoryType();

        void setSystemMemoryType(String p0);

        void xsetSystemMemoryType(XmlString p0);

        void unsetSystemMemoryType();

        String getTellingPageIndicator();

        XmlString xgetTellingPageIndicator();

        boolean isSetTellingPageIndicator();

        void setTellingPageIndicator(String p0);

        void xsetTellingPageIndicator(XmlString p0);

        void unsetTellingPageIndicator();

        String getTheatricalReleaseDate();

        XmlString xgetTheatricalReleaseDate();

        boolean isSetTheatricalReleaseDate();

        void setTheatricalReleaseDate(String p0);

        void xsetTheatricalReleaseDate(XmlString p0);

        void unsetTheatricalReleaseDate();

        String getTitle();

        XmlString xgetTitle();

        boolean isSetTitle();

        void setTitle(String p0);

        void xsetTitle(XmlString p0);

        void unsetTitle();

        DecimalWithUnits getTotalDiamondWeight();

        boolean isSetTotalDiamondWeight();

        void setTotalDiamondWeight(DecimalWithUnits p0);

        DecimalWithUnits addNewTotalDiamondWeight();

        void unsetTotalDiamondWeight();

        BigInteger getTotalExternalBaysFree();

        XmlNonNegativeInteger xgetTotalExternalBaysFree();

        boolean isSetTotalExternalBaysFree();

        void setTotalExternalBaysFree(BigInteger p0);

        void xsetTotalExternalBaysFree(XmlNonNegativeInteger p0);

        void unsetTotalExternalBaysFree();

        BigInteger getTotalFirewirePorts();

        XmlNonNegativeInteger xgetTotalFirewirePorts();

        boolean isSetTotalFirewirePorts();

        void setTotalFirewirePorts(BigInteger p0);

        void xsetTotalFirewirePorts(XmlNonNegativeInteger p0);

        void unsetTotalFirewirePorts();

        DecimalWithUnits getTotalGemWeight();

        boolean isSetTotalGemWeight();

        void setTotalGemWeight(DecimalWithUnits p0);

        DecimalWithUnits addNewTotalGemWeight();

        void unsetTotalGemWeight();

        BigInteger getTotalInternalBaysFree();

        XmlNonNegativeInteger xgetTotalInternalBaysFree();

        boolean isSetTotalInternalBaysFree();

        void setTotalInternalBaysFree(BigInteger p0);

        void xsetTotalInternalBaysFree(XmlNonNegativeInteger p0);

        void unsetTotalInternalBaysFree();

        DecimalWithUnits getTotalMetalWeight();

        boolean isSetTotalMetalWeight();

        void setTotalMetalWeight(DecimalWithUnits p0);

        DecimalWithUnits addNewTotalMetalWeight();

        void unsetTotalMetalWeight();

        BigInteger getTotalNTSCPALPorts();

        XmlNonNegativeInteger xgetTotalNTSCPALPorts();

        boolean isSetTotalNTSCPALPorts();

        void setTotalNTSCPALPorts(BigInteger p0);

        void xsetTotalNTSCPALPorts(XmlNonNegativeInteger p0);

        void unsetTotalNTSCPALPorts();

        BigInteger getTotalParallelPorts();

        XmlNonNegativeInteger xgetTotalParallelPorts();

        boolean isSetTotalParallelPorts();

        void setTotalParallelPorts(BigInteger p0);

        void xsetTotalParallelPorts(XmlNonNegativeInteger p0);

        void unsetTotalParallelPorts();

        BigInteger getTotalPCCardSlots();

        XmlNonNegativeInteger xgetTotalPCCardSlots();

        boolean isSetTotalPCCardSlots();

        void setTotalPCCardSlots(BigInteger p0);

        void xsetTotalPCCardSlots(XmlNonNegativeInteger p0);

        void unsetTotalPCCardSlots();

        BigInteger getTotalPCISlotsFree();

        XmlNonNegativeInteger xgetTotalPCISlotsFree();

        boolean isSetTotalPCISlotsFree();

        void setTotalPCISlotsFree(BigInteger p0);

        void xsetTotalPCISlotsFree(XmlNonNegativeInteger p0);

        void unsetTotalPCISlotsFree();

        BigInteger getTotalSerialPorts();

        XmlNonNegativeInteger xgetTotalSerialPorts();

        boolean isSetTotalSerialPorts();

        void setTotalSerialPorts(BigInteger p0);

        void xsetTotalSerialPorts(XmlNonNegativeInteger p0);

        void unsetTotalSerialPorts();

        BigInteger getTotalSVideoOutPorts();

        XmlNonNegativeInteger xgetTotalSVideoOutPorts();

        boolean isSetTotalSVideoOutPorts();

        void setTotalSVideoOutPorts(BigInteger p0);

        void xsetTotalSVideoOutPorts(XmlNonNegativeInteger p0);

        void unsetTotalSVideoOutPorts();

        BigInteger getTotalUSB2Ports();

        XmlNonNegativeInteger xgetTotalUSB2Ports();

        boolean isSetTotalUSB2Ports();

        void setTotalUSB2Ports(BigInteger p0);

        void xsetTotalUSB2Ports(XmlNonNegativeInteger p0);

        void unsetTotalUSB2Ports();

        BigInteger getTotalUSBPorts();

        XmlNonNegativeInteger xgetTotalUSBPorts();

        boolean isSetTotalUSBPorts();

        void setTotalUSBPorts(BigInteger p0);

        void xsetTotalUSBPorts(XmlNonNegativeInteger p0);

        void unsetTotalUSBPorts();

        BigInteger getTotalVGAOutPorts();

        XmlNonNegativeInteger xgetTotalVGAOutPorts();

        boolean isSetTotalVGAOutPorts();

        void setTotalVGAOutPorts(BigInteger p0);

        void xsetTotalVGAOutPorts(XmlNonNegativeInteger p0);

        void unsetTotalVGAOutPorts();

        String getUPC();

        XmlString xgetUPC();

        boolean isSetUPC();

        void setUPC(String p0);

        void xsetUPC(XmlString p0);

        void unsetUPC();

        String getVariationDenomination();

        XmlString xgetVariationDenomination();

        boolean isSetVariationDenomination();

        void setVariationDenomination(String p0);

        void xsetVariationDenomination(XmlString p0);

        void unsetVariationDenomination();

        String getVariationDescription();

        XmlString xgetVariationDescription();

        boolean isSetVariationDescription();

        void setVariationDescription(String p0);

        void xsetVariationDescription(XmlString p0);

        void unsetVariationDescription();

        /**
         * Nested VendorRebate element; create it with addNewVendorRebate and set its type and
         * dates on the returned object.
         */
        MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate getVendorRebate();

        boolean isSetVendorRebate();

        void setVendorRebate(MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate p0);

        MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate addNewVendorRebate();

        void unsetVendorRebate();

        String getWarranty();

        XmlString xgetWarranty();

        boolean isSetWarranty();

        void setWarranty(String p0);

        void xsetWarranty(XmlString p0);

        void unsetWarranty();

        String getWatchMovementType();

        XmlString xgetWatchMovementType();

        boolean isSetWatchMovementType();

        void setWatchMovementType(String p0);

        void xsetWatchMovementType(XmlString p0);

        void unsetWatchMovementType();

        String getWebsiteBuyability();

        XmlString xgetWebsiteBuyability();

        boolean isSetWebsiteBuyability();

        void setWebsiteBuyability(String p0);

        void xsetWebsiteBuyability(XmlString p0);

        void unsetWebsiteBuyability();

        DecimalWithUnits getWaterResistanceDepth();

        boolean isSetWaterResistanceDepth();

        void setWaterResistanceDepth(DecimalWithUnits p0);

        DecimalWithUnits addNewWaterResistanceDepth();

        void unsetWaterResistanceDepth();

        /**
         * Last of the BigInteger members. The frequency is stored as a whole non-negative number,
         * so fractional values cannot be represented through this accessor.
         */
        BigInteger getWirelessMicrophoneFrequency();

        XmlNonNegativeInteger xgetWirelessMicrophoneFrequency();

        boolean isSetWirelessMicrophoneFrequency();

        void setWirelessMicrophoneFrequency(BigInteger p0);

        void xsetWirelessMicrophoneFrequency(XmlNonNegativeInteger p0);

        void unsetWirelessMicrophoneFrequency();

        /**
         * Creates stand-alone root-content objects only. There are no parse methods here, so XML
         * text for a whole document goes through the outer Factory. A stand-alone instance joins a
         * document through setMerchantItemAttributes.
         */
        public static final class Factory {
            /**
             * Empty instance of the content type, created through the context type loader like the
             * outer Factory's methods.
             */
            public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes newInstance() {
                return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.type,
                                null);
            }

            /**
             * Same with options; null gives defaults.
             */
            public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes newInstance(
                    XmlOptions options) {
                return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.type,
                                options);
            }

            private Factory() {
            } // No instance of this class allowed
        }

        /**
         * Rebate details with three optional text members: a type, a start date and an end date,
         * each held as a string.
         */
        public interface VendorRebate extends XmlObject {
            /**
             * Handle for the rebate element type in the same schema type system as the other
             * nested types.
             */
            public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            VendorRebate.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("vendorrebate7380elemtype");

            /**
             * getType is an instance method for the rebate's own Type value and is unrelated to
             * the static SchemaType field named type. Java keeps fields and methods apart, so both
             * names coexist.
             */
            String getType();

            XmlString xgetType();

            boolean isSetType();

            void setType(String p0);

            void xsetType(XmlString p0);

            void unsetType();

            /**
             * Start date as text. Nothing in this interface relates it to EndDate, so any ordering
             * between the two dates is up to the caller.
             */
            String getStartDate();

            XmlString xgetStartDate();

            boolean isSetStartDate();

            void setStartDate(String p0);

            void xsetStartDate(XmlString p0);

            void unsetStartDate();

            String getEndDate();

            XmlString xgetEndDate();

            boolean isSetEndDate();

            void setEndDate(String p0);

            void xsetEndDate(XmlString p0);

            void unsetEndDate();

            /**
             * Factory for stand-alone rebate objects, which are placed with setVendorRebate;
             * addNewVendorRebate on the parent avoids that separate step.
             */
            public static final class Factory {
                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate newInstance() {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate.type,
                                    null);
                }

                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate newInstance(
                        XmlOptions options) {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.VendorRebate.type,
                                    options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Four optional measures of type DecimalWithUnits, each with the complex-value shape.
         */
        public interface PackageDimensions extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            PackageDimensions.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("packagedimensions0948elemtype");

            /**
             * An absent height reads as null by the XMLBeans convention, so check isSetHeight
             * before dereferencing.
             */
            DecimalWithUnits getHeight();

            boolean isSetHeight();

            void setHeight(DecimalWithUnits p0);

            /**
             * Creates the Height element in place and returns it; repeat with length, weight and
             * width as needed.
             */
            DecimalWithUnits addNewHeight();

            void unsetHeight();

            DecimalWithUnits getLength();

            boolean isSetLength();

            void setLength(DecimalWithUnits p0);

            DecimalWithUnits addNewLength();

            void unsetLength();

            DecimalWithUnits getWeight();

            boolean isSetWeight();

            void setWeight(DecimalWithUnits p0);

            DecimalWithUnits addNewWeight();

            void unsetWeight();

            DecimalWithUnits getWidth();

            boolean isSetWidth();

            void setWidth(DecimalWithUnits p0);

            DecimalWithUnits addNewWidth();

            void unsetWidth();

            public static final class Factory {
                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions newInstance() {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions.type,
                                    null);
                }

                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions newInstance(
                        XmlOptions options) {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.PackageDimensions.type,
                                    options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Wrapper holding the Language list. Its presence and its entries are separate questions,
         * since the wrapper can exist with zero Language elements.
         */
        public interface Languages extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(Languages.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("languagesbce0elemtype");

            /**
             * List of Language objects in document order, reading through to the wrapper's
             * elements.
             */
            List<MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language> getLanguageList();

            MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language[] getLanguageArray();

            MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language getLanguageArray(int p0);

            /**
             * Count of Language entries; zero for an empty wrapper.
             */
            int sizeOfLanguageArray();

            void setLanguageArray(MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language[] p0);

            void setLanguageArray(int p0, MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language p1);

            /**
             * Inserts an empty Language before the index and returns it. Set its name and type
             * right away, because this interface has no way to test whether they are set or to
             * remove them once present.
             */
            MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language insertNewLanguage(int p0);

            MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language addNewLanguage();

            void removeLanguage(int p0);

            /**
             * Creates stand-alone wrappers, which are placed with setLanguages on the parent.
             */
            public static final class Factory {
                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages newInstance() {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.type,
                                    null);
                }

                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages newInstance(
                        XmlOptions options) {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.type,
                                    options);
                }

                private Factory() {
                } // No instance of this class allowed
            }

            /**
             * One language entry with a name, a type and an optional audio format.
             */
            public interface Language extends XmlObject {
                public static final SchemaType type = (SchemaType) XmlBeans
                        .typeSystemForClassLoader(
                                Language.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                        .resolveHandle("language584celemtype");

                /**
                 * Name has no isSet or unset method, so this interface treats it as expected on
                 * every entry. A Language from insertNewLanguage or addNewLanguage has no name
                 * until setName is called.
                 */
                String getName();

                XmlString xgetName();

                void setName(String p0);

                void xsetName(XmlString p0);

                /**
                 * Same shape as Name. The method shares its spelling with the static field type
                 * but not its meaning, as in VendorRebate.
                 */
                String getType();

                XmlString xgetType();

                void setType(String p0);

                void xsetType(XmlString p0);

                /**
                 * Optional, unlike Name and Type: isSetAudioFormat and unsetAudioFormat control
                 * whether it is present.
                 */
                String getAudioFormat();

                XmlString xgetAudioFormat();

                boolean isSetAudioFormat();

                void setAudioFormat(String p0);

                void xsetAudioFormat(XmlString p0);

                void unsetAudioFormat();

                /**
                 * Stand-alone Language objects, which are placed with setLanguageArray on the
                 * wrapper.
                 */
                public static final class Factory {
                    public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language newInstance() {
                        return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language) XmlBeans
                                .getContextTypeLoader().newInstance(
                                        com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language.type,
                                        null);
                    }

                    public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language newInstance(
                            XmlOptions options) {
                        return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language) XmlBeans
                                .getContextTypeLoader().newInstance(
                                        com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Languages.Language.type,
                                        options);
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }
        }

        /**
         * Same four measures as PackageDimensions under a separate schema type. Code that handles
         * both needs two paths, or a shared helper that works on the DecimalWithUnits values.
         */
        public interface ItemDimensions extends XmlObject {
            public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            ItemDimensions.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("itemdimensionsd0abelemtype");

            DecimalWithUnits getHeight();

            boolean isSetHeight();

            void setHeight(DecimalWithUnits p0);

            DecimalWithUnits addNewHeight();

            void unsetHeight();

            DecimalWithUnits getLength();

            boolean isSetLength();

            void setLength(DecimalWithUnits p0);

            DecimalWithUnits addNewLength();

            void unsetLength();

            DecimalWithUnits getWeight();

            boolean isSetWeight();

            void setWeight(DecimalWithUnits p0);

            DecimalWithUnits addNewWeight();

            void unsetWeight();

            DecimalWithUnits getWidth();

            boolean isSetWidth();

            void setWidth(DecimalWithUnits p0);

            DecimalWithUnits addNewWidth();

            void unsetWidth();

            /**
             * Stand-alone ItemDimensions objects, which are placed with setItemDimensions on the
             * parent.
             */
            public static final class Factory {
                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions newInstance() {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions.type,
                                    null);
                }

                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions newInstance(
                        XmlOptions options) {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.ItemDimensions.type,
                                    options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * Creator is itself a string value: it extends XmlString, so the creator's text comes from
         * the inherited getStringValue and setStringValue. The role is a separate value on the
         * same element.
         */
        public interface Creator extends XmlString {
            public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(Creator.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
                    .resolveHandle("creatoraaafelemtype");

            /**
             * Role has no isSet or unset method, so fill it in whenever a Creator is created;
             * getRole returns it as plain text.
             */
            String getRole();

            XmlString xgetRole();

            void setRole(String p0);

            void xsetRole(XmlString p0);

            /**
             * Stand-alone Creator objects, which are placed into the parent list with
             * setCreatorArray.
             */
            public static final class Factory {
                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator newInstance() {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator.type,
                                    null);
                }

                public static com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator newInstance(
                        XmlOptions options) {
                    return (com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator) XmlBeans
                            .getContextTypeLoader().newInstance(
                                    com.amazon.webservices.awseCommerceService.MerchantItemAttributesDocument.MerchantItemAttributes.Creator.type,
                                    options);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }
    }
}
