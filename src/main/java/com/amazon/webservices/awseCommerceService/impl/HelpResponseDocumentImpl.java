/*
 * Wraps a single HelpResponse element and its OperationRequest and Information children, reading
 * and writing them in the XMLBeans store. The outer document class reaches the root element, and
 * the nested HelpResponseImpl reaches that element's children. Every accessor takes the store's
 * monitor lock and calls check_orphaned before it finds, adds, inserts or removes children by
 * qualified name. Setters for single children reuse the first existing child or create one. The
 * repeated Information child is reached by index, as a snapshot array, or through a live list
 * view.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.HelpResponseDocument;
import com.amazon.webservices.awseCommerceService.InformationDocument;
import com.amazon.webservices.awseCommerceService.OperationRequestDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one HelpResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class HelpResponseDocumentImpl extends XmlComplexContentImpl implements HelpResponseDocument {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified name under which the root element is looked up and created; every accessor in the
     * outer class goes through it.
     */
    private static final QName HELP_RESPONSE$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HelpResponse");

    public HelpResponseDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Returns the first HelpResponse child, or null when the document has none yet; reading never
     * creates an element.
     */
    public HelpResponseDocument.HelpResponse getHelpResponse() {
        synchronized (monitor()) {
            check_orphaned();
            final HelpResponseDocument.HelpResponse target = (HelpResponseDocument.HelpResponse) get_store()
                    .find_element_user(HELP_RESPONSE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Reuses the first existing root element if present, otherwise appends one, then copies the
     * argument's content into it with set, so repeated calls overwrite that same element.
     */
    public void setHelpResponse(final HelpResponseDocument.HelpResponse helpResponse) {
        synchronized (monitor()) {
            check_orphaned();
            HelpResponseDocument.HelpResponse target = null;
            target = (HelpResponseDocument.HelpResponse) get_store().find_element_user(HELP_RESPONSE$0, 0);
            if (target == null) {
                target = (HelpResponseDocument.HelpResponse) get_store().add_element_user(HELP_RESPONSE$0);
            }
            target.set(helpResponse);
        }
    }

    /**
     * Appends a new empty root element even if one exists, leaving two; getHelpResponse still
     * returns the first.
     */
    public HelpResponseDocument.HelpResponse addNewHelpResponse() {
        synchronized (monitor()) {
            check_orphaned();
            HelpResponseDocument.HelpResponse target = null;
            target = (HelpResponseDocument.HelpResponse) get_store().add_element_user(HELP_RESPONSE$0);
            return target;
        }
    }
    /**
     * An XML HelpResponse(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
     *
     * This is a complex type.
     */
    public static class HelpResponseImpl extends XmlComplexContentImpl implements HelpResponse {
        private static final long serialVersionUID = 1L;
        /**
         * OperationRequest is matched by this qualified name and Information by the one below;
         * both sit in the same schema namespace.
         */
        private static final QName OPERATIONREQUEST$0 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "OperationRequest");
        private static final QName INFORMATION$2 = new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Information");

        public HelpResponseImpl(final SchemaType sType) {
            super(sType);
        }

        public OperationRequestDocument.OperationRequest getOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();
                final OperationRequestDocument.OperationRequest target = (OperationRequestDocument.OperationRequest) get_store()
                        .find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when at least one OperationRequest child is present; it counts rather than fetches,
         * so nothing is created.
         */
        public boolean isSetOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(OPERATIONREQUEST$0) != 0;
            }
        }

        /**
         * With no OperationRequest yet, one is appended before the argument's content is copied
         * in; otherwise the first one is overwritten.
         */
        public void setOperationRequest(final OperationRequestDocument.OperationRequest operationRequest) {
            synchronized (monitor()) {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest) get_store().find_element_user(OPERATIONREQUEST$0, 0);
                if (target == null) {
                    target = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATIONREQUEST$0);
                }
                target.set(operationRequest);
            }
        }

        public OperationRequestDocument.OperationRequest addNewOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();
                OperationRequestDocument.OperationRequest target = null;
                target = (OperationRequestDocument.OperationRequest) get_store().add_element_user(OPERATIONREQUEST$0);
                return target;
            }
        }

        /**
         * Removes the first OperationRequest child, so isSetOperationRequest turns false if it was
         * the only one.
         */
        public void unsetOperationRequest() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(OPERATIONREQUEST$0, 0);
            }
        }

        /**
         * Returns a live view, not a copy: each get, set, add, remove and size call goes back to
         * the indexed methods below, so the list reflects the store at the time of each call. The
         * monitor is held only while the view is built; later calls lock separately through those
         * methods.
         */
        public List<InformationDocument.Information> getInformationList() {
            synchronized (monitor()) {
                check_orphaned();
                return new AbstractList<InformationDocument.Information>() {
                    public InformationDocument.Information get(int i) {
                        return HelpResponseImpl.this.getInformationArray(i);
                    }

                    // Reads the previous element before overwriting it, because List.set must
                    // return the old value.
                    public InformationDocument.Information set(final int i, final InformationDocument.Information o) {
                        final InformationDocument.Information old = HelpResponseImpl.this.getInformationArray(i);
                        HelpResponseImpl.this.setInformationArray(i, o);
                        return old;
                    }

                    // Inserts an empty element at i, shifting later ones up, then copies o into
                    // it; with three entries, add(1, x) leaves x at index 1 and the old index 1 at
                    // index 2.
                    public void add(final int i, final InformationDocument.Information o) {
                        HelpResponseImpl.this.insertNewInformation(i).set(o);
                    }

                    // Fetches the element before removing it, since afterwards index i refers to
                    // the next one.
                    public InformationDocument.Information remove(final int i) {
                        final InformationDocument.Information old = HelpResponseImpl.this.getInformationArray(i);
                        HelpResponseImpl.this.removeInformation(i);
                        return old;
                    }

                    public int size() {
                        return HelpResponseImpl.this.sizeOfInformationArray();
                    }
                };
            }
        }

        /**
         * Snapshot: collects every Information child into a fresh array, so later adds or removes
         * do not change its length; with no children the array has length zero.
         */
        public InformationDocument.Information[] getInformationArray() {
            synchronized (monitor()) {
                check_orphaned();
                final List targetList = new ArrayList();
                get_store().find_all_element_users(INFORMATION$2, targetList);
                final InformationDocument.Information[] result = new InformationDocument.Information[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Throws IndexOutOfBoundsException when there is no i-th Information child, unlike the
         * single-element getters, which return null.
         */
        public InformationDocument.Information getInformationArray(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                final InformationDocument.Information target = ((InformationDocument.Information) get_store()
                        .find_element_user(INFORMATION$2, i));
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        public int sizeOfInformationArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(INFORMATION$2);
            }
        }

        /**
         * Replaces the whole Information sequence with the array's entries through the XMLBeans
         * array setter helper.
         */
        public void setInformationArray(final InformationDocument.Information[] informationArray) {
            synchronized (monitor()) {
                check_orphaned();
                arraySetterHelper(informationArray, INFORMATION$2);
            }
        }

        /**
         * Overwrites only an existing position and never appends, so i must be below
         * sizeOfInformationArray.
         */
        public void setInformationArray(final int i, final InformationDocument.Information information) {
            synchronized (monitor()) {
                check_orphaned();
                final InformationDocument.Information target = ((InformationDocument.Information) get_store()
                        .find_element_user(INFORMATION$2, i));
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(information);
            }
        }

        /**
         * Inserts a new empty Information child at i and returns it for the caller to fill;
         * addNewInformation below appends at the end instead.
         */
        public InformationDocument.Information insertNewInformation(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                InformationDocument.Information target = null;
                target = ((InformationDocument.Information) get_store().insert_element_user(INFORMATION$2, i));
                return target;
            }
        }

        public InformationDocument.Information addNewInformation() {
            synchronized (monitor()) {
                check_orphaned();
                InformationDocument.Information target = null;
                target = ((InformationDocument.Information) get_store().add_element_user(INFORMATION$2));
                return target;
            }
        }

        /**
         * Removes the i-th Information child; the children after it shift down by one.
         */
        public void removeInformation(final int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(INFORMATION$2, i);
            }
        }
    }
}
