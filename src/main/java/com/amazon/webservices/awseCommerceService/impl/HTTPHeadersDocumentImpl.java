/*
 * Gives typed, synchronized access to an XML document whose root is an HTTPHeaders element. That
 * element holds a repeatable Header child, and each Header carries Name and Value attributes, all
 * kept in the XmlBeans store. The outer class reads, overwrites or appends the root element.
 * HTTPHeadersImpl exposes the run of Header children by index, as an array snapshot, or as a live
 * List view. HeaderImpl reads and writes the two attributes either as plain strings or as
 * XmlString values. Every accessor in these three classes takes the object's monitor and calls
 * check_orphaned before using get_store(); _HeaderList holds only its owner and routes each List
 * call back through the owner's indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.HTTPHeadersDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document containing one HTTPHeaders element */
public class HTTPHeadersDocumentImpl extends XmlComplexContentImpl implements HTTPHeadersDocument
{

    private static final long serialVersionUID = 1L;

    /**
     * Namespace-qualified name of the root element; every lookup and append in the outer class
     * keys on it, so the store matches children only on both the namespace URI and the local name
     * HTTPHeaders.
     */
    private final static QName HTTP_HEADERS =
        new QName( "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HTTPHeaders" );

    /**
     * Constructor
     *
     * @param sType a schema type
     */
    public HTTPHeadersDocumentImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Get the HTTPHeaders element */
    @Override
    public HTTPHeadersDocument.HTTPHeaders getHTTPHeaders(  )
    {
        // All store access happens while holding the object's monitor, so the lookup-then-add
        // sequence in the setter cannot interleave with another thread using the same object.
        synchronized ( monitor(  ) )
        {
            // Rejects calls on an object that has been detached from its backing store before any
            // store access is attempted.
            check_orphaned(  );

            HTTPHeadersDocument.HTTPHeaders target = null;

            // Index 0 asks for the first matching child, so if addNewHTTPHeaders has appended more
            // than one, only the first is ever returned here.
            target = ( ( HTTPHeadersDocument.HTTPHeaders ) get_store(  )
                         .find_element_user( HTTP_HEADERS, 0 ) );

            // A missing root element gives null rather than an exception, unlike the indexed
            // Header getters further down, which throw IndexOutOfBoundsException.
            if ( target == null )
            {
                return null;
            }

            return target;
        }
    }

    /**
     * Set the HTTPHeaders element */
    @Override
    public void setHTTPHeaders( HTTPHeadersDocument.HTTPHeaders httpHeaders )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            HTTPHeadersDocument.HTTPHeaders target = null;

            target = ( ( HTTPHeadersDocument.HTTPHeaders ) get_store(  )
                         .find_element_user( HTTP_HEADERS, 0 ) );

            // When no root element exists yet it is created first, so setting works on an empty
            // document; otherwise the existing first element is overwritten in place and no second
            // one is added.
            if ( target == null )
            {
                target =
                    ( ( HTTPHeadersDocument.HTTPHeaders ) get_store(  )
                        .add_element_user( HTTP_HEADERS ) );
            }

