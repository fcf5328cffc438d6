/*
 * Backs the HelpRequest complex type with the XmlBeans store. It holds an optional About string
 * element, an optional HelpType element restricted to a string enumeration, and a repeatable
 * ResponseGroup string element. Single elements are read, tested with isSet, written by
 * find-or-create and removed with unset. ResponseGroup is reachable by index, as array snapshots,
 * or through two live List views, one of Java strings and one of XmlString values. Each accessor
 * takes the object's monitor and calls check_orphaned before using get_store(); both views hold
 * only the owning HelpRequestImpl and turn each List call into its indexed methods.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.HelpRequest;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML HelpRequest(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 * This is a complex type.
 */
public class HelpRequestImpl extends XmlComplexContentImpl implements HelpRequest
{

    private static final long serialVersionUID = 1L;

    /**
     * All three element names carry the service namespace, and every lookup below is filtered by
     * one of these QNames.
     */
    private final static QName ABOUT =
        new QName( "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "About" );
    private final static QName HELP_TYPE =
        new QName( "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HelpType" );
    private final static QName RESPONSE_GROUP =
        new QName( "http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ResponseGroup" );

    /**
     * Constructor
     *
     * @param sType a schema type
     */
    public HelpRequestImpl( SchemaType sType )
    {
        super( sType );
    }

    /**
     * Gets the "About" element */
    @Override
    public String getAbout(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            // Takes the first About child; when there is none the store gives null, which is
            // returned as null rather than as an empty string.
            target = ( SimpleValue ) get_store(  ).find_element_user( ABOUT, 0 );

            if ( target == null )
            {
                return null;
            }

            return target.getStringValue(  );
        }
    }

