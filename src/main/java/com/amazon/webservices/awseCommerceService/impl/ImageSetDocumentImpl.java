/*
 * Holds one ImageSet element and gives typed access to its six optional image children (swatch,
 * small, thumbnail, tiny, medium and large) and its Category attribute in the XMLBeans store. The
 * outer document class reaches the ImageSet root, and the nested ImageSetImpl handles that
 * element's content. Every accessor locks on the store's monitor and checks that the object is
 * still attached before touching the store. Each image child has five operations: get, presence
 * test, set, append and remove. The set reuses the first child or creates one, the append adds a
 * child unconditionally, and the remove drops the first occurrence. Category goes through the
 * store's attribute calls instead.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.Image;
import com.amazon.webservices.awseCommerceService.ImageSetDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ImageSet(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class ImageSetDocumentImpl extends XmlComplexContentImpl implements ImageSetDocument {
    private static final long serialVersionUID = 1L;
    /**
     * The root element is found and created under this qualified name.
     */
    private static final QName IMAGESET$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ImageSet");

    public ImageSetDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first ImageSet child, or null when the document has none; reading never creates
     * one.
     */
    public ImageSetDocument.ImageSet getImageSet() {
        synchronized (monitor()) {
            check_orphaned();
            final ImageSetDocument.ImageSet target = (ImageSetDocument.ImageSet) get_store()
                    .find_element_user(IMAGESET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first existing ImageSet element or appends one, then copies the argument's
     * content into it.
     */
    public void setImageSet(final ImageSetDocument.ImageSet imageSet) {
        synchronized (monitor()) {
            check_orphaned();
            ImageSetDocument.ImageSet target = null;
            target = (ImageSetDocument.ImageSet) get_store().find_element_user(IMAGESET$0, 0);
            if (target == null) {
                target = (ImageSetDocument.ImageSet) get_store().add_element_user(IMAGESET$0);
            }
            target.set(imageSet);
        }
    }

    /**
     * Appends a new empty ImageSet even when one exists, leaving two; getImageSet keeps returning
     * the first.
     */
    public ImageSetDocument.ImageSet addNewImageSet() {
        synchronized (monitor()) {
            check_orphaned();
            ImageSetDocument.ImageSet target = null;
            target = (ImageSetDocument.ImageSet) get_store().add_element_user(IMAGESET$0);
            return target;
        }
    }
    /**
     * An XML ImageSet(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class ImageSetImpl extends XmlComplexContentImpl implements ImageSet {
        private static final long serialVersionUID = 1L;
        /**
         * The six image elements use the schema namespace; each constant names one child slot, and
         * that slot's methods use only their own constant.
         */
        private static final QName SWATCHIMAGE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SwatchImage");
        private static final QName SMALLIMAGE$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SmallImage");
        private static final QName THUMBNAILIMAGE$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ThumbnailImage");
        private static final QName TINYIMAGE$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TinyImage");
        private static final QName MEDIUMIMAGE$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MediumImage");
        private static final QName LARGEIMAGE$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "LargeImage");
        /**
         * Category is an attribute with an empty namespace URI, so it is matched unqualified,
         * unlike the namespaced element names above.
         */
        private static final QName CATEGORY$12 = new QName("", "Category");

        public ImageSetImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Returns the first SwatchImage child as the stored Image itself, or null; the other five
         * image getters work the same way with their own names.
         */
        public Image getSwatchImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(SWATCHIMAGE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence is tested by counting children, so nothing is created; true for one or more
         * SwatchImage elements.
         */
        public boolean isSetSwatchImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SWATCHIMAGE$0) != 0;
            }
        }

        /**
         * With no SwatchImage yet, one is appended and the argument's content copied into it;
         * otherwise the first existing one is overwritten.
         */
        public void setSwatchImage(final Image swatchImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(SWATCHIMAGE$0, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(SWATCHIMAGE$0);
                }
                target.set(swatchImage);
            }
        }

        /**
         * Appends without checking, so a second call yields two SwatchImage elements, and
         * getSwatchImage still sees the first.
         */
        public Image addNewSwatchImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(SWATCHIMAGE$0);
                return target;
            }
        }

        /**
         * Removes only the first SwatchImage; if two were added through addNewSwatchImage, one
         * remains and isSetSwatchImage stays true.
         */
        public void unsetSwatchImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SWATCHIMAGE$0, 0);
            }
        }

        public Image getSmallImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(SMALLIMAGE$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetSmallImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SMALLIMAGE$2) != 0;
            }
        }

        /**
         * As with the swatch image, the SmallImage setter reuses the first existing element before
         * it appends a new one.
         */
        public void setSmallImage(final Image smallImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(SMALLIMAGE$2, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(SMALLIMAGE$2);
                }
                target.set(smallImage);
            }
        }

        public Image addNewSmallImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(SMALLIMAGE$2);
                return target;
            }
        }

        public void unsetSmallImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(SMALLIMAGE$2, 0);
            }
        }

        /**
         * Null when no ThumbnailImage child exists; otherwise the first one, as stored in the
         * tree.
         */
        public Image getThumbnailImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(THUMBNAILIMAGE$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetThumbnailImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(THUMBNAILIMAGE$4) != 0;
            }
        }

        public void setThumbnailImage(final Image thumbnailImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(THUMBNAILIMAGE$4, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(THUMBNAILIMAGE$4);
                }
                target.set(thumbnailImage);
            }
        }

        /**
         * Like the other addNew methods, this appends an extra ThumbnailImage even when one is
         * present.
         */
        public Image addNewThumbnailImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(THUMBNAILIMAGE$4);
                return target;
            }
        }

        public void unsetThumbnailImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(THUMBNAILIMAGE$4, 0);
            }
        }

        public Image getTinyImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(TINYIMAGE$6, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetTinyImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TINYIMAGE$6) != 0;
            }
        }

        public void setTinyImage(final Image tinyImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(TINYIMAGE$6, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(TINYIMAGE$6);
                }
                target.set(tinyImage);
            }
        }

        public Image addNewTinyImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(TINYIMAGE$6);
                return target;
            }
        }

        /**
         * Removes the first TinyImage child only; any others of that name stay.
         */
        public void unsetTinyImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TINYIMAGE$6, 0);
            }
        }

        public Image getMediumImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(MEDIUMIMAGE$8, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetMediumImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MEDIUMIMAGE$8) != 0;
            }
        }

        /**
         * MediumImage uses the same find-or-create step, so repeated calls overwrite the one
         * element.
         */
        public void setMediumImage(final Image mediumImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(MEDIUMIMAGE$8, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(MEDIUMIMAGE$8);
                }
                target.set(mediumImage);
            }
        }

        public Image addNewMediumImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(MEDIUMIMAGE$8);
                return target;
            }
        }

        public void unsetMediumImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MEDIUMIMAGE$8, 0);
            }
        }

        public Image getLargeImage() {
            synchronized (monitor()) {
                check_orphaned();
                final Image target = (Image) get_store().find_element_user(LARGEIMAGE$10, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True once any LargeImage child exists, whether it was added by setLargeImage or
         * addNewLargeImage.
         */
        public boolean isSetLargeImage() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(LARGEIMAGE$10) != 0;
            }
        }

        public void setLargeImage(final Image largeImage) {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().find_element_user(LARGEIMAGE$10, 0);
                if (target == null) {
                    target = (Image) get_store().add_element_user(LARGEIMAGE$10);
                }
                target.set(largeImage);
            }
        }

        public Image addNewLargeImage() {
            synchronized (monitor()) {
                check_orphaned();
                Image target = null;
                target = (Image) get_store().add_element_user(LARGEIMAGE$10);
                return target;
            }
        }

        /**
         * Removes the first LargeImage child; getLargeImage then returns null unless another one
         * remains.
         */
        public void unsetLargeImage() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(LARGEIMAGE$10, 0);
            }
        }

        /**
         * Reads the Category attribute's text, or null when the attribute is absent; attributes go
         * through find_attribute_user rather than the element lookups above.
         */
        public String getCategory() {
            synchronized (monitor()) {
                check_orphaned();
                final SimpleValue target = (SimpleValue) get_store()
                        .find_attribute_user(CATEGORY$12);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the stored typed attribute value itself, or null if absent, so changes made to
         * it land in the store.
         */
        public XmlString xgetCategory() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CATEGORY$12);
                return target;
            }
        }

        /**
         * Presence is tested by looking the attribute up rather than counting, since an element
         * can carry at most one attribute of a given name.
         */
        public boolean isSetCategory() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CATEGORY$12) != null;
            }
        }

        /**
         * Adds the attribute only when it is missing, then sets its text, so the element never
         * gets a second Category attribute.
         */
        public void setCategory(final String category) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CATEGORY$12);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CATEGORY$12);
                }
                target.setStringValue(category);
            }
        }

        /**
         * Same add-if-missing step as setCategory, but copies a typed XmlString instead of a plain
         * string.
         */
        public void xsetCategory(final XmlString category) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(CATEGORY$12);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CATEGORY$12);
                }
                target.set(category);
            }
        }

        /**
         * Removes the Category attribute; afterwards isSetCategory is false and getCategory
         * returns null.
         */
        public void unsetCategory() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_attribute(CATEGORY$12);
            }
        }
    }
}
