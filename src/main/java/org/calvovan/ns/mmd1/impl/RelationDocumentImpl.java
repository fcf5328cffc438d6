/*
 * Maps an XML document whose root is a relation element onto typed Java accessors. The data itself
 * lives in the store that XMLBeans holds behind get_store(). RelationDocumentImpl reads and writes
 * that root element. The nested RelationImpl exposes the relation's artist, release and track
 * child elements and its type, target, direction, attributes, begin and end attributes. Every
 * accessor follows the same steps: lock the document's shared monitor, call check_orphaned, then
 * find the node under a QName constant, appending it first when a setter finds none. Plain getters
 * convert the value to a Java value and return null for an absent node; x-prefixed methods return
 * the typed XML object itself.
 */
package org.calvovan.ns.mmd1.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no instance fields of its own: all content sits in the inherited store, so two wrappers
 * over the same store see the same data.
 */
public class RelationDocumentImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.RelationDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands sType to XmlComplexContentImpl, which records it as this object's schema type.
     */
    public RelationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element in every store call of this class; changing its namespace or local
     * part makes all three methods address a different element.
     */
    private static final javax.xml.namespace.QName RELATION$0 = 
        new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "relation");
    
    
    /**
     * Gets the "relation" element
     */
    public org.calvovan.ns.mmd1.RelationDocument.Relation getRelation()
    {
        // monitor() is the lock shared by the whole document, so this lookup cannot interleave
        // with a write made through any other object of the same document.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from its
            // document; a removed wrapper cannot keep reading stale content.
            check_orphaned();
            org.calvovan.ns.mmd1.RelationDocument.Relation target = null;
            // Index 0 picks the first relation child; the store returns null when there is none,
            // and the cast relies on the store building that child with the Relation type.
            target = (org.calvovan.ns.mmd1.RelationDocument.Relation)get_store().find_element_user(RELATION$0, 0);
            // Absent element gives null rather than an empty object, so callers must check before
            // dereferencing.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "relation" element
     */
    public void setRelation(org.calvovan.ns.mmd1.RelationDocument.Relation relation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.RelationDocument.Relation target = null;
            // Reuses the first existing relation element; only when there is none does the next
            // step append one, so repeated setRelation calls never add a second element.
            target = (org.calvovan.ns.mmd1.RelationDocument.Relation)get_store().find_element_user(RELATION$0, 0);
            if (target == null)
            {
                target = (org.calvovan.ns.mmd1.RelationDocument.Relation)get_store().add_element_user(RELATION$0);
            }
            // set copies the content of the argument into the found or appended element; the
            // caller's object is not attached to this document.
            target.set(relation);
        }
    }
    
    /**
     * Appends and returns a new empty "relation" element
     */
    public org.calvovan.ns.mmd1.RelationDocument.Relation addNewRelation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.calvovan.ns.mmd1.RelationDocument.Relation target = null;
            // Appends without checking for an existing element. After two calls there are two
            // relation children, while getRelation and setRelation keep working on the first,
            // index 0. The returned object is live, so edits made through it write into the
            // document.
            target = (org.calvovan.ns.mmd1.RelationDocument.Relation)get_store().add_element_user(RELATION$0);
            return target;
        }
    }
    /**
     * elements:
     *   {http://calvovan.org/ns/mmd-1.0#}artist
     *   {http://calvovan.org/ns/mmd-1.0#}release
     *   {http://calvovan.org/ns/mmd-1.0#}track
     * attributes:
     *   {}type anyURI
     *   {}target anyURI
     *   {}direction DefDirection
     *   {}attributes DefURIList
     *   {}begin DefIncompleteDate
     *   {}end DefIncompleteDate
     */
    public static class RelationImpl extends XmlComplexContentImpl implements org.calvovan.ns.mmd1.RelationDocument.Relation
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * RelationImpl is the relation element's own content: three optional child elements and
         * six attributes, each reached through the store under the constants below. The
         * constructor passes sType on to XmlComplexContentImpl unchanged.
         */
        public RelationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element keys; element lookups below use only ARTIST$0, RELEASE$2 and TRACK$4.
         */
        private static final javax.xml.namespace.QName ARTIST$0 = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "artist");
        private static final javax.xml.namespace.QName RELEASE$2 = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "release");
        private static final javax.xml.namespace.QName TRACK$4 = 
            new javax.xml.namespace.QName("http://calvovan.org/ns/mmd-1.0#", "track");
        /**
         * Attribute keys; each attribute method passes one of these to find_attribute_user,
         * add_attribute_user or remove_attribute.
         */
        private static final javax.xml.namespace.QName TYPE$6 = 
            new javax.xml.namespace.QName("", "type");
        private static final javax.xml.namespace.QName TARGET$8 = 
            new javax.xml.namespace.QName("", "target");
        private static final javax.xml.namespace.QName DIRECTION$10 = 
            new javax.xml.namespace.QName("", "direction");
        private static final javax.xml.namespace.QName ATTRIBUTES$12 = 
            new javax.xml.namespace.QName("", "attributes");
        private static final javax.xml.namespace.QName BEGIN$14 = 
            new javax.xml.namespace.QName("", "begin");
        private static final javax.xml.namespace.QName END$16 = 
            new javax.xml.namespace.QName("", "end");
        
        
        /**
         * Gets the "artist" element
         */
        public org.calvovan.ns.mmd1.ArtistDocument.Artist getArtist()
        {
            synchronized (monitor())
            {
                // Same guard as in the outer class: a detached RelationImpl throws here instead of
                // returning data.
                check_orphaned();
                org.calvovan.ns.mmd1.ArtistDocument.Artist target = null;
                // Reads only the first artist child; if addNewArtist has run twice, the second
                // artist is never returned here.
                target = (org.calvovan.ns.mmd1.ArtistDocument.Artist)get_store().find_element_user(ARTIST$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "artist" element
         */
        public boolean isSetArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts rather than fetches, so no typed wrapper is built; it is true for one
                // artist child or for several.
                return get_store().count_elements(ARTIST$0) != 0;
            }
        }
        
        /**
         * Sets the "artist" element
         */
        public void setArtist(org.calvovan.ns.mmd1.ArtistDocument.Artist artist)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ArtistDocument.Artist target = null;
                target = (org.calvovan.ns.mmd1.ArtistDocument.Artist)get_store().find_element_user(ARTIST$0, 0);
                // Set-or-create: the first artist is overwritten if present, otherwise one is
                // appended and then filled.
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.ArtistDocument.Artist)get_store().add_element_user(ARTIST$0);
                }
                // Copies the argument's content into the artist element held by this relation.
                target.set(artist);
            }
        }
        
        /**
         * Appends and returns a new empty "artist" element
         */
        public org.calvovan.ns.mmd1.ArtistDocument.Artist addNewArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ArtistDocument.Artist target = null;
                // Appends a fresh, empty artist even when one exists; the returned object is live
                // and is the one to populate.
                target = (org.calvovan.ns.mmd1.ArtistDocument.Artist)get_store().add_element_user(ARTIST$0);
                return target;
            }
        }
        
        /**
         * Unsets the "artist" element
         */
        public void unsetArtist()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the artist at index 0. With two artists added by addNewArtist, one
                // unsetArtist leaves one behind and isSetArtist stays true.
                get_store().remove_element(ARTIST$0, 0);
            }
        }
        
        /**
         * Gets the "release" element
         */
        public org.calvovan.ns.mmd1.ReleaseDocument.Release getRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseDocument.Release target = null;
                // Same lookup as getArtist, keyed by RELEASE$2; null when the relation has no
                // release child.
                target = (org.calvovan.ns.mmd1.ReleaseDocument.Release)get_store().find_element_user(RELEASE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "release" element
         */
        public boolean isSetRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one release child exists, independent of whether
                // getRelease has been called.
                return get_store().count_elements(RELEASE$2) != 0;
            }
        }
        
        /**
         * Sets the "release" element
         */
        public void setRelease(org.calvovan.ns.mmd1.ReleaseDocument.Release release)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseDocument.Release target = null;
                target = (org.calvovan.ns.mmd1.ReleaseDocument.Release)get_store().find_element_user(RELEASE$2, 0);
                // Appends a release only when none exists, so setRelease keeps the relation at one
                // release unless addNewRelease was used.
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.ReleaseDocument.Release)get_store().add_element_user(RELEASE$2);
                }
                // Copies the given release's content into the stored element.
                target.set(release);
            }
        }
        
        /**
         * Appends and returns a new empty "release" element
         */
        public org.calvovan.ns.mmd1.ReleaseDocument.Release addNewRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.ReleaseDocument.Release target = null;
                // Unconditional append; a second call yields a second release that getRelease and
                // setRelease never reach.
                target = (org.calvovan.ns.mmd1.ReleaseDocument.Release)get_store().add_element_user(RELEASE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "release" element
         */
        public void unsetRelease()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 again: only the first release is removed.
                get_store().remove_element(RELEASE$2, 0);
            }
        }
        
        /**
         * Gets the "track" element
         */
        public org.calvovan.ns.mmd1.TrackDocument.Track getTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TrackDocument.Track target = null;
                // First track child or null; later tracks added through addNewTrack are not
                // visible here.
                target = (org.calvovan.ns.mmd1.TrackDocument.Track)get_store().find_element_user(TRACK$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "track" element
         */
        public boolean isSetTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Works off the count of track children, so it agrees with getTrack returning
                // non-null.
                return get_store().count_elements(TRACK$4) != 0;
            }
        }
        
        /**
         * Sets the "track" element
         */
        public void setTrack(org.calvovan.ns.mmd1.TrackDocument.Track track)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TrackDocument.Track target = null;
                target = (org.calvovan.ns.mmd1.TrackDocument.Track)get_store().find_element_user(TRACK$4, 0);
                // Reuse-or-append, as for artist and release.
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.TrackDocument.Track)get_store().add_element_user(TRACK$4);
                }
                // The stored track receives a copy of the argument's content.
                target.set(track);
            }
        }
        
        /**
         * Appends and returns a new empty "track" element
         */
        public org.calvovan.ns.mmd1.TrackDocument.Track addNewTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.TrackDocument.Track target = null;
                // Adds another empty track and returns it for the caller to fill.
                target = (org.calvovan.ns.mmd1.TrackDocument.Track)get_store().add_element_user(TRACK$4);
                return target;
            }
        }
        
        /**
         * Unsets the "track" element
         */
        public void unsetTrack()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first track only; any further track children stay in place.
                get_store().remove_element(TRACK$4, 0);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes take no index: an XML element carries at most one attribute of a
                // given name, so the store returns that one value object or null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text as stored; no parsing into a URI object happens
                // here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                // Typed view of the same attribute: the live XmlAnyURI, or null when the attribute
                // is absent, with no conversion to String.
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$6);
                return target;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$6);
                // The attribute is created on first write, so setType works on a relation that has
                // never carried a type.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$6);
                }
                // Stores the string as the attribute's text.
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(org.apache.xmlbeans.XmlAnyURI type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TYPE$6);
                // Same find-or-add as setType, but the node is typed as XmlAnyURI so the next step
                // can copy a typed value.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TYPE$6);
                }
                // Copies the value of the given XmlAnyURI into this attribute.
                target.set(type);
            }
        }
        
        /**
         * Gets the "target" attribute
         */
        public java.lang.String getTarget()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The local variable target is the store node; the attribute's value is what
                // getTarget returns.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGET$8);
                if (target == null)
                {
                    return null;
                }
                // Text of the target attribute, or null above when the attribute is missing.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "target" attribute
         */
        public org.apache.xmlbeans.XmlAnyURI xgetTarget()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGET$8);
                // Returns the live XmlAnyURI node for the target attribute, or null.
                return target;
            }
        }
        
        /**
         * Sets the "target" attribute
         */
        public void setTarget(java.lang.String xtarget)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TARGET$8);
                if (target == null)
                {
                    // Adds the target attribute on first write; the parameter is named xtarget
                    // because the local variable already uses target.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TARGET$8);
                }
                // Writes xtarget as the attribute's text.
                target.setStringValue(xtarget);
            }
        }
        
        /**
         * Sets (as xml) the "target" attribute
         */
        public void xsetTarget(org.apache.xmlbeans.XmlAnyURI xtarget)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlAnyURI target = null;
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(TARGET$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(TARGET$8);
                }
                // Copies the typed URI value into the attribute node.
                target.set(xtarget);
            }
        }
        
        /**
         * Gets the "direction" attribute
         */
        public org.calvovan.ns.mmd1.DefDirection.Enum getDirection()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIRECTION$10);
                // A missing direction yields null, which callers can tell apart from any enum
                // constant.
                if (target == null)
                {
                    return null;
                }
                // getEnumValue returns the library's enum object for the stored text; the cast
                // narrows it to DefDirection.Enum.
                return (org.calvovan.ns.mmd1.DefDirection.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "direction" attribute
         */
        public org.calvovan.ns.mmd1.DefDirection xgetDirection()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefDirection target = null;
                // Returns the typed DefDirection node itself, or null, without converting it to an
                // enum constant.
                target = (org.calvovan.ns.mmd1.DefDirection)get_store().find_attribute_user(DIRECTION$10);
                return target;
            }
        }
        
        /**
         * True if has "direction" attribute
         */
        public boolean isSetDirection()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by lookup: true once setDirection or xsetDirection has added the
                // attribute, false again after unsetDirection.
                return get_store().find_attribute_user(DIRECTION$10) != null;
            }
        }
        
        /**
         * Sets the "direction" attribute
         */
        public void setDirection(org.calvovan.ns.mmd1.DefDirection.Enum direction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DIRECTION$10);
                if (target == null)
                {
                    // Adds the direction attribute if absent before the enum value is written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DIRECTION$10);
                }
                // Writes the enum constant as the attribute's value.
                target.setEnumValue(direction);
            }
        }
        
        /**
         * Sets (as xml) the "direction" attribute
         */
        public void xsetDirection(org.calvovan.ns.mmd1.DefDirection direction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefDirection target = null;
                target = (org.calvovan.ns.mmd1.DefDirection)get_store().find_attribute_user(DIRECTION$10);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefDirection)get_store().add_attribute_user(DIRECTION$10);
                }
                // Copies the given DefDirection's value into the stored attribute.
                target.set(direction);
            }
        }
        
        /**
         * Unsets the "direction" attribute
         */
        public void unsetDirection()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the direction attribute from the element, so isSetDirection reports
                // false afterwards.
                get_store().remove_attribute(DIRECTION$10);
            }
        }
        
        /**
         * Gets the "attributes" attribute
         */
        public java.util.List getAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTES$12);
                if (target == null)
                {
                    return null;
                }
                // getListValue turns the stored list value into a java.util.List of its items;
                // absent attribute gives null, not an empty list.
                return target.getListValue();
            }
        }
        
        /**
         * Gets (as xml) the "attributes" attribute
         */
        public org.calvovan.ns.mmd1.DefURIList xgetAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefURIList target = null;
                // Typed DefURIList node for the attribute, or null when it is not set.
                target = (org.calvovan.ns.mmd1.DefURIList)get_store().find_attribute_user(ATTRIBUTES$12);
                return target;
            }
        }
        
        /**
         * True if has "attributes" attribute
         */
        public boolean isSetAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while the attributes attribute exists on the element.
                return get_store().find_attribute_user(ATTRIBUTES$12) != null;
            }
        }
        
        /**
         * Sets the "attributes" attribute
         */
        public void setAttributes(java.util.List attributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ATTRIBUTES$12);
                if (target == null)
                {
                    // First write adds the attribute; later writes replace its value in place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ATTRIBUTES$12);
                }
                // setListValue writes every item of the given List as the attribute's single
                // list-typed value.
                target.setListValue(attributes);
            }
        }
        
        /**
         * Sets (as xml) the "attributes" attribute
         */
        public void xsetAttributes(org.calvovan.ns.mmd1.DefURIList attributes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefURIList target = null;
                target = (org.calvovan.ns.mmd1.DefURIList)get_store().find_attribute_user(ATTRIBUTES$12);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefURIList)get_store().add_attribute_user(ATTRIBUTES$12);
                }
                // Copies the value of the given DefURIList into the stored attribute.
                target.set(attributes);
            }
        }
        
        /**
         * Unsets the "attributes" attribute
         */
        public void unsetAttributes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the whole list attribute rather than emptying it.
                get_store().remove_attribute(ATTRIBUTES$12);
            }
        }
        
        /**
         * Gets the "begin" attribute
         */
        public java.lang.String getBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BEGIN$14);
                if (target == null)
                {
                    // Null when begin is unset; callers cannot assume a date is always present.
                    return null;
                }
                // Returns the stored text of the DefIncompleteDate attribute as is, with no
                // parsing into a date object.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "begin" attribute
         */
        public org.calvovan.ns.mmd1.DefIncompleteDate xgetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(BEGIN$14);
                // Returns the live DefIncompleteDate node for begin, or null.
                return target;
            }
        }
        
        /**
         * True if has "begin" attribute
         */
        public boolean isSetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Lookup-based presence test for begin, matching what getBegin returns.
                return get_store().find_attribute_user(BEGIN$14) != null;
            }
        }
        
        /**
         * Sets the "begin" attribute
         */
        public void setBegin(java.lang.String xbegin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BEGIN$14);
                if (target == null)
                {
                    // Creates the begin attribute on first assignment.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BEGIN$14);
                }
                // Stores xbegin as the attribute's text.
                target.setStringValue(xbegin);
            }
        }
        
        /**
         * Sets (as xml) the "begin" attribute
         */
        public void xsetBegin(org.calvovan.ns.mmd1.DefIncompleteDate xbegin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(BEGIN$14);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().add_attribute_user(BEGIN$14);
                }
                // Copies the typed value of xbegin into the begin attribute.
                target.set(xbegin);
            }
        }
        
        /**
         * Unsets the "begin" attribute
         */
        public void unsetBegin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes begin; getBegin and xgetBegin return null afterwards.
                get_store().remove_attribute(BEGIN$14);
            }
        }
        
        /**
         * Gets the "end" attribute
         */
        public java.lang.String getEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(END$16);
                if (target == null)
                {
                    return null;
                }
                // The end attribute's stored text, or null above when there is none; same handling
                // as getBegin.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "end" attribute
         */
        public org.calvovan.ns.mmd1.DefIncompleteDate xgetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(END$16);
                // Live DefIncompleteDate node for end, or null.
                return target;
            }
        }
        
        /**
         * True if has "end" attribute
         */
        public boolean isSetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True while the end attribute exists, independent of begin.
                return get_store().find_attribute_user(END$16) != null;
            }
        }
        
        /**
         * Sets the "end" attribute
         */
        public void setEnd(java.lang.String xend)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(END$16);
                if (target == null)
                {
                    // Adds the end attribute only if it is not already on the element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(END$16);
                }
                // Writes xend as the attribute's text.
                target.setStringValue(xend);
            }
        }
        
        /**
         * Sets (as xml) the "end" attribute
         */
        public void xsetEnd(org.calvovan.ns.mmd1.DefIncompleteDate xend)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.calvovan.ns.mmd1.DefIncompleteDate target = null;
                target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().find_attribute_user(END$16);
                if (target == null)
                {
                    target = (org.calvovan.ns.mmd1.DefIncompleteDate)get_store().add_attribute_user(END$16);
                }
                // Copies the value of xend into the end attribute.
                target.set(xend);
            }
        }
        
        /**
         * Unsets the "end" attribute
         */
        public void unsetEnd()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the end attribute, leaving begin and the other attributes unchanged.
                get_store().remove_attribute(END$16);
            }
        }
    }
}