    /**
     * Gets (as xml) the "About" element */
    @Override
    public XmlString xgetAbout(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            // Returns the typed XmlString, or null when no About element exists, without the check
            // that getAbout performs.
            target = ( XmlString ) get_store(  ).find_element_user( ABOUT, 0 );

            return target;
        }
    }

    /**
     * True if has "About" element */
    @Override
    public boolean isSetAbout(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            // Presence is tested by counting rather than by reading text, so an About element with
            // empty text still counts as set.
            return get_store(  ).count_elements(  ABOUT ) != 0;
        }
    }

    /**
     * Sets the "About" element */
    @Override
    public void setAbout( String about )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            target = ( SimpleValue ) get_store(  ).find_element_user( ABOUT, 0 );

            // Find-or-create: the first write adds the element and later writes overwrite it, so
            // setAbout never produces a second About.
            if ( target == null )
            {
                target = ( ( SimpleValue ) get_store(  ).add_element_user( ABOUT ) );
            }

            target.setStringValue( about );
        }
    }

    /**
     * Sets (as xml) the "About" element */
    @Override
    public void xsetAbout( XmlString about )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            target = ( XmlString ) get_store(  ).find_element_user( ABOUT, 0 );

            if ( target == null )
            {
                target = ( ( XmlString ) get_store(  ).add_element_user( ABOUT ) );
            }

            target.set( about );
        }
    }

    /**
     * Unsets the "About" element */
    @Override
    public void unsetAbout(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );
            // Removes only the first About child, the same one that the getters read.
            get_store(  ).remove_element( ABOUT, 0 );
        }
    }

    /**
     * Gets the "HelpType" element */
    @Override
    public HelpRequest.HelpType.Enum getHelpType(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            target = ( SimpleValue ) get_store(  ).find_element_user( HELP_TYPE, 0 );

            if ( target == null )
            {
                return null;
            }

            // getEnumValue turns the element's text into a constant of HelpRequest.HelpType.Enum;
            // the cast relies on the element's schema type being that enumeration.
            return ( HelpRequest.HelpType.Enum ) target.getEnumValue(  );
        }
    }

    /**
     * Gets (as xml) the "HelpType" element */
    @Override
    public HelpRequest.HelpType xgetHelpType(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            HelpRequest.HelpType target = null;

            // The cast to HelpRequest.HelpType rather than to XmlString relies on the store
            // creating HelpType children as that enumeration type.
            target = ( HelpRequest.HelpType ) get_store(  ).find_element_user( HELP_TYPE, 0 );

            return target;
        }
    }

    /**
     * True if has "HelpType" element */
    @Override
    public boolean isSetHelpType(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            return get_store(  ).count_elements(  HELP_TYPE ) != 0;
        }
    }

    /**
     * Sets the "HelpType" element */
    @Override
    public void setHelpType( HelpRequest.HelpType.Enum helpType )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            target = ( SimpleValue ) get_store(  ).find_element_user( HELP_TYPE, 0 );

            if ( target == null )
            {
                target = ( ( SimpleValue ) get_store(  ).add_element_user( HELP_TYPE ) );
            }

            // Writes by enum constant, so this setter can only assign values that are members of
            // the declared enumeration.
            target.setEnumValue( helpType );
        }
    }

    /**
     * Sets (as xml) the "HelpType" element */
    @Override
    public void xsetHelpType( HelpRequest.HelpType helpType )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            HelpRequest.HelpType target = null;

            target = ( HelpRequest.HelpType ) get_store(  ).find_element_user( HELP_TYPE, 0 );

            if ( target == null )
            {
                // Creating the element through the HelpType cast keeps xsetHelpType and
                // getHelpType working on the same typed child.
                target = ( ( HelpRequest.HelpType ) get_store(  ).add_element_user( HELP_TYPE ) );
            }

            target.set( helpType );
        }
    }

    /**
     * Unsets the "HelpType" element */
    @Override
    public void unsetHelpType(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );
            get_store(  ).remove_element( HELP_TYPE, 0 );
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements */
    @Override
    public List<String> getResponseGroupList()
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            // Live view of the ResponseGroup children as Java strings; it reads and writes through
            // the indexed methods below.
            return new _ResponseGroupList( this  );
        }
    }

    /**
     * Gets array of all "ResponseGroup" elements */
    @Override
    public String[] getResponseGroupArray(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            List targetList = new ArrayList(  );

            get_store(  ).find_all_element_users( RESPONSE_GROUP, targetList );

            // The raw list is copied into a SimpleValue array so that each entry can be read with
            // getStringValue.
            SimpleValue[] result = new SimpleValue[targetList.size(  )];
            targetList.toArray( result );

            String[] arrayBean = new String[result.length];

            // Converts each element to its text in document order; two children holding "A" and
            // "B" give {"A", "B"}, and no children give an empty array rather than null.
            for ( int i = 0, len = result.length; i < len; i++ )
            {
                arrayBean[i] = result[i].getStringValue(  );
            }

            return arrayBean;
        }
    }

    /**
     * Gets ith "ResponseGroup" element */
    @Override
    public String getResponseGroupArray( int i )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            target = ( SimpleValue ) get_store(  ).find_element_user( RESPONSE_GROUP, i );

            if ( target == null )
            {
                // A missing position i becomes IndexOutOfBoundsException, so the String list
                // view's get fails the same way.
                throw new IndexOutOfBoundsException(  );
            }

            return target.getStringValue(  );
        }
    }

    /**
     * Gets a List of "ResponseGroup" elements */
    @Override
    public List<XmlString> xgetResponseGroupList()
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            // Second live view over the same ResponseGroup children, exposing the XmlString
            // objects instead of their text.
            return new _XmlResponseGroupList( this  );
        }
    }

    /**
     * Gets (as xml) array of all "ResponseGroup" elements */
    @Override
    public XmlString[] xgetResponseGroupArray(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            List targetList = new ArrayList(  );

            get_store(  ).find_all_element_users( RESPONSE_GROUP, targetList );

            // Unlike getResponseGroupArray, no text conversion happens; the array holds the
            // element objects themselves, in document order.
            XmlString[] xgetResult = new XmlString[targetList.size(  )];
            targetList.toArray( xgetResult );

            return xgetResult;
        }
    }

    /**
     * Gets (as xml) ith "ResponseGroup" element */
    @Override
    public XmlString xgetResponseGroupArray( int i )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            target = ( XmlString ) get_store(  ).find_element_user( RESPONSE_GROUP, i );

            if ( target == null )
            {
                throw new IndexOutOfBoundsException(  );
            }

            return target;
        }
    }

    /**
     * Returns number of "ResponseGroup" element */
    @Override
    public int sizeOfResponseGroupArray(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            // Both list views report this count as their size().
            return get_store(  ).count_elements( RESPONSE_GROUP );
        }
    }

    /**
     * Sets array of all "ResponseGroup" element */
    @Override
    public void setResponseGroupArray( String[] responseGroupArray )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );
            // Replaces all ResponseGroup children from Java strings through the inherited
            // arraySetterHelper; xsetResponseGroupArray does the same from XmlString values.
            arraySetterHelper( responseGroupArray, RESPONSE_GROUP );
        }
    }

    /**
     * Sets ith "ResponseGroup" element */
    @Override
    public void setResponseGroupArray( int i, String responseGroup )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            target = ( SimpleValue ) get_store(  ).find_element_user( RESPONSE_GROUP, i );

            if ( target == null )
            {
                // Overwriting needs an existing element at i; insertResponseGroup or
                // addResponseGroup are the ways to grow the run.
                throw new IndexOutOfBoundsException(  );
            }

            target.setStringValue( responseGroup );
        }
    }

    /**
     * Sets (as xml) array of all "ResponseGroup" element
     */
    @Override
    public void xsetResponseGroupArray( XmlString[] responseGroupArray )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );
            arraySetterHelper( responseGroupArray, RESPONSE_GROUP );
        }
    }

    /**
     * Sets (as xml) ith "ResponseGroup" element */
    @Override
    public void xsetResponseGroupArray( int i, XmlString responseGroup )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            target = ( XmlString ) get_store(  ).find_element_user( RESPONSE_GROUP, i );

            if ( target == null )
            {
                throw new IndexOutOfBoundsException(  );
            }

            target.set( responseGroup );
        }
    }

    /**
     * Inserts the value as the ith "ResponseGroup" element */
    @Override
    public void insertResponseGroup( int i, String responseGroup )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            // Inserts the new element at position i and sets its text inside the same lock, so
            // other callers going through this object's monitor never see it empty; inserting "C"
            // at 1 into ["A", "B"] gives ["A", "C", "B"].
            SimpleValue target =
                ( SimpleValue ) get_store(  ).insert_element_user( RESPONSE_GROUP, i );

            target.setStringValue( responseGroup );
        }
    }

    /**
     * Appends the value as the last "ResponseGroup" element */
    @Override
    public void addResponseGroup( String responseGroup )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            SimpleValue target = null;

            // Appends after the last ResponseGroup and then sets its text.
            target = ( SimpleValue ) get_store(  ).add_element_user( RESPONSE_GROUP );

            target.setStringValue( responseGroup );
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ResponseGroup" element */
    @Override
    public XmlString insertNewResponseGroup( int i )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            // Returns the inserted element empty; the XmlString list view's add fills it straight
            // afterwards.
            target = ( XmlString ) get_store(  ).insert_element_user( RESPONSE_GROUP, i );

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ResponseGroup" element */
    @Override
    public XmlString addNewResponseGroup(  )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );

            XmlString target = null;

            target = ( XmlString ) get_store(  ).add_element_user( RESPONSE_GROUP );

            return target;
        }
    }

    /**
     * Removes the ith "ResponseGroup" element */
    @Override
    public void removeResponseGroup( int i )
    {
        synchronized ( monitor(  ) )
        {
            check_orphaned(  );
            // Removal moves each later ResponseGroup down one index, which matches what
            // List.remove does in both views.
            get_store(  ).remove_element( RESPONSE_GROUP, i );
        }
    }

    /**
     * An XML HelpType(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     * This is an atomic type that is a restriction of a string enumeration.
     */
    public static class HelpTypeImpl extends JavaStringEnumerationHolderEx
        implements HelpRequest.HelpType
    {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         *
         * @param sType a schema type
         */
        public HelpTypeImpl( SchemaType sType )
        {
            // The public constructor always passes false as the second argument; the protected
            // constructor below lets a subclass choose that flag.
            super( sType, false );
        }

        protected HelpTypeImpl( SchemaType sType, boolean b )
        {
            super( sType, b );
        }
    }

    /**
     * A static List implementation of all "ResponseGroup" elements
     */
    static class _ResponseGroupList extends AbstractList<String>
    {
        /**
         * The view's only state; each owner method locks on its own, so set and remove, which make
         * two owner calls each, are not atomic as a whole.
         */
        private HelpRequestImpl owner; // ref to owner Object

        _ResponseGroupList( HelpRequestImpl owner )
        {
            this.owner = owner;
        }

        @Override
        public final String get( int i )
        {
            return this.owner.getResponseGroupArray( i );
        }

        @Override
        public final String set( int i, String o )
        {
            // The old text is captured before it is overwritten so it can be returned; set(0, "X")
            // on ["A", "B"] returns "A" and leaves ["X", "B"].
            String old = this.owner.getResponseGroupArray( i );

            this.owner.setResponseGroupArray( i, o );

            return old;
        }

        @Override
        public final void add( int i, String o )
        {
            // Inserting and setting the text happen in one owner call, and AbstractList's add(o)
            // reaches this method as add(size(), o), so appending puts the string last.
            this.owner.insertResponseGroup( i, o );
        }

        @Override
        public final String remove( int i )
        {
            // The text is fetched first, both to return it and to fail on a bad index before
            // anything is removed; remove(1) on ["A", "B", "C"] returns "B" and leaves ["A", "C"].
            String old = this.owner.getResponseGroupArray( i );

            this.owner.removeResponseGroup( i );

            return old;
        }

        @Override
        public final int size(  )
        {
            return this.owner.sizeOfResponseGroupArray(  );
        }
    }

    /**
     * A static List implementation of all "ResponseGroup" elements (as xml)
     */
    static class _XmlResponseGroupList extends AbstractList<XmlString>
    {
        private HelpRequestImpl owner; // ref to owner Object

        _XmlResponseGroupList( HelpRequestImpl owner )
        {
            this.owner = owner;
        }

        @Override
        public final XmlString get( int i )
        {
            // Returns the live element object at i rather than its text.
            return this.owner.xgetResponseGroupArray( i );
        }

        @Override
        public final XmlString set( int i, XmlString o )
        {
            XmlString old = this.owner.xgetResponseGroupArray( i );

            this.owner.xsetResponseGroupArray( i, o );

            return old;
        }

        @Override
        public final void add( int i, XmlString o )
        {
            // Inserts an empty element at i and then calls set on it with o; these are two
            // separate steps, outside one shared lock.
            this.owner.insertNewResponseGroup( i ).set( o );
        }

        @Override
        public final XmlString remove( int i )
        {
            // As in the String view, the element is fetched before removeResponseGroup so it can
            // be returned and a bad index fails first.
            XmlString old = this.owner.xgetResponseGroupArray( i );

            this.owner.removeResponseGroup( i );

            return old;
        }

        @Override
        public final int size(  )
        {
            // Same count as the String view, since both read the RESPONSE_GROUP children.
            return this.owner.sizeOfResponseGroupArray(  );
        }
    }
}
