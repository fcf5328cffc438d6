/*
 * Gives typed XMLBeans access to an XML document whose root holds one ItemAttributes element with
 * a large set of optional child elements, plus nested element types for code lists, dimensions,
 * languages and creators. Each interface ties itself to a schema type through its static type
 * field, looked up once in a compiled type system found on that interface's class loader. The
 * Factory classes create empty instances or parse XML from strings, files, URLs, streams, readers
 * and DOM nodes through the context type loader, then cast the result. Callers start at
 * getItemAttributes or addNewItemAttributes and work down through the element accessors.
 */
package com.amazon.webservices.awseCommerceService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Root document type. It wraps the single ItemAttributes element reached through the three
 * accessors below, and its Factory at the end of the file is the entry point for loading XML of
 * this shape or starting an empty one.
 */
public interface ItemAttributesDocument extends XmlObject{
  /**
   * Resolved when the interface is first initialised. The named type system is loaded through this
   * interface's own class loader and the handle is looked up in it; resolveHandle returns a
   * general schema component, hence the cast to SchemaType. Every Factory call in this type passes
   * this value so the loader knows which schema type to build or parse against. Any exception
   * thrown while resolving surfaces as a failure to initialise the interface.
   */
  public static final SchemaType type =
    (SchemaType)XmlBeans.typeSystemForClassLoader(
      ItemAttributesDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
      .resolveHandle("itemattributes0b21doctype");
  
  
  /**
   * Returns the document's ItemAttributes child. A document made by Factory.newInstance has no
   * such child until addNewItemAttributes or setItemAttributes puts one there, so callers building
   * a document from nothing go through one of those first.
   */
  ItemAttributesDocument.ItemAttributes getItemAttributes();

  /**
   * Places the given ItemAttributes content as the document's root child. The parameter type keeps
   * content of any other element type from being put in that position.
   */
  void setItemAttributes(
    ItemAttributesDocument.ItemAttributes itemAttributes);

  /**
   * Creates an empty ItemAttributes child and returns it; the returned object is where a caller
   * building a new document sets the individual attributes.
   */
  ItemAttributesDocument.ItemAttributes addNewItemAttributes();

  /**
   * Element type holding the item's attributes. Nearly every child follows one of three accessor
   * shapes: repeating string elements (list, array, indexed and typed getters, size, setters,
   * insert, add, remove), optional simple values (get, xget, isSet, set, xset, unset) and optional
   * complex values (get, isSet, set, addNew, unset). Each shape is explained in full at its first
   * use below; later comments note what differs.
   */
  interface ItemAttributes extends XmlObject{
    /**
     * Schema type for this element, resolved in the same way as the document's type field but
     * through the ItemAttributes interface's class loader; the nested Factory passes it to
     * newInstance.
     */
    public static final SchemaType type =
      (SchemaType)XmlBeans.typeSystemForClassLoader(
        ItemAttributesDocument.ItemAttributes.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
        .resolveHandle("itemattributesa827elemtype");
    
    
    /**
     * Returns all Actor values in document order as a List of Java strings. The repeating-string
     * shape, sixteen methods in all, starts here and recurs for many fields below.
     */
    java.util.List<String> getActorList();

    /**
     * Same values as getActorList but copied into an array sized to the current count, so an item
     * with no Actor elements yields a zero-length array.
     */
    String[] getActorArray();

    /**
     * Reads one value by position; i must lie between 0 and sizeOfActorArray() minus 1.
     */
    String getActorArray(int i);

    /**
     * Typed XmlString views of the same elements, for callers that need schema-level access such
     * as validating a single value, rather than only its text.
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetActorList();

    /**
     * Array form of the typed views, one XmlString per Actor element in document order.
     */
    org.apache.xmlbeans.XmlString[] xgetActorArray();

    /**
     * Typed view of the element at position i, with the same index range as getActorArray(int).
     */
    org.apache.xmlbeans.XmlString xgetActorArray(int i);

    /**
     * Count of Actor elements; use it to bound loops over the indexed getters and setters.
     */
    int sizeOfActorArray();

    /**
     * Replaces the whole run of Actor elements with the array's contents: a shorter array than the
     * current count drops the surplus elements, and a zero-length array removes them all.
     */
    void setActorArray(String[] actorArray);

    /**
     * Overwrites the text of the existing element at position i without changing the count; it
     * never appends, so growing the list needs addActor or insertActor.
     */
    void setActorArray(
      int i,
      String actor);

    /**
     * Typed counterpart of setActorArray(String[]): replaces every Actor element with the values
     * of the given XmlString objects.
     */
    void xsetActorArray(
      org.apache.xmlbeans.XmlString[] actorArray);

    /**
     * Typed counterpart of the indexed setter; overwrites position i with the XmlString's value
     * and leaves the count unchanged.
     */
    void xsetActorArray(
      int i,
      org.apache.xmlbeans.XmlString actor);

    /**
     * Inserts a new element before position i and shifts later ones up: with [A, B],
     * insertActor(1, "C") gives [A, C, B] and the size goes from 2 to 3.
     */
    void insertActor(
      int i,
      String actor);

    /**
     * Appends after the last Actor element; with two already present, the new value lands at index
     * 2.
     */
    void addActor(String actor);

    /**
     * Like insertActor, but inserts an element with no text yet and returns its XmlString so the
     * caller sets the value afterwards.
     */
    org.apache.xmlbeans.XmlString insertNewActor(int i);

    /**
     * Appends an element with no text and returns it for filling; the typed counterpart of
     * addActor.
     */
    org.apache.xmlbeans.XmlString addNewActor();

    /**
     * Deletes the element at position i and moves later ones down one place, so removing index 0
     * from [A, C, B] leaves [C, B] with size 2.
     */
    void removeActor(int i);

    /**
     * Optional child of the shared Address type. The optional-complex shape starts here: there is
     * no xget or xset, because the child is already a typed object.
     */
    com.amazon.webservices.awseCommerceService.Address getAddress();

    /**
     * Presence test; absence is a normal state for an optional element, so check this before
     * working with getAddress.
     */
    boolean isSetAddress();

    /**
     * Puts the given Address content in place of the current child, creating the element when it
     * is missing.
     */
    void setAddress(
      com.amazon.webservices.awseCommerceService.Address address);

    /**
     * Creates an empty Address child and returns it so its own fields can be set on it directly.
     */
    com.amazon.webservices.awseCommerceService.Address addNewAddress();

    /**
     * Removes the Address element entirely; afterwards isSetAddress reports false.
     */
    void unsetAddress();

    /**
     * Repeating Age values, with the same sixteen-method shape as Actor. They are held as strings,
     * as the XmlString typed accessors show, so no numeric form is imposed by these accessors.
     */
    java.util.List<String> getAgeList();

    String[] getAgeArray();

    String getAgeArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetAgeList();

    org.apache.xmlbeans.XmlString[] xgetAgeArray();

    org.apache.xmlbeans.XmlString xgetAgeArray(int i);

    int sizeOfAgeArray();

    void setAgeArray(String[] ageArray);

    void setAgeArray(
      int i,
      String age);

    void xsetAgeArray(
      org.apache.xmlbeans.XmlString[] ageArray);

    void xsetAgeArray(
      int i,
      org.apache.xmlbeans.XmlString age);

    void insertAge(
      int i,
      String age);

    void addAge(String age);

    org.apache.xmlbeans.XmlString insertNewAge(int i);

    org.apache.xmlbeans.XmlString addNewAge();

    void removeAge(int i);

    /**
     * Optional maximum-age child of the shared DecimalWithUnits type, with the same
     * optional-complex shape as Address.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getAmazonMaximumAge();

    boolean isSetAmazonMaximumAge();

    void setAmazonMaximumAge(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits amazonMaximumAge);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewAmazonMaximumAge();

    void unsetAmazonMaximumAge();

    /**
     * Minimum-age counterpart of the element above. The two are separate elements, so nothing in
     * these accessors keeps the minimum at or below the maximum; a caller may set either, both or
     * neither.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getAmazonMinimumAge();

    boolean isSetAmazonMinimumAge();

    void setAmazonMinimumAge(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits amazonMinimumAge);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewAmazonMinimumAge();

    void unsetAmazonMinimumAge();

    /**
     * Optional single string element. The optional-simple shape starts here: getter for the text,
     * xget for the typed XmlString, isSet for presence, set and xset to write, unset to remove.
     */
    String getAnalogVideoFormat();

    /**
     * Typed view of the same single value, for callers that need the schema object rather than the
     * plain text.
     */
    org.apache.xmlbeans.XmlString xgetAnalogVideoFormat();

    /**
     * Presence test; call it before relying on the getter, since the element may be missing from a
     * given item.
     */
    boolean isSetAnalogVideoFormat();

    /**
     * Writes the text, creating the element when it is missing.
     */
    void setAnalogVideoFormat(String analogVideoFormat);

    /**
     * Typed setter; takes its value from the given XmlString object instead of a Java string.
     */
    void xsetAnalogVideoFormat(
      org.apache.xmlbeans.XmlString analogVideoFormat);

    /**
     * Removes the element entirely, which differs from setting an empty string: after unset,
     * isSetAnalogVideoFormat is false, while after setAnalogVideoFormat("") it is true.
     */
    void unsetAnalogVideoFormat();

    /**
     * Optional string, same shape as AnalogVideoFormat. Although the name is plural, it is one
     * string element, so any separation between several modes lives inside that one piece of text.
     */
    String getApertureModes();

    org.apache.xmlbeans.XmlString xgetApertureModes();

    boolean isSetApertureModes();

    void setApertureModes(String apertureModes);

    void xsetApertureModes(
      org.apache.xmlbeans.XmlString apertureModes);

    void unsetApertureModes();

    /**
     * Repeating Artist values with the sixteen-method list shape; insert, add and remove shift
     * indexes in the same way as the Actor methods.
     */
    java.util.List<String> getArtistList();

    String[] getArtistArray();

    String getArtistArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetArtistList();

    org.apache.xmlbeans.XmlString[] xgetArtistArray();

    org.apache.xmlbeans.XmlString xgetArtistArray(int i);

    int sizeOfArtistArray();

    void setArtistArray(String[] artistArray);

    void setArtistArray(
      int i,
      String artist);

    void xsetArtistArray(
      org.apache.xmlbeans.XmlString[] artistArray);

    void xsetArtistArray(
      int i,
      org.apache.xmlbeans.XmlString artist);

    void insertArtist(
      int i,
      String artist);

    void addArtist(String artist);

    org.apache.xmlbeans.XmlString insertNewArtist(int i);

    org.apache.xmlbeans.XmlString addNewArtist();

    void removeArtist(int i);

    /**
     * Optional string; a ratio is stored here as text, so these accessors apply no numeric form or
     * check to it.
     */
    String getAspectRatio();

    org.apache.xmlbeans.XmlString xgetAspectRatio();

    boolean isSetAspectRatio();

    void setAspectRatio(String aspectRatio);

    void xsetAspectRatio(
      org.apache.xmlbeans.XmlString aspectRatio);

    void unsetAspectRatio();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getAssemblyInstructions();

    org.apache.xmlbeans.XmlString xgetAssemblyInstructions();

    boolean isSetAssemblyInstructions();

    void setAssemblyInstructions(String assemblyInstructions);

    void xsetAssemblyInstructions(
      org.apache.xmlbeans.XmlString assemblyInstructions);

    void unsetAssemblyInstructions();

    /**
     * Optional string rather than a boolean, unlike the Has and Is fields further down, which use
     * XmlBoolean; callers testing it must handle whatever text the document holds.
     */
    String getAssemblyRequired();

    org.apache.xmlbeans.XmlString xgetAssemblyRequired();

    boolean isSetAssemblyRequired();

    void setAssemblyRequired(String assemblyRequired);

    void xsetAssemblyRequired(
      org.apache.xmlbeans.XmlString assemblyRequired);

    void unsetAssemblyRequired();

    /**
     * Optional string with the optional-simple shape; any rating scheme is carried only as text.
     */
    String getAudienceRating();

    org.apache.xmlbeans.XmlString xgetAudienceRating();

    boolean isSetAudienceRating();

    void setAudienceRating(String audienceRating);

    void xsetAudienceRating(
      org.apache.xmlbeans.XmlString audienceRating);

    void unsetAudienceRating();

    /**
     * Repeating item-level AudioFormat strings. These are separate from the optional AudioFormat
     * inside each Languages.Language element, and nothing links the two.
     */
    java.util.List<String> getAudioFormatList();

    String[] getAudioFormatArray();

    String getAudioFormatArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetAudioFormatList();

    org.apache.xmlbeans.XmlString[] xgetAudioFormatArray();

    org.apache.xmlbeans.XmlString xgetAudioFormatArray(int i);

    int sizeOfAudioFormatArray();

    void setAudioFormatArray(String[] audioFormatArray);

    void setAudioFormatArray(
      int i,
      String audioFormat);

    void xsetAudioFormatArray(
      org.apache.xmlbeans.XmlString[] audioFormatArray);

    void xsetAudioFormatArray(
      int i,
      org.apache.xmlbeans.XmlString audioFormat);

    void insertAudioFormat(
      int i,
      String audioFormat);

    void addAudioFormat(String audioFormat);

    org.apache.xmlbeans.XmlString insertNewAudioFormat(int i);

    org.apache.xmlbeans.XmlString addNewAudioFormat();

    void removeAudioFormat(int i);

    /**
     * Repeating Author values with the sixteen-method list shape; the order in the list is the
     * order of the elements in the document.
     */
    java.util.List<String> getAuthorList();

    String[] getAuthorArray();

    String getAuthorArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetAuthorList();

    org.apache.xmlbeans.XmlString[] xgetAuthorArray();

    org.apache.xmlbeans.XmlString xgetAuthorArray(int i);

    int sizeOfAuthorArray();

    void setAuthorArray(String[] authorArray);

    void setAuthorArray(
      int i,
      String author);

    void xsetAuthorArray(
      org.apache.xmlbeans.XmlString[] authorArray);

    void xsetAuthorArray(
      int i,
      org.apache.xmlbeans.XmlString author);

    void insertAuthor(
      int i,
      String author);

    void addAuthor(String author);

    org.apache.xmlbeans.XmlString insertNewAuthor(int i);

    org.apache.xmlbeans.XmlString addNewAuthor();

    void removeAuthor(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getBackFinding();

    org.apache.xmlbeans.XmlString xgetBackFinding();

    boolean isSetBackFinding();

    void setBackFinding(String backFinding);

    void xsetBackFinding(
      org.apache.xmlbeans.XmlString backFinding);

    void unsetBackFinding();

    /**
     * Optional string with the optional-simple shape.
     */
    String getBandMaterialType();

    org.apache.xmlbeans.XmlString xgetBandMaterialType();

    boolean isSetBandMaterialType();

    void setBandMaterialType(String bandMaterialType);

    void xsetBandMaterialType(
      org.apache.xmlbeans.XmlString bandMaterialType);

    void unsetBandMaterialType();

    /**
     * Optional string, like AssemblyRequired: a yes/no style value that is held as text, not as
     * XmlBoolean, so no boolean form is imposed.
     */
    String getBatteriesIncluded();

    org.apache.xmlbeans.XmlString xgetBatteriesIncluded();

    boolean isSetBatteriesIncluded();

    void setBatteriesIncluded(String batteriesIncluded);

    void xsetBatteriesIncluded(
      org.apache.xmlbeans.XmlString batteriesIncluded);

    void unsetBatteriesIncluded();

    /**
     * Optional string held as text in the same way as BatteriesIncluded; the two are independent
     * elements and are not kept consistent with each other.
     */
    String getBatteriesRequired();

    org.apache.xmlbeans.XmlString xgetBatteriesRequired();

    boolean isSetBatteriesRequired();

    void setBatteriesRequired(String batteriesRequired);

    void xsetBatteriesRequired(
      org.apache.xmlbeans.XmlString batteriesRequired);

    void unsetBatteriesRequired();

    /**
     * Optional child of the shared NonNegativeIntegerWithUnits type, with the same
     * optional-complex shape as Address; it is separate from the string elements that describe
     * batteries.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getBatteries();

    boolean isSetBatteries();

    void setBatteries(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits batteries);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewBatteries();

    void unsetBatteries();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getBatteryDescription();

    org.apache.xmlbeans.XmlString xgetBatteryDescription();

    boolean isSetBatteryDescription();

    void setBatteryDescription(String batteryDescription);

    void xsetBatteryDescription(
      org.apache.xmlbeans.XmlString batteryDescription);

    void unsetBatteryDescription();

    /**
     * Optional string with the optional-simple shape.
     */
    String getBatteryType();

    org.apache.xmlbeans.XmlString xgetBatteryType();

    boolean isSetBatteryType();

    void setBatteryType(String batteryType);

    void xsetBatteryType(
      org.apache.xmlbeans.XmlString batteryType);

    void unsetBatteryType();

    /**
     * Optional string with the optional-simple shape.
     */
    String getBezelMaterialType();

    org.apache.xmlbeans.XmlString xgetBezelMaterialType();

    boolean isSetBezelMaterialType();

    void setBezelMaterialType(String bezelMaterialType);

    void xsetBezelMaterialType(
      org.apache.xmlbeans.XmlString bezelMaterialType);

    void unsetBezelMaterialType();

    /**
     * Optional string with the optional-simple shape.
     */
    String getBinding();

    org.apache.xmlbeans.XmlString xgetBinding();

    boolean isSetBinding();

    void setBinding(String binding);

    void xsetBinding(
      org.apache.xmlbeans.XmlString binding);

    void unsetBinding();

    /**
     * Optional child of the shared StringWithUnits type; it follows the optional-complex shape, so
     * content is created with addNewBookSizeDescription or placed with setBookSizeDescription.
     */
    com.amazon.webservices.awseCommerceService.StringWithUnits getBookSizeDescription();

    boolean isSetBookSizeDescription();

    void setBookSizeDescription(
      com.amazon.webservices.awseCommerceService.StringWithUnits bookSizeDescription);

    com.amazon.webservices.awseCommerceService.StringWithUnits addNewBookSizeDescription();

    void unsetBookSizeDescription();

    /**
     * Optional string with the optional-simple shape; separate from the repeating TargetBrand list
     * further down.
     */
    String getBrand();

    org.apache.xmlbeans.XmlString xgetBrand();

    boolean isSetBrand();

    void setBrand(String brand);

    void xsetBrand(org.apache.xmlbeans.XmlString brand);

    void unsetBrand();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCalendarType();

    org.apache.xmlbeans.XmlString xgetCalendarType();

    boolean isSetCalendarType();

    void setCalendarType(String calendarType);

    void xsetCalendarType(
      org.apache.xmlbeans.XmlString calendarType);

    void unsetCalendarType();

    /**
     * Repeating CameraManualFeatures strings with the sixteen-method list shape.
     */
    java.util.List<String> getCameraManualFeaturesList();

    String[] getCameraManualFeaturesArray();

    String getCameraManualFeaturesArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetCameraManualFeaturesList();

    org.apache.xmlbeans.XmlString[] xgetCameraManualFeaturesArray();

    org.apache.xmlbeans.XmlString xgetCameraManualFeaturesArray(int i);

    int sizeOfCameraManualFeaturesArray();

    void setCameraManualFeaturesArray(String[] cameraManualFeaturesArray);

    void setCameraManualFeaturesArray(
      int i,
      String cameraManualFeatures);

    void xsetCameraManualFeaturesArray(
      org.apache.xmlbeans.XmlString[] cameraManualFeaturesArray);

    void xsetCameraManualFeaturesArray(
      int i,
      org.apache.xmlbeans.XmlString cameraManualFeatures);

    void insertCameraManualFeatures(
      int i,
      String cameraManualFeatures);

    void addCameraManualFeatures(String cameraManualFeatures);

    org.apache.xmlbeans.XmlString insertNewCameraManualFeatures(int i);

    org.apache.xmlbeans.XmlString addNewCameraManualFeatures();

    void removeCameraManualFeatures(int i);

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getCaseDiameter();

    boolean isSetCaseDiameter();

    void setCaseDiameter(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits caseDiameter);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewCaseDiameter();

    void unsetCaseDiameter();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCaseMaterialType();

    org.apache.xmlbeans.XmlString xgetCaseMaterialType();

    boolean isSetCaseMaterialType();

    void setCaseMaterialType(String caseMaterialType);

    void xsetCaseMaterialType(
      org.apache.xmlbeans.XmlString caseMaterialType);

    void unsetCaseMaterialType();

    /**
     * Optional DecimalWithUnits child; independent of CaseDiameter, so either may be present
     * without the other.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getCaseThickness();

    boolean isSetCaseThickness();

    void setCaseThickness(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits caseThickness);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewCaseThickness();

    void unsetCaseThickness();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCaseType();

    org.apache.xmlbeans.XmlString xgetCaseType();

    boolean isSetCaseType();

    void setCaseType(String caseType);

    void xsetCaseType(org.apache.xmlbeans.XmlString caseType);

    void unsetCaseType();

    /**
     * Optional single catalog number as a string. It sits beside the CatalogNumberList wrapper
     * below and is independent of it, so setting one leaves the other as it was.
     */
    String getCatalogNumber();

    org.apache.xmlbeans.XmlString xgetCatalogNumber();

    boolean isSetCatalogNumber();

    void setCatalogNumber(String catalogNumber);

    void xsetCatalogNumber(
      org.apache.xmlbeans.XmlString catalogNumber);

    void unsetCatalogNumber();

    /**
     * Optional wrapper element whose own repeating string children hold catalog numbers; its
     * methods are on the CatalogNumberList interface.
     */
    ItemAttributesDocument.ItemAttributes.CatalogNumberList getCatalogNumberList();

    boolean isSetCatalogNumberList();

    void setCatalogNumberList(
      ItemAttributesDocument.ItemAttributes.CatalogNumberList catalogNumberList);

    /**
     * Creates the empty wrapper and returns it; its values are then added through
     * CatalogNumberList's add and insert methods.
     */
    ItemAttributesDocument.ItemAttributes.CatalogNumberList addNewCatalogNumberList();

    /**
     * Removes the wrapper together with all the catalog numbers inside it.
     */
    void unsetCatalogNumberList();

    /**
     * Repeating Category strings with the sixteen-method list shape.
     */
    java.util.List<String> getCategoryList();

    String[] getCategoryArray();

    String getCategoryArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetCategoryList();

    org.apache.xmlbeans.XmlString[] xgetCategoryArray();

    org.apache.xmlbeans.XmlString xgetCategoryArray(int i);

    int sizeOfCategoryArray();

    void setCategoryArray(String[] categoryArray);

    void setCategoryArray(
      int i,
      String category);

    void xsetCategoryArray(
      org.apache.xmlbeans.XmlString[] categoryArray);

    void xsetCategoryArray(
      int i,
      org.apache.xmlbeans.XmlString category);

    void insertCategory(
      int i,
      String category);

    void addCategory(String category);

    org.apache.xmlbeans.XmlString insertNewCategory(int i);

    org.apache.xmlbeans.XmlString addNewCategory();

    void removeCategory(int i);

    /**
     * Repeating CategoryBin strings, a list separate from Category above; the accessors do not
     * relate entries in one list to entries in the other.
     */
    java.util.List<String> getCategoryBinList();

    String[] getCategoryBinArray();

    String getCategoryBinArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetCategoryBinList();

    org.apache.xmlbeans.XmlString[] xgetCategoryBinArray();

    org.apache.xmlbeans.XmlString xgetCategoryBinArray(int i);

    int sizeOfCategoryBinArray();

    void setCategoryBinArray(String[] categoryBinArray);

    void setCategoryBinArray(
      int i,
      String categoryBin);

    void xsetCategoryBinArray(
      org.apache.xmlbeans.XmlString[] categoryBinArray);

    void xsetCategoryBinArray(
      int i,
      org.apache.xmlbeans.XmlString categoryBin);

    void insertCategoryBin(
      int i,
      String categoryBin);

    void addCategoryBin(String categoryBin);

    org.apache.xmlbeans.XmlString insertNewCategoryBin(int i);

    org.apache.xmlbeans.XmlString addNewCategoryBin();

    void removeCategoryBin(int i);

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getCDRWDescription();

    org.apache.xmlbeans.XmlString xgetCDRWDescription();

    boolean isSetCDRWDescription();

    void setCDRWDescription(String cdrwDescription);

    void xsetCDRWDescription(
      org.apache.xmlbeans.XmlString cdrwDescription);

    void unsetCDRWDescription();

    /**
     * Optional string with the optional-simple shape.
     */
    String getChainType();

    org.apache.xmlbeans.XmlString xgetChainType();

    boolean isSetChainType();

    void setChainType(String chainType);

    void xsetChainType(
      org.apache.xmlbeans.XmlString chainType);

    void unsetChainType();

    /**
     * Repeating Character strings with the sixteen-method list shape.
     */
    java.util.List<String> getCharacterList();

    String[] getCharacterArray();

    String getCharacterArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetCharacterList();

    org.apache.xmlbeans.XmlString[] xgetCharacterArray();

    org.apache.xmlbeans.XmlString xgetCharacterArray(int i);

    int sizeOfCharacterArray();

    void setCharacterArray(String[] characterArray);

    void setCharacterArray(
      int i,
      String character);

    void xsetCharacterArray(
      org.apache.xmlbeans.XmlString[] characterArray);

    void xsetCharacterArray(
      int i,
      org.apache.xmlbeans.XmlString character);

    void insertCharacter(
      int i,
      String character);

    void addCharacter(String character);

    org.apache.xmlbeans.XmlString insertNewCharacter(int i);

    org.apache.xmlbeans.XmlString addNewCharacter();

    void removeCharacter(int i);

    /**
     * Optional rating string with the optional-simple shape; independent of AudienceRating and the
     * other rating string further down.
     */
    String getCEROAgeRating();

    org.apache.xmlbeans.XmlString xgetCEROAgeRating();

    boolean isSetCEROAgeRating();

    void setCEROAgeRating(String ceroAgeRating);

    void xsetCEROAgeRating(
      org.apache.xmlbeans.XmlString ceroAgeRating);

    void unsetCEROAgeRating();

    /**
     * Optional string with the optional-simple shape.
     */
    String getClaspType();

    org.apache.xmlbeans.XmlString xgetClaspType();

    boolean isSetClaspType();

    void setClaspType(String claspType);

    void xsetClaspType(
      org.apache.xmlbeans.XmlString claspType);

    void unsetClaspType();

    /**
     * Optional string; sizes are held as text, so values of any sizing scheme fit.
     */
    String getClothingSize();

    org.apache.xmlbeans.XmlString xgetClothingSize();

    boolean isSetClothingSize();

    void setClothingSize(String clothingSize);

    void xsetClothingSize(
      org.apache.xmlbeans.XmlString clothingSize);

    void unsetClothingSize();

    /**
     * Optional string with the optional-simple shape.
     */
    String getClubType();

    org.apache.xmlbeans.XmlString xgetClubType();

    boolean isSetClubType();

    void setClubType(String clubType);

    void xsetClubType(org.apache.xmlbeans.XmlString clubType);

    void unsetClubType();

    /**
     * Optional single color string; separate from the repeating PrimaryColor list further down.
     */
    String getColor();

    org.apache.xmlbeans.XmlString xgetColor();

    boolean isSetColor();

    void setColor(String color);

    void xsetColor(org.apache.xmlbeans.XmlString color);

    void unsetColor();

    /**
     * Optional single string; separate from the repeating CompatibleDevices list that follows.
     */
    String getCompatibility();

    org.apache.xmlbeans.XmlString xgetCompatibility();

    boolean isSetCompatibility();

    void setCompatibility(String compatibility);

    void xsetCompatibility(org.apache.xmlbeans.XmlString compatibility);

    void unsetCompatibility();

    /**
     * Repeating CompatibleDevices strings with the sixteen-method list shape.
     */
    java.util.List<String> getCompatibleDevicesList();

    String[] getCompatibleDevicesArray();

    String getCompatibleDevicesArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetCompatibleDevicesList();

    org.apache.xmlbeans.XmlString[] xgetCompatibleDevicesArray();

    org.apache.xmlbeans.XmlString xgetCompatibleDevicesArray(int i);

    int sizeOfCompatibleDevicesArray();

    void setCompatibleDevicesArray(String[] compatibleDevicesArray);

    void setCompatibleDevicesArray(
      int i,
      String compatibleDevices);

    void xsetCompatibleDevicesArray(
      org.apache.xmlbeans.XmlString[] compatibleDevicesArray);

    void xsetCompatibleDevicesArray(
      int i,
      org.apache.xmlbeans.XmlString compatibleDevices);

    void insertCompatibleDevices(
      int i,
      String compatibleDevices);

    void addCompatibleDevices(String compatibleDevices);

    org.apache.xmlbeans.XmlString insertNewCompatibleDevices(int i);

    org.apache.xmlbeans.XmlString addNewCompatibleDevices();

    void removeCompatibleDevices(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getComputerHardwareType();

    org.apache.xmlbeans.XmlString xgetComputerHardwareType();

    boolean isSetComputerHardwareType();

    void setComputerHardwareType(String computerHardwareType);

    void xsetComputerHardwareType(
      org.apache.xmlbeans.XmlString computerHardwareType);

    void unsetComputerHardwareType();

    /**
     * Optional string; separate from HardwarePlatform and the repeating Platform list.
     */
    String getComputerPlatform();

    org.apache.xmlbeans.XmlString xgetComputerPlatform();

    boolean isSetComputerPlatform();

    void setComputerPlatform(String computerPlatform);

    void xsetComputerPlatform(
      org.apache.xmlbeans.XmlString computerPlatform);

    void unsetComputerPlatform();

    /**
     * Optional string with the optional-simple shape.
     */
    String getConnectivity();

    org.apache.xmlbeans.XmlString xgetConnectivity();

    boolean isSetConnectivity();

    void setConnectivity(String connectivity);

    void xsetConnectivity(
      org.apache.xmlbeans.XmlString connectivity);

    void unsetConnectivity();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getContinuousShootingSpeed();

    boolean isSetContinuousShootingSpeed();

    void setContinuousShootingSpeed(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits continuousShootingSpeed);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewContinuousShootingSpeed();

    void unsetContinuousShootingSpeed();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCountry();

    org.apache.xmlbeans.XmlString xgetCountry();

    boolean isSetCountry();

    void setCountry(String country);

    void xsetCountry(org.apache.xmlbeans.XmlString country);

    void unsetCountry();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCPUManufacturer();

    org.apache.xmlbeans.XmlString xgetCPUManufacturer();

    boolean isSetCPUManufacturer();

    void setCPUManufacturer(String cpuManufacturer);

    void xsetCPUManufacturer(
      org.apache.xmlbeans.XmlString cpuManufacturer);

    void unsetCPUManufacturer();

    /**
     * Optional DecimalWithUnits child; independent of the CPU string elements around it.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getCPUSpeed();

    boolean isSetCPUSpeed();

    void setCPUSpeed(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits cpuSpeed);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewCPUSpeed();

    void unsetCPUSpeed();

    /**
     * Optional string with the optional-simple shape.
     */
    String getCPUType();

    org.apache.xmlbeans.XmlString xgetCPUType();

    boolean isSetCPUType();

    void setCPUType(String cpuType);

    void xsetCPUType(org.apache.xmlbeans.XmlString cpuType);

    void unsetCPUType();

    /**
     * Repeating Creator elements. Unlike the string lists there is no add or insert taking a
     * String and no typed x-accessors, because each Creator is itself an XmlString subtype that
     * also carries a Role; create one with addNewCreator or insertNewCreator and set both its text
     * and role on the returned object.
     */
    java.util.List<ItemAttributesDocument.ItemAttributes.Creator> getCreatorList();

    ItemAttributesDocument.ItemAttributes.Creator[] getCreatorArray();

    ItemAttributesDocument.ItemAttributes.Creator getCreatorArray(int i);

    /**
     * Count of Creator elements; valid indexes for the indexed methods run from 0 to this value
     * minus 1.
     */
    int sizeOfCreatorArray();

    void setCreatorArray(
      ItemAttributesDocument.ItemAttributes.Creator[] creatorArray);

    void setCreatorArray(
      int i,
      ItemAttributesDocument.ItemAttributes.Creator creator);

    /**
     * Inserts a new Creator before position i, shifting later ones up, and returns it with no text
     * or role set yet.
     */
    ItemAttributesDocument.ItemAttributes.Creator insertNewCreator(int i);

    /**
     * Appends a new Creator after the last one and returns it for the caller to fill in.
     */
    ItemAttributesDocument.ItemAttributes.Creator addNewCreator();

    /**
     * Deletes the Creator at position i; later Creators move down one index.
     */
    void removeCreator(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getCuisine();

    org.apache.xmlbeans.XmlString xgetCuisine();

    boolean isSetCuisine();

    void setCuisine(String cuisine);

    void xsetCuisine(org.apache.xmlbeans.XmlString cuisine);

    void unsetCuisine();

    /**
     * Repeating DataLinkProtocol strings with the sixteen-method list shape.
     */
    java.util.List<String> getDataLinkProtocolList();

    String[] getDataLinkProtocolArray();

    String getDataLinkProtocolArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetDataLinkProtocolList();

    org.apache.xmlbeans.XmlString[] xgetDataLinkProtocolArray();

    org.apache.xmlbeans.XmlString xgetDataLinkProtocolArray(int i);

    int sizeOfDataLinkProtocolArray();

    void setDataLinkProtocolArray(String[] dataLinkProtocolArray);

    void setDataLinkProtocolArray(
      int i,
      String dataLinkProtocol);

    void xsetDataLinkProtocolArray(
      org.apache.xmlbeans.XmlString[] dataLinkProtocolArray);

    void xsetDataLinkProtocolArray(
      int i,
      org.apache.xmlbeans.XmlString dataLinkProtocol);

    void insertDataLinkProtocol(
      int i,
      String dataLinkProtocol);

    void addDataLinkProtocol(String dataLinkProtocol);

    org.apache.xmlbeans.XmlString insertNewDataLinkProtocol(int i);

    org.apache.xmlbeans.XmlString addNewDataLinkProtocol();

    void removeDataLinkProtocol(int i);

    /**
     * Optional string element named DCZ, with the optional-simple shape.
     */
    String getDCZ();

    org.apache.xmlbeans.XmlString xgetDCZ();

    boolean isSetDCZ();

    void setDCZ(String dcz);

    void xsetDCZ(org.apache.xmlbeans.XmlString dcz);

    void unsetDCZ();

    /**
     * Optional string with the optional-simple shape.
     */
    String getDeliveryOption();

    org.apache.xmlbeans.XmlString xgetDeliveryOption();

    boolean isSetDeliveryOption();

    void setDeliveryOption(String deliveryOption);

    void xsetDeliveryOption(
      org.apache.xmlbeans.XmlString deliveryOption);

    void unsetDeliveryOption();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getDelayBetweenShots();

    boolean isSetDelayBetweenShots();

    void setDelayBetweenShots(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits delayBetweenShots);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewDelayBetweenShots();

    void unsetDelayBetweenShots();

    /**
     * Optional string with the optional-simple shape.
     */
    String getDepartment();

    org.apache.xmlbeans.XmlString xgetDepartment();

    boolean isSetDepartment();

    void setDepartment(String department);

    void xsetDepartment(org.apache.xmlbeans.XmlString department);

    void unsetDepartment();

    /**
     * Optional classification number held as a string, so its dotted form and any leading zeros
     * are kept exactly as written instead of passing through a numeric type.
     */
    String getDeweyDecimalNumber();

    org.apache.xmlbeans.XmlString xgetDeweyDecimalNumber();

    boolean isSetDeweyDecimalNumber();

    void setDeweyDecimalNumber(String deweyDecimalNumber);

    void xsetDeweyDecimalNumber(
      org.apache.xmlbeans.XmlString deweyDecimalNumber);

    void unsetDeweyDecimalNumber();

    /**
     * Optional string with the optional-simple shape.
     */
    String getDialColor();

    org.apache.xmlbeans.XmlString xgetDialColor();

    boolean isSetDialColor();

    void setDialColor(String dialColor);

    void xsetDialColor(org.apache.xmlbeans.XmlString dialColor);

    void unsetDialColor();

    /**
     * Optional string with the optional-simple shape.
     */
    String getDialWindowMaterialType();

    org.apache.xmlbeans.XmlString xgetDialWindowMaterialType();

    boolean isSetDialWindowMaterialType();

    void setDialWindowMaterialType(String dialWindowMaterialType);

    void xsetDialWindowMaterialType(
      org.apache.xmlbeans.XmlString dialWindowMaterialType);

    void unsetDialWindowMaterialType();

    /**
     * Optional DecimalWithUnits child; separate from OpticalZoom further down.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getDigitalZoom();

    boolean isSetDigitalZoom();

    void setDigitalZoom(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits digitalZoom);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewDigitalZoom();

    void unsetDigitalZoom();

    /**
     * Repeating Director strings with the sixteen-method list shape.
     */
    java.util.List<String> getDirectorList();

    String[] getDirectorArray();

    String getDirectorArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetDirectorList();

    org.apache.xmlbeans.XmlString[] xgetDirectorArray();

    org.apache.xmlbeans.XmlString xgetDirectorArray(int i);

    int sizeOfDirectorArray();

    void setDirectorArray(String[] directorArray);

    void setDirectorArray(
      int i,
      String director);

    void xsetDirectorArray(
      org.apache.xmlbeans.XmlString[] directorArray);

    void xsetDirectorArray(
      int i,
      org.apache.xmlbeans.XmlString director);

    void insertDirector(
      int i,
      String director);

    void addDirector(String director);

    org.apache.xmlbeans.XmlString insertNewDirector(int i);

    org.apache.xmlbeans.XmlString addNewDirector();

    void removeDirector(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getDisplayColorSupport();

    org.apache.xmlbeans.XmlString xgetDisplayColorSupport();

    boolean isSetDisplayColorSupport();

    void setDisplayColorSupport(String displayColorSupport);

    void xsetDisplayColorSupport(
      org.apache.xmlbeans.XmlString displayColorSupport);

    void unsetDisplayColorSupport();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getDisplaySize();

    boolean isSetDisplaySize();

    void setDisplaySize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits displaySize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewDisplaySize();

    void unsetDisplaySize();

    /**
     * Optional non-negative integer element. The Java setter takes any BigInteger, but the typed
     * accessors use XmlNonNegativeInteger, whose schema range is 0 and up, so a value such as -1
     * falls outside it and is reported when the document is validated.
     */
    java.math.BigInteger getDrumSetPieceQuantity();

    /**
     * Typed view as XmlNonNegativeInteger; it carries the range restriction that the BigInteger
     * getter does not express.
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDrumSetPieceQuantity();

    /**
     * Presence test, needed before relying on the BigInteger getter for an element that may be
     * missing.
     */
    boolean isSetDrumSetPieceQuantity();

    void setDrumSetPieceQuantity(java.math.BigInteger drumSetPieceQuantity);

    void xsetDrumSetPieceQuantity(
      org.apache.xmlbeans.XmlNonNegativeInteger drumSetPieceQuantity);

    void unsetDrumSetPieceQuantity();

    /**
     * Optional non-negative integer, with the same BigInteger and XmlNonNegativeInteger pairing as
     * DrumSetPieceQuantity.
     */
    java.math.BigInteger getDVDLayers();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetDVDLayers();

    boolean isSetDVDLayers();

    void setDVDLayers(java.math.BigInteger dvdLayers);

    void xsetDVDLayers(
      org.apache.xmlbeans.XmlNonNegativeInteger dvdLayers);

    void unsetDVDLayers();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getDVDRWDescription();

    org.apache.xmlbeans.XmlString xgetDVDRWDescription();

    boolean isSetDVDRWDescription();

    void setDVDRWDescription(String dvdrwDescription);

    void xsetDVDRWDescription(
      org.apache.xmlbeans.XmlString dvdrwDescription);

    void unsetDVDRWDescription();

    /**
     * Optional non-negative integer; 0 is within its range, so a zero value is a present element,
     * distinct from one that isSetDVDSides reports as absent.
     */
    java.math.BigInteger getDVDSides();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetDVDSides();

    boolean isSetDVDSides();

    void setDVDSides(java.math.BigInteger dvdSides);

    void xsetDVDSides(
      org.apache.xmlbeans.XmlNonNegativeInteger dvdSides);

    void unsetDVDSides();

    /**
     * Optional string element named DPCI, with the optional-simple shape.
     */
    String getDPCI();

    org.apache.xmlbeans.XmlString xgetDPCI();

    boolean isSetDPCI();

    void setDPCI(String dpci);

    void xsetDPCI(org.apache.xmlbeans.XmlString dpci);

    void unsetDPCI();

    /**
     * Optional single EAN code as a string, so leading zeros are kept; separate from the EANList
     * wrapper below.
     */
    String getEAN();

    org.apache.xmlbeans.XmlString xgetEAN();

    boolean isSetEAN();

    void setEAN(String ean);

    void xsetEAN(org.apache.xmlbeans.XmlString ean);

    void unsetEAN();

    /**
     * Optional wrapper whose repeating children hold EAN codes; its methods are on the EANList
     * interface, and it does not affect the single EAN element above.
     */
    ItemAttributesDocument.ItemAttributes.EANList getEANList();

    boolean isSetEANList();

    void setEANList(
      ItemAttributesDocument.ItemAttributes.EANList ean);

    /**
     * Creates the empty EANList wrapper and returns it; add its codes through addEANListElement or
     * insertEANListElement.
     */
    ItemAttributesDocument.ItemAttributes.EANList addNewEANList();

    void unsetEANList();

    /**
     * Optional string with the optional-simple shape.
     */
    String getEdition();

    org.apache.xmlbeans.XmlString xgetEdition();

    boolean isSetEdition();

    void setEdition(String edition);

    void xsetEdition(org.apache.xmlbeans.XmlString edition);

    void unsetEdition();

    /**
     * Repeating EducationalFocus strings with the sixteen-method list shape.
     */
    java.util.List<String> getEducationalFocusList();

    String[] getEducationalFocusArray();

    String getEducationalFocusArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetEducationalFocusList();

    org.apache.xmlbeans.XmlString[] xgetEducationalFocusArray();

    org.apache.xmlbeans.XmlString xgetEducationalFocusArray(int i);

    int sizeOfEducationalFocusArray();

    void setEducationalFocusArray(String[] educationalFocusArray);

    void setEducationalFocusArray(
      int i,
      String educationalFocus);

    void xsetEducationalFocusArray(
      org.apache.xmlbeans.XmlString[] educationalFocusArray);

    void xsetEducationalFocusArray(
      int i,
      org.apache.xmlbeans.XmlString educationalFocus);

    void insertEducationalFocus(
      int i,
      String educationalFocus);

    void addEducationalFocus(String educationalFocus);

    org.apache.xmlbeans.XmlString insertNewEducationalFocus(int i);

    org.apache.xmlbeans.XmlString addNewEducationalFocus();

    void removeEducationalFocus(int i);

    /**
     * Repeating EISBN strings with the sixteen-method list shape; separate from the single ISBN
     * element further down.
     */
    java.util.List<String> getEISBNList();

    String[] getEISBNArray();

    String getEISBNArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetEISBNList();

    org.apache.xmlbeans.XmlString[] xgetEISBNArray();

    org.apache.xmlbeans.XmlString xgetEISBNArray(int i);

    int sizeOfEISBNArray();

    void setEISBNArray(String[] eisbnArray);

    void setEISBNArray(
      int i,
      String eisbn);

    void xsetEISBNArray(
      org.apache.xmlbeans.XmlString[] eisbnArray);

    void xsetEISBNArray(
      int i,
      org.apache.xmlbeans.XmlString eisbn);

    void insertEISBN(
      int i,
      String eisbn);

    void addEISBN(String eisbn);

    org.apache.xmlbeans.XmlString insertNewEISBN(int i);

    org.apache.xmlbeans.XmlString addNewEISBN();

    void removeEISBN(int i);

    /**
     * Optional string, not a number type, so sequence text is stored as written.
     */
    String getEpisodeSequence();

    org.apache.xmlbeans.XmlString xgetEpisodeSequence();

    boolean isSetEpisodeSequence();

    void setEpisodeSequence(String episodeSequence);

    void xsetEpisodeSequence(
      org.apache.xmlbeans.XmlString episodeSequence);

    void unsetEpisodeSequence();

    /**
     * Repeating Ethnicity strings with the sixteen-method list shape.
     */
    java.util.List<String> getEthnicityList();

    String[] getEthnicityArray();

    String getEthnicityArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetEthnicityList();

    org.apache.xmlbeans.XmlString[] xgetEthnicityArray();

    org.apache.xmlbeans.XmlString xgetEthnicityArray(int i);

    int sizeOfEthnicityArray();

    void setEthnicityArray(String[] ethnicityArray);

    void setEthnicityArray(
      int i,
      String ethnicity);

    void xsetEthnicityArray(
      org.apache.xmlbeans.XmlString[] ethnicityArray);

    void xsetEthnicityArray(
      int i,
      org.apache.xmlbeans.XmlString ethnicity);

    void insertEthnicity(
      int i,
      String ethnicity);

    void addEthnicity(String ethnicity);

    org.apache.xmlbeans.XmlString insertNewEthnicity(int i);

    org.apache.xmlbeans.XmlString addNewEthnicity();

    void removeEthnicity(int i);

    /**
     * Optional rating string with the optional-simple shape.
     */
    String getESRBAgeRating();

    org.apache.xmlbeans.XmlString xgetESRBAgeRating();

    boolean isSetESRBAgeRating();

    void setESRBAgeRating(String esrbAgeRating);

    void xsetESRBAgeRating(
      org.apache.xmlbeans.XmlString esrbAgeRating);

    void unsetESRBAgeRating();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getExternalDisplaySupportDescription();

    org.apache.xmlbeans.XmlString xgetExternalDisplaySupportDescription();

    boolean isSetExternalDisplaySupportDescription();

    void setExternalDisplaySupportDescription(String externalDisplaySupportDescription);

    void xsetExternalDisplaySupportDescription(
      org.apache.xmlbeans.XmlString externalDisplaySupportDescription);

    void unsetExternalDisplaySupportDescription();

    /**
     * Optional string with the optional-simple shape.
     */
    String getFabricType();

    org.apache.xmlbeans.XmlString xgetFabricType();

    boolean isSetFabricType();

    void setFabricType(String fabricType);

    void xsetFabricType(org.apache.xmlbeans.XmlString fabricType);

    void unsetFabricType();

    /**
     * Optional string; held as text so formatting characters in the number are kept.
     */
    String getFaxNumber();

    org.apache.xmlbeans.XmlString xgetFaxNumber();

    boolean isSetFaxNumber();

    void setFaxNumber(String faxNumber);

    void xsetFaxNumber(org.apache.xmlbeans.XmlString faxNumber);

    void unsetFaxNumber();

    /**
     * Repeating Feature strings with the sixteen-method list shape; the order of entries follows
     * the document.
     */
    java.util.List<String> getFeatureList();

    String[] getFeatureArray();

    String getFeatureArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetFeatureList();

    org.apache.xmlbeans.XmlString[] xgetFeatureArray();

    org.apache.xmlbeans.XmlString xgetFeatureArray(int i);

    int sizeOfFeatureArray();

    void setFeatureArray(String[] featureArray);

    void setFeatureArray(
      int i,
      String feature);

    void xsetFeatureArray(
      org.apache.xmlbeans.XmlString[] featureArray);

    void xsetFeatureArray(
      int i,
      org.apache.xmlbeans.XmlString feature);

    void insertFeature(
      int i,
      String feature);

    void addFeature(String feature);

    org.apache.xmlbeans.XmlString insertNewFeature(int i);

    org.apache.xmlbeans.XmlString addNewFeature();

    void removeFeature(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getFilmColorType();

    org.apache.xmlbeans.XmlString xgetFilmColorType();

    boolean isSetFilmColorType();

    void setFilmColorType(String filmColorType);

    void xsetFilmColorType(
      org.apache.xmlbeans.XmlString filmColorType);

    void unsetFilmColorType();

    /**
     * Optional StringWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.StringWithUnits getFirstIssueLeadTime();

    boolean isSetFirstIssueLeadTime();

    void setFirstIssueLeadTime(
      com.amazon.webservices.awseCommerceService.StringWithUnits firstIssueLeadTime);

    com.amazon.webservices.awseCommerceService.StringWithUnits addNewFirstIssueLeadTime();

    void unsetFirstIssueLeadTime();

    /**
     * Optional string with the optional-simple shape.
     */
    String getFlavorName();

    org.apache.xmlbeans.XmlString xgetFlavorName();

    boolean isSetFlavorName();

    void setFlavorName(String flavorName);

    void xsetFlavorName(org.apache.xmlbeans.XmlString flavorName);

    void unsetFlavorName();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getFloppyDiskDriveDescription();

    org.apache.xmlbeans.XmlString xgetFloppyDiskDriveDescription();

    boolean isSetFloppyDiskDriveDescription();

    void setFloppyDiskDriveDescription(String floppyDiskDriveDescription);

    void xsetFloppyDiskDriveDescription(
      org.apache.xmlbeans.XmlString floppyDiskDriveDescription);

    void unsetFloppyDiskDriveDescription();

    /**
     * Repeating Format strings with the sixteen-method list shape.
     */
    java.util.List<String> getFormatList();

    String[] getFormatArray();

    String getFormatArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetFormatList();

    org.apache.xmlbeans.XmlString[] xgetFormatArray();

    org.apache.xmlbeans.XmlString xgetFormatArray(int i);

    int sizeOfFormatArray();

    void setFormatArray(String[] formatArray);

    void setFormatArray(
      int i,
      String format);

    void xsetFormatArray(
      org.apache.xmlbeans.XmlString[] formatArray);

    void xsetFormatArray(
      int i,
      org.apache.xmlbeans.XmlString format);

    void insertFormat(
      int i,
      String format);

    void addFormat(String format);

    org.apache.xmlbeans.XmlString insertNewFormat(int i);

    org.apache.xmlbeans.XmlString addNewFormat();

    void removeFormat(int i);

    /**
     * Repeating FormFactor strings with the sixteen-method list shape.
     */
    java.util.List<String> getFormFactorList();

    String[] getFormFactorArray();

    String getFormFactorArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetFormFactorList();

    org.apache.xmlbeans.XmlString[] xgetFormFactorArray();

    org.apache.xmlbeans.XmlString xgetFormFactorArray(int i);

    int sizeOfFormFactorArray();

    void setFormFactorArray(String[] formFactorArray);

    void setFormFactorArray(
      int i,
      String formFactor);

    void xsetFormFactorArray(
      org.apache.xmlbeans.XmlString[] formFactorArray);

    void xsetFormFactorArray(
      int i,
      org.apache.xmlbeans.XmlString formFactor);

    void insertFormFactor(
      int i,
      String formFactor);

    void addFormFactor(String formFactor);

    org.apache.xmlbeans.XmlString insertNewFormFactor(int i);

    org.apache.xmlbeans.XmlString addNewFormFactor();

    void removeFormFactor(int i);

    /**
     * Optional single GemType string; separate from the repeating GemTypeSetElement list that
     * follows.
     */
    String getGemType();

    org.apache.xmlbeans.XmlString xgetGemType();

    boolean isSetGemType();

    void setGemType(String gemType);

    void xsetGemType(org.apache.xmlbeans.XmlString gemType);

    void unsetGemType();

    /**
     * Repeating GemTypeSetElement strings; independent of the single GemType above, so a document
     * may hold either, both or neither.
     */
    java.util.List<String> getGemTypeSetElementList();

    String[] getGemTypeSetElementArray();

    String getGemTypeSetElementArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetGemTypeSetElementList();

    org.apache.xmlbeans.XmlString[] xgetGemTypeSetElementArray();

    org.apache.xmlbeans.XmlString xgetGemTypeSetElementArray(int i);

    int sizeOfGemTypeSetElementArray();

    void setGemTypeSetElementArray(String[] gemTypeSetElementArray);

    void setGemTypeSetElementArray(
      int i,
      String gemTypeSetElement);

    void xsetGemTypeSetElementArray(
      org.apache.xmlbeans.XmlString[] gemTypeSetElementArray);

    void xsetGemTypeSetElementArray(
      int i,
      org.apache.xmlbeans.XmlString gemTypeSetElement);

    void insertGemTypeSetElement(
      int i,
      String gemTypeSetElement);

    void addGemTypeSetElement(String gemTypeSetElement);

    org.apache.xmlbeans.XmlString insertNewGemTypeSetElement(int i);

    org.apache.xmlbeans.XmlString addNewGemTypeSetElement();

    void removeGemTypeSetElement(int i);

    /**
     * Repeating Gender strings with the sixteen-method list shape.
     */
    java.util.List<String> getGenderList();

    String[] getGenderArray();

    String getGenderArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetGenderList();

    org.apache.xmlbeans.XmlString[] xgetGenderArray();

    org.apache.xmlbeans.XmlString xgetGenderArray(int i);

    int sizeOfGenderArray();

    void setGenderArray(String[] genderArray);

    void setGenderArray(
      int i,
      String gender);

    void xsetGenderArray(
      org.apache.xmlbeans.XmlString[] genderArray);

    void xsetGenderArray(
      int i,
      org.apache.xmlbeans.XmlString gender);

    void insertGender(
      int i,
      String gender);

    void addGender(String gender);

    org.apache.xmlbeans.XmlString insertNewGender(int i);

    org.apache.xmlbeans.XmlString addNewGender();

    void removeGender(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getGenre();

    org.apache.xmlbeans.XmlString xgetGenre();

    boolean isSetGenre();

    void setGenre(String genre);

    void xsetGenre(org.apache.xmlbeans.XmlString genre);

    void unsetGenre();

    /**
     * Optional string with the optional-simple shape; separate from ProductGroup further down.
     */
    String getGLProductGroup();

    org.apache.xmlbeans.XmlString xgetGLProductGroup();

    boolean isSetGLProductGroup();

    void setGLProductGroup(String glProductGroup);

    void xsetGLProductGroup(
      org.apache.xmlbeans.XmlString glProductGroup);

    void unsetGLProductGroup();

    /**
     * Optional string with the optional-simple shape.
     */
    String getGolfClubFlex();

    org.apache.xmlbeans.XmlString xgetGolfClubFlex();

    boolean isSetGolfClubFlex();

    void setGolfClubFlex(String golfClubFlex);

    void xsetGolfClubFlex(org.apache.xmlbeans.XmlString golfClubFlex);

    void unsetGolfClubFlex();

    /**
     * Optional string; an angle value here is held as text, not a number.
     */
    String getGolfClubLoft();

    org.apache.xmlbeans.XmlString xgetGolfClubLoft();

    boolean isSetGolfClubLoft();

    void setGolfClubLoft(String golfClubLoft);

    void xsetGolfClubLoft(org.apache.xmlbeans.XmlString golfClubLoft);

    void unsetGolfClubLoft();

    /**
     * Optional string with the optional-simple shape.
     */
    String getGraphicsCardInterface();

    org.apache.xmlbeans.XmlString xgetGraphicsCardInterface();

    boolean isSetGraphicsCardInterface();

    void setGraphicsCardInterface(String graphicsCardInterface);

    void xsetGraphicsCardInterface(
      org.apache.xmlbeans.XmlString graphicsCardInterface);

    void unsetGraphicsCardInterface();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getGraphicsDescription();

    org.apache.xmlbeans.XmlString xgetGraphicsDescription();

    boolean isSetGraphicsDescription();

    void setGraphicsDescription(String graphicsDescription);

    void xsetGraphicsDescription(
      org.apache.xmlbeans.XmlString graphicsDescription);

    void unsetGraphicsDescription();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getGraphicsMemorySize();

    boolean isSetGraphicsMemorySize();

    void setGraphicsMemorySize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits graphicsMemorySize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewGraphicsMemorySize();

    void unsetGraphicsMemorySize();

    /**
     * Optional string with the optional-simple shape.
     */
    String getGuitarAttribute();

    org.apache.xmlbeans.XmlString xgetGuitarAttribute();

    boolean isSetGuitarAttribute();

    void setGuitarAttribute(String guitarAttribute);

    void xsetGuitarAttribute(
      org.apache.xmlbeans.XmlString guitarAttribute);

    void unsetGuitarAttribute();

    /**
     * Optional string with the optional-simple shape.
     */
    String getGuitarBridgeSystem();

    org.apache.xmlbeans.XmlString xgetGuitarBridgeSystem();

    boolean isSetGuitarBridgeSystem();

    void setGuitarBridgeSystem(String guitarBridgeSystem);

    void xsetGuitarBridgeSystem(
      org.apache.xmlbeans.XmlString guitarBridgeSystem);

    void unsetGuitarBridgeSystem();

    /**
     * Optional string; a thickness held as text, unlike the DecimalWithUnits measurements
     * elsewhere in this type.
     */
    String getGuitarPickThickness();

    org.apache.xmlbeans.XmlString xgetGuitarPickThickness();

    boolean isSetGuitarPickThickness();

    void setGuitarPickThickness(String guitarPickThickness);

    void xsetGuitarPickThickness(
      org.apache.xmlbeans.XmlString guitarPickThickness);

    void unsetGuitarPickThickness();

    /**
     * Optional string with the optional-simple shape.
     */
    String getGuitarPickupConfiguration();

    org.apache.xmlbeans.XmlString xgetGuitarPickupConfiguration();

    boolean isSetGuitarPickupConfiguration();

    void setGuitarPickupConfiguration(
      String guitarPickupConfiguration);

    void xsetGuitarPickupConfiguration(
      org.apache.xmlbeans.XmlString guitarPickupConfiguration);

    void unsetGuitarPickupConfiguration();

    /**
     * Optional string with the optional-simple shape.
     */
    String getHandOrientation();

    org.apache.xmlbeans.XmlString xgetHandOrientation();

    boolean isSetHandOrientation();

    void setHandOrientation(String handOrientation);

    void xsetHandOrientation(
      org.apache.xmlbeans.XmlString handOrientation);

    void unsetHandOrientation();

    /**
     * Optional non-negative integer count with the BigInteger and XmlNonNegativeInteger pairing;
     * independent of HardDiskSize.
     */
    java.math.BigInteger getHardDiskCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetHardDiskCount();

    boolean isSetHardDiskCount();

    void setHardDiskCount(java.math.BigInteger hardDiskCount);

    void xsetHardDiskCount(
      org.apache.xmlbeans.XmlNonNegativeInteger hardDiskCount);

    void unsetHardDiskCount();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getHardDiskSize();

    boolean isSetHardDiskSize();

    void setHardDiskSize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits hardDiskSize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewHardDiskSize();

    void unsetHardDiskSize();

    /**
     * Optional string with the optional-simple shape.
     */
    String getHardDiskInterface();

    org.apache.xmlbeans.XmlString xgetHardDiskInterface();

    boolean isSetHardDiskInterface();

    void setHardDiskInterface(String hardDiskInterface);

    void xsetHardDiskInterface(
      org.apache.xmlbeans.XmlString hardDiskInterface);

    void unsetHardDiskInterface();

    /**
     * Optional string with the optional-simple shape.
     */
    String getHardwarePlatform();

    org.apache.xmlbeans.XmlString xgetHardwarePlatform();

    boolean isSetHardwarePlatform();

    void setHardwarePlatform(String hardwarePlatform);

    void xsetHardwarePlatform(
      org.apache.xmlbeans.XmlString hardwarePlatform);

    void unsetHardwarePlatform();

    /**
     * Optional boolean element. The getter returns a primitive boolean, which cannot signal
     * absence, so call isSetHasAutoFocus first; otherwise a missing element and a present false
     * value look the same to the caller.
     */
    boolean getHasAutoFocus();

    /**
     * Typed XmlBoolean view of the same element, for callers that need the schema object rather
     * than the primitive.
     */
    org.apache.xmlbeans.XmlBoolean xgetHasAutoFocus();

    boolean isSetHasAutoFocus();

    void setHasAutoFocus(boolean hasAutoFocus);

    void xsetHasAutoFocus(org.apache.xmlbeans.XmlBoolean hasAutoFocus);

    /**
     * Removes the element; afterwards the presence test is false and the primitive getter no
     * longer reflects a stored value.
     */
    void unsetHasAutoFocus();

    /**
     * Optional boolean; as with HasAutoFocus, check isSetHasBurstMode before trusting the
     * primitive result.
     */
    boolean getHasBurstMode();

    org.apache.xmlbeans.XmlBoolean xgetHasBurstMode();

    boolean isSetHasBurstMode();

    void setHasBurstMode(boolean hasBurstMode);

    void xsetHasBurstMode(
      org.apache.xmlbeans.XmlBoolean hasBurstMode);

    void unsetHasBurstMode();

    /**
     * Optional boolean with the same presence caveat as HasAutoFocus.
     */
    boolean getHasInCameraEditing();

    org.apache.xmlbeans.XmlBoolean xgetHasInCameraEditing();

    boolean isSetHasInCameraEditing();

    void setHasInCameraEditing(boolean hasInCameraEditing);

    void xsetHasInCameraEditing(
      org.apache.xmlbeans.XmlBoolean hasInCameraEditing);

    void unsetHasInCameraEditing();

    /**
     * Optional boolean; test isSetHasRedEyeReduction to tell an absent element from a stored
     * false.
     */
    boolean getHasRedEyeReduction();

    org.apache.xmlbeans.XmlBoolean xgetHasRedEyeReduction();

    boolean isSetHasRedEyeReduction();

    void setHasRedEyeReduction(boolean hasRedEyeReduction);

    void xsetHasRedEyeReduction(
      org.apache.xmlbeans.XmlBoolean hasRedEyeReduction);

    void unsetHasRedEyeReduction();

    /**
     * Optional boolean with the same presence caveat as HasAutoFocus.
     */
    boolean getHasSelfTimer();

    org.apache.xmlbeans.XmlBoolean xgetHasSelfTimer();

    boolean isSetHasSelfTimer();

    void setHasSelfTimer(boolean hasSelfTimer);

    void xsetHasSelfTimer(org.apache.xmlbeans.XmlBoolean hasSelfTimer);

    void unsetHasSelfTimer();

    /**
     * Optional boolean with the same presence caveat as HasAutoFocus.
     */
    boolean getHasTripodMount();

    org.apache.xmlbeans.XmlBoolean xgetHasTripodMount();

    boolean isSetHasTripodMount();

    void setHasTripodMount(boolean hasTripodMount);

    void xsetHasTripodMount(
      org.apache.xmlbeans.XmlBoolean hasTripodMount);

    void unsetHasTripodMount();

    /**
     * Optional boolean; an absent element and a stored false are told apart only through
     * isSetHasVideoOut.
     */
    boolean getHasVideoOut();

    org.apache.xmlbeans.XmlBoolean xgetHasVideoOut();

    boolean isSetHasVideoOut();

    void setHasVideoOut(boolean hasVideoOut);

    void xsetHasVideoOut(org.apache.xmlbeans.XmlBoolean hasVideoOut);

    void unsetHasVideoOut();

    /**
     * Optional boolean with the same presence caveat as HasAutoFocus.
     */
    boolean getHasViewfinder();

    org.apache.xmlbeans.XmlBoolean xgetHasViewfinder();

    boolean isSetHasViewfinder();

    void setHasViewfinder(boolean hasViewfinder);

    void xsetHasViewfinder(org.apache.xmlbeans.XmlBoolean hasViewfinder);

    void unsetHasViewfinder();

    /**
     * Optional string with the optional-simple shape.
     */
    String getHazardousMaterialType();

    org.apache.xmlbeans.XmlString xgetHazardousMaterialType();

    boolean isSetHazardousMaterialType();

    void setHazardousMaterialType(String hazardousMaterialType);

    void xsetHazardousMaterialType(
      org.apache.xmlbeans.XmlString hazardousMaterialType);

    void unsetHazardousMaterialType();

    /**
     * Optional string; hours are held as free text rather than a time type.
     */
    String getHoursOfOperation();

    org.apache.xmlbeans.XmlString xgetHoursOfOperation();

    boolean isSetHoursOfOperation();

    void setHoursOfOperation(String hoursOfOperation);

    void xsetHoursOfOperation(
      org.apache.xmlbeans.XmlString hoursOfOperation);

    void unsetHoursOfOperation();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getIncludedSoftware();

    org.apache.xmlbeans.XmlString xgetIncludedSoftware();

    boolean isSetIncludedSoftware();

    void setIncludedSoftware(String includedSoftware);

    void xsetIncludedSoftware(
      org.apache.xmlbeans.XmlString includedSoftware);

    void unsetIncludedSoftware();

    /**
     * Optional boolean; since the getter is primitive, isSetIncludesMp3Player is the only way to
     * tell absence from false.
     */
    boolean getIncludesMp3Player();

    org.apache.xmlbeans.XmlBoolean xgetIncludesMp3Player();

    boolean isSetIncludesMp3Player();

    void setIncludesMp3Player(boolean includesMp3Player);

    void xsetIncludesMp3Player(
      org.apache.xmlbeans.XmlBoolean includesMp3Player);

    void unsetIncludesMp3Player();

    /**
     * Optional single Ingredients string; separate from the repeating IngredientsSetElement list
     * that follows.
     */
    String getIngredients();

    org.apache.xmlbeans.XmlString xgetIngredients();

    boolean isSetIngredients();

    void setIngredients(String ingredients);

    void xsetIngredients(
      org.apache.xmlbeans.XmlString ingredients);

    void unsetIngredients();

    /**
     * Repeating IngredientsSetElement strings; independent of the single Ingredients element, so
     * neither is derived from the other.
     */
    java.util.List<String> getIngredientsSetElementList();

    String[] getIngredientsSetElementArray();

    String getIngredientsSetElementArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetIngredientsSetElementList();

    org.apache.xmlbeans.XmlString[] xgetIngredientsSetElementArray();

    org.apache.xmlbeans.XmlString xgetIngredientsSetElementArray(int i);

    int sizeOfIngredientsSetElementArray();

    void setIngredientsSetElementArray(String[] ingredientsSetElementArray);

    void setIngredientsSetElementArray(
      int i,
      String ingredientsSetElement);

    void xsetIngredientsSetElementArray(
      org.apache.xmlbeans.XmlString[] ingredientsSetElementArray);

    void xsetIngredientsSetElementArray(
      int i,
      org.apache.xmlbeans.XmlString ingredientsSetElement);

    void insertIngredientsSetElement(
      int i,
      String ingredientsSetElement);

    void addIngredientsSetElement(String ingredientsSetElement);

    org.apache.xmlbeans.XmlString insertNewIngredientsSetElement(int i);

    org.apache.xmlbeans.XmlString addNewIngredientsSetElement();

    void removeIngredientsSetElement(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getInstrumentKey();

    org.apache.xmlbeans.XmlString xgetInstrumentKey();

    boolean isSetInstrumentKey();

    void setInstrumentKey(String instrumentKey);

    void xsetInstrumentKey(
      org.apache.xmlbeans.XmlString instrumentKey);

    void unsetInstrumentKey();

    /**
     * Repeating Interest strings with the sixteen-method list shape.
     */
    java.util.List<String> getInterestList();

    String[] getInterestArray();

    String getInterestArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetInterestList();

    org.apache.xmlbeans.XmlString[] xgetInterestArray();

    org.apache.xmlbeans.XmlString xgetInterestArray(int i);

    int sizeOfInterestArray();

    void setInterestArray(String[] interestArray);

    void setInterestArray(
      int i,
      String interest);

    void xsetInterestArray(
      org.apache.xmlbeans.XmlString[] interestArray);

    void xsetInterestArray(
      int i,
      org.apache.xmlbeans.XmlString interest);

    void insertInterest(
      int i,
      String interest);

    void addInterest(String interest);

    org.apache.xmlbeans.XmlString insertNewInterest(int i);

    org.apache.xmlbeans.XmlString addNewInterest();

    void removeInterest(int i);

    /**
     * Optional boolean; as with the Has fields, the primitive getter needs isSetIsAdultProduct to
     * tell absence from false.
     */
    boolean getIsAdultProduct();

    org.apache.xmlbeans.XmlBoolean xgetIsAdultProduct();

    boolean isSetIsAdultProduct();

    void setIsAdultProduct(boolean isAdultProduct);

    void xsetIsAdultProduct(
      org.apache.xmlbeans.XmlBoolean isAdultProduct);

    void unsetIsAdultProduct();

    /**
     * Optional boolean with the same presence caveat.
     */
    boolean getIsAutographed();

    org.apache.xmlbeans.XmlBoolean xgetIsAutographed();

    boolean isSetIsAutographed();

    void setIsAutographed(boolean isAutographed);

    void xsetIsAutographed(
      org.apache.xmlbeans.XmlBoolean isAutographed);

    void unsetIsAutographed();

    /**
     * Optional single ISBN as a string; independent of the repeating EISBN list above.
     */
    String getISBN();

    org.apache.xmlbeans.XmlString xgetISBN();

    boolean isSetISBN();

    void setISBN(String isbn);

    void xsetISBN(org.apache.xmlbeans.XmlString isbn);

    void unsetISBN();

    /**
     * Optional boolean with the same presence caveat as the other XmlBoolean fields.
     */
    boolean getIsEligibleForTradeIn();

    org.apache.xmlbeans.XmlBoolean xgetIsEligibleForTradeIn();

    boolean isSetIsEligibleForTradeIn();

    void setIsEligibleForTradeIn(boolean isEligibleForTradeIn);

    void xsetIsEligibleForTradeIn(
      org.apache.xmlbeans.XmlBoolean isEligibleForTradeIn);

    void unsetIsEligibleForTradeIn();

    /**
     * Optional boolean with the same presence caveat.
     */
    boolean getIsFragile();

    org.apache.xmlbeans.XmlBoolean xgetIsFragile();

    boolean isSetIsFragile();

    void setIsFragile(boolean isFragile);

    void xsetIsFragile(org.apache.xmlbeans.XmlBoolean isFragile);

    void unsetIsFragile();

    /**
     * Optional boolean with the same presence caveat.
     */
    boolean getIsLabCreated();

    org.apache.xmlbeans.XmlBoolean xgetIsLabCreated();

    boolean isSetIsLabCreated();

    void setIsLabCreated(boolean isLabCreated);

    void xsetIsLabCreated(org.apache.xmlbeans.XmlBoolean isLabCreated);

    void unsetIsLabCreated();

    /**
     * Optional boolean with the same presence caveat.
     */
    boolean getIsMemorabilia();

    org.apache.xmlbeans.XmlBoolean xgetIsMemorabilia();

    boolean isSetIsMemorabilia();

    void setIsMemorabilia(boolean isMemorabilia);

    void xsetIsMemorabilia(
      org.apache.xmlbeans.XmlBoolean isMemorabilia);

    void unsetIsMemorabilia();

    /**
     * Optional NonNegativeIntegerWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getISOEquivalent();

    boolean isSetISOEquivalent();

    void setISOEquivalent(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits isoEquivalent);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewISOEquivalent();

    void unsetISOEquivalent();

    /**
     * Optional boolean; the primitive getter cannot show absence, so check isSetIsPreannounce.
     */
    boolean getIsPreannounce();

    org.apache.xmlbeans.XmlBoolean xgetIsPreannounce();

    boolean isSetIsPreannounce();

    void setIsPreannounce(boolean isPreannounce);

    void xsetIsPreannounce(
      org.apache.xmlbeans.XmlBoolean isPreannounce);

    void unsetIsPreannounce();

    /**
     * Optional string rather than an integer type, unlike NumberOfIssues, so no range check
     * applies through these accessors.
     */
    String getIssuesPerYear();

    org.apache.xmlbeans.XmlString xgetIssuesPerYear();

    boolean isSetIssuesPerYear();

    void setIssuesPerYear(String issuesPerYear);

    void xsetIssuesPerYear(
      org.apache.xmlbeans.XmlString issuesPerYear);

    void unsetIssuesPerYear();

    /**
     * Optional ItemDimensions child. ItemDimensions and PackageDimensions have the same four
     * members but are unrelated interfaces, so a value of one cannot be passed to the other's
     * setter.
     */
    ItemAttributesDocument.ItemAttributes.ItemDimensions getItemDimensions();

    boolean isSetItemDimensions();

    void setItemDimensions(
      ItemAttributesDocument.ItemAttributes.ItemDimensions itemDimensions);

    /**
     * Creates an empty ItemDimensions child whose height, length, weight and width are then added
     * one by one.
     */
    ItemAttributesDocument.ItemAttributes.ItemDimensions addNewItemDimensions();

    void unsetItemDimensions();

    /**
     * Optional string; separate from PartNumber and MPN, which are independent elements.
     */
    String getItemPartNumber();

    org.apache.xmlbeans.XmlString xgetItemPartNumber();

    boolean isSetItemPartNumber();

    void setItemPartNumber(String itemPartNumber);

    void xsetItemPartNumber(
      org.apache.xmlbeans.XmlString itemPartNumber);

    void unsetItemPartNumber();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getKeyboardDescription();

    org.apache.xmlbeans.XmlString xgetKeyboardDescription();

    boolean isSetKeyboardDescription();

    void setKeyboardDescription(String keyboardDescription);

    void xsetKeyboardDescription(
      org.apache.xmlbeans.XmlString keyboardDescription);

    void unsetKeyboardDescription();

    /**
     * Optional string with the optional-simple shape.
     */
    String getLabel();

    org.apache.xmlbeans.XmlString xgetLabel();

    boolean isSetLabel();

    void setLabel(String label);

    void xsetLabel(org.apache.xmlbeans.XmlString label);

    void unsetLabel();

    /**
     * Repeating LanguageName strings; a flat list, separate from the structured Languages wrapper
     * below.
     */
    java.util.List<String> getLanguageNameList();

    String[] getLanguageNameArray();

    String getLanguageNameArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetLanguageNameList();

    org.apache.xmlbeans.XmlString[] xgetLanguageNameArray();

    org.apache.xmlbeans.XmlString xgetLanguageNameArray(int i);

    int sizeOfLanguageNameArray();

    void setLanguageNameArray(String[] languageNameArray);

    void setLanguageNameArray(
      int i,
      String languageName);

    void xsetLanguageNameArray(
      org.apache.xmlbeans.XmlString[] languageNameArray);

    void xsetLanguageNameArray(
      int i,
      org.apache.xmlbeans.XmlString languageName);

    void insertLanguageName(
      int i,
      String languageName);

    void addLanguageName(String languageName);

    org.apache.xmlbeans.XmlString insertNewLanguageName(int i);

    org.apache.xmlbeans.XmlString addNewLanguageName();

    void removeLanguageName(int i);

    /**
     * Optional Languages wrapper whose Language children each carry a name plus an optional type
     * and audio format; independent of the LanguageName list.
     */
    ItemAttributesDocument.ItemAttributes.Languages getLanguages();

    boolean isSetLanguages();

    void setLanguages(
      ItemAttributesDocument.ItemAttributes.Languages languages);

    /**
     * Creates the empty wrapper; Language entries are then added through addNewLanguage on the
     * returned object.
     */
    ItemAttributesDocument.ItemAttributes.Languages addNewLanguages();

    void unsetLanguages();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getLegalDisclaimer();

    org.apache.xmlbeans.XmlString xgetLegalDisclaimer();

    boolean isSetLegalDisclaimer();

    void setLegalDisclaimer(String legalDisclaimer);

    void xsetLegalDisclaimer(
      org.apache.xmlbeans.XmlString legalDisclaimer);

    void unsetLegalDisclaimer();

    /**
     * Optional string with the optional-simple shape.
     */
    String getLensType();

    org.apache.xmlbeans.XmlString xgetLensType();

    boolean isSetLensType();

    void setLensType(String lensType);

    void xsetLensType(org.apache.xmlbeans.XmlString lensType);

    void unsetLensType();

    /**
     * Optional string; a voltage held as text rather than a number with units.
     */
    String getLineVoltage();

    org.apache.xmlbeans.XmlString xgetLineVoltage();

    boolean isSetLineVoltage();

    void setLineVoltage(String lineVoltage);

    void xsetLineVoltage(org.apache.xmlbeans.XmlString lineVoltage);

    void unsetLineVoltage();

    /**
     * Optional child of the shared Price type, with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.Price getListPrice();

    boolean isSetListPrice();

    void setListPrice(
      com.amazon.webservices.awseCommerceService.Price listPrice);

    com.amazon.webservices.awseCommerceService.Price addNewListPrice();

    void unsetListPrice();

    /**
     * Optional free-text string; separate from ShortSynopsis further down.
     */
    String getLongSynopsis();

    org.apache.xmlbeans.XmlString xgetLongSynopsis();

    boolean isSetLongSynopsis();

    void setLongSynopsis(String longSynopsis);

    void xsetLongSynopsis(
      org.apache.xmlbeans.XmlString longSynopsis);

    void unsetLongSynopsis();

    /**
     * Optional string; a range held as one piece of text, so its bounds are not separate values.
     */
    String getMacroFocusRange();

    org.apache.xmlbeans.XmlString xgetMacroFocusRange();

    boolean isSetMacroFocusRange();

    void setMacroFocusRange(String macroFocusRange);

    void xsetMacroFocusRange(
      org.apache.xmlbeans.XmlString macroFocusRange);

    void unsetMacroFocusRange();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMagazineType();

    org.apache.xmlbeans.XmlString xgetMagazineType();

    boolean isSetMagazineType();

    void setMagazineType(String magazineType);

    void xsetMagazineType(
      org.apache.xmlbeans.XmlString magazineType);

    void unsetMagazineType();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMalletHardness();

    org.apache.xmlbeans.XmlString xgetMalletHardness();

    boolean isSetMalletHardness();

    void setMalletHardness(String malletHardness);

    void xsetMalletHardness(
      org.apache.xmlbeans.XmlString malletHardness);

    void unsetMalletHardness();

    /**
     * Optional string with the optional-simple shape.
     */
    String getManufacturer();

    org.apache.xmlbeans.XmlString xgetManufacturer();

    boolean isSetManufacturer();

    void setManufacturer(String manufacturer);

    void xsetManufacturer(org.apache.xmlbeans.XmlString manufacturer);

    void unsetManufacturer();

    /**
     * Optional free-text string; separate from the parts-warranty description and from Warranty.
     */
    String getManufacturerLaborWarrantyDescription();

    org.apache.xmlbeans.XmlString xgetManufacturerLaborWarrantyDescription();

    boolean isSetManufacturerLaborWarrantyDescription();

    void setManufacturerLaborWarrantyDescription(String manufacturerLaborWarrantyDescription);

    void xsetManufacturerLaborWarrantyDescription(
      org.apache.xmlbeans.XmlString manufacturerLaborWarrantyDescription);

    void unsetManufacturerLaborWarrantyDescription();

    /**
     * Optional DecimalWithUnits child; a maximum-age element separate from the other maximum-age
     * element near the top of this type.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getManufacturerMaximumAge();

    boolean isSetManufacturerMaximumAge();

    void setManufacturerMaximumAge(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits manufacturerMaximumAge);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewManufacturerMaximumAge();

    void unsetManufacturerMaximumAge();

    /**
     * Minimum counterpart of ManufacturerMaximumAge; nothing here checks that the minimum does not
     * exceed the maximum.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getManufacturerMinimumAge();

    boolean isSetManufacturerMinimumAge();

    void setManufacturerMinimumAge(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits manufacturerMinimumAge);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewManufacturerMinimumAge();

    void unsetManufacturerMinimumAge();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getManufacturerPartsWarrantyDescription();

    org.apache.xmlbeans.XmlString xgetManufacturerPartsWarrantyDescription();

    boolean isSetManufacturerPartsWarrantyDescription();

    void setManufacturerPartsWarrantyDescription(String manufacturerPartsWarrantyDescription);

    void xsetManufacturerPartsWarrantyDescription(
      org.apache.xmlbeans.XmlString manufacturerPartsWarrantyDescription);

    void unsetManufacturerPartsWarrantyDescription();

    /**
     * Optional single MaterialType string; separate from the repeating MaterialTypeSetElement list
     * that follows.
     */
    String getMaterialType();

    org.apache.xmlbeans.XmlString xgetMaterialType();

    boolean isSetMaterialType();

    void setMaterialType(String materialType);

    void xsetMaterialType(org.apache.xmlbeans.XmlString materialType);

    void unsetMaterialType();

    /**
     * Repeating MaterialTypeSetElement strings; independent of the single MaterialType above.
     */
    java.util.List<String> getMaterialTypeSetElementList();

    String[] getMaterialTypeSetElementArray();

    String getMaterialTypeSetElementArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetMaterialTypeSetElementList();

    org.apache.xmlbeans.XmlString[] xgetMaterialTypeSetElementArray();

    org.apache.xmlbeans.XmlString xgetMaterialTypeSetElementArray(int i);

    int sizeOfMaterialTypeSetElementArray();

    void setMaterialTypeSetElementArray(String[] materialTypeSetElementArray);

    void setMaterialTypeSetElementArray(
      int i,
      String materialTypeSetElement);

    void xsetMaterialTypeSetElementArray(
      org.apache.xmlbeans.XmlString[] materialTypeSetElementArray);

    void xsetMaterialTypeSetElementArray(
      int i,
      org.apache.xmlbeans.XmlString materialTypeSetElement);

    void insertMaterialTypeSetElement(
      int i,
      String materialTypeSetElement);

    void addMaterialTypeSetElement(String materialTypeSetElement);

    org.apache.xmlbeans.XmlString insertNewMaterialTypeSetElement(int i);

    org.apache.xmlbeans.XmlString addNewMaterialTypeSetElement();

    void removeMaterialTypeSetElement(int i);

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMaximumAperture();

    boolean isSetMaximumAperture();

    void setMaximumAperture(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits maximumAperture);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMaximumAperture();

    void unsetMaximumAperture();

    /**
     * Optional string rather than a number, so a depth written with its unit stays as written.
     */
    String getMaximumColorDepth();

    org.apache.xmlbeans.XmlString xgetMaximumColorDepth();

    boolean isSetMaximumColorDepth();

    void setMaximumColorDepth(String maximumColorDepth);

    void xsetMaximumColorDepth(
      org.apache.xmlbeans.XmlString maximumColorDepth);

    void unsetMaximumColorDepth();

    /**
     * Optional DecimalWithUnits child; nothing here keeps it at or above MinimumFocalLength.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMaximumFocalLength();

    boolean isSetMaximumFocalLength();

    void setMaximumFocalLength(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits maximumFocalLength);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMaximumFocalLength();

    void unsetMaximumFocalLength();

    /**
     * Optional NonNegativeIntegerWithUnits child, a count that cannot go below 0 in its schema
     * type.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getMaximumHighResolutionImages();

    boolean isSetMaximumHighResolutionImages();

    void setMaximumHighResolutionImages(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits maximumHighResolutionImages);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewMaximumHighResolutionImages();

    void unsetMaximumHighResolutionImages();

    /**
     * Optional NonNegativeIntegerWithUnits child; independent of MaximumVerticalResolution.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getMaximumHorizontalResolution();

    boolean isSetMaximumHorizontalResolution();

    void setMaximumHorizontalResolution(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits maximumHorizontalResolution);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewMaximumHorizontalResolution();

    void unsetMaximumHorizontalResolution();

    /**
     * Optional string, unlike the high-resolution count above, which uses
     * NonNegativeIntegerWithUnits; callers reading both must parse this one themselves.
     */
    String getMaximumLowResolutionImages();

    org.apache.xmlbeans.XmlString xgetMaximumLowResolutionImages();

    boolean isSetMaximumLowResolutionImages();

    void setMaximumLowResolutionImages(String maximumLowResolutionImages);

    void xsetMaximumLowResolutionImages(
      org.apache.xmlbeans.XmlString maximumLowResolutionImages);

    void unsetMaximumLowResolutionImages();

    /**
     * Optional DecimalWithUnits child; separate from the horizontal and vertical resolution
     * elements and from NativeResolution.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMaximumResolution();

    boolean isSetMaximumResolution();

    void setMaximumResolution(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits maximumResolution);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMaximumResolution();

    void unsetMaximumResolution();

    /**
     * Optional DecimalWithUnits child; nothing here orders it against MinimumShutterSpeed.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMaximumShutterSpeed();

    boolean isSetMaximumShutterSpeed();

    void setMaximumShutterSpeed(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits maximumShutterSpeed);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMaximumShutterSpeed();

    void unsetMaximumShutterSpeed();

    /**
     * Optional NonNegativeIntegerWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getMaximumVerticalResolution();

    boolean isSetMaximumVerticalResolution();

    void setMaximumVerticalResolution(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits maximumVerticalResolution);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewMaximumVerticalResolution();

    void unsetMaximumVerticalResolution();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMaximumWeightRecommendation();

    boolean isSetMaximumWeightRecommendation();

    void setMaximumWeightRecommendation(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits maximumWeightRecommendation);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMaximumWeightRecommendation();

    void unsetMaximumWeightRecommendation();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMediaType();

    org.apache.xmlbeans.XmlString xgetMediaType();

    boolean isSetMediaType();

    void setMediaType(String mediaType);

    void xsetMediaType(org.apache.xmlbeans.XmlString mediaType);

    void unsetMediaType();

    /**
     * Optional string rather than a count type, so any text is accepted.
     */
    String getMemorySlotsAvailable();

    org.apache.xmlbeans.XmlString xgetMemorySlotsAvailable();

    boolean isSetMemorySlotsAvailable();

    void setMemorySlotsAvailable(String memorySlotsAvailable);

    void xsetMemorySlotsAvailable(
      org.apache.xmlbeans.XmlString memorySlotsAvailable);

    void unsetMemorySlotsAvailable();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMetalStamp();

    org.apache.xmlbeans.XmlString xgetMetalStamp();

    boolean isSetMetalStamp();

    void setMetalStamp(String metalStamp);

    void xsetMetalStamp(org.apache.xmlbeans.XmlString metalStamp);

    void unsetMetalStamp();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMetalType();

    org.apache.xmlbeans.XmlString xgetMetalType();

    boolean isSetMetalType();

    void setMetalType(String metalType);

    void xsetMetalType(org.apache.xmlbeans.XmlString metalType);

    void unsetMetalType();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getMiniMovieDescription();

    org.apache.xmlbeans.XmlString xgetMiniMovieDescription();

    boolean isSetMiniMovieDescription();

    void setMiniMovieDescription(String miniMovieDescription);

    void xsetMiniMovieDescription(
      org.apache.xmlbeans.XmlString miniMovieDescription);

    void unsetMiniMovieDescription();

    /**
     * Optional DecimalWithUnits child, the lower end of the focal-length pair.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMinimumFocalLength();

    boolean isSetMinimumFocalLength();

    void setMinimumFocalLength(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits minimumFocalLength);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMinimumFocalLength();

    void unsetMinimumFocalLength();

    /**
     * Optional DecimalWithUnits child, the lower end of the shutter-speed pair.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMinimumShutterSpeed();

    boolean isSetMinimumShutterSpeed();

    void setMinimumShutterSpeed(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits minimumShutterSpeed);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMinimumShutterSpeed();

    void unsetMinimumShutterSpeed();

    /**
     * Optional string with the optional-simple shape.
     */
    String getModel();

    org.apache.xmlbeans.XmlString xgetModel();

    boolean isSetModel();

    void setModel(String model);

    void xsetModel(org.apache.xmlbeans.XmlString model);

    void unsetModel();

    /**
     * Optional non-negative integer, so a year is held as a BigInteger with schema range 0 and up.
     */
    java.math.BigInteger getModelYear();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetModelYear();

    boolean isSetModelYear();

    void setModelYear(java.math.BigInteger modelYear);

    void xsetModelYear(
      org.apache.xmlbeans.XmlNonNegativeInteger modelYear);

    void unsetModelYear();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getModemDescription();

    org.apache.xmlbeans.XmlString xgetModemDescription();

    boolean isSetModemDescription();

    void setModemDescription(String modemDescription);

    void xsetModemDescription(
      org.apache.xmlbeans.XmlString modemDescription);

    void unsetModemDescription();

    /**
     * Optional DecimalWithUnits child; separate from MonitorViewableDiagonalSize.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMonitorSize();

    boolean isSetMonitorSize();

    void setMonitorSize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits monitorSize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMonitorSize();

    void unsetMonitorSize();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getMonitorViewableDiagonalSize();

    boolean isSetMonitorViewableDiagonalSize();

    void setMonitorViewableDiagonalSize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits monitorViewableDiagonalSize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewMonitorViewableDiagonalSize();

    void unsetMonitorViewableDiagonalSize();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getMouseDescription();

    org.apache.xmlbeans.XmlString xgetMouseDescription();

    boolean isSetMouseDescription();

    void setMouseDescription(String mouseDescription);

    void xsetMouseDescription(
      org.apache.xmlbeans.XmlString mouseDescription);

    void unsetMouseDescription();

    /**
     * Optional string element named MPN, with the optional-simple shape.
     */
    String getMPN();

    org.apache.xmlbeans.XmlString xgetMPN();

    boolean isSetMPN();

    void setMPN(String mpn);

    void xsetMPN(org.apache.xmlbeans.XmlString mpn);

    void unsetMPN();

    /**
     * Optional string with the optional-simple shape.
     */
    String getMusicalStyle();

    org.apache.xmlbeans.XmlString xgetMusicalStyle();

    boolean isSetMusicalStyle();

    void setMusicalStyle(String musicalStyle);

    void xsetMusicalStyle(org.apache.xmlbeans.XmlString musicalStyle);

    void unsetMusicalStyle();

    /**
     * Optional string, not a measurement type, so a resolution is kept as written.
     */
    String getNativeResolution();

    org.apache.xmlbeans.XmlString xgetNativeResolution();

    boolean isSetNativeResolution();

    void setNativeResolution(String nativeResolution);

    void xsetNativeResolution(
      org.apache.xmlbeans.XmlString nativeResolution);

    void unsetNativeResolution();

    /**
     * Optional string with the optional-simple shape.
     */
    String getNeighborhood();

    org.apache.xmlbeans.XmlString xgetNeighborhood();

    boolean isSetNeighborhood();

    void setNeighborhood(String neighborhood);

    void xsetNeighborhood(org.apache.xmlbeans.XmlString neighborhood);

    void unsetNeighborhood();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getNetworkInterfaceDescription();

    org.apache.xmlbeans.XmlString xgetNetworkInterfaceDescription();

    boolean isSetNetworkInterfaceDescription();

    void setNetworkInterfaceDescription(String networkInterfaceDescription);

    void xsetNetworkInterfaceDescription(
      org.apache.xmlbeans.XmlString networkInterfaceDescription);

    void unsetNetworkInterfaceDescription();

    /**
     * Optional string with the optional-simple shape.
     */
    String getNotebookDisplayTechnology();

    org.apache.xmlbeans.XmlString xgetNotebookDisplayTechnology();

    boolean isSetNotebookDisplayTechnology();

    void setNotebookDisplayTechnology(String notebookDisplayTechnology);

    void xsetNotebookDisplayTechnology(
      org.apache.xmlbeans.XmlString notebookDisplayTechnology);

    void unsetNotebookDisplayTechnology();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getNotebookPointingDeviceDescription();

    org.apache.xmlbeans.XmlString xgetNotebookPointingDeviceDescription();

    boolean isSetNotebookPointingDeviceDescription();

    void setNotebookPointingDeviceDescription(String notebookPointingDeviceDescription);

    void xsetNotebookPointingDeviceDescription(
      org.apache.xmlbeans.XmlString notebookPointingDeviceDescription);

    void unsetNotebookPointingDeviceDescription();

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getNumberOfDiscs();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfDiscs();

    boolean isSetNumberOfDiscs();

    void setNumberOfDiscs(java.math.BigInteger numberOfDiscs);

    void xsetNumberOfDiscs(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfDiscs);

    void unsetNumberOfDiscs();

    /**
     * Optional non-negative integer; independent of the IssuesPerYear string above.
     */
    java.math.BigInteger getNumberOfIssues();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfIssues();

    boolean isSetNumberOfIssues();

    void setNumberOfIssues(java.math.BigInteger numberOfIssues);

    void xsetNumberOfIssues(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfIssues);

    void unsetNumberOfIssues();

    /**
     * Optional non-negative integer; separate from PackageQuantity further down.
     */
    java.math.BigInteger getNumberOfItems();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfItems();

    boolean isSetNumberOfItems();

    void setNumberOfItems(java.math.BigInteger numberOfItems);

    void xsetNumberOfItems(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfItems);

    void unsetNumberOfItems();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getNumberOfKeys();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfKeys();

    boolean isSetNumberOfKeys();

    void setNumberOfKeys(java.math.BigInteger numberOfKeys);

    void xsetNumberOfKeys(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfKeys);

    void unsetNumberOfKeys();

    /**
     * Optional non-negative integer; 0 is in range, so a stored 0 is distinct from an absent
     * element.
     */
    java.math.BigInteger getNumberOfPages();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfPages();

    boolean isSetNumberOfPages();

    void setNumberOfPages(java.math.BigInteger numberOfPages);

    void xsetNumberOfPages(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfPages);

    void unsetNumberOfPages();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getNumberOfPearls();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfPearls();

    boolean isSetNumberOfPearls();

    void setNumberOfPearls(java.math.BigInteger numberOfPearls);

    void xsetNumberOfPearls(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfPearls);

    void unsetNumberOfPearls();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getNumberOfRapidFireShots();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfRapidFireShots();

    boolean isSetNumberOfRapidFireShots();

    void setNumberOfRapidFireShots(java.math.BigInteger numberOfRapidFireShots);

    void xsetNumberOfRapidFireShots(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfRapidFireShots);

    void unsetNumberOfRapidFireShots();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getNumberOfStones();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfStones();

    boolean isSetNumberOfStones();

    void setNumberOfStones(java.math.BigInteger numberOfStones);

    void xsetNumberOfStones(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfStones);

    void unsetNumberOfStones();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getNumberOfStrings();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfStrings();

    boolean isSetNumberOfStrings();

    void setNumberOfStrings(java.math.BigInteger numberOfStrings);

    void xsetNumberOfStrings(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfStrings);

    void unsetNumberOfStrings();

    /**
     * Optional non-negative integer; independent of the TrackSequence string further down.
     */
    java.math.BigInteger getNumberOfTracks();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetNumberOfTracks();

    boolean isSetNumberOfTracks();

    void setNumberOfTracks(java.math.BigInteger numberOfTracks);

    void xsetNumberOfTracks(
      org.apache.xmlbeans.XmlNonNegativeInteger numberOfTracks);

    void unsetNumberOfTracks();

    /**
     * Optional string with the optional-simple shape.
     */
    String getOperatingSystem();

    org.apache.xmlbeans.XmlString xgetOperatingSystem();

    boolean isSetOperatingSystem();

    void setOperatingSystem(String operatingSystem);

    void xsetOperatingSystem(
      org.apache.xmlbeans.XmlString operatingSystem);

    void unsetOperatingSystem();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getOpticalSensorResolution();

    boolean isSetOpticalSensorResolution();

    void setOpticalSensorResolution(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits opticalSensorResolution);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewOpticalSensorResolution();

    void unsetOpticalSensorResolution();

    /**
     * Optional DecimalWithUnits child; separate from DigitalZoom.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getOpticalZoom();

    boolean isSetOpticalZoom();

    void setOpticalZoom(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits opticalZoom);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewOpticalZoom();

    void unsetOpticalZoom();

    /**
     * Optional string, not a date type, so any date text is accepted as written and callers parse
     * it themselves.
     */
    String getOriginalReleaseDate();

    org.apache.xmlbeans.XmlString xgetOriginalReleaseDate();

    boolean isSetOriginalReleaseDate();

    void setOriginalReleaseDate(String originalReleaseDate);

    void xsetOriginalReleaseDate(
      org.apache.xmlbeans.XmlString originalReleaseDate);

    void unsetOriginalReleaseDate();

    /**
     * Optional string held as text in the same way as OriginalReleaseDate.
     */
    String getOriginalAirDate();

    org.apache.xmlbeans.XmlString xgetOriginalAirDate();

    boolean isSetOriginalAirDate();

    void setOriginalAirDate(String originalAirDate);

    void xsetOriginalAirDate(
      org.apache.xmlbeans.XmlString originalAirDate);

    void unsetOriginalAirDate();

    /**
     * Optional non-negative integer; a whole-number value with no unit element attached.
     */
    java.math.BigInteger getOutputWattage();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetOutputWattage();

    boolean isSetOutputWattage();

    void setOutputWattage(java.math.BigInteger outputWattage);

    void xsetOutputWattage(
      org.apache.xmlbeans.XmlNonNegativeInteger outputWattage);

    void unsetOutputWattage();

    /**
     * Optional PackageDimensions child; same four members as ItemDimensions but a distinct
     * interface, so values are copied field by field between them.
     */
    ItemAttributesDocument.ItemAttributes.PackageDimensions getPackageDimensions();

    boolean isSetPackageDimensions();

    void setPackageDimensions(
      ItemAttributesDocument.ItemAttributes.PackageDimensions packageDimensions);

    /**
     * Creates an empty PackageDimensions child whose four measurements are then added
     * individually.
     */
    ItemAttributesDocument.ItemAttributes.PackageDimensions addNewPackageDimensions();

    void unsetPackageDimensions();

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getPackageQuantity();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetPackageQuantity();

    boolean isSetPackageQuantity();

    void setPackageQuantity(java.math.BigInteger packageQuantity);

    void xsetPackageQuantity(
      org.apache.xmlbeans.XmlNonNegativeInteger packageQuantity);

    void unsetPackageQuantity();

    /**
     * Repeating PantLength strings with the sixteen-method list shape.
     */
    java.util.List<String> getPantLengthList();

    String[] getPantLengthArray();

    String getPantLengthArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPantLengthList();

    org.apache.xmlbeans.XmlString[] xgetPantLengthArray();

    org.apache.xmlbeans.XmlString xgetPantLengthArray(int i);

    int sizeOfPantLengthArray();

    void setPantLengthArray(String[] pantLengthArray);

    void setPantLengthArray(
      int i,
      String pantLength);

    void xsetPantLengthArray(
      org.apache.xmlbeans.XmlString[] pantLengthArray);

    void xsetPantLengthArray(
      int i,
      org.apache.xmlbeans.XmlString pantLength);

    void insertPantLength(
      int i,
      String pantLength);

    void addPantLength(String pantLength);

    org.apache.xmlbeans.XmlString insertNewPantLength(int i);

    org.apache.xmlbeans.XmlString addNewPantLength();

    void removePantLength(int i);

    /**
     * Repeating PantSize strings; separate from PantLength, so an entry at index i in one has no
     * fixed tie to index i in the other.
     */
    java.util.List<String> getPantSizeList();

    String[] getPantSizeArray();

    String getPantSizeArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPantSizeList();

    org.apache.xmlbeans.XmlString[] xgetPantSizeArray();

    org.apache.xmlbeans.XmlString xgetPantSizeArray(int i);

    int sizeOfPantSizeArray();

    void setPantSizeArray(String[] pantSizeArray);

    void setPantSizeArray(
      int i,
      String pantSize);

    void xsetPantSizeArray(
      org.apache.xmlbeans.XmlString[] pantSizeArray);

    void xsetPantSizeArray(
      int i,
      org.apache.xmlbeans.XmlString pantSize);

    void insertPantSize(
      int i,
      String pantSize);

    void addPantSize(String pantSize);

    org.apache.xmlbeans.XmlString insertNewPantSize(int i);

    org.apache.xmlbeans.XmlString addNewPantSize();

    void removePantSize(int i);

    /**
     * Optional string; independent of ItemPartNumber and MPN.
     */
    String getPartNumber();

    org.apache.xmlbeans.XmlString xgetPartNumber();

    boolean isSetPartNumber();

    void setPartNumber(String partNumber);

    void xsetPartNumber(org.apache.xmlbeans.XmlString partNumber);

    void unsetPartNumber();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlLustre();

    org.apache.xmlbeans.XmlString xgetPearlLustre();

    boolean isSetPearlLustre();

    void setPearlLustre(String pearlLustre);

    void xsetPearlLustre(org.apache.xmlbeans.XmlString pearlLustre);

    void unsetPearlLustre();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlMinimumColor();

    org.apache.xmlbeans.XmlString xgetPearlMinimumColor();

    boolean isSetPearlMinimumColor();

    void setPearlMinimumColor(String pearlMinimumColor);

    void xsetPearlMinimumColor(
      org.apache.xmlbeans.XmlString pearlMinimumColor);

    void unsetPearlMinimumColor();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlShape();

    org.apache.xmlbeans.XmlString xgetPearlShape();

    boolean isSetPearlShape();

    void setPearlShape(String pearlShape);

    void xsetPearlShape(org.apache.xmlbeans.XmlString pearlShape);

    void unsetPearlShape();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlStringingMethod();

    org.apache.xmlbeans.XmlString xgetPearlStringingMethod();

    boolean isSetPearlStringingMethod();

    void setPearlStringingMethod(String pearlStringingMethod);

    void xsetPearlStringingMethod(
      org.apache.xmlbeans.XmlString pearlStringingMethod);

    void unsetPearlStringingMethod();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlSurfaceBlemishes();

    org.apache.xmlbeans.XmlString xgetPearlSurfaceBlemishes();

    boolean isSetPearlSurfaceBlemishes();

    void setPearlSurfaceBlemishes(String pearlSurfaceBlemishes);

    void xsetPearlSurfaceBlemishes(
      org.apache.xmlbeans.XmlString pearlSurfaceBlemishes);

    void unsetPearlSurfaceBlemishes();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlType();

    org.apache.xmlbeans.XmlString xgetPearlType();

    boolean isSetPearlType();

    void setPearlType(String pearlType);

    void xsetPearlType(org.apache.xmlbeans.XmlString pearlType);

    void unsetPearlType();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPearlUniformity();

    org.apache.xmlbeans.XmlString xgetPearlUniformity();

    boolean isSetPearlUniformity();

    void setPearlUniformity(String pearlUniformity);

    void xsetPearlUniformity(
      org.apache.xmlbeans.XmlString pearlUniformity);

    void unsetPearlUniformity();

    /**
     * Optional string; held as text so formatting characters in the number are kept.
     */
    String getPhoneNumber();

    org.apache.xmlbeans.XmlString xgetPhoneNumber();

    boolean isSetPhoneNumber();

    void setPhoneNumber(String phoneNumber);

    void xsetPhoneNumber(
      org.apache.xmlbeans.XmlString phoneNumber);

    void unsetPhoneNumber();

    /**
     * Repeating PhotoFlashType strings with the sixteen-method list shape.
     */
    java.util.List<String> getPhotoFlashTypeList();

    String[] getPhotoFlashTypeArray();

    String getPhotoFlashTypeArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPhotoFlashTypeList();

    org.apache.xmlbeans.XmlString[] xgetPhotoFlashTypeArray();

    org.apache.xmlbeans.XmlString xgetPhotoFlashTypeArray(int i);

    int sizeOfPhotoFlashTypeArray();

    void setPhotoFlashTypeArray(String[] photoFlashTypeArray);

    void setPhotoFlashTypeArray(
      int i,
      String photoFlashType);

    void xsetPhotoFlashTypeArray(
      org.apache.xmlbeans.XmlString[] photoFlashTypeArray);

    void xsetPhotoFlashTypeArray(
      int i,
      org.apache.xmlbeans.XmlString photoFlashType);

    void insertPhotoFlashType(
      int i,
      String photoFlashType);

    void addPhotoFlashType(String photoFlashType);

    org.apache.xmlbeans.XmlString insertNewPhotoFlashType(int i);

    org.apache.xmlbeans.XmlString addNewPhotoFlashType();

    void removePhotoFlashType(int i);

    /**
     * Repeating PictureFormat strings with the sixteen-method list shape.
     */
    java.util.List<String> getPictureFormatList();

    String[] getPictureFormatArray();

    String getPictureFormatArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPictureFormatList();

    org.apache.xmlbeans.XmlString[] xgetPictureFormatArray();

    org.apache.xmlbeans.XmlString xgetPictureFormatArray(int i);

    int sizeOfPictureFormatArray();

    void setPictureFormatArray(String[] pictureFormatArray);

    void setPictureFormatArray(
      int i,
      String pictureFormat);

    void xsetPictureFormatArray(
      org.apache.xmlbeans.XmlString[] pictureFormatArray);

    void xsetPictureFormatArray(
      int i,
      org.apache.xmlbeans.XmlString pictureFormat);

    void insertPictureFormat(
      int i,
      String pictureFormat);

    void addPictureFormat(String pictureFormat);

    org.apache.xmlbeans.XmlString insertNewPictureFormat(int i);

    org.apache.xmlbeans.XmlString addNewPictureFormat();

    void removePictureFormat(int i);

    /**
     * Repeating Platform strings; separate from the single HardwarePlatform and ComputerPlatform
     * strings.
     */
    java.util.List<String> getPlatformList();

    String[] getPlatformArray();

    String getPlatformArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPlatformList();

    org.apache.xmlbeans.XmlString[] xgetPlatformArray();

    org.apache.xmlbeans.XmlString xgetPlatformArray(int i);

    int sizeOfPlatformArray();

    void setPlatformArray(String[] platformArray);

    void setPlatformArray(
      int i,
      String platform);

    void xsetPlatformArray(
      org.apache.xmlbeans.XmlString[] platformArray);

    void xsetPlatformArray(
      int i,
      org.apache.xmlbeans.XmlString platform);

    void insertPlatform(
      int i,
      String platform);

    void addPlatform(String platform);

    org.apache.xmlbeans.XmlString insertNewPlatform(int i);

    org.apache.xmlbeans.XmlString addNewPlatform();

    void removePlatform(int i);

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getPriceRating();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetPriceRating();

    boolean isSetPriceRating();

    void setPriceRating(java.math.BigInteger priceRating);

    void xsetPriceRating(
      org.apache.xmlbeans.XmlNonNegativeInteger priceRating);

    void unsetPriceRating();

    /**
     * Repeating PrimaryColor strings; independent of the single Color element.
     */
    java.util.List<String> getPrimaryColorList();

    String[] getPrimaryColorArray();

    String getPrimaryColorArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetPrimaryColorList();

    org.apache.xmlbeans.XmlString[] xgetPrimaryColorArray();

    org.apache.xmlbeans.XmlString xgetPrimaryColorArray(int i);

    int sizeOfPrimaryColorArray();

    void setPrimaryColorArray(String[] primaryColorArray);

    void setPrimaryColorArray(
      int i,
      String primaryColor);

    void xsetPrimaryColorArray(
      org.apache.xmlbeans.XmlString[] primaryColorArray);

    void xsetPrimaryColorArray(
      int i,
      org.apache.xmlbeans.XmlString primaryColor);

    void insertPrimaryColor(
      int i,
      String primaryColor);

    void addPrimaryColor(String primaryColor);

    org.apache.xmlbeans.XmlString insertNewPrimaryColor(int i);

    org.apache.xmlbeans.XmlString addNewPrimaryColor();

    void removePrimaryColor(int i);

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getProcessorCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetProcessorCount();

    boolean isSetProcessorCount();

    void setProcessorCount(java.math.BigInteger processorCount);

    void xsetProcessorCount(
      org.apache.xmlbeans.XmlNonNegativeInteger processorCount);

    void unsetProcessorCount();

    /**
     * Optional string with the optional-simple shape.
     */
    String getProductGroup();

    org.apache.xmlbeans.XmlString xgetProductGroup();

    boolean isSetProductGroup();

    void setProductGroup(String productGroup);

    void xsetProductGroup(org.apache.xmlbeans.XmlString productGroup);

    void unsetProductGroup();

    /**
     * Optional string, not a date type, so the launch date is kept as written.
     */
    String getProductSiteLaunchDate();

    org.apache.xmlbeans.XmlString xgetProductSiteLaunchDate();

    boolean isSetProductSiteLaunchDate();

    void setProductSiteLaunchDate(String productSiteLaunchDate);

    void xsetProductSiteLaunchDate(
      org.apache.xmlbeans.XmlString productSiteLaunchDate);

    void unsetProductSiteLaunchDate();

    /**
     * Optional string with the optional-simple shape.
     */
    String getProductTypeName();

    org.apache.xmlbeans.XmlString xgetProductTypeName();

    boolean isSetProductTypeName();

    void setProductTypeName(String productTypeName);

    void xsetProductTypeName(
      org.apache.xmlbeans.XmlString productTypeName);

    void unsetProductTypeName();

    /**
     * Optional string with the optional-simple shape.
     */
    String getProductTypeSubcategory();

    org.apache.xmlbeans.XmlString xgetProductTypeSubcategory();

    boolean isSetProductTypeSubcategory();

    void setProductTypeSubcategory(String productTypeSubcategory);

    void xsetProductTypeSubcategory(
      org.apache.xmlbeans.XmlString productTypeSubcategory);

    void unsetProductTypeSubcategory();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPromotionalTag();

    org.apache.xmlbeans.XmlString xgetPromotionalTag();

    boolean isSetPromotionalTag();

    void setPromotionalTag(String promotionalTag);

    void xsetPromotionalTag(
      org.apache.xmlbeans.XmlString promotionalTag);

    void unsetPromotionalTag();

    /**
     * Optional string, not a date type; separate from ReleaseDate and the other date strings.
     */
    String getPublicationDate();

    org.apache.xmlbeans.XmlString xgetPublicationDate();

    boolean isSetPublicationDate();

    void setPublicationDate(String publicationDate);

    void xsetPublicationDate(
      org.apache.xmlbeans.XmlString publicationDate);

    void unsetPublicationDate();

    /**
     * Optional string with the optional-simple shape.
     */
    String getPublisher();

    org.apache.xmlbeans.XmlString xgetPublisher();

    boolean isSetPublisher();

    void setPublisher(String publisher);

    void xsetPublisher(org.apache.xmlbeans.XmlString publisher);

    void unsetPublisher();

    /**
     * Optional string rather than a boolean, so callers compare its text themselves.
     */
    String getPOBoxShippingExcluded();

    org.apache.xmlbeans.XmlString xgetPOBoxShippingExcluded();

    boolean isSetPOBoxShippingExcluded();

    void setPOBoxShippingExcluded(String poBoxShippingExcluded);

    void xsetPOBoxShippingExcluded(
      org.apache.xmlbeans.XmlString poBoxShippingExcluded);

    void unsetPOBoxShippingExcluded();

    /**
     * Optional string with the optional-simple shape.
     */
    String getReadingLevel();

    org.apache.xmlbeans.XmlString xgetReadingLevel();

    boolean isSetReadingLevel();

    void setReadingLevel(String readingLevel);

    void xsetReadingLevel(org.apache.xmlbeans.XmlString readingLevel);

    void unsetReadingLevel();

    /**
     * Repeating ReturnMethod strings; separate from the single ReturnPolicy string further down.
     */
    java.util.List<String> getReturnMethodList();

    String[] getReturnMethodArray();

    String getReturnMethodArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetReturnMethodList();

    org.apache.xmlbeans.XmlString[] xgetReturnMethodArray();

    org.apache.xmlbeans.XmlString xgetReturnMethodArray(int i);

    int sizeOfReturnMethodArray();

    void setReturnMethodArray(String[] returnMethodArray);

    void setReturnMethodArray(
      int i,
      String returnMethod);

    void xsetReturnMethodArray(
      org.apache.xmlbeans.XmlString[] returnMethodArray);

    void xsetReturnMethodArray(
      int i,
      org.apache.xmlbeans.XmlString returnMethod);

    void insertReturnMethod(
      int i,
      String returnMethod);

    void addReturnMethod(String returnMethod);

    org.apache.xmlbeans.XmlString insertNewReturnMethod(int i);

    org.apache.xmlbeans.XmlString addNewReturnMethod();

    void removeReturnMethod(int i);

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getRecorderTrackCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetRecorderTrackCount();

    boolean isSetRecorderTrackCount();

    void setRecorderTrackCount(java.math.BigInteger recorderTrackCount);

    void xsetRecorderTrackCount(
      org.apache.xmlbeans.XmlNonNegativeInteger recorderTrackCount);

    void unsetRecorderTrackCount();

    /**
     * Optional string with the optional-simple shape.
     */
    String getRegionCode();

    org.apache.xmlbeans.XmlString xgetRegionCode();

    boolean isSetRegionCode();

    void setRegionCode(String regionCode);

    void xsetRegionCode(org.apache.xmlbeans.XmlString regionCode);

    void unsetRegionCode();

    /**
     * Optional string with the optional-simple shape.
     */
    String getRegionOfOrigin();

    org.apache.xmlbeans.XmlString xgetRegionOfOrigin();

    boolean isSetRegionOfOrigin();

    void setRegionOfOrigin(String regionOfOrigin);

    void xsetRegionOfOrigin(
      org.apache.xmlbeans.XmlString regionOfOrigin);

    void unsetRegionOfOrigin();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getReturnPolicy();

    org.apache.xmlbeans.XmlString xgetReturnPolicy();

    boolean isSetReturnPolicy();

    void setReturnPolicy(String returnPolicy);

    void xsetReturnPolicy(
      org.apache.xmlbeans.XmlString returnPolicy);

    void unsetReturnPolicy();

    /**
     * Optional string, not a date type, so any text is accepted.
     */
    String getReleaseDate();

    org.apache.xmlbeans.XmlString xgetReleaseDate();

    boolean isSetReleaseDate();

    void setReleaseDate(String releaseDate);

    void xsetReleaseDate(org.apache.xmlbeans.XmlString releaseDate);

    void unsetReleaseDate();

    /**
     * Optional string with the optional-simple shape.
     */
    String getRemovableMemory();

    org.apache.xmlbeans.XmlString xgetRemovableMemory();

    boolean isSetRemovableMemory();

    void setRemovableMemory(String removableMemory);

    void xsetRemovableMemory(
      org.apache.xmlbeans.XmlString removableMemory);

    void unsetRemovableMemory();

    /**
     * Optional string with the optional-simple shape.
     */
    String getRemovableStorage();

    org.apache.xmlbeans.XmlString xgetRemovableStorage();

    boolean isSetRemovableStorage();

    void setRemovableStorage(String removableStorage);

    void xsetRemovableStorage(
      org.apache.xmlbeans.XmlString removableStorage);

    void unsetRemovableStorage();

    /**
     * Optional string; a range held as one piece of text, not as bounds.
     */
    String getRequiredVoltageRange();

    org.apache.xmlbeans.XmlString xgetRequiredVoltageRange();

    boolean isSetRequiredVoltageRange();

    void setRequiredVoltageRange(String requiredVoltageRange);

    void xsetRequiredVoltageRange(
      org.apache.xmlbeans.XmlString requiredVoltageRange);

    void unsetRequiredVoltageRange();

    /**
     * Optional string holding several modes in one piece of text, like ApertureModes.
     */
    String getResolutionModes();

    org.apache.xmlbeans.XmlString xgetResolutionModes();

    boolean isSetResolutionModes();

    void setResolutionModes(String resolutionModes);

    void xsetResolutionModes(
      org.apache.xmlbeans.XmlString resolutionModes);

    void unsetResolutionModes();

    /**
     * Optional string with the optional-simple shape.
     */
    String getRingSize();

    org.apache.xmlbeans.XmlString xgetRingSize();

    boolean isSetRingSize();

    void setRingSize(String ringSize);

    void xsetRingSize(org.apache.xmlbeans.XmlString ringSize);

    void unsetRingSize();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getRunningTime();

    boolean isSetRunningTime();

    void setRunningTime(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits runningTime);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewRunningTime();

    void unsetRunningTime();

    /**
     * Optional string with the optional-simple shape.
     */
    String getScentName();

    org.apache.xmlbeans.XmlString xgetScentName();

    boolean isSetScentName();

    void setScentName(String scentName);

    void xsetScentName(org.apache.xmlbeans.XmlString scentName);

    void unsetScentName();

    /**
     * Optional string, not a number type, like EpisodeSequence.
     */
    String getSeasonSequence();

    org.apache.xmlbeans.XmlString xgetSeasonSequence();

    boolean isSetSeasonSequence();

    void setSeasonSequence(String seasonSequence);

    void xsetSeasonSequence(
      org.apache.xmlbeans.XmlString seasonSequence);

    void unsetSeasonSequence();

    /**
     * Optional NonNegativeIntegerWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getSecondaryCacheSize();

    boolean isSetSecondaryCacheSize();

    void setSecondaryCacheSize(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits secondaryCacheSize);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewSecondaryCacheSize();

    void unsetSecondaryCacheSize();

    /**
     * Optional product-code string with the optional-simple shape.
     */
    String getSeikodoProductCode();

    org.apache.xmlbeans.XmlString xgetSeikodoProductCode();

    boolean isSetSeikodoProductCode();

    void setSeikodoProductCode(String seikodoProductCode);

    void xsetSeikodoProductCode(
      org.apache.xmlbeans.XmlString seikodoProductCode);

    void unsetSeikodoProductCode();

    /**
     * Optional string with the optional-simple shape.
     */
    String getSettingType();

    org.apache.xmlbeans.XmlString xgetSettingType();

    boolean isSetSettingType();

    void setSettingType(String settingType);

    void xsetSettingType(org.apache.xmlbeans.XmlString settingType);

    void unsetSettingType();

    /**
     * Optional string with the optional-simple shape.
     */
    String getShaftMaterialType();

    org.apache.xmlbeans.XmlString xgetShaftMaterialType();

    boolean isSetShaftMaterialType();

    void setShaftMaterialType(String shaftMaterialType);

    void xsetShaftMaterialType(
      org.apache.xmlbeans.XmlString shaftMaterialType);

    void unsetShaftMaterialType();

    /**
     * Repeating ShoeSize strings with the sixteen-method list shape.
     */
    java.util.List<String> getShoeSizeList();

    String[] getShoeSizeArray();

    String getShoeSizeArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetShoeSizeList();

    org.apache.xmlbeans.XmlString[] xgetShoeSizeArray();

    org.apache.xmlbeans.XmlString xgetShoeSizeArray(int i);

    int sizeOfShoeSizeArray();

    void setShoeSizeArray(String[] shoeSizeArray);

    void setShoeSizeArray(
      int i,
      String shoeSize);

    void xsetShoeSizeArray(
      org.apache.xmlbeans.XmlString[] shoeSizeArray);

    void xsetShoeSizeArray(
      int i,
      org.apache.xmlbeans.XmlString shoeSize);

    void insertShoeSize(
      int i,
      String shoeSize);

    void addShoeSize(String shoeSize);

    org.apache.xmlbeans.XmlString insertNewShoeSize(int i);

    org.apache.xmlbeans.XmlString addNewShoeSize();

    void removeShoeSize(int i);

    /**
     * Optional free-text string; independent of LongSynopsis.
     */
    String getShortSynopsis();

    org.apache.xmlbeans.XmlString xgetShortSynopsis();

    boolean isSetShortSynopsis();

    void setShortSynopsis(String shortSynopsis);

    void xsetShortSynopsis(
      org.apache.xmlbeans.XmlString shortSynopsis);

    void unsetShortSynopsis();

    /**
     * Optional string; separate from ClothingSize, RingSize and the other size elements.
     */
    String getSize();

    org.apache.xmlbeans.XmlString xgetSize();

    boolean isSetSize();

    void setSize(String size);

    void xsetSize(org.apache.xmlbeans.XmlString size);

    void unsetSize();

    /**
     * Optional string with the optional-simple shape.
     */
    String getSizePerPearl();

    org.apache.xmlbeans.XmlString xgetSizePerPearl();

    boolean isSetSizePerPearl();

    void setSizePerPearl(String sizePerPearl);

    void xsetSizePerPearl(
      org.apache.xmlbeans.XmlString sizePerPearl);

    void unsetSizePerPearl();

    /**
     * Optional string with the optional-simple shape.
     */
    String getSkillLevel();

    org.apache.xmlbeans.XmlString xgetSkillLevel();

    boolean isSetSkillLevel();

    void setSkillLevel(String skillLevel);

    void xsetSkillLevel(org.apache.xmlbeans.XmlString skillLevel);

    void unsetSkillLevel();

    /**
     * Optional string element named SKU, with the optional-simple shape.
     */
    String getSKU();

    org.apache.xmlbeans.XmlString xgetSKU();

    boolean isSetSKU();

    void setSKU(String sku);

    void xsetSKU(org.apache.xmlbeans.XmlString sku);

    void unsetSKU();

    /**
     * Optional string rather than a boolean; its text is compared by callers as written.
     */
    String getSoldInStores();

    org.apache.xmlbeans.XmlString xgetSoldInStores();

    boolean isSetSoldInStores();

    void setSoldInStores(String soldInStores);

    void xsetSoldInStores(
      org.apache.xmlbeans.XmlString soldInStores);

    void unsetSoldInStores();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getSoundCardDescription();

    org.apache.xmlbeans.XmlString xgetSoundCardDescription();

    boolean isSetSoundCardDescription();

    void setSoundCardDescription(String soundCardDescription);

    void xsetSoundCardDescription(
      org.apache.xmlbeans.XmlString soundCardDescription);

    void unsetSoundCardDescription();

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getSpeakerCount();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetSpeakerCount();

    boolean isSetSpeakerCount();

    void setSpeakerCount(java.math.BigInteger speakerCount);

    void xsetSpeakerCount(
      org.apache.xmlbeans.XmlNonNegativeInteger speakerCount);

    void unsetSpeakerCount();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getSpeakerDescription();

    org.apache.xmlbeans.XmlString xgetSpeakerDescription();

    boolean isSetSpeakerDescription();

    void setSpeakerDescription(String speakerDescription);

    void xsetSpeakerDescription(
      org.apache.xmlbeans.XmlString speakerDescription);

    void unsetSpeakerDescription();

    /**
     * Repeating SpecialFeatures strings; separate from the Feature list above.
     */
    java.util.List<String> getSpecialFeaturesList();

    String[] getSpecialFeaturesArray();

    String getSpecialFeaturesArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetSpecialFeaturesList();

    org.apache.xmlbeans.XmlString[] xgetSpecialFeaturesArray();

    org.apache.xmlbeans.XmlString xgetSpecialFeaturesArray(int i);

    int sizeOfSpecialFeaturesArray();

    void setSpecialFeaturesArray(String[] specialFeaturesArray);

    void setSpecialFeaturesArray(
      int i,
      String specialFeatures);

    void xsetSpecialFeaturesArray(
      org.apache.xmlbeans.XmlString[] specialFeaturesArray);

    void xsetSpecialFeaturesArray(
      int i,
      org.apache.xmlbeans.XmlString specialFeatures);

    void insertSpecialFeatures(
      int i,
      String specialFeatures);

    void addSpecialFeatures(String specialFeatures);

    org.apache.xmlbeans.XmlString insertNewSpecialFeatures(int i);

    org.apache.xmlbeans.XmlString addNewSpecialFeatures();

    void removeSpecialFeatures(int i);

    /**
     * Optional string, not a year or integer type, unlike ModelYear.
     */
    String getStartYear();

    org.apache.xmlbeans.XmlString xgetStartYear();

    boolean isSetStartYear();

    void setStartYear(String startYear);

    void xsetStartYear(org.apache.xmlbeans.XmlString startYear);

    void unsetStartYear();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStoneClarity();

    org.apache.xmlbeans.XmlString xgetStoneClarity();

    boolean isSetStoneClarity();

    void setStoneClarity(String stoneClarity);

    void xsetStoneClarity(org.apache.xmlbeans.XmlString stoneClarity);

    void unsetStoneClarity();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStoneColor();

    org.apache.xmlbeans.XmlString xgetStoneColor();

    boolean isSetStoneColor();

    void setStoneColor(String stoneColor);

    void xsetStoneColor(org.apache.xmlbeans.XmlString stoneColor);

    void unsetStoneColor();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStoneCut();

    org.apache.xmlbeans.XmlString xgetStoneCut();

    boolean isSetStoneCut();

    void setStoneCut(String stoneCut);

    void xsetStoneCut(org.apache.xmlbeans.XmlString stoneCut);

    void unsetStoneCut();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStoneShape();

    org.apache.xmlbeans.XmlString xgetStoneShape();

    boolean isSetStoneShape();

    void setStoneShape(String stoneShape);

    void xsetStoneShape(org.apache.xmlbeans.XmlString stoneShape);

    void unsetStoneShape();

    /**
     * Optional DecimalWithUnits child; nothing here ties it to TotalGemWeight or
     * TotalDiamondWeight.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getStoneWeight();

    boolean isSetStoneWeight();

    void setStoneWeight(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits stoneWeight);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewStoneWeight();

    void unsetStoneWeight();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStudio();

    org.apache.xmlbeans.XmlString xgetStudio();

    boolean isSetStudio();

    void setStudio(String studio);

    void xsetStudio(org.apache.xmlbeans.XmlString studio);

    void unsetStudio();

    /**
     * Optional string with the optional-simple shape.
     */
    String getStyle();

    org.apache.xmlbeans.XmlString xgetStyle();

    boolean isSetStyle();

    void setStyle(String style);

    void xsetStyle(org.apache.xmlbeans.XmlString style);

    void unsetStyle();

    /**
     * Optional NonNegativeIntegerWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits getSubscriptionLength();

    boolean isSetSubscriptionLength();

    void setSubscriptionLength(
      com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits subscriptionLength);

    com.amazon.webservices.awseCommerceService.NonNegativeIntegerWithUnits addNewSubscriptionLength();

    void unsetSubscriptionLength();

    /**
     * Repeating SupportedImageType strings with the sixteen-method list shape.
     */
    java.util.List<String> getSupportedImageTypeList();

    String[] getSupportedImageTypeArray();

    String getSupportedImageTypeArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetSupportedImageTypeList();

    org.apache.xmlbeans.XmlString[] xgetSupportedImageTypeArray();

    org.apache.xmlbeans.XmlString xgetSupportedImageTypeArray(int i);

    int sizeOfSupportedImageTypeArray();

    void setSupportedImageTypeArray(String[] supportedImageTypeArray);

    void setSupportedImageTypeArray(
      int i,
      String supportedImageType);

    void xsetSupportedImageTypeArray(
      org.apache.xmlbeans.XmlString[] supportedImageTypeArray);

    void xsetSupportedImageTypeArray(
      int i,
      org.apache.xmlbeans.XmlString supportedImageType);

    void insertSupportedImageType(
      int i,
      String supportedImageType);

    void addSupportedImageType(String supportedImageType);

    org.apache.xmlbeans.XmlString insertNewSupportedImageType(int i);

    org.apache.xmlbeans.XmlString addNewSupportedImageType();

    void removeSupportedImageType(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getSupportedMediaSize();

    org.apache.xmlbeans.XmlString xgetSupportedMediaSize();

    boolean isSetSupportedMediaSize();

    void setSupportedMediaSize(String supportedMediaSize);

    void xsetSupportedMediaSize(
      org.apache.xmlbeans.XmlString supportedMediaSize);

    void unsetSupportedMediaSize();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getSystemBusSpeed();

    boolean isSetSystemBusSpeed();

    void setSystemBusSpeed(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits systemBusSpeed);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewSystemBusSpeed();

    void unsetSystemBusSpeed();

    /**
     * Optional DecimalWithUnits child; nothing here keeps it at or above SystemMemorySize.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getSystemMemorySizeMax();

    boolean isSetSystemMemorySizeMax();

    void setSystemMemorySizeMax(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits systemMemorySizeMax);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewSystemMemorySizeMax();

    void unsetSystemMemorySizeMax();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getSystemMemorySize();

    boolean isSetSystemMemorySize();

    void setSystemMemorySize(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits systemMemorySize);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewSystemMemorySize();

    void unsetSystemMemorySize();

    /**
     * Optional string with the optional-simple shape.
     */
    String getSystemMemoryType();

    org.apache.xmlbeans.XmlString xgetSystemMemoryType();

    boolean isSetSystemMemoryType();

    void setSystemMemoryType(String systemMemoryType);

    void xsetSystemMemoryType(
      org.apache.xmlbeans.XmlString systemMemoryType);

    void unsetSystemMemoryType();

    /**
     * Repeating TargetBrand strings; independent of the single Brand element.
     */
    java.util.List<String> getTargetBrandList();

    String[] getTargetBrandArray();

    String getTargetBrandArray(int i);

    java.util.List<org.apache.xmlbeans.XmlString> xgetTargetBrandList();

    org.apache.xmlbeans.XmlString[] xgetTargetBrandArray();

    org.apache.xmlbeans.XmlString xgetTargetBrandArray(int i);

    int sizeOfTargetBrandArray();

    void setTargetBrandArray(String[] targetBrandArray);

    void setTargetBrandArray(
      int i,
      String targetBrand);

    void xsetTargetBrandArray(
      org.apache.xmlbeans.XmlString[] targetBrandArray);

    void xsetTargetBrandArray(
      int i,
      org.apache.xmlbeans.XmlString targetBrand);

    void insertTargetBrand(
      int i,
      String targetBrand);

    void addTargetBrand(String targetBrand);

    org.apache.xmlbeans.XmlString insertNewTargetBrand(int i);

    org.apache.xmlbeans.XmlString addNewTargetBrand();

    void removeTargetBrand(int i);

    /**
     * Optional string with the optional-simple shape.
     */
    String getTellingPageIndicator();

    org.apache.xmlbeans.XmlString xgetTellingPageIndicator();

    boolean isSetTellingPageIndicator();

    void setTellingPageIndicator(String tellingPageIndicator);

    void xsetTellingPageIndicator(
      org.apache.xmlbeans.XmlString tellingPageIndicator);

    void unsetTellingPageIndicator();

    /**
     * Optional string, not a date type, like the other date elements in this type.
     */
    String getTheatricalReleaseDate();

    org.apache.xmlbeans.XmlString xgetTheatricalReleaseDate();

    boolean isSetTheatricalReleaseDate();

    void setTheatricalReleaseDate(String theatricalReleaseDate);

    void xsetTheatricalReleaseDate(
      org.apache.xmlbeans.XmlString theatricalReleaseDate);

    void unsetTheatricalReleaseDate();

    /**
     * Optional string with the optional-simple shape.
     */
    String getTitle();

    org.apache.xmlbeans.XmlString xgetTitle();

    boolean isSetTitle();

    void setTitle(String title);

    void xsetTitle(org.apache.xmlbeans.XmlString title);

    void unsetTitle();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getTotalDiamondWeight();

    boolean isSetTotalDiamondWeight();

    void setTotalDiamondWeight(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits totalDiamondWeight);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewTotalDiamondWeight();

    void unsetTotalDiamondWeight();

    /**
     * Optional non-negative integer with the BigInteger and XmlNonNegativeInteger pairing.
     */
    java.math.BigInteger getTotalExternalBaysFree();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalExternalBaysFree();

    boolean isSetTotalExternalBaysFree();

    void setTotalExternalBaysFree(java.math.BigInteger totalExternalBaysFree);

    void xsetTotalExternalBaysFree(
      org.apache.xmlbeans.XmlNonNegativeInteger totalExternalBaysFree);

    void unsetTotalExternalBaysFree();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalFirewirePorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalFirewirePorts();

    boolean isSetTotalFirewirePorts();

    void setTotalFirewirePorts(java.math.BigInteger totalFirewirePorts);

    void xsetTotalFirewirePorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalFirewirePorts);

    void unsetTotalFirewirePorts();

    /**
     * Optional DecimalWithUnits child; separate from TotalDiamondWeight and TotalMetalWeight, and
     * no sum across them is kept.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getTotalGemWeight();

    boolean isSetTotalGemWeight();

    void setTotalGemWeight(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits totalGemWeight);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewTotalGemWeight();

    void unsetTotalGemWeight();

    /**
     * Optional non-negative integer; independent of TotalExternalBaysFree.
     */
    java.math.BigInteger getTotalInternalBaysFree();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalInternalBaysFree();

    boolean isSetTotalInternalBaysFree();

    void setTotalInternalBaysFree(java.math.BigInteger totalInternalBaysFree);

    void xsetTotalInternalBaysFree(
      org.apache.xmlbeans.XmlNonNegativeInteger totalInternalBaysFree);

    void unsetTotalInternalBaysFree();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getTotalMetalWeight();

    boolean isSetTotalMetalWeight();

    void setTotalMetalWeight(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits totalMetalWeight);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewTotalMetalWeight();

    void unsetTotalMetalWeight();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalNTSCPALPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalNTSCPALPorts();

    boolean isSetTotalNTSCPALPorts();

    void setTotalNTSCPALPorts(java.math.BigInteger totalNtscPalPorts);

    void xsetTotalNTSCPALPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalNtscPalPorts);

    void unsetTotalNTSCPALPorts();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalParallelPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalParallelPorts();

    boolean isSetTotalParallelPorts();

    void setTotalParallelPorts(java.math.BigInteger totalParallelPorts);

    void xsetTotalParallelPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalParallelPorts);

    void unsetTotalParallelPorts();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalPCCardSlots();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPCCardSlots();

    boolean isSetTotalPCCardSlots();

    void setTotalPCCardSlots(java.math.BigInteger totalPcCardSlots);

    void xsetTotalPCCardSlots(
      org.apache.xmlbeans.XmlNonNegativeInteger totalPcCardSlots);

    void unsetTotalPCCardSlots();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalPCISlotsFree();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalPCISlotsFree();

    boolean isSetTotalPCISlotsFree();

    void setTotalPCISlotsFree(java.math.BigInteger totalPciSlotsFree);

    void xsetTotalPCISlotsFree(
      org.apache.xmlbeans.XmlNonNegativeInteger totalPciSlotsFree);

    void unsetTotalPCISlotsFree();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalSerialPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalSerialPorts();

    boolean isSetTotalSerialPorts();

    void setTotalSerialPorts(java.math.BigInteger totalSerialPorts);

    void xsetTotalSerialPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalSerialPorts);

    void unsetTotalSerialPorts();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalSVideoOutPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalSVideoOutPorts();

    boolean isSetTotalSVideoOutPorts();

    void setTotalSVideoOutPorts(java.math.BigInteger totalSVideoOutPorts);

    void xsetTotalSVideoOutPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalSVideoOutPorts);

    void unsetTotalSVideoOutPorts();

    /**
     * Optional non-negative integer; separate from TotalUSBPorts, and nothing here keeps it at or
     * below that total.
     */
    java.math.BigInteger getTotalUSB2Ports();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalUSB2Ports();

    boolean isSetTotalUSB2Ports();

    void setTotalUSB2Ports(java.math.BigInteger totalUsb2Ports);

    void xsetTotalUSB2Ports(
      org.apache.xmlbeans.XmlNonNegativeInteger totalUsb2Ports);

    void unsetTotalUSB2Ports();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalUSBPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalUSBPorts();

    boolean isSetTotalUSBPorts();

    void setTotalUSBPorts(java.math.BigInteger totalUsbPorts);

    void xsetTotalUSBPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalUsbPorts);

    void unsetTotalUSBPorts();

    /**
     * Optional non-negative integer with the same pairing.
     */
    java.math.BigInteger getTotalVGAOutPorts();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetTotalVGAOutPorts();

    boolean isSetTotalVGAOutPorts();

    void setTotalVGAOutPorts(java.math.BigInteger totalVgaOutPorts);

    void xsetTotalVGAOutPorts(
      org.apache.xmlbeans.XmlNonNegativeInteger totalVgaOutPorts);

    void unsetTotalVGAOutPorts();

    /**
     * Optional string, not an integer type, unlike NumberOfTracks.
     */
    String getTrackSequence();

    org.apache.xmlbeans.XmlString xgetTrackSequence();

    boolean isSetTrackSequence();

    void setTrackSequence(String trackSequence);

    void xsetTrackSequence(
      org.apache.xmlbeans.XmlString trackSequence);

    void unsetTrackSequence();

    /**
     * Optional Price child with the optional-complex shape; independent of the
     * IsEligibleForTradeIn boolean.
     */
    com.amazon.webservices.awseCommerceService.Price getTradeInValue();

    boolean isSetTradeInValue();

    void setTradeInValue(
      com.amazon.webservices.awseCommerceService.Price tradeInValue);

    com.amazon.webservices.awseCommerceService.Price addNewTradeInValue();

    void unsetTradeInValue();

    /**
     * Optional single UPC code as a string, so leading zeros are kept; separate from the UPCList
     * wrapper below.
     */
    String getUPC();

    org.apache.xmlbeans.XmlString xgetUPC();

    boolean isSetUPC();

    void setUPC(String upc);

    void xsetUPC(org.apache.xmlbeans.XmlString upc);

    void unsetUPC();

    /**
     * Optional wrapper whose repeating children hold UPC codes; independent of the single UPC
     * element above.
     */
    ItemAttributesDocument.ItemAttributes.UPCList getUPCList();

    boolean isSetUPCList();

    void setUPCList(
      ItemAttributesDocument.ItemAttributes.UPCList upcList);

    /**
     * Creates the empty UPCList wrapper and returns it; add codes through addUPCListElement or
     * insertUPCListElement.
     */
    ItemAttributesDocument.ItemAttributes.UPCList addNewUPCList();

    void unsetUPCList();

    /**
     * Optional string with the optional-simple shape.
     */
    String getVariationDenomination();

    org.apache.xmlbeans.XmlString xgetVariationDenomination();

    boolean isSetVariationDenomination();

    void setVariationDenomination(String variationDenomination);

    void xsetVariationDenomination(
      org.apache.xmlbeans.XmlString variationDenomination);

    void unsetVariationDenomination();

    /**
     * Optional free-text string with the optional-simple shape.
     */
    String getVariationDescription();

    org.apache.xmlbeans.XmlString xgetVariationDescription();

    boolean isSetVariationDescription();

    void setVariationDescription(String variationDescription);

    void xsetVariationDescription(
      org.apache.xmlbeans.XmlString variationDescription);

    void unsetVariationDescription();

    /**
     * Optional free-text string; separate from the two manufacturer warranty descriptions.
     */
    String getWarranty();

    org.apache.xmlbeans.XmlString xgetWarranty();

    boolean isSetWarranty();

    void setWarranty(String warranty);

    void xsetWarranty(org.apache.xmlbeans.XmlString warranty);

    void unsetWarranty();

    /**
     * Optional string with the optional-simple shape.
     */
    String getWatchMovementType();

    org.apache.xmlbeans.XmlString xgetWatchMovementType();

    boolean isSetWatchMovementType();

    void setWatchMovementType(String watchMovementType);

    void xsetWatchMovementType(
      org.apache.xmlbeans.XmlString watchMovementType);

    void unsetWatchMovementType();

    /**
     * Optional DecimalWithUnits child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.DecimalWithUnits getWaterResistanceDepth();

    boolean isSetWaterResistanceDepth();

    void setWaterResistanceDepth(
      com.amazon.webservices.awseCommerceService.DecimalWithUnits waterResistanceDepth);

    com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewWaterResistanceDepth();

    void unsetWaterResistanceDepth();

    /**
     * Optional Price child with the optional-complex shape.
     */
    com.amazon.webservices.awseCommerceService.Price getWEEETaxValue();

    boolean isSetWEEETaxValue();

    void setWEEETaxValue(
      com.amazon.webservices.awseCommerceService.Price weeeTaxValue);

    com.amazon.webservices.awseCommerceService.Price addNewWEEETaxValue();

    void unsetWEEETaxValue();

    /**
     * Optional non-negative integer; a whole-number value with no unit element attached.
     */
    java.math.BigInteger getWirelessMicrophoneFrequency();

    org.apache.xmlbeans.XmlNonNegativeInteger xgetWirelessMicrophoneFrequency();

    boolean isSetWirelessMicrophoneFrequency();

    void setWirelessMicrophoneFrequency(java.math.BigInteger wirelessMicrophoneFrequency);

    void xsetWirelessMicrophoneFrequency(
      org.apache.xmlbeans.XmlNonNegativeInteger wirelessMicrophoneFrequency);

    void unsetWirelessMicrophoneFrequency();

    /**
     * Optional string element named WXJZ, with the same optional-simple accessor shape as the
     * other single strings.
     */
    String getWXJZ();

    org.apache.xmlbeans.XmlString xgetWXJZ();

    boolean isSetWXJZ();

    void setWXJZ(String wxjz);

    void xsetWXJZ(org.apache.xmlbeans.XmlString wxjz);

    void unsetWXJZ();

    /**
     * Optional string element named XCYG, with the optional-simple accessor shape.
     */
    String getXCYG();

    org.apache.xmlbeans.XmlString xgetXCYG();

    boolean isSetXCYG();

    void setXCYG(String xcyg);

    void xsetXCYG(org.apache.xmlbeans.XmlString xcyg);

    void unsetXCYG();

    /**
     * Creates standalone ItemAttributes objects, outside any document, through the context type
     * loader.
     */
    public static final class Factory{
      /**
       * The context type loader is the one for the current thread's context class loader;
       * newInstance returns a plain XmlObject, hence the cast, and null options leave the loader's
       * defaults in force.
       */
      public static ItemAttributesDocument.ItemAttributes newInstance() {
        return (ItemAttributesDocument.ItemAttributes) XmlBeans.getContextTypeLoader().newInstance( ItemAttributesDocument.ItemAttributes.type, null );
      }
      
      /**
       * Same as the no-argument form, but the options are handed to the loader for the creation.
       */
      public static ItemAttributesDocument.ItemAttributes newInstance(
        org.apache.xmlbeans.XmlOptions options) {
        return (ItemAttributesDocument.ItemAttributes) XmlBeans.getContextTypeLoader().newInstance( ItemAttributesDocument.ItemAttributes.type, options );
      }
      
      private Factory() {} // No instance
    }
    
    /**
     * Wrapper element whose only content is a repeating string child; its sixteen methods mirror
     * the item-level string lists.
     */
    interface UPCList extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for the wrapper, resolved through this nested interface's class loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.UPCList.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("upclistabb5elemtype");
      
      
      /**
       * Returns every UPC code in the wrapper in document order; an empty wrapper gives an empty
       * result.
       */
      java.util.List<String> getUPCListElementList();

      String[] getUPCListElementArray();

      String getUPCListElementArray(int i);

      java.util.List<org.apache.xmlbeans.XmlString> xgetUPCListElementList();

      org.apache.xmlbeans.XmlString[] xgetUPCListElementArray();

      org.apache.xmlbeans.XmlString xgetUPCListElementArray(int i);

      /**
       * Count of codes in the wrapper; indexes for the positional methods run from 0 to this value
       * minus 1.
       */
      int sizeOfUPCListElementArray();

      void setUPCListElementArray(String[] upcListElementArray);

      void setUPCListElementArray(
        int i,
        String upcListElement);

      void xsetUPCListElementArray(
        org.apache.xmlbeans.XmlString[] upcListElementArray);

      void xsetUPCListElementArray(
        int i,
        org.apache.xmlbeans.XmlString upcListElement);

      /**
       * Inserts before position i and shifts later codes up: with [X, Y], inserting Z at 0 gives
       * [Z, X, Y].
       */
      void insertUPCListElement(
        int i,
        String upcListElement);

      /**
       * Appends a code after the last one in the wrapper.
       */
      void addUPCListElement(String upcListElement);

      org.apache.xmlbeans.XmlString insertNewUPCListElement(int i);

      org.apache.xmlbeans.XmlString addNewUPCListElement();

      /**
       * Deletes the code at position i; later codes move down one index.
       */
      void removeUPCListElement(int i);

      /**
       * Creates standalone UPCList wrappers through the context type loader, casting the loader's
       * plain XmlObject result.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.UPCList newInstance() {
          return (ItemAttributesDocument.ItemAttributes.UPCList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.UPCList.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.UPCList newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.UPCList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.UPCList.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
    
    /**
     * Four optional DecimalWithUnits children: height, length, weight and width. Each can be
     * present or absent on its own, so a caller working out a volume must check isSetHeight,
     * isSetLength and isSetWidth before reading.
     */
    interface PackageDimensions extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for PackageDimensions, resolved through this nested interface's class loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.PackageDimensions.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("packagedimensionsd548elemtype");
      
      
      /**
       * Optional height child with the optional-complex shape.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getHeight();

      boolean isSetHeight();

      void setHeight(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits height);

      /**
       * Creates an empty height child and returns it for filling.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewHeight();

      void unsetHeight();

      /**
       * Optional length child; independent of the other three.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getLength();

      boolean isSetLength();

      void setLength(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits length);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewLength();

      void unsetLength();

      /**
       * Optional weight child; a weight sits beside the three lengths in the same element.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getWeight();

      boolean isSetWeight();

      void setWeight(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits weight);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewWeight();

      void unsetWeight();

      /**
       * Optional width child with the optional-complex shape.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getWidth();

      boolean isSetWidth();

      void setWidth(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits width);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewWidth();

      /**
       * Removes the width child only; the other three measurements are untouched.
       */
      void unsetWidth();

      /**
       * Creates standalone PackageDimensions objects through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.PackageDimensions newInstance() {
          return (ItemAttributesDocument.ItemAttributes.PackageDimensions) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.PackageDimensions.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.PackageDimensions newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.PackageDimensions) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.PackageDimensions.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
    
    /**
     * Wrapper holding repeating Language children, each a structured element rather than a string.
     */
    interface Languages extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for the Languages wrapper, resolved through this nested interface's class
       * loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.Languages.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("languagesb8e0elemtype");
      
      
      /**
       * Returns the Language children in document order. As with Creator, there is no String-based
       * add or insert; entries are created through addNewLanguage or insertNewLanguage.
       */
      java.util.List<ItemAttributesDocument.ItemAttributes.Languages.Language> getLanguageList();

      ItemAttributesDocument.ItemAttributes.Languages.Language[] getLanguageArray();

      ItemAttributesDocument.ItemAttributes.Languages.Language getLanguageArray(int i);

      /**
       * Count of Language children; bounds the indexed getters and setters.
       */
      int sizeOfLanguageArray();

      void setLanguageArray(
        ItemAttributesDocument.ItemAttributes.Languages.Language[] languageArray);

      void setLanguageArray(
        int i,
        ItemAttributesDocument.ItemAttributes.Languages.Language language);

      /**
       * Inserts an empty Language before position i, shifting later ones up, and returns it for
       * filling.
       */
      ItemAttributesDocument.ItemAttributes.Languages.Language insertNewLanguage(int i);

      /**
       * Appends an empty Language and returns it; set its name on the returned object, since Name
       * is the member every Language is expected to carry.
       */
      ItemAttributesDocument.ItemAttributes.Languages.Language addNewLanguage();

      /**
       * Deletes the Language at position i; later entries move down one index.
       */
      void removeLanguage(int i);

      /**
       * Creates standalone Languages wrappers through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.Languages newInstance() {
          return (ItemAttributesDocument.ItemAttributes.Languages) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.Languages.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.Languages newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.Languages) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.Languages.type,
            options);
        }
        
        private Factory() {} // No instance
      }
      
      /**
       * One language entry. Name has get, xget, set and xset but no isSet or unset, unlike Type
       * and AudioFormat, which marks Name as the element each Language is expected to carry while
       * the other two are optional.
       */
      interface Language extends org.apache.xmlbeans.XmlObject{
        /**
         * Schema type for Language, resolved through this nested interface's class loader.
         */
        public static final SchemaType type =
          (SchemaType)XmlBeans.typeSystemForClassLoader(
            ItemAttributesDocument.ItemAttributes.Languages.Language.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
            .resolveHandle("languageac4celemtype");
        
        
        /**
         * Reads the entry's name text; with no presence test or unset, it cannot be removed
         * through this interface once written.
         */
        String getName();

        org.apache.xmlbeans.XmlString xgetName();

        void setName(String name);

        void xsetName(org.apache.xmlbeans.XmlString name);

        /**
         * Reads the child element named Type as a String; distinct from the static type field and
         * from the schema type of the object.
         */
        String getType();

        org.apache.xmlbeans.XmlString xgetType();

        boolean isSetType();

        void setType(String type);

        void xsetType(org.apache.xmlbeans.XmlString type);

        /**
         * Removes only the Type child; Name and AudioFormat are left as they were.
         */
        void unsetType();

        /**
         * Optional per-language audio format; independent of the item-level AudioFormat list.
         */
        String getAudioFormat();

        org.apache.xmlbeans.XmlString xgetAudioFormat();

        boolean isSetAudioFormat();

        void setAudioFormat(String audioFormat);

        void xsetAudioFormat(org.apache.xmlbeans.XmlString audioFormat);

        void unsetAudioFormat();

        /**
         * Creates standalone Language objects through the context type loader.
         */
        public static final class Factory{
          public static ItemAttributesDocument.ItemAttributes.Languages.Language newInstance() {
            return (ItemAttributesDocument.ItemAttributes.Languages.Language) XmlBeans.getContextTypeLoader().newInstance(
              ItemAttributesDocument.ItemAttributes.Languages.Language.type,
              null);
          }
          
          public static ItemAttributesDocument.ItemAttributes.Languages.Language newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (ItemAttributesDocument.ItemAttributes.Languages.Language) XmlBeans.getContextTypeLoader().newInstance(
              ItemAttributesDocument.ItemAttributes.Languages.Language.type,
              options);
          }
          
          private Factory() {} // No instance
        }
      }
    }
    
    /**
     * Same four optional DecimalWithUnits members as PackageDimensions, in a separate interface
     * tied to its own schema type.
     */
    interface ItemDimensions extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for ItemDimensions, resolved through this nested interface's class loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.ItemDimensions.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("itemdimensionsc2abelemtype");
      
      
      /**
       * Optional height child; check isSetHeight before reading.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getHeight();

      boolean isSetHeight();

      void setHeight(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits height);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewHeight();

      void unsetHeight();

      /**
       * Optional length child with the optional-complex shape.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getLength();

      boolean isSetLength();

      void setLength(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits length);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewLength();

      void unsetLength();

      /**
       * Optional weight child; independent of the three lengths.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getWeight();

      boolean isSetWeight();

      void setWeight(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits weight);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewWeight();

      void unsetWeight();

      /**
       * Optional width child with the optional-complex shape.
       */
      com.amazon.webservices.awseCommerceService.DecimalWithUnits getWidth();

      boolean isSetWidth();

      void setWidth(
        com.amazon.webservices.awseCommerceService.DecimalWithUnits width);

      com.amazon.webservices.awseCommerceService.DecimalWithUnits addNewWidth();

      void unsetWidth();

      /**
       * Creates standalone ItemDimensions objects through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.ItemDimensions newInstance() {
          return (ItemAttributesDocument.ItemAttributes.ItemDimensions) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.ItemDimensions.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.ItemDimensions newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.ItemDimensions) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.ItemDimensions.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
    
    /**
     * Wrapper element whose only content is a repeating string child holding EAN codes, with the
     * sixteen-method list shape.
     */
    interface EANList extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for the EANList wrapper, resolved through this nested interface's class
       * loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.EANList.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("eanlist394belemtype");
      
      
      /**
       * Returns every code in the wrapper in document order.
       */
      java.util.List<String> getEANListElementList();

      String[] getEANListElementArray();

      String getEANListElementArray(int i);

      java.util.List<org.apache.xmlbeans.XmlString> xgetEANListElementList();

      org.apache.xmlbeans.XmlString[] xgetEANListElementArray();

      org.apache.xmlbeans.XmlString xgetEANListElementArray(int i);

      /**
       * Count of codes in the wrapper; indexes run from 0 to this value minus 1.
       */
      int sizeOfEANListElementArray();

      /**
       * Replaces all codes at once; a zero-length array leaves the wrapper present but empty.
       */
      void setEANListElementArray(String[] eanListElementArray);

      void setEANListElementArray(
        int i,
        String eanListElement);

      void xsetEANListElementArray(
        org.apache.xmlbeans.XmlString[] eanListElementArray);

      void xsetEANListElementArray(
        int i,
        org.apache.xmlbeans.XmlString eanListElement);

      void insertEANListElement(
        int i,
        String eanListElement);

      /**
       * Appends a code after the last one in the wrapper.
       */
      void addEANListElement(String eanListElement);

      org.apache.xmlbeans.XmlString insertNewEANListElement(int i);

      org.apache.xmlbeans.XmlString addNewEANListElement();

      /**
       * Deletes the code at position i; later codes move down one index.
       */
      void removeEANListElement(int i);

      /**
       * Creates standalone EANList wrappers through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.EANList newInstance() {
          return (ItemAttributesDocument.ItemAttributes.EANList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.EANList.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.EANList newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.EANList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.EANList.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
    
    /**
     * Extends XmlString rather than XmlObject: the element carries its own text content plus a
     * Role. Role has no isSet or unset, so every Creator is expected to carry one; set both on
     * each Creator that addNewCreator returns.
     */
    interface Creator extends org.apache.xmlbeans.XmlString{
      /**
       * Schema type for Creator, resolved through this nested interface's class loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.Creator.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("creator24afelemtype");
      
      
      /**
       * Reads the Role as a plain string; the creator's own text is read through the inherited
       * XmlString methods, not here.
       */
      String getRole();

      org.apache.xmlbeans.XmlString xgetRole();

      /**
       * Writes the Role; there is no way through this interface to remove it once set.
       */
      void setRole(String role);

      void xsetRole(org.apache.xmlbeans.XmlString role);

      /**
       * Creates standalone Creator objects through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.Creator newInstance() {
          return (ItemAttributesDocument.ItemAttributes.Creator) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.Creator.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.Creator newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.Creator) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.Creator.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
    
    /**
     * Wrapper element whose only content is a repeating string child holding catalog numbers, with
     * the sixteen-method list shape.
     */
    interface CatalogNumberList extends org.apache.xmlbeans.XmlObject{
      /**
       * Schema type for the CatalogNumberList wrapper, resolved through this nested interface's
       * class loader.
       */
      public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
          ItemAttributesDocument.ItemAttributes.CatalogNumberList.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAE175F1B5332C200C13FC5E40A36CFDA")
          .resolveHandle("catalognumberlistcfdbelemtype");
      
      
      /**
       * Returns every catalog number in the wrapper in document order.
       */
      java.util.List<String> getCatalogNumberListElementList();

      String[] getCatalogNumberListElementArray();

      String getCatalogNumberListElementArray(int i);

      java.util.List<org.apache.xmlbeans.XmlString> xgetCatalogNumberListElementList();

      org.apache.xmlbeans.XmlString[] xgetCatalogNumberListElementArray();

      org.apache.xmlbeans.XmlString xgetCatalogNumberListElementArray(int i);

      /**
       * Count of entries in the wrapper; indexes run from 0 to this value minus 1.
       */
      int sizeOfCatalogNumberListElementArray();

      void setCatalogNumberListElementArray(String[] catalogNumberListElementArray);

      void setCatalogNumberListElementArray(
        int i,
        String catalogNumberListElement);

      void xsetCatalogNumberListElementArray(
        org.apache.xmlbeans.XmlString[] catalogNumberListElementArray);

      void xsetCatalogNumberListElementArray(
        int i,
        org.apache.xmlbeans.XmlString catalogNumberListElement);

      /**
       * Inserts before position i and shifts later entries up: with [P, Q], inserting R at 2
       * appends, giving [P, Q, R].
       */
      void insertCatalogNumberListElement(
        int i,
        String catalogNumberListElement);

      /**
       * Appends an entry after the last one in the wrapper.
       */
      void addCatalogNumberListElement(String catalogNumberListElement);

      org.apache.xmlbeans.XmlString insertNewCatalogNumberListElement(int i);

      org.apache.xmlbeans.XmlString addNewCatalogNumberListElement();

      /**
       * Deletes the entry at position i; later entries move down one index.
       */
      void removeCatalogNumberListElement(int i);

      /**
       * Creates standalone CatalogNumberList wrappers through the context type loader.
       */
      public static final class Factory{
        public static ItemAttributesDocument.ItemAttributes.CatalogNumberList newInstance() {
          return (ItemAttributesDocument.ItemAttributes.CatalogNumberList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.CatalogNumberList.type,
            null);
        }
        
        public static ItemAttributesDocument.ItemAttributes.CatalogNumberList newInstance(
          org.apache.xmlbeans.XmlOptions options) {
          return (ItemAttributesDocument.ItemAttributes.CatalogNumberList) XmlBeans.getContextTypeLoader().newInstance(
            ItemAttributesDocument.ItemAttributes.CatalogNumberList.type,
            options);
        }
        
        private Factory() {} // No instance
      }
    }
  }
  
  
  /**
   * Entry point for whole documents: creation of an empty document, parsing from eight kinds of
   * source with and without options, and wrapping an event stream for validation. Every method
   * passes ItemAttributesDocument.type to the context type loader and casts the loader's general
   * result to this interface.
   */
  public static final class Factory {
    /**
     * Creates an empty document with no ItemAttributes child yet; follow with addNewItemAttributes
     * to start building content.
     */
    public static ItemAttributesDocument newInstance() {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().newInstance(
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * Same as the no-argument form, with the options handed to the loader.
     */
    public static ItemAttributesDocument newInstance(XmlOptions options) {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().newInstance(
          ItemAttributesDocument.type,
          options);
    }
    
    // @param xmlAsString the string value to parse
    public static ItemAttributesDocument parse(String xmlAsString)
      throws XmlException {
      // Parses the text as a whole XML document against this document type; null options leave the
      // loader's defaults in force, and XML that cannot be parsed raises XmlException.
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * String parse with options passed through to the loader unchanged.
     */
    public static ItemAttributesDocument parse(String xmlAsString, XmlOptions options)
      throws XmlException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString,
          ItemAttributesDocument.type,
          options);
    }
    
    // @param file the file from which to load an xml document
    public static ItemAttributesDocument parse(File file)
      throws XmlException, IOException {
      // Reads and parses the file; IOException covers failure to open or read it, XmlException
      // failure in the XML itself.
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * File parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(File file, XmlOptions options)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          file,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Fetches the content behind the URL and parses it; the fetch happens inside this call, so it
     * can block and can fail with IOException as well as XmlException.
     */
    public static ItemAttributesDocument parse(java.net.URL u)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * URL parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(java.net.URL u, XmlOptions options)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          u,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Parses from a byte stream, where the XML parser works out the character encoding from the
     * bytes and any encoding declaration.
     */
    public static ItemAttributesDocument parse(InputStream is)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * Byte-stream parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(InputStream is, XmlOptions options)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          is,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Parses from characters the Reader has already decoded, so any encoding declaration in the
     * XML does not drive the decoding.
     */
    public static ItemAttributesDocument parse(Reader r)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * Reader parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(Reader r, XmlOptions options)
      throws XmlException, IOException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          r,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Builds the document from the events of a StAX stream reader; only XmlException is declared,
     * since no file or stream is opened here.
     */
    public static ItemAttributesDocument parse(javax.xml.stream.XMLStreamReader sr)
      throws XmlException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * StAX parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
      throws XmlException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          sr,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Builds the document from a DOM node, so XML already held in a DOM tree need not be written
     * out to text first.
     */
    public static ItemAttributesDocument parse(org.w3c.dom.Node node)
      throws XmlException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * DOM parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(org.w3c.dom.Node node, XmlOptions options)
      throws XmlException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          node,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Parses from the XMLBeans XMLInputStream event stream; besides XmlException it can raise that
     * stream's own XMLStreamException.
     */
    public static ItemAttributesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * XMLInputStream parse with options passed through to the loader.
     */
    public static ItemAttributesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
      throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return
        (ItemAttributesDocument) XmlBeans.getContextTypeLoader().parse(
          xis,
          ItemAttributesDocument.type,
          options);
    }
    
    /**
     * Returns a stream that checks the given stream's events against this document type as they
     * are read, instead of building a parsed document.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return
        XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis,
          ItemAttributesDocument.type,
          null);
    }
    
    /**
     * Validating-stream form with options passed through to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
      throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return
        XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis,
          ItemAttributesDocument.type,
          options);
    }
    
    private Factory() {} // No instance
  }
}
