/*
 * Binds one item-search request element to Java through Apache XMLBeans, so callers can build,
 * read or parse a request without handling raw XML. Each optional single-valued child has six
 * accessors. Get and set exchange plain Java values, xget and xset exchange the schema-typed node,
 * isSet tests whether the child is present, and unset removes it. Repeated children have list,
 * array, indexed, insert, add and remove accessors instead. Every Factory method passes the shared
 * static `type` handle to the context type loader and casts the result. The nested Availability
 * type is a string restricted to a one-entry enumeration.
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
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ItemSearchRequest extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled schema type system
     * found through this interface's class loader. Every Factory method passes it, so created and
     * parsed objects are bound to this schema type rather than to a generic XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ItemSearchRequest.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
            "itemsearchrequestfdb9type");
    
    /**
     * Actor shows the single-valued string pattern used by most fields below. Use xgetActor when
     * the XmlString node itself is needed, for example to validate it or move it. Test isSetActor
     * before reading when absence and emptiness must be told apart.
     */
    String getActor();
    
    XmlString xgetActor();
    
    boolean isSetActor();
    
    void setActor(String param0);
    
    void xsetActor(XmlString param0);
    
    void unsetActor();
    
    String getArtist();
    
    XmlString xgetArtist();
    
    boolean isSetArtist();
    
    void setArtist(String param0);
    
    void xsetArtist(XmlString param0);
    
    void unsetArtist();
    
    /**
     * Availability is read and written as the nested Availability.Enum, whose table holds only
     * "Available". A caller therefore compares against Availability.AVAILABLE, or switches on
     * INT_AVAILABLE, rather than comparing strings.
     */
    Availability.Enum getAvailability();
    
    Availability xgetAvailability();
    
    boolean isSetAvailability();
    
    void setAvailability(Availability.Enum param0);
    
    void xsetAvailability(Availability param0);
    
    void unsetAvailability();
    
    /**
     * AudienceRating is a repeated child, so it has no isSet or unset. The list, array and indexed
     * getters read the same sequence of elements, and sizeOfAudienceRatingArray gives its length.
     * insertAudienceRating(i, v) puts v before the element now at i. addNewAudienceRating appends
     * an empty typed node and returns it so the caller can fill it in.
     */
    List<AudienceRatingDocument.AudienceRating.Enum> getAudienceRatingList();
    
    AudienceRatingDocument.AudienceRating.Enum[] getAudienceRatingArray();
    
    AudienceRatingDocument.AudienceRating.Enum getAudienceRatingArray(int param0);
    
    List<AudienceRatingDocument.AudienceRating> xgetAudienceRatingList();
    
    AudienceRatingDocument.AudienceRating[] xgetAudienceRatingArray();
    
    AudienceRatingDocument.AudienceRating xgetAudienceRatingArray(int param0);
    
    int sizeOfAudienceRatingArray();
    
    /**
     * Replaces the whole sequence, so an array of length 0 leaves no AudienceRating children. The
     * indexed overload below changes only one existing position.
     */
    void setAudienceRatingArray(AudienceRatingDocument.AudienceRating.Enum[] param0);
    
    void setAudienceRatingArray(int param0, AudienceRatingDocument.AudienceRating.Enum param1);
    
    void xsetAudienceRatingArray(AudienceRatingDocument.AudienceRating[] param0);
    
    void xsetAudienceRatingArray(int param0, AudienceRatingDocument.AudienceRating param1);
    
    void insertAudienceRating(int param0, AudienceRatingDocument.AudienceRating.Enum param1);
    
    void addAudienceRating(AudienceRatingDocument.AudienceRating.Enum param0);
    
    AudienceRatingDocument.AudienceRating insertNewAudienceRating(int param0);
    
    AudienceRatingDocument.AudienceRating addNewAudienceRating();
    
    void removeAudienceRating(int param0);
    
    String getAuthor();
    
    XmlString xgetAuthor();
    
    boolean isSetAuthor();
    
    void setAuthor(String param0);
    
    void xsetAuthor(XmlString param0);
    
    void unsetAuthor();
    
    String getBrand();
    
    XmlString xgetBrand();
    
    boolean isSetBrand();
    
    void setBrand(String param0);
    
    void xsetBrand(XmlString param0);
    
    void unsetBrand();
    
    String getBrowseNode();
    
    XmlString xgetBrowseNode();
    
    boolean isSetBrowseNode();
    
    void setBrowseNode(String param0);
    
    void xsetBrowseNode(XmlString param0);
    
    void unsetBrowseNode();
    
    String getCity();
    
    XmlString xgetCity();
    
    boolean isSetCity();
    
    void setCity(String param0);
    
    void xsetCity(XmlString param0);
    
    void unsetCity();
    
    String getComposer();
    
    XmlString xgetComposer();
    
    boolean isSetComposer();
    
    void setComposer(String param0);
    
    void xsetComposer(XmlString param0);
    
    void unsetComposer();
    
    /**
     * Condition takes its enum and node types from ConditionDocument rather than from a nested
     * type here. Its permitted values are therefore defined in that type's table.
     */
    ConditionDocument.Condition.Enum getCondition();
    
    ConditionDocument.Condition xgetCondition();
    
    boolean isSetCondition();
    
    void setCondition(ConditionDocument.Condition.Enum param0);
    
    void xsetCondition(ConditionDocument.Condition param0);
    
    void unsetCondition();
    
    String getConductor();
    
    XmlString xgetConductor();
    
    boolean isSetConductor();
    
    void setConductor(String param0);
    
    void xsetConductor(XmlString param0);
    
    void unsetConductor();
    
    /**
     * Count is a schema positiveInteger, as xgetCount's XmlPositiveInteger type shows. Only values
     * of 1 or more conform; a count of 0 is outside the range that validation checks. BigInteger
     * is used so large values are never truncated on the Java side.
     */
    BigInteger getCount();
    
    XmlPositiveInteger xgetCount();
    
    boolean isSetCount();
    
    void setCount(BigInteger param0);
    
    void xsetCount(XmlPositiveInteger param0);
    
    void unsetCount();
    
    String getCuisine();
    
    XmlString xgetCuisine();
    
    boolean isSetCuisine();
    
    void setCuisine(String param0);
    
    void xsetCuisine(XmlString param0);
    
    void unsetCuisine();
    
    /**
     * DeliveryMethod follows the same enum pattern as Condition, with its values defined in
     * DeliveryMethodDocument.
     */
    DeliveryMethodDocument.DeliveryMethod.Enum getDeliveryMethod();
    
    DeliveryMethodDocument.DeliveryMethod xgetDeliveryMethod();
    
    boolean isSetDeliveryMethod();
    
    void setDeliveryMethod(DeliveryMethodDocument.DeliveryMethod.Enum param0);
    
    void xsetDeliveryMethod(DeliveryMethodDocument.DeliveryMethod param0);
    
    void unsetDeliveryMethod();
    
    String getDirector();
    
    XmlString xgetDirector();
    
    boolean isSetDirector();
    
    void setDirector(String param0);
    
    void xsetDirector(XmlString param0);
    
    void unsetDirector();
    
    String getFutureLaunchDate();
    
    XmlString xgetFutureLaunchDate();
    
    boolean isSetFutureLaunchDate();
    
    void setFutureLaunchDate(String param0);
    
    void xsetFutureLaunchDate(XmlString param0);
    
    void unsetFutureLaunchDate();
    
    String getISPUPostalCode();
    
    XmlString xgetISPUPostalCode();
    
    boolean isSetISPUPostalCode();
    
    void setISPUPostalCode(String param0);
    
    void xsetISPUPostalCode(XmlString param0);
    
    void unsetISPUPostalCode();
    
    /**
     * ItemPage is a positiveInteger like Count, so the lowest schema-valid page number is 1, not
     * 0.
     */
    BigInteger getItemPage();
    
    XmlPositiveInteger xgetItemPage();
    
    boolean isSetItemPage();
    
    void setItemPage(BigInteger param0);
    
    void xsetItemPage(XmlPositiveInteger param0);
    
    void unsetItemPage();
    
    String getKeywords();
    
    XmlString xgetKeywords();
    
    boolean isSetKeywords();
    
    void setKeywords(String param0);
    
    void xsetKeywords(XmlString param0);
    
    void unsetKeywords();
    
    String getManufacturer();
    
    XmlString xgetManufacturer();
    
    boolean isSetManufacturer();
    
    void setManufacturer(String param0);
    
    void xsetManufacturer(XmlString param0);
    
    void unsetManufacturer();
    
    /**
     * MaximumPrice is a nonNegativeInteger, unlike Count, so 0 conforms and negative numbers do
     * not. MinimumPrice below uses the same type, so a pair such as min 0 and max 500 is
     * schema-valid.
     */
    BigInteger getMaximumPrice();
    
    XmlNonNegativeInteger xgetMaximumPrice();
    
    boolean isSetMaximumPrice();
    
    void setMaximumPrice(BigInteger param0);
    
    void xsetMaximumPrice(XmlNonNegativeInteger param0);
    
    void unsetMaximumPrice();
    
    String getMerchantId();
    
    XmlString xgetMerchantId();
    
    boolean isSetMerchantId();
    
    void setMerchantId(String param0);
    
    void xsetMerchantId(XmlString param0);
    
    void unsetMerchantId();
    
    BigInteger getMinimumPrice();
    
    XmlNonNegativeInteger xgetMinimumPrice();
    
    boolean isSetMinimumPrice();
    
    void setMinimumPrice(BigInteger param0);
    
    void xsetMinimumPrice(XmlNonNegativeInteger param0);
    
    void unsetMinimumPrice();
    
    /**
     * MinPercentageOff is also a nonNegativeInteger, so 0 is a schema-valid value for it.
     */
    BigInteger getMinPercentageOff();
    
    XmlNonNegativeInteger xgetMinPercentageOff();
    
    boolean isSetMinPercentageOff();
    
    void setMinPercentageOff(BigInteger param0);
    
    void xsetMinPercentageOff(XmlNonNegativeInteger param0);
    
    void unsetMinPercentageOff();
    
    String getMusicLabel();
    
    XmlString xgetMusicLabel();
    
    boolean isSetMusicLabel();
    
    void setMusicLabel(String param0);
    
    void xsetMusicLabel(XmlString param0);
    
    void unsetMusicLabel();
    
    String getNeighborhood();
    
    XmlString xgetNeighborhood();
    
    boolean isSetNeighborhood();
    
    void setNeighborhood(String param0);
    
    void xsetNeighborhood(XmlString param0);
    
    void unsetNeighborhood();
    
    String getOrchestra();
    
    XmlString xgetOrchestra();
    
    boolean isSetOrchestra();
    
    void setOrchestra(String param0);
    
    void xsetOrchestra(XmlString param0);
    
    void unsetOrchestra();
    
    String getPostalCode();
    
    XmlString xgetPostalCode();
    
    boolean isSetPostalCode();
    
    void setPostalCode(String param0);
    
    void xsetPostalCode(XmlString param0);
    
    void unsetPostalCode();
    
    String getPower();
    
    XmlString xgetPower();
    
    boolean isSetPower();
    
    void setPower(String param0);
    
    void xsetPower(XmlString param0);
    
    void unsetPower();
    
    String getPublisher();
    
    XmlString xgetPublisher();
    
    boolean isSetPublisher();
    
    void setPublisher(String param0);
    
    void xsetPublisher(XmlString param0);
    
    void unsetPublisher();
    
    /**
     * RelatedItemPage uses the type PositiveIntegerOrAll, which has no single Java value type. Its
     * getter and setter therefore use Object, and callers must check the runtime class of the
     * result before casting it.
     */
    Object getRelatedItemPage();
    
    PositiveIntegerOrAll xgetRelatedItemPage();
    
    boolean isSetRelatedItemPage();
    
    void setRelatedItemPage(Object param0);
    
    void xsetRelatedItemPage(PositiveIntegerOrAll param0);
    
    void unsetRelatedItemPage();
    
    /**
     * RelationshipType is a repeated string child with the same accessor set as AudienceRating.
     * Here the x-variants work on XmlString nodes, and the plain variants work on String.
     */
    List<String> getRelationshipTypeList();
    
    String[] getRelationshipTypeArray();
    
    String getRelationshipTypeArray(int param0);
    
    List<XmlString> xgetRelationshipTypeList();
    
    XmlString[] xgetRelationshipTypeArray();
    
    XmlString xgetRelationshipTypeArray(int param0);
    
    int sizeOfRelationshipTypeArray();
    
    /**
     * Replaces every existing RelationshipType child with the given strings, in array order.
     */
    void setRelationshipTypeArray(String[] param0);
    
    void setRelationshipTypeArray(int param0, String param1);
    
    void xsetRelationshipTypeArray(XmlString[] param0);
    
    void xsetRelationshipTypeArray(int param0, XmlString param1);
    
    void insertRelationshipType(int param0, String param1);
    
    void addRelationshipType(String param0);
    
    XmlString insertNewRelationshipType(int param0);
    
    XmlString addNewRelationshipType();
    
    void removeRelationshipType(int param0);
    
    /**
     * ResponseGroup is another repeated string child. Each entry is a separate element, so several
     * values can be carried in one request.
     */
    List<String> getResponseGroupList();
    
    String[] getResponseGroupArray();
    
    String getResponseGroupArray(int param0);
    
    List<XmlString> xgetResponseGroupList();
    
    XmlString[] xgetResponseGroupArray();
    
    XmlString xgetResponseGroupArray(int param0);
    
    int sizeOfResponseGroupArray();
    
    /**
     * Replaces every existing ResponseGroup child with the given strings, in array order.
     */
    void setResponseGroupArray(String[] param0);
    
    void setResponseGroupArray(int param0, String param1);
    
    void xsetResponseGroupArray(XmlString[] param0);
    
    void xsetResponseGroupArray(int param0, XmlString param1);
    
    void insertResponseGroup(int param0, String param1);
    
    void addResponseGroup(String param0);
    
    XmlString insertNewResponseGroup(int param0);
    
    XmlString addNewResponseGroup();
    
    void removeResponseGroup(int param0);
    
    String getReviewSort();
    
    XmlString xgetReviewSort();
    
    boolean isSetReviewSort();
    
    void setReviewSort(String param0);
    
    void xsetReviewSort(XmlString param0);
    
    void unsetReviewSort();
    
    String getSearchIndex();
    
    XmlString xgetSearchIndex();
    
    boolean isSetSearchIndex();
    
    void setSearchIndex(String param0);
    
    void xsetSearchIndex(XmlString param0);
    
    void unsetSearchIndex();
    
    String getSort();
    
    XmlString xgetSort();
    
    boolean isSetSort();
    
    void setSort(String param0);
    
    void xsetSort(XmlString param0);
    
    void unsetSort();
    
    String getState();
    
    XmlString xgetState();
    
    boolean isSetState();
    
    void setState(String param0);
    
    void xsetState(XmlString param0);
    
    void unsetState();
    
    /**
     * TagPage is a positiveInteger, so the lowest schema-valid page is 1.
     */
    BigInteger getTagPage();
    
    XmlPositiveInteger xgetTagPage();
    
    boolean isSetTagPage();
    
    void setTagPage(BigInteger param0);
    
    void xsetTagPage(XmlPositiveInteger param0);
    
    void unsetTagPage();
    
    /**
     * TagsPerPage is a positiveInteger, so a page size of 0 does not conform.
     */
    BigInteger getTagsPerPage();
    
    XmlPositiveInteger xgetTagsPerPage();
    
    boolean isSetTagsPerPage();
    
    void setTagsPerPage(BigInteger param0);
    
    void xsetTagsPerPage(XmlPositiveInteger param0);
    
    void unsetTagsPerPage();
    
    String getTagSort();
    
    XmlString xgetTagSort();
    
    boolean isSetTagSort();
    
    void setTagSort(String param0);
    
    void xsetTagSort(XmlString param0);
    
    void unsetTagSort();
    
    String getTextStream();
    
    XmlString xgetTextStream();
    
    boolean isSetTextStream();
    
    void setTextStream(String param0);
    
    void xsetTextStream(XmlString param0);
    
    void unsetTextStream();
    
    String getTitle();
    
    XmlString xgetTitle();
    
    boolean isSetTitle();
    
    void setTitle(String param0);
    
    void xsetTitle(XmlString param0);
    
    void unsetTitle();
    
    String getReleaseDate();
    
    XmlString xgetReleaseDate();
    
    boolean isSetReleaseDate();
    
    void setReleaseDate(String param0);
    
    void xsetReleaseDate(XmlString param0);
    
    void unsetReleaseDate();
    
    /**
     * IncludeReviewsSummary is typed as a plain XmlString rather than a boolean, so any text is
     * accepted here. Its meaning depends on what the receiver of the request understands.
     */
    String getIncludeReviewsSummary();
    
    XmlString xgetIncludeReviewsSummary();
    
    boolean isSetIncludeReviewsSummary();
    
    void setIncludeReviewsSummary(String param0);
    
    void xsetIncludeReviewsSummary(XmlString param0);
    
    void unsetIncludeReviewsSummary();
    
    /**
     * TruncateReviewsAt is a nonNegativeInteger, so 0 is within its schema range, unlike the
     * positiveInteger fields.
     */
    BigInteger getTruncateReviewsAt();
    
    XmlNonNegativeInteger xgetTruncateReviewsAt();
    
    boolean isSetTruncateReviewsAt();
    
    void setTruncateReviewsAt(BigInteger param0);
    
    void xsetTruncateReviewsAt(XmlNonNegativeInteger param0);
    
    void unsetTruncateReviewsAt();
    
    /**
     * Every method here delegates to XmlBeans.getContextTypeLoader() with ItemSearchRequest.type,
     * then casts the result to this interface. The overloads without options pass null, which
     * leaves the loader's default options in effect.
     */
    public static final class Factory
    {
        /**
         * Creates an empty request with no children set. Fields are then added through the
         * setters, add methods or addNew methods.
         */
        public static ItemSearchRequest newInstance()
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().newInstance(ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest newInstance(XmlOptions options)
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().newInstance(ItemSearchRequest.type, options);
        }
        
        /**
         * Parses a whole XML document held in a string. It throws XmlException when the text is
         * not well-formed XML or cannot be bound to this type.
         */
        public static ItemSearchRequest parse(String xmlAsString) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, ItemSearchRequest.type, options);
        }
        
        /**
         * Reads and parses the file's contents. Read failures surface as IOException, and bad XML
         * surfaces as XmlException.
         */
        public static ItemSearchRequest parse(File file) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(file, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(file, ItemSearchRequest.type, options);
        }
        
        /**
         * Fetches the document from the URL and parses it. Fetch errors surface as IOException.
         */
        public static ItemSearchRequest parse(URL u) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(u, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(u, ItemSearchRequest.type, options);
        }
        
        /**
         * Parses from a byte stream. This overload does not close the stream, so the caller still
         * owns it.
         */
        public static ItemSearchRequest parse(InputStream is) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(is, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(is, ItemSearchRequest.type, options);
        }
        
        /**
         * Parses from a character stream, so the characters have already been decoded. This
         * overload does not close the reader, so the caller still owns it.
         */
        public static ItemSearchRequest parse(Reader r) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(r, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(r, ItemSearchRequest.type, options);
        }
        
        /**
         * Builds the object from a StAX reader's events. The reader should be positioned at the
         * start of the content to bind.
         */
        public static ItemSearchRequest parse(XMLStreamReader sr) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(sr, ItemSearchRequest.type, options);
        }
        
        /**
         * Binds the contents of an existing DOM node instead of reparsing text.
         */
        public static ItemSearchRequest parse(Node node) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(node, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(Node node, XmlOptions options) throws XmlException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(node, ItemSearchRequest.type, options);
        }
        
        /**
         * Parses from the XMLBeans-specific XMLInputStream. Stream errors surface as
         * XMLStreamException.
         */
        public static ItemSearchRequest parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(xis, ItemSearchRequest.type, null);
        }
        
        public static ItemSearchRequest parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (ItemSearchRequest) XmlBeans.getContextTypeLoader().parse(xis, ItemSearchRequest.type, options);
        }
        
        /**
         * Wraps the given stream so that its events are checked against ItemSearchRequest.type as
         * they are read. A failure then stops the reader as soon as it is detected, rather than
         * after the whole object has been built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemSearchRequest.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ItemSearchRequest.type, options);
        }
        
        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        { // No instance of this class allowed
        }
    }
    
    /**
     * A string element restricted to a one-value enumeration. It adds enum-typed access, through
     * enumValue and set, to the plain XmlString value.
     */
    public interface Availability extends XmlString
    {
        /**
         * Resolved from the same compiled type system as ItemSearchRequest.type, but through a
         * different handle, so it names the Availability element's own type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Availability.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA").resolveHandle(
                "availabilityf882elemtype");
        
        /**
         * Obtained through Enum.forString, so it is the same instance stored in Enum.table. That
         * lets callers compare it with ==.
         */
        Enum AVAILABLE = Enum.forString("Available");
        
        /**
         * The int code paired with "Available" in Enum.table. It is suited to switch statements on
         * intValue().
         */
        int INT_AVAILABLE = 1;
        
        
        /**
         * Returns the current value as its enum instance rather than as text.
         */
        StringEnumAbstractBase enumValue();
        
        /**
         * Sets the value from an enum instance, so the stored text always comes from that
         * instance's string.
         */
        void set(StringEnumAbstractBase e);
        
        final static class Factory
        {
            /**
             * Converts obj through the schema type, so the result is checked against
             * Availability's value space rather than just wrapped.
             */
            public static Availability newValue(Object obj)
            {
                return (Availability) type.newValue(obj);
            }
            
            
            /**
             * Creates an empty, unset Availability node.
             */
            public static Availability newInstance()
            {
                return (Availability) XmlBeans.getContextTypeLoader().newInstance(Availability.type, null);
            }
            
            public static Availability newInstance(XmlOptions options)
            {
                return (Availability) XmlBeans.getContextTypeLoader().newInstance(Availability.type, options);
            }
            
            
            /**
             * A private constructor keeps Factory a holder of static methods only.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
        
        /**
         * Only the instances in table exist, because the constructor is private. Each one pairs a
         * string with an int code, for example "Available" with 1.
         */
        public final static class Enum extends StringEnumAbstractBase
        {
            /**
             * Used as both the string lookup and the int lookup. Adding a value means adding an
             * entry here and a matching INT_ constant.
             */
            public static final Table table = new Table(
                new Enum[]
                    {
                        new Enum("Available", INT_AVAILABLE),
                    }
            );
            /**
             * A fixed version number for serialization of the enum instances.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Looks the string up in table. An exact match such as "Available" returns the shared
             * instance.
             */
            public static Enum forString(String s)
            {
                return (Enum) table.forString(s);
            }
            
            /**
             * Looks the int code up in table, for example 1 returns AVAILABLE.
             */
            public static Enum forInt(int i)
            {
                return (Enum) table.forInt(i);
            }
            
            private Enum(String s, int i)
            {
                super(s, i);
            }
            
            /**
             * After deserialization, swaps the new copy for the table's instance with the same int
             * code. Without this, a deserialized value would be a separate object, and ==
             * comparisons against AVAILABLE would fail.
             */
            private Object readResolve()
            {
                return forInt(intValue());
            } 
        }
    }
}