            target.set( httpHeaders );
        }
    }

    /**
     * Appends and returns a new empty HTTPHeaders element
     */
    @Override
    public HTTPHeadersDocument.HTTPHeaders addNewHTTPHeaders(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            HTTPHeadersDocument.HTTPHeaders target = null;

            // Appends without checking for an existing root, so calling this twice leaves two
            // HTTPHeaders elements, of which getHTTPHeaders only sees the first.
            target =
                ( ( HTTPHeadersDocument.HTTPHeaders ) get_store(  )
                    .add_element_user( HTTP_HEADERS ) );

            return target;
        }
    }

    /**
     * An XML HTTPHeaders(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is a complex type.
     */
    public static class HTTPHeadersImpl extends XmlComplexContentImpl implements HTTPHeadersDocument.HTTPHeaders
    {

        private static final long serialVersionUID = 1L;

        /**
         * Name of the repeatable Header child; every indexed, array and count operation on this
         * type is filtered by it, so other children of HTTPHeaders are never counted or returned.
         */
        private final static QName HEADER =
            new QName( "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Header" );

        /**
         * Constructor
         *
         * @param sType a schema type
         */
        public HTTPHeadersImpl( SchemaType sType )
        {
            super( sType );
        }

        /**
         * Gets a List of "Header" elements */
        @Override
        public List<HTTPHeadersDocument.HTTPHeaders.Header> getHeaderList()
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                // Returns a new view object rather than a copy; it keeps no elements of its own
                // and asks the store on every call, so changes made through this object or through
                // the list are visible to both.
                return new _HeaderList( this  );
            }
        }

        /**
         * Gets array of all "Header" elements */
        @Override
        public HTTPHeadersDocument.HTTPHeaders.Header[] getHeaderArray(  )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                List list = new ArrayList(  );

                // Collects every Header child in document order; the array built from it below is
                // a snapshot, so later adds or removes do not change its length. With three Header
                // children the result has length 3, and index 0 is the first in the document.
                get_store(  ).find_all_element_users( HEADER, list );

                HTTPHeadersDocument.HTTPHeaders.Header[] array =
                    new HTTPHeadersDocument.HTTPHeaders.Header[list.size(  )];

                list.toArray( array );

                return array;
            }
        }

        /**
         * Gets ith "Header" element */
        @Override
        public HTTPHeadersDocument.HTTPHeaders.Header getHeaderArray( int i )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                HTTPHeadersDocument.HTTPHeaders.Header target = null;

                target =
                    ( ( HTTPHeadersDocument.HTTPHeaders.Header ) get_store(  )
                        .find_element_user( HEADER, i ) );

                // A null from the store means there is no Header at position i, which is reported
                // as IndexOutOfBoundsException; with two Header children, index 2 throws.
                if ( target == null )
                {
                    throw new IndexOutOfBoundsException(  );
                }

                return target;
            }
        }

        /**
         * Returns number of "Header" element */
        @Override
        public int sizeOfHeaderArray(  )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                // Counts only Header children; this is also what the list view reports as its
                // size.
                return get_store(  ).count_elements( HEADER );
            }
        }

        /**
         * Sets array of all "Header" element
    */
        @Override
        public void setHeaderArray( HTTPHeadersDocument.HTTPHeaders.Header[] array )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                // The inherited arraySetterHelper replaces the whole run of Header children with
                // the given array, under the same lock as the other accessors.
                arraySetterHelper( array, HEADER );
            }
        }

        /**
         * Sets ith "Header" element */
        @Override
        public void setHeaderArray( int i, HTTPHeadersDocument.HTTPHeaders.Header header )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                HTTPHeadersDocument.HTTPHeaders.Header target = null;

                target =
                    ( ( HTTPHeadersDocument.HTTPHeaders.Header ) get_store(  )
                        .find_element_user( HEADER, i ) );

                // Only an existing position can be overwritten; unlike insertNewHeader this never
                // grows the run, so i must be below sizeOfHeaderArray().
                if ( target == null )
                {
                    throw new IndexOutOfBoundsException(  );
                }

                target.set( header );
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Header" element */
        @Override
        public HTTPHeadersDocument.HTTPHeaders.Header insertNewHeader( int i )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                HTTPHeadersDocument.HTTPHeaders.Header target = null;

                // Inserts an empty Header so that it lands at position i, moving the former
                // element at i and all after it one place later; inserting at 1 into [A, B] gives
                // [A, new, B].
                target =
                    ( ( HTTPHeadersDocument.HTTPHeaders.Header ) get_store(  )
                        .insert_element_user( HEADER, i ) );

                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Header" element */
        @Override
        public HTTPHeadersDocument.HTTPHeaders.Header addNewHeader(  )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );

                HTTPHeadersDocument.HTTPHeaders.Header target = null;

                // Appends after the last existing Header, so the new element's index equals the
                // value sizeOfHeaderArray() had before the call.
                target =
                    ( ( HTTPHeadersDocument.HTTPHeaders.Header ) get_store(  )
                        .add_element_user( HEADER ) );

                return target;
            }
        }

        /**
         * Removes the ith "Header" element */
        @Override
        public void removeHeader( int i )
        {
            synchronized ( monitor(  ) )
            {
                check_orphaned(  );
                // Each later Header child moves down one index after removal, so indices obtained
                // before the call no longer point at the same elements.
                get_store(  ).remove_element( HEADER, i );
            }
        }

        /**
         * An XML Header(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
         * This is a complex type.
         */
        public static class HeaderImpl extends XmlComplexContentImpl
            implements HTTPHeadersDocument.HTTPHeaders.Header
        {

            private static final long serialVersionUID = 1L;

            /**
             * Attribute names use the empty namespace, unlike the element names above, so Name and
             * Value are matched as unqualified attributes on each Header.
             */
            private static final QName NAME = new QName( "", "Name" );
            private static final QName VALUE = new QName( "", "Value" );

            /**
             * Constructor
             *
             * @param sType a schema type
             */
            public HeaderImpl( SchemaType sType )
            {
                super( sType );
            }

            /**
             * Gets the "Name" attribute
    */
            @Override
            public String getName(  )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    SimpleValue target = null;

                    // Attributes are looked up by name alone, with no index, because an XML
                    // element carries at most one attribute of a given name.
                    target = ( SimpleValue ) get_store(  ).find_attribute_user( NAME );

                    // An absent Name attribute gives null here rather than an empty string, so
                    // callers can tell a missing attribute from an empty one.
                    if ( target == null )
                    {
                        return null;
                    }

                    return target.getStringValue(  );
                }
            }

            /**
             * Gets (as xml) the "Name" attribute
    */
            @Override
            public XmlString xgetName(  )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    XmlString target = null;

                    // There is no null check here, unlike in getName, so an absent attribute
                    // reaches the caller as null.
                    target = ( XmlString ) get_store(  ).find_attribute_user( NAME );

                    return target;
                }
            }

            /**
             * Sets the "Name" attribute
    */
            @Override
            public void setName( String name )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    SimpleValue target = null;

                    target = ( SimpleValue ) get_store(  ).find_attribute_user( NAME );

                    // The attribute is created on first write, so setName on a fresh Header adds
                    // it and later calls overwrite that same attribute.
                    if ( target == null )
                    {
                        target =
                            ( ( SimpleValue ) get_store(  )
                                .add_attribute_user( NAME ) );
                    }

                    target.setStringValue( name );
                }
            }

            /**
             * Sets (as xml) the "Name" attribute
             */
            @Override
            public void xsetName( XmlString name )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    XmlString target = null;

                    // Uses the same find-or-create step as setName, but assigns through set from
                    // another XmlString instead of from a Java string.
                    target = ( XmlString ) get_store(  ).find_attribute_user( NAME );

                    if ( target == null )
                    {
                        target = ( ( XmlString ) get_store(  ).add_attribute_user( NAME ) );
                    }

                    target.set( name );
                }
            }

            /**
             * Gets the "Value" attribute
             */
            @Override
            public String getValue(  )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    SimpleValue target = null;

                    // The Value accessors mirror the Name ones with VALUE in place of NAME; an
                    // absent attribute again gives null.
                    target = ( SimpleValue ) get_store(  ).find_attribute_user( VALUE );

                    if ( target == null )
                    {
                        return null;
                    }

                    return target.getStringValue(  );
                }
            }

            /**
             * Gets (as xml) the "Value" attribute
             */
            @Override
            public XmlString xgetValue(  )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    XmlString target = null;

                    target = ( XmlString ) get_store(  ).find_attribute_user( VALUE );

                    return target;
                }
            }

            /**
             * Sets the "Value" attribute
             */
            @Override
            public void setValue( String value )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    SimpleValue target = null;

                    target = ( SimpleValue ) get_store(  ).find_attribute_user( VALUE );

                    // Same create-on-first-write rule as setName, so a Header never ends up with a
                    // second Value attribute.
                    if ( target == null )
                    {
                        target =
                            ( ( SimpleValue ) get_store(  )
                                .add_attribute_user( VALUE ) );
                    }

                    target.setStringValue( value );
                }
            }

            /**
             * Sets (as xml) the "Value" attribute
             */
            @Override
            public void xsetValue( XmlString value )
            {
                synchronized ( monitor(  ) )
                {
                    check_orphaned(  );

                    XmlString target = null;

                    target = ( XmlString ) get_store(  ).find_attribute_user( VALUE );

                    if ( target == null )
                    {
                        target = ( ( XmlString ) get_store(  ).add_attribute_user( VALUE ) );
                    }

                    target.set( value );
                }
            }
        }

        /**
         * A static List implementation of all "Header" elements
         */
        static class _HeaderList extends AbstractList<Header>
        {
            /**
             * The only state of the view; it owns no elements, and each call it makes passes
             * through the owner's check_orphaned, so the view fails once the owner is detached.
             */
            private HTTPHeadersImpl owner; // ref to owner Object

            _HeaderList( HTTPHeadersImpl owner )
            {
                this.owner = owner;
            }

            @Override
            public final Header get( int i )
            {
                // Delegates to the indexed getter, so an out-of-range i surfaces as that method's
                // IndexOutOfBoundsException.
                return this.owner.getHeaderArray( i );
            }

            @Override
            public final Header set( int i, Header o )
            {
                // Reads the element at i before overwriting it, so that the prior entry can be
                // returned and a bad index fails before anything changes.
                Header old = this.owner.getHeaderArray( i );

                this.owner.setHeaderArray( i, o );

                return old;
            }

            @Override
            public final void add( int i, Header o )
            {
                // AbstractList's add(E) calls add(size(), e), so appending through the list goes
                // through insertNewHeader at the end position; the new element is then given o
                // through set.
                this.owner.insertNewHeader( i ).set( o );
            }

            @Override
            public final Header remove( int i )
            {
                // Fetched before removal so it can be returned; the fetch also throws on a bad
                // index before the store is touched.
                Header old = this.owner.getHeaderArray( i );

                this.owner.removeHeader( i );

                return old;
            }

            @Override
            public final int size(  )
            {
                // Size always comes from the store, so the view's length changes as soon as Header
                // children are added or removed by any route.
                return this.owner.sizeOfHeaderArray(  );
            }
        }
    }
}
