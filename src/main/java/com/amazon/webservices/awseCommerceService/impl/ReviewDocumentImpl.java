/*
 * Gives typed read and write access to an XML document whose root is a single Review element, and
 * to that element's child elements. The outer class handles the Review root, and the nested
 * ReviewImpl handles the Review's children. Every accessor locks monitor() and calls
 * check_orphaned() before it touches the backing store from get_store(). It then finds, counts,
 * appends or removes children by a QName constant. Plain setters reuse the first matching child or
 * append one if there is none, plain getters convert its text to a Java value or return null, and
 * the x-prefixed accessors hand back the typed XML value object itself.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.ReviewDocument;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Review(@http://webservices.amazon.com/AWSECommerceService/2010-12-01) element.
 *
 * This is a complex type.
 */
public class ReviewDocumentImpl extends XmlComplexContentImpl implements ReviewDocument
{
  private static final long serialVersionUID = 1L;
  
  /**
   * The XMLBeans type system calls this with the SchemaType that describes the Review document;
   * the superclass keeps it and binds the instance to a store.
   */
  public ReviewDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The key for every store lookup in the outer class; the namespace and local name must match the
   * parsed XML exactly, or find_element_user returns null and getReview reports no Review.
   */
  private static final QName REVIEW$0 = 
      new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Review");
  
  
  /**
   * Gets the "Review" element
   */
  public ReviewDocument.Review getReview()
  {
    // Locking monitor() serializes this read with any other accessor on the same store, so a
    // concurrent setReview or addNewReview cannot change the children in the middle of the lookup.
    synchronized (monitor())
    {
      check_orphaned();
      ReviewDocument.Review target = null;
      // Index 0 selects the first Review child only; if the store holds several, for example after
      // two addNewReview calls, the later ones are never seen here.
      target = (ReviewDocument.Review)get_store().find_element_user(REVIEW$0, 0);
      if (target == null)
      {
        // A document with no Review child yields null rather than an empty element; callers check
        // for null or call addNewReview first.
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "Review" element
   */
  public void setReview(ReviewDocument.Review review)
  {
    // Runs under the same monitor() lock as the getter, so the find-then-add step below runs
    // without another thread changing the children in between.
    synchronized (monitor())
    {
      check_orphaned();
      ReviewDocument.Review target = null;
      // Looks up the existing first Review so that repeated calls replace its content instead of
      // appending siblings; two calls in a row still leave exactly one Review.
      target = (ReviewDocument.Review)get_store().find_element_user(REVIEW$0, 0);
      if (target == null)
      {
        // Reached only when the document has no Review yet; the new child is appended and then
        // filled by the set call below.
        target = (ReviewDocument.Review)get_store().add_element_user(REVIEW$0);
      }
      // set copies the argument's XML content into the child that lives in this store, so the
      // store's child, not the argument, is what getReview later returns.
      target.set(review);
    }
  }
  
  /**
   * Appends and returns a new empty "Review" element
   */
  public ReviewDocument.Review addNewReview()
  {
    // Unlike setReview, there is no lookup here; the new element is appended unconditionally under
    // the lock.
    synchronized (monitor())
    {
      check_orphaned();
      ReviewDocument.Review target = null;
      // Each call appends another Review child, so calling this on a document that already has one
      // produces two, and getReview keeps returning the first.
      target = (ReviewDocument.Review)get_store().add_element_user(REVIEW$0);
      return target;
    }
  }
  /**
   * An XML Review(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
   *
   * This is a complex type.
   */
  public static class ReviewImpl extends XmlComplexContentImpl implements ReviewDocument.Review
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Instantiated by the XMLBeans type system with the Review schema type whenever a Review
     * element is found or added in a store.
     */
    public ReviewImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * Each of these QNames is the store key for one child of Review, in the same namespace as the
     * document root; a mismatch in either part makes every accessor for that child behave as if
     * the element were absent.
     */
    private static final QName ASIN$0 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "ASIN");
    private static final QName RATING$2 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Rating");
    private static final QName HELPFULVOTES$4 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "HelpfulVotes");
    private static final QName CUSTOMERID$6 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "CustomerId");
    private static final QName REVIEWER$8 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Reviewer");
    private static final QName TOTALVOTES$10 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalVotes");
    private static final QName DATE$12 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Date");
    private static final QName SUMMARY$14 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Summary");
    private static final QName CONTENT$16 = 
        new QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Content");
    
    
    /**
     * Gets the "ASIN" element
     */
    public String getASIN()
    {
      // Taken for each read so that the find and the text conversion see the same state of the
      // store.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Only the first ASIN child, index 0, is consulted.
        target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the element's text as written; for an ASIN element with text B00X the result is
        // the string "B00X", with no trimming or validation applied here.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "ASIN" element
     */
    public XmlString xgetASIN()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        // Returns the store's own XmlString object, not a copy of its text, or null when absent;
        // reading or changing it works directly on this document.
        target = (XmlString)get_store().find_element_user(ASIN$0, 0);
        return target;
      }
    }
    
    /**
     * True if has "ASIN" element
     */
    public boolean isSetASIN()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts all ASIN children, so this is true for an empty ASIN element as well, even though
        // its text is the empty string.
        return get_store().count_elements(ASIN$0) != 0;
      }
    }
    
    /**
     * Sets the "ASIN" element
     */
    public void setASIN(String asin)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Get-or-create: reuse the first ASIN if one exists so a second setASIN overwrites it
        // instead of adding a sibling.
        target = (SimpleValue)get_store().find_element_user(ASIN$0, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(ASIN$0);
        }
        // Writes the text into the found or newly appended element; the element exists after this
        // call even if it did not before.
        target.setStringValue(asin);
      }
    }
    
    /**
     * Sets (as xml) the "ASIN" element
     */
    public void xsetASIN(XmlString asin)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        // Same get-or-create lookup as setASIN, but the value is taken from an XmlString object.
        target = (XmlString)get_store().find_element_user(ASIN$0, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(ASIN$0);
        }
        // set transfers the value of the given XmlString into the store's element rather than
        // attaching the argument itself.
        target.set(asin);
      }
    }
    
    /**
     * Unsets the "ASIN" element
     */
    public void unsetASIN()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first ASIN child; any further ASIN children that came in with parsed
        // XML stay in place, and isSetASIN then still reports true.
        get_store().remove_element(ASIN$0, 0);
      }
    }
    
    /**
     * Gets the "Rating" element
     */
    public BigDecimal getRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Rating is read from the first Rating child only.
        target = (SimpleValue)get_store().find_element_user(RATING$2, 0);
        if (target == null)
        {
          return null;
        }
        // Parses the element text as an xs:decimal, so the text 4.5 yields the BigDecimal 4.5; an
        // absent element returned null above, before any parsing.
        return target.getBigDecimalValue();
      }
    }
    
    /**
     * Gets (as xml) the "Rating" element
     */
    public XmlDecimal xgetRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDecimal target = null;
        // Returns the live XmlDecimal from the store, or null, without converting its text.
        target = (XmlDecimal)get_store().find_element_user(RATING$2, 0);
        return target;
      }
    }
    
    /**
     * True if has "Rating" element
     */
    public boolean isSetRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True as soon as at least one Rating child exists, regardless of its content.
        return get_store().count_elements(RATING$2) != 0;
      }
    }
    
    /**
     * Sets the "Rating" element
     */
    public void setRating(BigDecimal rating)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first Rating or append one, so that exactly one Rating is written per call.
        target = (SimpleValue)get_store().find_element_user(RATING$2, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(RATING$2);
        }
        // Stores the BigDecimal as the element's decimal text.
        target.setBigDecimalValue(rating);
      }
    }
    
    /**
     * Sets (as xml) the "Rating" element
     */
    public void xsetRating(XmlDecimal rating)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDecimal target = null;
        target = (XmlDecimal)get_store().find_element_user(RATING$2, 0);
        if (target == null)
        {
          target = (XmlDecimal)get_store().add_element_user(RATING$2);
        }
        // Transfers the XmlDecimal's value into the store's Rating element.
        target.set(rating);
      }
    }
    
    /**
     * Unsets the "Rating" element
     */
    public void unsetRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first Rating child only.
        get_store().remove_element(RATING$2, 0);
      }
    }
    
    /**
     * Gets the "HelpfulVotes" element
     */
    public BigInteger getHelpfulVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // HelpfulVotes uses the same first-child lookup as the other simple elements.
        target = (SimpleValue)get_store().find_element_user(HELPFULVOTES$4, 0);
        if (target == null)
        {
          return null;
        }
        // Converts the text to a BigInteger, so the text 12 yields 12; arbitrary size means large
        // vote counts do not overflow as they would with int.
        return target.getBigIntegerValue();
      }
    }
    
    /**
     * Gets (as xml) the "HelpfulVotes" element
     */
    public XmlNonNegativeInteger xgetHelpfulVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        // The xget type is XmlNonNegativeInteger, matching the schema type of this element, while
        // the plain getter returns a BigInteger.
        target = (XmlNonNegativeInteger)get_store().find_element_user(HELPFULVOTES$4, 0);
        return target;
      }
    }
    
    /**
     * True if has "HelpfulVotes" element
     */
    public boolean isSetHelpfulVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts HelpfulVotes children; zero means the element is absent.
        return get_store().count_elements(HELPFULVOTES$4) != 0;
      }
    }
    
    /**
     * Sets the "HelpfulVotes" element
     */
    public void setHelpfulVotes(BigInteger helpfulVotes)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Get-or-create keeps a single HelpfulVotes element across repeated calls.
        target = (SimpleValue)get_store().find_element_user(HELPFULVOTES$4, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(HELPFULVOTES$4);
        }
        // Writes the BigInteger as the element's integer text.
        target.setBigIntegerValue(helpfulVotes);
      }
    }
    
    /**
     * Sets (as xml) the "HelpfulVotes" element
     */
    public void xsetHelpfulVotes(XmlNonNegativeInteger helpfulVotes)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        target = (XmlNonNegativeInteger)get_store().find_element_user(HELPFULVOTES$4, 0);
        if (target == null)
        {
          target = (XmlNonNegativeInteger)get_store().add_element_user(HELPFULVOTES$4);
        }
        // Transfers the XmlNonNegativeInteger's value into the store's element.
        target.set(helpfulVotes);
      }
    }
    
    /**
     * Unsets the "HelpfulVotes" element
     */
    public void unsetHelpfulVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first HelpfulVotes child only.
        get_store().remove_element(HELPFULVOTES$4, 0);
      }
    }
    
    /**
     * Gets the "CustomerId" element
     */
    public String getCustomerId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // CustomerId is handled as plain string text like ASIN.
        target = (SimpleValue)get_store().find_element_user(CUSTOMERID$6, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the raw text of the first CustomerId element.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "CustomerId" element
     */
    public XmlString xgetCustomerId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(CUSTOMERID$6, 0);
        // Returns the store's XmlString for CustomerId, or null.
        return target;
      }
    }
    
    /**
     * True if has "CustomerId" element
     */
    public boolean isSetCustomerId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(CUSTOMERID$6) != 0;
      }
    }
    
    /**
     * Sets the "CustomerId" element
     */
    public void setCustomerId(String customerId)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first CustomerId or append a new one.
        target = (SimpleValue)get_store().find_element_user(CUSTOMERID$6, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(CUSTOMERID$6);
        }
        target.setStringValue(customerId);
      }
    }
    
    /**
     * Sets (as xml) the "CustomerId" element
     */
    public void xsetCustomerId(XmlString customerId)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(CUSTOMERID$6, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(CUSTOMERID$6);
        }
        // Transfers the XmlString's value into the store's CustomerId element.
        target.set(customerId);
      }
    }
    
    /**
     * Unsets the "CustomerId" element
     */
    public void unsetCustomerId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first CustomerId child only.
        get_store().remove_element(CUSTOMERID$6, 0);
      }
    }
    
    /**
     * Gets the "Reviewer" element
     */
    public com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer getReviewer()
    {
      synchronized (monitor())
      {
        check_orphaned();
        com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
        // Reviewer is a complex child, so the store's Reviewer object itself is returned rather
        // than a converted value; changes made through it affect this Review.
        target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().find_element_user(REVIEWER$8, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Reviewer" element
     */
    public boolean isSetReviewer()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True when at least one Reviewer child exists.
        return get_store().count_elements(REVIEWER$8) != 0;
      }
    }
    
    /**
     * Sets the "Reviewer" element
     */
    public void setReviewer(com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer reviewer)
    {
      synchronized (monitor())
      {
        check_orphaned();
        com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
        // Get-or-create as for the simple children, so setReviewer never adds a second Reviewer
        // when one is already present.
        target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().find_element_user(REVIEWER$8, 0);
        if (target == null)
        {
          target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().add_element_user(REVIEWER$8);
        }
        // Replaces the Reviewer child's content with that of the argument.
        target.set(reviewer);
      }
    }
    
    /**
     * Appends and returns a new empty "Reviewer" element
     */
    public com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer addNewReviewer()
    {
      synchronized (monitor())
      {
        check_orphaned();
        com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer target = null;
        // Appends unconditionally, like addNewReview; calling it twice yields two Reviewer
        // children, and getReviewer returns the first.
        target = (com.amazon.webservices.awseCommerceService.ReviewerDocument.Reviewer)get_store().add_element_user(REVIEWER$8);
        return target;
      }
    }
    
    /**
     * Unsets the "Reviewer" element
     */
    public void unsetReviewer()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first Reviewer child only.
        get_store().remove_element(REVIEWER$8, 0);
      }
    }
    
    /**
     * Gets the "TotalVotes" element
     */
    public BigInteger getTotalVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(TOTALVOTES$10, 0);
        if (target == null)
        {
          return null;
        }
        // Converts TotalVotes text to a BigInteger; for example the text 30 yields 30, and nothing
        // here compares it with HelpfulVotes.
        return target.getBigIntegerValue();
      }
    }
    
    /**
     * Gets (as xml) the "TotalVotes" element
     */
    public XmlNonNegativeInteger xgetTotalVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        // Returns the store's XmlNonNegativeInteger for TotalVotes, or null.
        target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALVOTES$10, 0);
        return target;
      }
    }
    
    /**
     * True if has "TotalVotes" element
     */
    public boolean isSetTotalVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(TOTALVOTES$10) != 0;
      }
    }
    
    /**
     * Sets the "TotalVotes" element
     */
    public void setTotalVotes(BigInteger totalVotes)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first TotalVotes or append one.
        target = (SimpleValue)get_store().find_element_user(TOTALVOTES$10, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(TOTALVOTES$10);
        }
        target.setBigIntegerValue(totalVotes);
      }
    }
    
    /**
     * Sets (as xml) the "TotalVotes" element
     */
    public void xsetTotalVotes(XmlNonNegativeInteger totalVotes)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger target = null;
        target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALVOTES$10, 0);
        if (target == null)
        {
          target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALVOTES$10);
        }
        // Transfers the XmlNonNegativeInteger's value into the store's TotalVotes element.
        target.set(totalVotes);
      }
    }
    
    /**
     * Unsets the "TotalVotes" element
     */
    public void unsetTotalVotes()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first TotalVotes child only.
        get_store().remove_element(TOTALVOTES$10, 0);
      }
    }
    
    /**
     * Gets the "Date" element
     */
    public String getDate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Date is typed as a string here, so no calendar parsing takes place.
        target = (SimpleValue)get_store().find_element_user(DATE$12, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the date text exactly as stored; callers that need a date value must parse it
        // themselves.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "Date" element
     */
    public XmlString xgetDate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        // Returns the store's XmlString for Date, or null.
        target = (XmlString)get_store().find_element_user(DATE$12, 0);
        return target;
      }
    }
    
    /**
     * True if has "Date" element
     */
    public boolean isSetDate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(DATE$12) != 0;
      }
    }
    
    /**
     * Sets the "Date" element
     */
    public void setDate(String date)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first Date or append one.
        target = (SimpleValue)get_store().find_element_user(DATE$12, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(DATE$12);
        }
        // Any string is accepted and written verbatim as the element's text.
        target.setStringValue(date);
      }
    }
    
    /**
     * Sets (as xml) the "Date" element
     */
    public void xsetDate(XmlString date)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(DATE$12, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(DATE$12);
        }
        // Transfers the XmlString's value into the store's Date element.
        target.set(date);
      }
    }
    
    /**
     * Unsets the "Date" element
     */
    public void unsetDate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first Date child only.
        get_store().remove_element(DATE$12, 0);
      }
    }
    
    /**
     * Gets the "Summary" element
     */
    public String getSummary()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SUMMARY$14, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the Summary text of the first Summary child, or null was returned above when
        // there is none.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "Summary" element
     */
    public XmlString xgetSummary()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        // Returns the store's XmlString for Summary, or null.
        target = (XmlString)get_store().find_element_user(SUMMARY$14, 0);
        return target;
      }
    }
    
    /**
     * True if has "Summary" element
     */
    public boolean isSetSummary()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(SUMMARY$14) != 0;
      }
    }
    
    /**
     * Sets the "Summary" element
     */
    public void setSummary(String summary)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first Summary or append one.
        target = (SimpleValue)get_store().find_element_user(SUMMARY$14, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(SUMMARY$14);
        }
        target.setStringValue(summary);
      }
    }
    
    /**
     * Sets (as xml) the "Summary" element
     */
    public void xsetSummary(XmlString summary)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(SUMMARY$14, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(SUMMARY$14);
        }
        // Transfers the XmlString's value into the store's Summary element.
        target.set(summary);
      }
    }
    
    /**
     * Unsets the "Summary" element
     */
    public void unsetSummary()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first Summary child only.
        get_store().remove_element(SUMMARY$14, 0);
      }
    }
    
    /**
     * Gets the "Content" element
     */
    public String getContent()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(CONTENT$16, 0);
        if (target == null)
        {
          return null;
        }
        // Returns the Content text of the first Content child unchanged.
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "Content" element
     */
    public XmlString xgetContent()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        // Returns the store's XmlString for Content, or null.
        target = (XmlString)get_store().find_element_user(CONTENT$16, 0);
        return target;
      }
    }
    
    /**
     * True if has "Content" element
     */
    public boolean isSetContent()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(CONTENT$16) != 0;
      }
    }
    
    /**
     * Sets the "Content" element
     */
    public void setContent(String content)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Reuse the first Content or append one, keeping a single Content element across repeated
        // calls.
        target = (SimpleValue)get_store().find_element_user(CONTENT$16, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(CONTENT$16);
        }
        target.setStringValue(content);
      }
    }
    
    /**
     * Sets (as xml) the "Content" element
     */
    public void xsetContent(XmlString content)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(CONTENT$16, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(CONTENT$16);
        }
        // Transfers the XmlString's value into the store's Content element.
        target.set(content);
      }
    }
    
    /**
     * Unsets the "Content" element
     */
    public void unsetContent()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first Content child only; after that, isSetContent is false unless parsed
        // XML supplied more than one Content element.
        get_store().remove_element(CONTENT$16, 0);
      }
    }
  }
}
