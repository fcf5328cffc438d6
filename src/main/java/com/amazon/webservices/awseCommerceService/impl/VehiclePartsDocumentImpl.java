/*
 * Maps the VehicleParts XML element onto typed Java accessors, working on top of the XMLBeans
 * store. The outer document type holds a single VehicleParts child. The nested VehiclePartsImpl
 * exposes that element's children: an optional Request, repeated IsNext and IsPrevious booleans,
 * repeated Part elements, and optional MissingVehicleAttributes, PartBrowseNodeBins and
 * PartBrandBins. Each accessor takes the lock returned by monitor() and calls check_orphaned(),
 * then reads or edits children through get_store(), finding them by QName constant and position.
 * The list getters return views that keep no data and route every call back to the indexed
 * accessors, so they see later edits.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.MissingVehicleAttributesDocument;
import com.amazon.webservices.awseCommerceService.PartBrandBinsDocument;
import com.amazon.webservices.awseCommerceService.PartBrowseNodeBinsDocument;
import com.amazon.webservices.awseCommerceService.PartDocument;
import com.amazon.webservices.awseCommerceService.RequestDocument;
import com.amazon.webservices.awseCommerceService.VehiclePartsDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one VehicleParts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class VehiclePartsDocumentImpl extends XmlComplexContentImpl implements VehiclePartsDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to XmlComplexContentImpl. This constructor adds no child, so
     * getVehicleParts returns null until the store holds a VehicleParts element.
     */
    public VehiclePartsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every lookup of the root child matches both this namespace URI and this local name. If
     * either differs from the XML, find_element_user finds nothing and getVehicleParts returns
     * null.
     */
    private static final QName VEHICLEPARTS$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "VehicleParts");

    /**
     * Gets the "VehicleParts" element
     */
    public VehiclePartsDocument.VehicleParts getVehicleParts()
    {
        synchronized(monitor())
        {
            // Runs before any store access, so a detached object fails here rather than partway
            // through a lookup.
            check_orphaned();
            VehiclePartsDocument.VehicleParts target = null;
            // Index 0 selects the first VehicleParts child. If addNewVehicleParts has added more
            // than one, this getter sees only the first.
            target=(VehiclePartsDocument.VehicleParts)get_store().find_element_user(VEHICLEPARTS$0, 0);
            // A missing child gives null instead of an exception, so callers must check for it.
            // The indexed array getters below throw instead.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "VehicleParts" element
     */
    public void setVehicleParts(VehiclePartsDocument.VehicleParts vehicleParts)
    {
        synchronized(monitor())
        {
            check_orphaned();
            VehiclePartsDocument.VehicleParts target = null;
            // Reuses the first existing child, so repeated calls overwrite it in place instead of
            // stacking new elements.
            target=(VehiclePartsDocument.VehicleParts)get_store().find_element_user(VEHICLEPARTS$0, 0);
            if (target==null)
            {
                // A child is appended only when none exists. This makes sure the set() call below
                // always has a non-null target.
                target=(VehiclePartsDocument.VehicleParts)get_store().add_element_user(VEHICLEPARTS$0);
            }
            target.set(vehicleParts);
        }
    }

    /**
     * Appends and returns a new empty "VehicleParts" element
     */
    public VehiclePartsDocument.VehicleParts addNewVehicleParts()
    {
        synchronized(monitor())
        {
            check_orphaned();
            VehiclePartsDocument.VehicleParts target = null;
            // Appends without looking for an existing child. Calling it twice leaves two
            // VehicleParts children, and getVehicleParts and setVehicleParts keep acting on index
            // 0.
            target=(VehiclePartsDocument.VehicleParts)get_store().add_element_user(VEHICLEPARTS$0);
            return target;
        }
    }
    /**
     * An XML VehicleParts(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class VehiclePartsImpl extends XmlComplexContentImpl implements VehiclePartsDocument.VehicleParts
    {
        private static final long serialVersionUID = 1L;

        /**
         * Like the outer constructor, this adds no children. Optional getters return null and size
         * queries return 0 until matching children are in the store.
         */
        public VehiclePartsImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Each child kind has one QName. Positions passed to the indexed accessors count only
         * children that carry the same QName, so IsNext index 0 is the first IsNext, whatever
         * Parts come before it.
         */
        private static final QName REQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Request");
        private static final QName ISNEXT$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsNext");
        private static final QName ISPREVIOUS$4 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "IsPrevious");
        private static final QName PART$6 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Part");
        private static final QName MISSINGVEHICLEATTRIBUTES$8 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MissingVehicleAttributes");
        private static final QName PARTBROWSENODEBINS$10 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PartBrowseNodeBins");
        private static final QName PARTBRANDBINS$12 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "PartBrandBins");

        /**
         * Gets the "Request" element
         */
        public RequestDocument.Request getRequest()
        {
            synchronized(monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Request is treated as a single optional child, so only index 0 is ever read.
                target=(RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                if (target == null)
                {
                    // Absence is reported as null here. Use isSetRequest to test for the child
                    // without fetching it.
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "Request" element
         */
        public boolean isSetRequest()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts the children instead of fetching one. Any count above zero reports true,
                // so two Request children still give true.
                return get_store().count_elements(REQUEST$0)!=0;
            }
        }

        /**
         * Sets the "Request" element
         */
        public void setRequest(RequestDocument.Request request)
        {
            synchronized(monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Same find-then-add pattern as setVehicleParts: an existing Request is
                // overwritten, and one is appended only when missing.
                target=(RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
                if (target==null)
                {
                    target=(RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                }
                target.set(request);
            }
        }

        /**
         * Appends and returns a new empty "Request" element
         */
        public RequestDocument.Request addNewRequest()
        {
            synchronized(monitor())
            {
                check_orphaned();
                RequestDocument.Request target = null;
                // Appends unconditionally. With a Request already present this creates a second
                // one, which getRequest, setRequest and unsetRequest never reach.
                target=(RequestDocument.Request)get_store().add_element_user(REQUEST$0);
                return target;
            }
        }

        /**
         * Unsets the "Request" element
         */
        public void unsetRequest()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes only the first Request. Call isSetRequest first when the child may be
                // absent.
                get_store().remove_element(REQUEST$0, 0);
            }
        }

        /**
         * Gets array of all "IsNext" elements
         */
        public List<Boolean> getIsNextList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // A live view over the IsNext children. It holds only the owning object and sends
                // every call to the indexed accessors, so writes through it change the XML and
                // changes made elsewhere show up on the next call. The raw AbstractList base is
                // why values arrive as Object and are cast.
                final class IsNextBooleanList extends AbstractList
                {
                    public Object get(int i)
                    {
                        // Autoboxes the primitive returned by getIsNextArray(int). An index with
                        // no IsNext child throws IndexOutOfBoundsException from that method.
                        return impl.getIsNextArray(i);
                    }

                    public Object set(int i, Object o)
                    {
                        // The old value is read before the write because List.set must return what
                        // it replaced. For example, with [true, false], set(1, TRUE) writes true
                        // and returns false.
                        Boolean old = impl.getIsNextArray(i);
                        // A null element throws NullPointerException on unboxing, and a
                        // non-Boolean throws ClassCastException. Either way the exception comes
                        // before setIsNextArray is called.
                        impl.setIsNextArray(i, ((Boolean)o).booleanValue());
                        return old;
                    }

                    public void add(int i, Object o)
                    {
                        // The Boolean unboxes into insertIsNext's primitive parameter.
                        // AbstractList's add(Object) calls this method with i equal to size(), so
                        // a plain add appends.
                        impl.insertIsNext(i, ((Boolean)o));
                    }

                    public Object remove(int i)
                    {
                        // The value is captured before removal so it can be returned. Once the
                        // child is gone, later IsNext elements answer to an index one lower.
                        Boolean old = impl.getIsNextArray(i);
                        impl.removeIsNext(i);
                        return old;
                    }

                    public int size()
                    {
                        // Recounts on each call. Loop bounds and iterators therefore follow the
                        // current XML rather than a snapshot.
                        return impl.sizeOfIsNextArray();
                    }

                    private VehiclePartsImpl impl;

                    public IsNextBooleanList()
                    {
                        super();
                        // The view is bound to the enclosing VehiclePartsImpl. It has no lock of
                        // its own and relies on each impl call taking monitor().
                        impl = VehiclePartsImpl.this;
                    }
                }

                // Each call returns a new view. The surrounding lock covers only the view's
                // creation, not its later use.
                return new IsNextBooleanList();
            }
        }

        /**
         * Gets array of all "IsNext" elements
         */
        public boolean[] getIsNextArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                List<SimpleValue> targetList = new ArrayList<SimpleValue>();
                // Collects every IsNext child into targetList in the order the store returns them,
                // skipping children with other names.
                get_store().find_all_element_users(ISNEXT$2, targetList);
                // The array is sized from the list, so the loop fills each slot exactly once. For
                // example, children true, false, true give {true, false, true}; no children give
                // an empty array, not null.
                boolean[] result = new boolean[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = targetList.get(i).getBooleanValue();
                return result;
            }
        }

        /**
         * Gets ith "IsNext" element
         */
        public boolean getIsNextArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the i-th IsNext child only. Position i among other child kinds does not
                // matter.
                target=(SimpleValue)get_store().find_element_user(ISNEXT$2, i);
                if (target == null)
                {
                    // A missing index throws instead of returning a default false, so a false
                    // result always comes from an existing element.
                    throw new IndexOutOfBoundsException();
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) array of all "IsNext" elements
         */
        public List<XmlBoolean> xgetIsNextList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Same live-view pattern as IsNextBooleanList, but it yields the XmlBoolean
                // element objects themselves, not unboxed values.
                final class IsNextXmlBooleanList extends AbstractList
                {
                    public Object get(int i)
                    {
                        // Returns the element object from xgetIsNextArray(int). An absent index
                        // throws IndexOutOfBoundsException there.
                        return impl.xgetIsNextArray(i);
                    }

                    public Object set(int i, Object o)
                    {
                        XmlBoolean old = impl.xgetIsNextArray(i);
                        // Writes through xsetIsNextArray, which needs an element at i to exist.
                        // The old value is fetched first so it can be returned as List.set
                        // requires.
                        impl.xsetIsNextArray(i, (XmlBoolean)o);
                        return old;
                    }

                    public void add(int i, Object o)
                    {
                        // Inserts a new element at i and then sets it from o. The new element, not
                        // o, is the object placed at position i.
                        impl.insertNewIsNext(i).set((XmlBoolean)o);
                    }

                    public Object remove(int i)
                    {
                        // Fetches the element before removeIsNext so it can be returned.
                        XmlBoolean old = impl.xgetIsNextArray(i);
                        impl.removeIsNext(i);
                        return old;
                    }

                    public int size()
                    {
                        // Shares sizeOfIsNextArray with the Boolean view, so both views report the
                        // same length for the same XML.
                        return impl.sizeOfIsNextArray();
                    }

                    private VehiclePartsImpl impl;

                    public IsNextXmlBooleanList()
                    {
                        super();
                        impl = VehiclePartsImpl.this;
                    }
                }

                return new IsNextXmlBooleanList();
            }
        }

        /**
         * Gets (as xml) array of all "IsNext" elements
         */
        public XmlBoolean[] xgetIsNextArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                List<XmlBoolean> targetList = new ArrayList<XmlBoolean>();
                // Gathers the IsNext element objects directly, with no conversion to primitives.
                get_store().find_all_element_users(ISNEXT$2, targetList);
                XmlBoolean[] result = new XmlBoolean[targetList.size()];
                // toArray into an array of exactly the list's size fills that same array, which is
                // why result is returned without reassignment.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets (as xml) ith "IsNext" element
         */
        public XmlBoolean xgetIsNextArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the element object at position i among the IsNext children, so callers
                // can read or change it as XML.
                target = (XmlBoolean)get_store().find_element_user(ISNEXT$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "IsNext" element
         */
        public int sizeOfIsNextArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts IsNext children only. Valid indices for the indexed IsNext accessors run
                // from 0 to this count minus one.
                return get_store().count_elements(ISNEXT$2);
            }
        }

        /**
         * Sets array of all "IsNext" element
         */
        public void setIsNextArray(boolean[] isNextArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // arraySetterHelper rewrites the whole IsNext run from the array. For example,
                // three existing children and a two-element array leave two children holding the
                // array's values.
                arraySetterHelper(isNextArray, ISNEXT$2);
            }
        }

        /**
         * Sets ith "IsNext" element
         */
        public void setIsNextArray(int i, boolean isNext)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only overwrites an existing child and never grows the run. To write past the
                // end, use insertIsNext or addIsNext.
                target=(SimpleValue)get_store().find_element_user(ISNEXT$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setBooleanValue(isNext);
            }
        }

        /**
         * Sets (as xml) array of all "IsNext" element
         */
        public void xsetIsNextArray(XmlBoolean[] isNextArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // XML-typed counterpart of setIsNextArray(boolean[]). The same helper replaces the
                // whole run from XmlBoolean values.
                arraySetterHelper(isNextArray, ISNEXT$2);
            }
        }

        /**
         * Sets (as xml) ith "IsNext" element
         */
        public void xsetIsNextArray(int i, XmlBoolean isNext)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Requires an IsNext child at i. An index outside 0 to size minus one throws
                // before anything is written.
                target=(XmlBoolean)get_store().find_element_user(ISNEXT$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(isNext);
            }
        }

        /**
         * Inserts the value as the ith "IsNext" element
         */
        public void insertIsNext(int i,boolean isNext)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Inserts a new child at position i among the IsNext elements, moving the old i
                // and later ones up by one. For example, [true, false] with insertIsNext(1, true)
                // becomes [true, true, false].
                target = (SimpleValue)get_store().insert_element_user(ISNEXT$2, i);
                // The inserted element gets its value here, inside the same lock, so another
                // accessor cannot see it before it is set.
                target.setBooleanValue(isNext);
            }
        }

        /**
         * Appends the value as the last "IsNext" element
         */
        public void addIsNext(boolean isNext)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Appends after the last IsNext child. This is the usual way to grow the run by
                // one.
                target = (SimpleValue)get_store().add_element_user(ISNEXT$2);
                target.setBooleanValue(isNext);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "IsNext" element
         */
        public XmlBoolean insertNewIsNext(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the inserted element empty. The caller must set its value, as the
                // XmlBoolean list view does right after calling this.
                target = (XmlBoolean)get_store().insert_element_user(ISNEXT$2, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "IsNext" element
         */
        public XmlBoolean addNewIsNext()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Appending counterpart of insertNewIsNext; the returned element has no value
                // until the caller sets one.
                target = (XmlBoolean)get_store().add_element_user(ISNEXT$2);
                return target;
            }
        }

        /**
         * Removes the ith "IsNext" element
         */
        public void removeIsNext(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Indices above i shift down afterwards. Removing in a loop therefore goes from
                // the highest index down, or repeats at the same index.
                get_store().remove_element(ISNEXT$2, i);
            }
        }

        /**
         * Gets array of all "IsPrevious" elements
         */
        public List<Boolean> getIsPreviousList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // A live view over the IsPrevious children. It works like IsNextBooleanList but
                // calls the IsPrevious accessors.
                final class IsPreviousBooleanList extends AbstractList
                {
                    public Object get(int i)
                    {
                        return impl.getIsPreviousArray(i);
                    }

                    public Object set(int i, Object o)
                    {
                        // Reads the old value before the write so it can be returned as List.set
                        // requires.
                        Boolean old = impl.getIsPreviousArray(i);
                        impl.setIsPreviousArray(i, ((Boolean)o).booleanValue());
                        return old;
                    }

                    public void add(int i, Object o)
                    {
                        // Unboxes into insertIsPrevious. A null element throws
                        // NullPointerException before anything is inserted.
                        impl.insertIsPrevious(i, ((Boolean)o));
                    }

                    public Object remove(int i)
                    {
                        Boolean old = impl.getIsPreviousArray(i);
                        impl.removeIsPrevious(i);
                        return old;
                    }

                    public int size()
                    {
                        // Recounted on each call, so the view's length follows the current XML.
                        return impl.sizeOfIsPreviousArray();
                    }

                    private VehiclePartsImpl impl;

                    public IsPreviousBooleanList()
                    {
                        super();
                        impl = VehiclePartsImpl.this;
                    }
                }

                return new IsPreviousBooleanList();
            }
        }

        /**
         * Gets array of all "IsPrevious" elements
         */
        public boolean[] getIsPreviousArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                List<SimpleValue> targetList = new ArrayList<SimpleValue>();
                // Gathers every IsPrevious child and converts each one below. No children give a
                // zero-length array.
                get_store().find_all_element_users(ISPREVIOUS$4, targetList);
                boolean[] result = new boolean[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = targetList.get(i).getBooleanValue();
                return result;
            }
        }

        /**
         * Gets ith "IsPrevious" element
         */
        public boolean getIsPreviousArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Fetches only the i-th IsPrevious child. Missing positions throw below instead of
                // returning false.
                target=(SimpleValue)get_store().find_element_user(ISPREVIOUS$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) array of all "IsPrevious" elements
         */
        public List<XmlBoolean> xgetIsPreviousList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // XML-typed live view of IsPrevious, returning the element objects themselves.
                final class IsPreviousXmlBooleanList extends AbstractList
                {
                    public Object get(int i)
                    {
                        return impl.xgetIsPreviousArray(i);
                    }

                    public Object set(int i, Object o)
                    {
                        XmlBoolean old = impl.xgetIsPreviousArray(i);
                        impl.xsetIsPreviousArray(i, (XmlBoolean)o);
                        return old;
                    }

                    public void add(int i, Object o)
                    {
                        // Inserts a new element at i and then sets it from o, as the IsNext XML
                        // view does.
                        impl.insertNewIsPrevious(i).set((XmlBoolean)o);
                    }

                    public Object remove(int i)
                    {
                        XmlBoolean old = impl.xgetIsPreviousArray(i);
                        impl.removeIsPrevious(i);
                        return old;
                    }

                    public int size()
                    {
                        return impl.sizeOfIsPreviousArray();
                    }

                    private VehiclePartsImpl impl;

                    public IsPreviousXmlBooleanList()
                    {
                        super();
                        impl = VehiclePartsImpl.this;
                    }
                }

                return new IsPreviousXmlBooleanList();
            }
        }

        /**
         * Gets (as xml) array of all "IsPrevious" elements
         */
        public XmlBoolean[] xgetIsPreviousArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                List<XmlBoolean> targetList = new ArrayList<XmlBoolean>();
                get_store().find_all_element_users(ISPREVIOUS$4, targetList);
                XmlBoolean[] result = new XmlBoolean[targetList.size()];
                // Fills the exactly sized array in place, so it is returned directly.
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets (as xml) ith "IsPrevious" element
         */
        public XmlBoolean xgetIsPreviousArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(ISPREVIOUS$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "IsPrevious" element
         */
        public int sizeOfIsPreviousArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Valid IsPrevious indices run from 0 to this count minus one.
                return get_store().count_elements(ISPREVIOUS$4);
            }
        }

        /**
         * Sets array of all "IsPrevious" element
         */
        public void setIsPreviousArray(boolean[] isPreviousArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Replaces the whole IsPrevious run so that it has the array's length and values.
                arraySetterHelper(isPreviousArray, ISPREVIOUS$4);
            }
        }

        /**
         * Sets ith "IsPrevious" element
         */
        public void setIsPreviousArray(int i, boolean isPrevious)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites an existing IsPrevious child only. Growing the run needs
                // insertIsPrevious or addIsPrevious.
                target=(SimpleValue)get_store().find_element_user(ISPREVIOUS$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setBooleanValue(isPrevious);
            }
        }

        /**
         * Sets (as xml) array of all "IsPrevious" element
         */
        public void xsetIsPreviousArray(XmlBoolean[] isPreviousArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                arraySetterHelper(isPreviousArray, ISPREVIOUS$4);
            }
        }

        /**
         * Sets (as xml) ith "IsPrevious" element
         */
        public void xsetIsPreviousArray(int i, XmlBoolean isPrevious)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target=(XmlBoolean)get_store().find_element_user(ISPREVIOUS$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(isPrevious);
            }
        }

        /**
         * Inserts the value as the ith "IsPrevious" element
         */
        public void insertIsPrevious(int i,boolean isPrevious)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Inserts at position i among IsPrevious children, moving later ones up by one.
                // The value is set right after, inside the same lock.
                target = (SimpleValue)get_store().insert_element_user(ISPREVIOUS$4, i);
                target.setBooleanValue(isPrevious);
            }
        }

        /**
         * Appends the value as the last "IsPrevious" element
         */
        public void addIsPrevious(boolean isPrevious)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().add_element_user(ISPREVIOUS$4);
                // Appends a new last IsPrevious child and sets its value inside the same lock.
                target.setBooleanValue(isPrevious);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "IsPrevious" element
         */
        public XmlBoolean insertNewIsPrevious(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns an empty element that the caller must fill.
                target = (XmlBoolean)get_store().insert_element_user(ISPREVIOUS$4, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "IsPrevious" element
         */
        public XmlBoolean addNewIsPrevious()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().add_element_user(ISPREVIOUS$4);
                return target;
            }
        }

        /**
         * Removes the ith "IsPrevious" element
         */
        public void removeIsPrevious(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Later IsPrevious children move down one index after this removal.
                get_store().remove_element(ISPREVIOUS$4, i);
            }
        }

        /**
         * Gets array of all "Part" elements
         */
        public List<PartDocument.Part> getPartList()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // A live view over the Part children. get and remove hand back the Part objects
                // held in the store, and set and add go through the indexed Part accessors.
                final class PartObjectList extends AbstractList
                {
                    public Object get(int i)
                    {
                        return impl.getPartArray(i);
                    }

                    public Object set(int i, Object o)
                    {
                        PartDocument.Part old = impl.getPartArray(i);
                        // Applies o to the existing Part at i through setPartArray. If no Part is
                        // at i, that method throws.
                        impl.setPartArray(i, (PartDocument.Part)o);
                        return old;
                    }

                    public void add(int i, Object o)
                    {
                        // Creates a new Part at position i and sets it from o. The new element,
                        // not o, occupies position i.
                        impl.insertNewPart(i).set((PartDocument.Part)o);
                    }

                    public Object remove(int i)
                    {
                        PartDocument.Part old = impl.getPartArray(i);
                        impl.removePart(i);
                        return old;
                    }

                    public int size()
                    {
                        // Recounted on every call, so the view tracks Parts added or removed
                        // elsewhere.
                        return impl.sizeOfPartArray();
                    }

                    private VehiclePartsImpl impl;

                    public PartObjectList()
                    {
                        super();
                        impl = VehiclePartsImpl.this;
                    }
                }
                return new PartObjectList();
            }
        }

        /**
         * Gets array of all "Part" elements
         */
        public PartDocument.Part[] getPartArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                List<PartDocument.Part> targetList = new ArrayList<PartDocument.Part>();
                // Collects every Part child in store order. The array below is exactly that size,
                // and is empty when there are none.
                get_store().find_all_element_users(PART$6, targetList);
                PartDocument.Part[] result = new PartDocument.Part[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "Part" element
         */
        public PartDocument.Part getPartArray(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartDocument.Part target = null;
                // Fetches the i-th Part among Part children only. An absent index throws
                // IndexOutOfBoundsException below.
                target = (PartDocument.Part)get_store().find_element_user(PART$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "Part" element
         */
        public int sizeOfPartArray()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Valid Part indices run from 0 to this count minus one.
                return get_store().count_elements(PART$6);
            }
        }

        /**
         * Sets array of all "Part" element
         */
        public void setPartArray(PartDocument.Part[] partArray)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the Part run match the array in count and content.
                arraySetterHelper(partArray, PART$6);
            }
        }

        /**
         * Sets ith "Part" element
         */
        public void setPartArray(int i, PartDocument.Part part)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartDocument.Part target = null;
                // Needs an existing Part at i. Appending takes addNewPart or insertNewPart.
                target=(PartDocument.Part)get_store().find_element_user(PART$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(part);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "Part" element
         */
        public PartDocument.Part insertNewPart(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartDocument.Part target = null;
                // Inserts an empty Part at i, moving later Parts up by one. The caller fills the
                // returned element.
                target=(PartDocument.Part)get_store().insert_element_user(PART$6, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "Part" element
         */
        public PartDocument.Part addNewPart()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartDocument.Part target = null;
                // Appends an empty Part after the last one and returns it for filling.
                target = (PartDocument.Part)get_store().add_element_user(PART$6);
                return target;
            }
        }

        /**
         * Removes the ith "Part" element
         */
        public void removePart(int i)
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Later Parts move down one index once this one is removed.
                get_store().remove_element(PART$6, i);
            }
        }

        /**
         * Gets the "MissingVehicleAttributes" element
         */
        public MissingVehicleAttributesDocument.MissingVehicleAttributes getMissingVehicleAttributes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                // Reads only the first MissingVehicleAttributes child and returns null when there
                // is none.
                target=(MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().find_element_user(MISSINGVEHICLEATTRIBUTES$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "MissingVehicleAttributes" element
         */
        public boolean isSetMissingVehicleAttributes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Reports true for any count above zero, without fetching the element.
                return get_store().count_elements(MISSINGVEHICLEATTRIBUTES$8)!=0;
            }
        }

        /**
         * Sets the "MissingVehicleAttributes" element
         */
        public void setMissingVehicleAttributes(MissingVehicleAttributesDocument.MissingVehicleAttributes missingVehicleAttributes)
        {
            synchronized(monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                // Overwrites the first existing child and appends one only when none exists, so
                // set() never runs on null.
                target=(MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().find_element_user(MISSINGVEHICLEATTRIBUTES$8, 0);
                if (target==null)
                {
                    target=(MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().add_element_user(MISSINGVEHICLEATTRIBUTES$8);
                }
                target.set(missingVehicleAttributes);
            }
        }

        /**
         * Appends and returns a new empty "MissingVehicleAttributes" element
         */
        public MissingVehicleAttributesDocument.MissingVehicleAttributes addNewMissingVehicleAttributes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                MissingVehicleAttributesDocument.MissingVehicleAttributes target = null;
                // Appends even when one already exists. A second child is never reached by the
                // index-0 accessors.
                target=(MissingVehicleAttributesDocument.MissingVehicleAttributes)get_store().add_element_user(MISSINGVEHICLEATTRIBUTES$8);
                return target;
            }
        }

        /**
         * Unsets the "MissingVehicleAttributes" element
         */
        public void unsetMissingVehicleAttributes()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes the first child only. Check isSetMissingVehicleAttributes first when it
                // may be absent.
                get_store().remove_element(MISSINGVEHICLEATTRIBUTES$8, 0);
            }
        }

        /**
         * Gets the "PartBrowseNodeBins" element
         */
        public PartBrowseNodeBinsDocument.PartBrowseNodeBins getPartBrowseNodeBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
                // Single optional child read at index 0. An absent child gives null, not an
                // exception.
                target=(PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().find_element_user(PARTBROWSENODEBINS$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "PartBrowseNodeBins" element
         */
        public boolean isSetPartBrowseNodeBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Any count above zero reports true.
                return get_store().count_elements(PARTBROWSENODEBINS$10)!=0;
            }
        }

        /**
         * Sets the "PartBrowseNodeBins" element
         */
        public void setPartBrowseNodeBins(PartBrowseNodeBinsDocument.PartBrowseNodeBins partBrowseNodeBins)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
                // Finds the first PartBrowseNodeBins child, or appends one when none exists,
                // before set() applies the argument.
                target=(PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().find_element_user(PARTBROWSENODEBINS$10, 0);
                if (target==null)
                {
                    target=(PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().add_element_user(PARTBROWSENODEBINS$10);
                }
                target.set(partBrowseNodeBins);
            }
        }

        /**
         * Appends and returns a new empty "PartBrowseNodeBins" element
         */
        public PartBrowseNodeBinsDocument.PartBrowseNodeBins addNewPartBrowseNodeBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrowseNodeBinsDocument.PartBrowseNodeBins target = null;
                // Appends without checking for an existing child, unlike setPartBrowseNodeBins.
                target=(PartBrowseNodeBinsDocument.PartBrowseNodeBins)get_store().add_element_user(PARTBROWSENODEBINS$10);
                return target;
            }
        }

        /**
         * Unsets the "PartBrowseNodeBins" element
         */
        public void unsetPartBrowseNodeBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes the first PartBrowseNodeBins only. Test isSetPartBrowseNodeBins first
                // when it may be missing.
                get_store().remove_element(PARTBROWSENODEBINS$10, 0);
            }
        }

        /**
         * Gets the "PartBrandBins" element
         */
        public PartBrandBinsDocument.PartBrandBins getPartBrandBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrandBinsDocument.PartBrandBins target = null;
                // Reads the first PartBrandBins child and returns null when there is none.
                target=(PartBrandBinsDocument.PartBrandBins)get_store().find_element_user(PARTBRANDBINS$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "PartBrandBins" element
         */
        public boolean isSetPartBrandBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Counts instead of fetching. Duplicates still report true.
                return get_store().count_elements(PARTBRANDBINS$12)!=0;
            }
        }

        /**
         * Sets the "PartBrandBins" element
         */
        public void setPartBrandBins(PartBrandBinsDocument.PartBrandBins partBrandBins)
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrandBinsDocument.PartBrandBins target = null;
                // Reuses the first existing PartBrandBins or appends one, so set() always has a
                // target.
                target=(PartBrandBinsDocument.PartBrandBins)get_store().find_element_user(PARTBRANDBINS$12, 0);
                if (target==null)
                {
                    target=(PartBrandBinsDocument.PartBrandBins)get_store().add_element_user(PARTBRANDBINS$12);
                }
                target.set(partBrandBins);
            }
        }

        /**
         * Appends and returns a new empty "PartBrandBins" element
         */
        public PartBrandBinsDocument.PartBrandBins addNewPartBrandBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                PartBrandBinsDocument.PartBrandBins target = null;
                // Appends unconditionally. Get, set and unset keep working on the first
                // PartBrandBins.
                target=(PartBrandBinsDocument.PartBrandBins)get_store().add_element_user(PARTBRANDBINS$12);
                return target;
            }
        }

        /**
         * Unsets the "PartBrandBins" element
         */
        public void unsetPartBrandBins()
        {
            synchronized(monitor())
            {
                check_orphaned();
                // Removes index 0 only. Check isSetPartBrandBins first when the child may be
                // absent.
                get_store().remove_element(PARTBRANDBINS$12, 0);
            }
        }
    }
}
