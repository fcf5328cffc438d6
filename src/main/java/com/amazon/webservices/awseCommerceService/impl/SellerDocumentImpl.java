/*
 * Maps a Seller XML element, and the records nested inside it, onto typed Java getters and setters
 * that read and write the XMLBeans store. The outer document class holds one Seller child.
 * SellerImpl exposes string, decimal and integer children plus the nested Location,
 * SellerFeedbackSummary and SellerFeedback records. SellerFeedbackSummaryImpl holds repeated
 * FeedbackDateRange children, each with repeated SellerFeedbackRating children and a Period
 * attribute, and LocationImpl holds four string children. Each Impl accessor takes the shared
 * monitor() lock, calls check_orphaned(), then finds, adds, counts or removes store children by
 * QName, so all real state lives in the store.
 */
package com.amazon.webservices.awseCommerceService.impl;

import com.amazon.webservices.awseCommerceService.SellerDocument;
import com.amazon.webservices.awseCommerceService.SellerFeedbackDocument;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml documents.
 *
 * A document with name "Seller" (in namespace http://webservices.amazon.com/AWSECommerceService/2010-12-01).
 * 
 */
public class SellerDocumentImpl extends XmlComplexContentImpl implements SellerDocument
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Receives the schema type of the Seller document; all content handling, locking and store
	 * access are inherited from XmlComplexContentImpl.
	 */
	public SellerDocumentImpl(SchemaType sType)
	{
		super(sType);
	}
	
	/**
	 * Qualified name of the root child. Store lookups match namespace and local part together, so
	 * a Seller element in any other namespace is not found by these accessors.
	 */
	private static final javax.xml.namespace.QName SELLER$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Seller");
	
	
	/**
	 * Gets the "Seller" element
	 */
	public SellerDocument.Seller getSeller()
	{
		// The lock comes from monitor(), which the whole document shares, so a read here cannot
		// interleave with another thread's edit of the same tree.
		synchronized (monitor())
		{
			// Fails fast when this object has been detached from its document, for example after
			// its element was removed, instead of reading a node that no longer belongs to any
			// tree.
			check_orphaned();
			SellerDocument.Seller target = null;
			// Index 0 picks the first Seller child. When there is none, as on a freshly created
			// empty document, the lookup gives null and the method returns null, so callers must
			// check before reading fields.
			target = (SellerDocument.Seller)get_store().find_element_user(SELLER$0, 0);
			if (target == null)
			{
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "Seller" element
	 */
	public void setSeller(SellerDocument.Seller seller)
	{
		// Find-or-create: an existing first Seller child is reused, and a new one is appended only
		// when none exists. Repeated calls therefore keep a single Seller rather than adding more.
		synchronized (monitor())
		{
			check_orphaned();
			SellerDocument.Seller target = null;
			target = (SellerDocument.Seller)get_store().find_element_user(SELLER$0, 0);
			if (target == null)
			{
				target = (SellerDocument.Seller)get_store().add_element_user(SELLER$0);
			}
			// The child node keeps its place in the tree and receives the argument's content
			// through set, so the argument object itself is not what ends up in this document.
			target.set(seller);
		}
	}
	
	/**
	 * Appends and returns a new empty "Seller" element
	 */
	public SellerDocument.Seller addNewSeller()
	{
		// Always appends, with no existence check, unlike setSeller. Calling it when a Seller
		// already exists leaves two Seller children, and getSeller still returns the first one.
		synchronized (monitor())
		{
			check_orphaned();
			SellerDocument.Seller target = null;
			target = (SellerDocument.Seller)get_store().add_element_user(SELLER$0);
			return target;
		}
	}
	
	/**
	 * An XML Seller(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
	 *
	 * This is a complex type.
	 */
	public static class SellerImpl extends XmlComplexContentImpl implements SellerDocument.Seller
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * Called with the schema type of the Seller element; every child accessor below works
		 * through the store that the superclass sets up.
		 */
		public SellerImpl(SchemaType sType)
		{
			super(sType);
		}
		
		/**
		 * Names of Seller's children, all in the schema namespace. Each group of get, xget, isSet,
		 * set, xset and unset methods finds its child only through the one constant it shares, so
		 * renaming a child means changing only its constant.
		 */
		private static final javax.xml.namespace.QName SELLERID$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerId");
		private static final javax.xml.namespace.QName SELLERNAME$2 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerName");
		private static final javax.xml.namespace.QName SELLERLEGALNAME$4 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerLegalName");
		private static final javax.xml.namespace.QName NICKNAME$6 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Nickname");
		private static final javax.xml.namespace.QName GLANCEPAGE$8 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "GlancePage");
		private static final javax.xml.namespace.QName ABOUT$10 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "About");
		private static final javax.xml.namespace.QName MOREABOUT$12 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "MoreAbout");
		private static final javax.xml.namespace.QName LOCATION$14 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Location");
		/**
		 * The three numeric children below are read through BigDecimal and BigInteger conversions
		 * rather than strings, which keeps full precision and avoids int overflow.
		 */
		private static final javax.xml.namespace.QName AVERAGEFEEDBACKRATING$16 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "AverageFeedbackRating");
		private static final javax.xml.namespace.QName TOTALFEEDBACK$18 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalFeedback");
		private static final javax.xml.namespace.QName TOTALFEEDBACKPAGES$20 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "TotalFeedbackPages");
		/**
		 * The last two children are complex records. Their getters return the nested element
		 * objects themselves, not converted values.
		 */
		private static final javax.xml.namespace.QName SELLERFEEDBACKSUMMARY$22 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerFeedbackSummary");
		private static final javax.xml.namespace.QName SELLERFEEDBACK$24 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerFeedback");
		
		
		/**
		 * Gets the "SellerId" element
		 */
		public String getSellerId()
		{
			// Takes the lock before touching the store, like every accessor here, so the find and
			// the read of the text happen as one step.
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Reads the text of the first SellerId child. An absent element gives null, while
				// a present but empty element gives an empty string, so callers can tell the two
				// apart.
				target = (SimpleValue)get_store().find_element_user(SELLERID$0, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "SellerId" element
		 */
		public XmlString xgetSellerId()
		{
			// SellerId has no isSet or unset method in this class, so its presence can only be
			// tested by getting null from getSellerId or xgetSellerId.
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Returns the live XmlString node with no null check; a missing element yields
				// null. Changes made through the returned object edit this document directly.
				target = (XmlString)get_store().find_element_user(SELLERID$0, 0);
				return target;
			}
		}
		
		/**
		 * Sets the "SellerId" element
		 */
		public void setSellerId(String sellerId)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create on index 0: when SellerId is absent, one is appended, and
				// otherwise only the first occurrence is overwritten, leaving any later duplicates
				// untouched.
				target = (SimpleValue)get_store().find_element_user(SELLERID$0, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(SELLERID$0);
				}
				target.setStringValue(sellerId);
			}
		}
		
		/**
		 * Sets (as xml) the "SellerId" element
		 */
		public void xsetSellerId(XmlString sellerId)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Same find-or-create as setSellerId, but the value is taken from an XmlString
				// through set, keeping its XML form instead of passing it through a Java String.
				target = (XmlString)get_store().find_element_user(SELLERID$0, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(SELLERID$0);
				}
				target.set(sellerId);
			}
		}
		
		/**
		 * Gets the "SellerName" element
		 */
		public String getSellerName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// A missing SellerName returns null rather than an empty string; an element that
				// is present but empty returns an empty string.
				target = (SimpleValue)get_store().find_element_user(SELLERNAME$2, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "SellerName" element
		 */
		public XmlString xgetSellerName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Gives the node itself, so callers can read schema-level details such as
				// validation, which the plain String getter hides.
				target = (XmlString)get_store().find_element_user(SELLERNAME$2, 0);
				return target;
			}
		}
		
		/**
		 * True if has "SellerName" element
		 */
		public boolean isSetSellerName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Presence is tested by counting SellerName children, so an empty element still
				// counts and this can be true while getSellerName returns an empty string.
				return get_store().count_elements(SELLERNAME$2) != 0;
			}
		}
		
		/**
		 * Sets the "SellerName" element
		 */
		public void setSellerName(String sellerName)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Reuses the first SellerName if present and appends one otherwise, so after this
				// call isSetSellerName is always true.
				target = (SimpleValue)get_store().find_element_user(SELLERNAME$2, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(SELLERNAME$2);
				}
				target.setStringValue(sellerName);
			}
		}
		
		/**
		 * Sets (as xml) the "SellerName" element
		 */
		public void xsetSellerName(XmlString sellerName)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// XML-typed twin of setSellerName, with the same find-or-create order: look up
				// index 0 first and add only on null.
				target = (XmlString)get_store().find_element_user(SELLERNAME$2, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(SELLERNAME$2);
				}
				target.set(sellerName);
			}
		}
		
		/**
		 * Unsets the "SellerName" element
		 */
		public void unsetSellerName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes only the first SellerName child. If the document held two, the second
				// moves to index 0 and is then what getSellerName returns, and isSetSellerName
				// stays true.
				get_store().remove_element(SELLERNAME$2, 0);
			}
		}
		
		/**
		 * Gets the "SellerLegalName" element
		 */
		public String getSellerLegalName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// First-child lookup as for the other strings. A null result means the element is
				// absent, which the optional children report through isSetSellerLegalName.
				target = (SimpleValue)get_store().find_element_user(SELLERLEGALNAME$4, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "SellerLegalName" element
		 */
		public XmlString xgetSellerLegalName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Returns null for an absent element, because the store's null result is cast and
				// returned without a check.
				target = (XmlString)get_store().find_element_user(SELLERLEGALNAME$4, 0);
				return target;
			}
		}
		
		/**
		 * True if has "SellerLegalName" element
		 */
		public boolean isSetSellerLegalName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// A count of zero means the element is absent; any count above zero, including
				// duplicates, reads as set.
				return get_store().count_elements(SELLERLEGALNAME$4) != 0;
			}
		}
		
		/**
		 * Sets the "SellerLegalName" element
		 */
		public void setSellerLegalName(String sellerLegalName)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create on index 0, so a second call overwrites the first value instead
				// of adding a second element.
				target = (SimpleValue)get_store().find_element_user(SELLERLEGALNAME$4, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(SELLERLEGALNAME$4);
				}
				target.setStringValue(sellerLegalName);
			}
		}
		
		/**
		 * Sets (as xml) the "SellerLegalName" element
		 */
		public void xsetSellerLegalName(XmlString sellerLegalName)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Copies from an XmlString into the existing or newly added first child.
				target = (XmlString)get_store().find_element_user(SELLERLEGALNAME$4, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(SELLERLEGALNAME$4);
				}
				target.set(sellerLegalName);
			}
		}
		
		/**
		 * Unsets the "SellerLegalName" element
		 */
		public void unsetSellerLegalName()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Only index 0 is removed; later duplicates of the element survive.
				get_store().remove_element(SELLERLEGALNAME$4, 0);
			}
		}
		
		/**
		 * Gets the "Nickname" element
		 */
		public String getNickname()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Nickname follows the same pattern: the text of the first child, or null when
				// there is none.
				target = (SimpleValue)get_store().find_element_user(NICKNAME$6, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "Nickname" element
		 */
		public XmlString xgetNickname()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// The live node for Nickname, or null when it is absent.
				target = (XmlString)get_store().find_element_user(NICKNAME$6, 0);
				return target;
			}
		}
		
		/**
		 * True if has "Nickname" element
		 */
		public boolean isSetNickname()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Counting rather than fetching: true as soon as one or more Nickname children
				// exist.
				return get_store().count_elements(NICKNAME$6) != 0;
			}
		}
		
		/**
		 * Sets the "Nickname" element
		 */
		public void setNickname(String nickname)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Lookup before add prevents a second Nickname element from being created when one
				// already exists.
				target = (SimpleValue)get_store().find_element_user(NICKNAME$6, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(NICKNAME$6);
				}
				target.setStringValue(nickname);
			}
		}
		
		/**
		 * Sets (as xml) the "Nickname" element
		 */
		public void xsetNickname(XmlString nickname)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// The XML-typed setter: same lookup, then set copies the argument's value into the
				// target node.
				target = (XmlString)get_store().find_element_user(NICKNAME$6, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(NICKNAME$6);
				}
				target.set(nickname);
			}
		}
		
		/**
		 * Unsets the "Nickname" element
		 */
		public void unsetNickname()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// After this call, getNickname returns null unless a second Nickname child
				// existed, in which case it returns that one.
				get_store().remove_element(NICKNAME$6, 0);
			}
		}
		
		/**
		 * Gets the "GlancePage" element
		 */
		public String getGlancePage()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// GlancePage text is returned as stored; nothing here validates or reshapes it.
				target = (SimpleValue)get_store().find_element_user(GLANCEPAGE$8, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "GlancePage" element
		 */
		public XmlString xgetGlancePage()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Hands back the node for GlancePage so callers can work with its XML value
				// directly.
				target = (XmlString)get_store().find_element_user(GLANCEPAGE$8, 0);
				return target;
			}
		}
		
		/**
		 * True if has "GlancePage" element
		 */
		public boolean isSetGlancePage()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// True when at least one GlancePage element is present.
				return get_store().count_elements(GLANCEPAGE$8) != 0;
			}
		}
		
		/**
		 * Sets the "GlancePage" element
		 */
		public void setGlancePage(String glancePage)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// The first GlancePage child is updated in place, or created when none exists.
				target = (SimpleValue)get_store().find_element_user(GLANCEPAGE$8, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(GLANCEPAGE$8);
				}
				target.setStringValue(glancePage);
			}
		}
		
		/**
		 * Sets (as xml) the "GlancePage" element
		 */
		public void xsetGlancePage(XmlString glancePage)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Typed setter; the target is found or added before set is called, so the call
				// never fails for lack of an element.
				target = (XmlString)get_store().find_element_user(GLANCEPAGE$8, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(GLANCEPAGE$8);
				}
				target.set(glancePage);
			}
		}
		
		/**
		 * Unsets the "GlancePage" element
		 */
		public void unsetGlancePage()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Drops the first GlancePage child; the other children keep their order.
				get_store().remove_element(GLANCEPAGE$8, 0);
			}
		}
		
		/**
		 * Gets the "About" element
		 */
		public String getAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// About text of the first child, with null as the absent case.
				target = (SimpleValue)get_store().find_element_user(ABOUT$10, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "About" element
		 */
		public XmlString xgetAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// The XmlString node for About, null when missing.
				target = (XmlString)get_store().find_element_user(ABOUT$10, 0);
				return target;
			}
		}
		
		/**
		 * True if has "About" element
		 */
		public boolean isSetAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Presence check by element count.
				return get_store().count_elements(ABOUT$10) != 0;
			}
		}
		
		/**
		 * Sets the "About" element
		 */
		public void setAbout(String about)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create at index 0, then setStringValue writes the new text.
				target = (SimpleValue)get_store().find_element_user(ABOUT$10, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(ABOUT$10);
				}
				target.setStringValue(about);
			}
		}
		
		/**
		 * Sets (as xml) the "About" element
		 */
		public void xsetAbout(XmlString about)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Same order as setAbout, with an XmlString source.
				target = (XmlString)get_store().find_element_user(ABOUT$10, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(ABOUT$10);
				}
				target.set(about);
			}
		}
		
		/**
		 * Unsets the "About" element
		 */
		public void unsetAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes index 0 of About.
				get_store().remove_element(ABOUT$10, 0);
			}
		}
		
		/**
		 * Gets the "MoreAbout" element
		 */
		public String getMoreAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// MoreAbout text from the first child, null if none.
				target = (SimpleValue)get_store().find_element_user(MOREABOUT$12, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}
		
		/**
		 * Gets (as xml) the "MoreAbout" element
		 */
		public XmlString xgetMoreAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// Live node or null for MoreAbout.
				target = (XmlString)get_store().find_element_user(MOREABOUT$12, 0);
				return target;
			}
		}
		
		/**
		 * True if has "MoreAbout" element
		 */
		public boolean isSetMoreAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Count above zero means MoreAbout is set.
				return get_store().count_elements(MOREABOUT$12) != 0;
			}
		}
		
		/**
		 * Sets the "MoreAbout" element
		 */
		public void setMoreAbout(String moreAbout)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Overwrites the existing first MoreAbout or appends a new one.
				target = (SimpleValue)get_store().find_element_user(MOREABOUT$12, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(MOREABOUT$12);
				}
				target.setStringValue(moreAbout);
			}
		}
		
		/**
		 * Sets (as xml) the "MoreAbout" element
		 */
		public void xsetMoreAbout(XmlString moreAbout)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				// XML-typed variant of setMoreAbout with the same find-or-add order.
				target = (XmlString)get_store().find_element_user(MOREABOUT$12, 0);
				if (target == null)
				{
					target = (XmlString)get_store().add_element_user(MOREABOUT$12);
				}
				target.set(moreAbout);
			}
		}
		
		/**
		 * Unsets the "MoreAbout" element
		 */
		public void unsetMoreAbout()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Only the first MoreAbout is removed.
				get_store().remove_element(MOREABOUT$12, 0);
			}
		}
		
		/**
		 * Gets the "Location" element
		 */
		public SellerDocument.Seller.Location getLocation()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.Location target = null;
				// Returns the nested Location object itself, so setters called on it, such as
				// setCity, edit this Seller's Location in place. Null means no Location child
				// exists yet.
				target = (SellerDocument.Seller.Location)get_store().find_element_user(LOCATION$14, 0);
				if (target == null)
				{
					return null;
				}
				return target;
			}
		}
		
		/**
		 * True if has "Location" element
		 */
		public boolean isSetLocation()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Location is optional; this count-based test is the way to check for it without
				// handling a null.
				return get_store().count_elements(LOCATION$14) != 0;
			}
		}
		
		/**
		 * Sets the "Location" element
		 */
		public void setLocation(SellerDocument.Seller.Location location)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.Location target = null;
				// An existing Location is overwritten through set and a missing one is appended
				// first. Both paths leave exactly one Location that was touched, at index 0.
				target = (SellerDocument.Seller.Location)get_store().find_element_user(LOCATION$14, 0);
				if (target == null)
				{
					target = (SellerDocument.Seller.Location)get_store().add_element_user(LOCATION$14);
				}
				target.set(location);
			}
		}
		
		/**
		 * Appends and returns a new empty "Location" element
		 */
		public SellerDocument.Seller.Location addNewLocation()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.Location target = null;
				// Appends a new empty Location even when one exists. Fill it through the returned
				// object, and note that getLocation keeps returning the first one.
				target = (SellerDocument.Seller.Location)get_store().add_element_user(LOCATION$14);
				return target;
			}
		}
		
		/**
		 * Unsets the "Location" element
		 */
		public void unsetLocation()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes the first Location together with all of its children.
				get_store().remove_element(LOCATION$14, 0);
			}
		}
		
		/**
		 * Gets the "AverageFeedbackRating" element
		 */
		public java.math.BigDecimal getAverageFeedbackRating()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// getBigDecimalValue parses the element text; for example, text 4.7 gives a
				// BigDecimal of 4.7 with scale 1. An absent element gives null rather than zero,
				// so no rating differs from a zero rating.
				target = (SimpleValue)get_store().find_element_user(AVERAGEFEEDBACKRATING$16, 0);
				if (target == null)
				{
					return null;
				}
				return target.getBigDecimalValue();
			}
		}
		
		/**
		 * Gets (as xml) the "AverageFeedbackRating" element
		 */
		public XmlDecimal xgetAverageFeedbackRating()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlDecimal target = null;
				// Typed as XmlDecimal, matching the decimal conversion that the plain getter
				// applies.
				target = (XmlDecimal)get_store().find_element_user(AVERAGEFEEDBACKRATING$16, 0);
				return target;
			}
		}
		
		/**
		 * True if has "AverageFeedbackRating" element
		 */
		public boolean isSetAverageFeedbackRating()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Presence test independent of the value: an element holding 0 still counts as
				// set.
				return get_store().count_elements(AVERAGEFEEDBACKRATING$16) != 0;
			}
		}
		
		/**
		 * Sets the "AverageFeedbackRating" element
		 */
		public void setAverageFeedbackRating(java.math.BigDecimal averageFeedbackRating)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Find-or-create, then setBigDecimalValue writes the number as the element's text.
				target = (SimpleValue)get_store().find_element_user(AVERAGEFEEDBACKRATING$16, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(AVERAGEFEEDBACKRATING$16);
				}
				target.setBigDecimalValue(averageFeedbackRating);
			}
		}
		
		/**
		 * Sets (as xml) the "AverageFeedbackRating" element
		 */
		public void xsetAverageFeedbackRating(XmlDecimal averageFeedbackRating)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlDecimal target = null;
				// Takes an XmlDecimal and copies it into the first AverageFeedbackRating child,
				// creating that child if needed.
				target = (XmlDecimal)get_store().find_element_user(AVERAGEFEEDBACKRATING$16, 0);
				if (target == null)
				{
					target = (XmlDecimal)get_store().add_element_user(AVERAGEFEEDBACKRATING$16);
				}
				target.set(averageFeedbackRating);
			}
		}
		
		/**
		 * Unsets the "AverageFeedbackRating" element
		 */
		public void unsetAverageFeedbackRating()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes the rating element; afterwards getAverageFeedbackRating returns null
				// unless a duplicate existed.
				get_store().remove_element(AVERAGEFEEDBACKRATING$16, 0);
			}
		}
		
		/**
		 * Gets the "TotalFeedback" element
		 */
		public java.math.BigInteger getTotalFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Text 1250 gives BigInteger 1250. BigInteger keeps values beyond the long range
				// exact, and a missing element gives null instead of zero.
				target = (SimpleValue)get_store().find_element_user(TOTALFEEDBACK$18, 0);
				if (target == null)
				{
					return null;
				}
				return target.getBigIntegerValue();
			}
		}
		
		/**
		 * Gets (as xml) the "TotalFeedback" element
		 */
		public XmlNonNegativeInteger xgetTotalFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlNonNegativeInteger target = null;
				// Exposed as XmlNonNegativeInteger, the schema's type for this count.
				target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACK$18, 0);
				return target;
			}
		}
		
		/**
		 * True if has "TotalFeedback" element
		 */
		public boolean isSetTotalFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// True when a TotalFeedback element is present, whatever its value.
				return get_store().count_elements(TOTALFEEDBACK$18) != 0;
			}
		}
		
		/**
		 * Sets the "TotalFeedback" element
		 */
		public void setTotalFeedback(java.math.BigInteger totalFeedback)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Writes the count through setBigIntegerValue into the existing or newly added
				// first child.
				target = (SimpleValue)get_store().find_element_user(TOTALFEEDBACK$18, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(TOTALFEEDBACK$18);
				}
				target.setBigIntegerValue(totalFeedback);
			}
		}
		
		/**
		 * Sets (as xml) the "TotalFeedback" element
		 */
		public void xsetTotalFeedback(XmlNonNegativeInteger totalFeedback)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlNonNegativeInteger target = null;
				// Typed setter for TotalFeedback taking an XmlNonNegativeInteger.
				target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACK$18, 0);
				if (target == null)
				{
					target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALFEEDBACK$18);
				}
				target.set(totalFeedback);
			}
		}
		
		/**
		 * Unsets the "TotalFeedback" element
		 */
		public void unsetTotalFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes the first TotalFeedback child.
				get_store().remove_element(TOTALFEEDBACK$18, 0);
			}
		}
		
		/**
		 * Gets the "TotalFeedbackPages" element
		 */
		public java.math.BigInteger getTotalFeedbackPages()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Page count parsed as a BigInteger; for example, text 13 gives 13. A missing
				// element gives null.
				target = (SimpleValue)get_store().find_element_user(TOTALFEEDBACKPAGES$20, 0);
				if (target == null)
				{
					return null;
				}
				return target.getBigIntegerValue();
			}
		}
		
		/**
		 * Gets (as xml) the "TotalFeedbackPages" element
		 */
		public XmlNonNegativeInteger xgetTotalFeedbackPages()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlNonNegativeInteger target = null;
				// Node view of TotalFeedbackPages as XmlNonNegativeInteger, or null when absent.
				target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACKPAGES$20, 0);
				return target;
			}
		}
		
		/**
		 * True if has "TotalFeedbackPages" element
		 */
		public boolean isSetTotalFeedbackPages()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Count-based presence test for TotalFeedbackPages.
				return get_store().count_elements(TOTALFEEDBACKPAGES$20) != 0;
			}
		}
		
		/**
		 * Sets the "TotalFeedbackPages" element
		 */
		public void setTotalFeedbackPages(java.math.BigInteger totalFeedbackPages)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				// Lookup first so that an existing element is reused rather than duplicated.
				target = (SimpleValue)get_store().find_element_user(TOTALFEEDBACKPAGES$20, 0);
				if (target == null)
				{
					target = (SimpleValue)get_store().add_element_user(TOTALFEEDBACKPAGES$20);
				}
				target.setBigIntegerValue(totalFeedbackPages);
			}
		}
		
		/**
		 * Sets (as xml) the "TotalFeedbackPages" element
		 */
		public void xsetTotalFeedbackPages(XmlNonNegativeInteger totalFeedbackPages)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlNonNegativeInteger target = null;
				// Same find-or-add as setTotalFeedbackPages, with an XML-typed source.
				target = (XmlNonNegativeInteger)get_store().find_element_user(TOTALFEEDBACKPAGES$20, 0);
				if (target == null)
				{
					target = (XmlNonNegativeInteger)get_store().add_element_user(TOTALFEEDBACKPAGES$20);
				}
				target.set(totalFeedbackPages);
			}
		}
		
		/**
		 * Unsets the "TotalFeedbackPages" element
		 */
		public void unsetTotalFeedbackPages()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Only the first TotalFeedbackPages child is removed.
				get_store().remove_element(TOTALFEEDBACKPAGES$20, 0);
			}
		}
		
		/**
		 * Gets the "SellerFeedbackSummary" element
		 */
		public SellerDocument.Seller.SellerFeedbackSummary getSellerFeedbackSummary()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.SellerFeedbackSummary target = null;
				// Returns the nested summary record, through which its FeedbackDateRange children
				// are reached; null when the summary is absent.
				target = (SellerDocument.Seller.SellerFeedbackSummary)get_store().find_element_user(SELLERFEEDBACKSUMMARY$22, 0);
				if (target == null)
				{
					return null;
				}
				return target;
			}
		}
		
		/**
		 * True if has "SellerFeedbackSummary" element
		 */
		public boolean isSetSellerFeedbackSummary()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Lets callers avoid a null check before walking the summary.
				return get_store().count_elements(SELLERFEEDBACKSUMMARY$22) != 0;
			}
		}
		
		/**
		 * Sets the "SellerFeedbackSummary" element
		 */
		public void setSellerFeedbackSummary(SellerDocument.Seller.SellerFeedbackSummary sellerFeedbackSummary)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.SellerFeedbackSummary target = null;
				// Overwrites the first summary with the argument's content, or appends an empty
				// one first and fills it.
				target = (SellerDocument.Seller.SellerFeedbackSummary)get_store().find_element_user(SELLERFEEDBACKSUMMARY$22, 0);
				if (target == null)
				{
					target = (SellerDocument.Seller.SellerFeedbackSummary)get_store().add_element_user(SELLERFEEDBACKSUMMARY$22);
				}
				target.set(sellerFeedbackSummary);
			}
		}
		
		/**
		 * Appends and returns a new empty "SellerFeedbackSummary" element
		 */
		public SellerDocument.Seller.SellerFeedbackSummary addNewSellerFeedbackSummary()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerDocument.Seller.SellerFeedbackSummary target = null;
				// Always appends a new empty summary; callers then add FeedbackDateRange children
				// through the returned object.
				target = (SellerDocument.Seller.SellerFeedbackSummary)get_store().add_element_user(SELLERFEEDBACKSUMMARY$22);
				return target;
			}
		}
		
		/**
		 * Unsets the "SellerFeedbackSummary" element
		 */
		public void unsetSellerFeedbackSummary()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes the first summary and every date range inside it.
				get_store().remove_element(SELLERFEEDBACKSUMMARY$22, 0);
			}
		}
		
		/**
		 * Gets the "SellerFeedback" element
		 */
		public SellerFeedbackDocument.SellerFeedback getSellerFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerFeedbackDocument.SellerFeedback target = null;
				// The child is typed by SellerFeedbackDocument.SellerFeedback rather than a type
				// nested in Seller, so the same record type appears both here and in that
				// document.
				target = (SellerFeedbackDocument.SellerFeedback)get_store().find_element_user(SELLERFEEDBACK$24, 0);
				if (target == null)
				{
					return null;
				}
				return target;
			}
		}
		
		/**
		 * True if has "SellerFeedback" element
		 */
		public boolean isSetSellerFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// True when at least one SellerFeedback child exists.
				return get_store().count_elements(SELLERFEEDBACK$24) != 0;
			}
		}
		
		/**
		 * Sets the "SellerFeedback" element
		 */
		public void setSellerFeedback(SellerFeedbackDocument.SellerFeedback sellerFeedback)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerFeedbackDocument.SellerFeedback target = null;
				// Find-or-create on index 0, then set copies in the argument's content.
				target = (SellerFeedbackDocument.SellerFeedback)get_store().find_element_user(SELLERFEEDBACK$24, 0);
				if (target == null)
				{
					target = (SellerFeedbackDocument.SellerFeedback)get_store().add_element_user(SELLERFEEDBACK$24);
				}
				target.set(sellerFeedback);
			}
		}
		
		/**
		 * Appends and returns a new empty "SellerFeedback" element
		 */
		public SellerFeedbackDocument.SellerFeedback addNewSellerFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SellerFeedbackDocument.SellerFeedback target = null;
				// Appends unconditionally, like the other addNew methods.
				target = (SellerFeedbackDocument.SellerFeedback)get_store().add_element_user(SELLERFEEDBACK$24);
				return target;
			}
		}
		
		/**
		 * Unsets the "SellerFeedback" element
		 */
		public void unsetSellerFeedback()
		{
			synchronized (monitor())
			{
				check_orphaned();
				// Removes the first SellerFeedback child.
				get_store().remove_element(SELLERFEEDBACK$24, 0);
			}
		}
		
		/**
		 * An XML SellerFeedbackSummary(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
		 *
		 * This is a complex type.
		 */
		public static class SellerFeedbackSummaryImpl extends XmlComplexContentImpl implements SellerDocument.Seller.SellerFeedbackSummary
		{
			private static final long serialVersionUID = 1L;
			
			/**
			 * Receives the schema type for the summary record; only the repeated FeedbackDateRange
			 * child is handled below.
			 */
			public SellerFeedbackSummaryImpl(SchemaType sType)
			{
				super(sType);
			}
			
			/**
			 * Name of the repeated child. Unlike Seller's single-valued children, its accessors
			 * take an index and report a bad one with an exception.
			 */
			private static final javax.xml.namespace.QName FEEDBACKDATERANGE$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "FeedbackDateRange");
			
			
			/**
			 * Gets a live List view of the "FeedbackDateRange" elements
			 */
			public List<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange> getFeedbackDateRangeList()
			{
				// Local List class adapting the index-based accessors below to java.util.List. It
				// holds no elements of its own; every call goes back to the owner, so the view
				// always reflects the current children and edits through it change the document.
				final class FeedbackDateRangeList extends AbstractList<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange>
				{
					/**
					 * The only state of the view: the summary it reads and writes through.
					 */
					private final SellerFeedbackSummaryImpl owner;
					
					FeedbackDateRangeList(SellerFeedbackSummaryImpl owner)
					{
						this.owner = owner;
					}
					
					@Override
					public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange get(int i)
					{
						// An index with no element surfaces as IndexOutOfBoundsException from
						// getFeedbackDateRangeArray(int), as the List contract expects.
						return owner.getFeedbackDateRangeArray(i);
					}
					
					@Override
					public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange set(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange o)
					{
						// The current element is fetched before the write because List.set must
						// return what was at index i, and an index past the end fails here before
						// any change is made.
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange old = owner.getFeedbackDateRangeArray(i);
						owner.setFeedbackDateRangeArray(i, o);
						return old;
					}
					
					@Override
					public void add(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange o)
					{
						// Insert then fill: with three ranges, add(1, r) creates an empty element
						// at index 1, the old elements at 1 and 2 move to 2 and 3, r's content is
						// copied into the new one, and size becomes 4.
						owner.insertNewFeedbackDateRange(i).set(o);
					}
					
					@Override
					public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange remove(int i)
					{
						// Reads the element before removing it so it can be returned; a bad index
						// throws before anything is removed.
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange old = owner.getFeedbackDateRangeArray(i);
						owner.removeFeedbackDateRange(i);
						return old;
					}
					
					@Override
					public int size()
					{
						// Size is recounted from the store on every call, so it tracks changes
						// made outside the view.
						return owner.sizeOfFeedbackDateRangeArray();
					}
				}
				
				// The lock here only covers the orphan check. Later calls on the view lock through
				// the owner's methods one call at a time.
				synchronized (monitor())
				{
					check_orphaned();
					return new FeedbackDateRangeList(this);
				}
			}
			
			/**
			 * Gets array of all "FeedbackDateRange" elements
			 */
			public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[] getFeedbackDateRangeArray()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// A snapshot: the array is filled once from all FeedbackDateRange children in
					// document order, so later additions or removals do not change it, though its
					// elements are still the live nodes.
					java.util.List targetList = new java.util.ArrayList();
					get_store().find_all_element_users(FEEDBACKDATERANGE$0, targetList);
					// Sized from the collected list so toArray fills this typed array rather than
					// allocating another.
					SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[] result = new SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[targetList.size()];
					targetList.toArray(result);
					return result;
				}
			}
			
			/**
			 * Gets ith "FeedbackDateRange" element
			 */
			public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange getFeedbackDateRangeArray(int i)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange target = null;
					// A null result means there is no element at i. It is reported as
					// IndexOutOfBoundsException rather than returned, unlike the single-child
					// getters, which return null.
					target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange)get_store().find_element_user(FEEDBACKDATERANGE$0, i);
					if (target == null)
					{
						throw new IndexOutOfBoundsException();
					}
					return target;
				}
			}
			
			/**
			 * Returns number of "FeedbackDateRange" element
			 */
			public int sizeOfFeedbackDateRangeArray()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Number of FeedbackDateRange children; valid indexes for the other methods
					// run from 0 to this minus 1.
					return get_store().count_elements(FEEDBACKDATERANGE$0);
				}
			}
			
			/**
			 * Sets array of all "FeedbackDateRange" element
			 */
			public void setFeedbackDateRangeArray(SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange[] feedbackDateRangeArray)
			{
				synchronized (monitor())
				{
					check_orphaned();
					// arraySetterHelper, inherited from XmlComplexContentImpl, makes the
					// FeedbackDateRange children match the array in count and order, adding or
					// removing elements as needed; an empty array leaves none.
					arraySetterHelper(feedbackDateRangeArray, FEEDBACKDATERANGE$0);
				}
			}
			
			/**
			 * Sets ith "FeedbackDateRange" element
			 */
			public void setFeedbackDateRangeArray(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange feedbackDateRange)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange target = null;
					// Replaces an existing element only. Unlike the single-valued setters it never
					// appends, so i equal to the current size throws.
					target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange)get_store().find_element_user(FEEDBACKDATERANGE$0, i);
					if (target == null)
					{
						throw new IndexOutOfBoundsException();
					}
					target.set(feedbackDateRange);
				}
			}
			
			/**
			 * Inserts and returns a new empty value (as xml) as the ith "FeedbackDateRange" element
			 */
			public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange insertNewFeedbackDateRange(int i)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange target = null;
					// Creates a new empty element at position i, shifting later ones; for example,
					// with i = 0 the old first range moves to index 1. The caller fills the
					// returned node.
					target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange)get_store().insert_element_user(FEEDBACKDATERANGE$0, i);
					return target;
				}
			}
			
			/**
			 * Appends and returns a new empty value (as xml) as the last "FeedbackDateRange" element
			 */
			public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange addNewFeedbackDateRange()
			{
				synchronized (monitor())
				{
					check_orphaned();
					SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange target = null;
					// Appends an empty range after the last one; its index equals the old size.
					target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange)get_store().add_element_user(FEEDBACKDATERANGE$0);
					return target;
				}
			}
			
			/**
			 * Removes the ith "FeedbackDateRange" element
			 */
			public void removeFeedbackDateRange(int i)
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Later ranges shift down by one, so a loop removing by ascending index skips
					// elements; removing from the highest index down avoids that.
					get_store().remove_element(FEEDBACKDATERANGE$0, i);
				}
			}
			
			/**
			 * An XML FeedbackDateRange(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
			 *
			 * This is a complex type.
			 */
			public static class FeedbackDateRangeImpl extends XmlComplexContentImpl implements SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange
			{
				private static final long serialVersionUID = 1L;
				
				/**
				 * Receives the schema type for one date range; its content is a list of rating
				 * children plus a Period attribute.
				 */
				public FeedbackDateRangeImpl(SchemaType sType)
				{
					super(sType);
				}
				
				/**
				 * Ratings are elements in the schema namespace.
				 */
				private static final javax.xml.namespace.QName SELLERFEEDBACKRATING$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "SellerFeedbackRating");
				/**
				 * Period has an empty namespace because it is an unqualified attribute, so it is
				 * matched by local name alone and a Period attribute in the schema namespace would
				 * not be found.
				 */
				private static final javax.xml.namespace.QName PERIOD$2 = new javax.xml.namespace.QName("", "Period");
				
				
				/**
				 * Gets a live List view of the "SellerFeedbackRating" elements
				 */
				public List<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating> getSellerFeedbackRatingList()
				{
					// List view over the SellerFeedbackRating children, built the same way as the
					// date-range view: no storage of its own, every call delegating to this
					// range's indexed methods.
					final class SellerFeedbackRatingList extends AbstractList<SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating>
					{
						/**
						 * The date range whose ratings this view reads and changes.
						 */
						private final FeedbackDateRangeImpl owner;
						
						SellerFeedbackRatingList(FeedbackDateRangeImpl owner)
						{
							this.owner = owner;
						}
						
						@Override
						public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating get(int i)
						{
							// Throws IndexOutOfBoundsException for an index with no rating,
							// through getSellerFeedbackRatingArray(int).
							return owner.getSellerFeedbackRatingArray(i);
						}
						
						@Override
						public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating set(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating o)
						{
							// Old value first, to satisfy List.set's return contract; a bad index
							// throws here before the write.
							SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating old = owner.getSellerFeedbackRatingArray(i);
							owner.setSellerFeedbackRatingArray(i, o);
							return old;
						}
						
						@Override
						public void add(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating o)
						{
							// Inserts an empty rating at i and then copies o into it, shifting the
							// ratings after it up by one.
							owner.insertNewSellerFeedbackRating(i).set(o);
						}
						
						@Override
						public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating remove(int i)
						{
							// Fetched before removal so it can be returned to the caller.
							SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating old = owner.getSellerFeedbackRatingArray(i);
							owner.removeSellerFeedbackRating(i);
							return old;
						}
						
						@Override
						public int size()
						{
							// Live count from the store each time it is asked.
							return owner.sizeOfSellerFeedbackRatingArray();
						}
					}
					
					// Lock only for the orphan check; the view's own calls lock through the owner
					// per call.
					synchronized (monitor())
					{
						check_orphaned();
						return new SellerFeedbackRatingList(this);
					}
				}
				
				/**
				 * Gets array of all "SellerFeedbackRating" elements
				 */
				public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[] getSellerFeedbackRatingArray()
				{
					synchronized (monitor())
					{
						check_orphaned();
						// Snapshot of all ratings of this range in document order; the array does
						// not grow or shrink when the document changes afterwards.
						java.util.List targetList = new java.util.ArrayList();
						get_store().find_all_element_users(SELLERFEEDBACKRATING$0, targetList);
						// Exactly sized, so toArray fills and returns this array.
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[] result = new SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[targetList.size()];
						targetList.toArray(result);
						return result;
					}
				}
				
				/**
				 * Gets ith "SellerFeedbackRating" element
				 */
				public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating getSellerFeedbackRatingArray(int i)
				{
					synchronized (monitor())
					{
						check_orphaned();
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating target = null;
						// A null from the store means no rating at index i, which becomes an
						// IndexOutOfBoundsException.
						target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating)get_store().find_element_user(SELLERFEEDBACKRATING$0, i);
						if (target == null)
						{
							throw new IndexOutOfBoundsException();
						}
						return target;
					}
				}
				
				/**
				 * Returns number of "SellerFeedbackRating" element
				 */
				public int sizeOfSellerFeedbackRatingArray()
				{
					synchronized (monitor())
					{
						check_orphaned();
						// Number of rating children; valid indexes are 0 up to this minus 1.
						return get_store().count_elements(SELLERFEEDBACKRATING$0);
					}
				}
				
				/**
				 * Sets array of all "SellerFeedbackRating" element
				 */
				public void setSellerFeedbackRatingArray(SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating[] sellerFeedbackRatingArray)
				{
					synchronized (monitor())
					{
						check_orphaned();
						// Makes the rating children match the given array in count and order
						// through the inherited helper.
						arraySetterHelper(sellerFeedbackRatingArray, SELLERFEEDBACKRATING$0);
					}
				}
				
				/**
				 * Sets ith "SellerFeedbackRating" element
				 */
				public void setSellerFeedbackRatingArray(int i, SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating sellerFeedbackRating)
				{
					synchronized (monitor())
					{
						check_orphaned();
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating target = null;
						// Only overwrites an existing rating; i at or past the count throws
						// instead of appending.
						target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating)get_store().find_element_user(SELLERFEEDBACKRATING$0, i);
						if (target == null)
						{
							throw new IndexOutOfBoundsException();
						}
						target.set(sellerFeedbackRating);
					}
				}
				
				/**
				 * Inserts and returns a new empty value (as xml) as the ith "SellerFeedbackRating" element
				 */
				public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating insertNewSellerFeedbackRating(int i)
				{
					synchronized (monitor())
					{
						check_orphaned();
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating target = null;
						// New empty rating placed at position i, with later ones moving up by one.
						target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating)get_store().insert_element_user(SELLERFEEDBACKRATING$0, i);
						return target;
					}
				}
				
				/**
				 * Appends and returns a new empty value (as xml) as the last "SellerFeedbackRating" element
				 */
				public SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating addNewSellerFeedbackRating()
				{
					synchronized (monitor())
					{
						check_orphaned();
						SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating target = null;
						// Appends an empty rating at the end, at index equal to the previous
						// count.
						target = (SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating)get_store().add_element_user(SELLERFEEDBACKRATING$0);
						return target;
					}
				}
				
				/**
				 * Removes the ith "SellerFeedbackRating" element
				 */
				public void removeSellerFeedbackRating(int i)
				{
					synchronized (monitor())
					{
						check_orphaned();
						// Ratings after index i shift down by one.
						get_store().remove_element(SELLERFEEDBACKRATING$0, i);
					}
				}
				
				/**
				 * Gets the "Period" attribute
				 */
				public String getPeriod()
				{
					synchronized (monitor())
					{
						check_orphaned();
						SimpleValue target = null;
						// Attributes are looked up by name with no index, since an element carries
						// at most one attribute of a given name; a missing Period gives null.
						target = (SimpleValue)get_store().find_attribute_user(PERIOD$2);
						if (target == null)
						{
							return null;
						}
						return target.getStringValue();
					}
				}
				
				/**
				 * Gets (as xml) the "Period" attribute
				 */
				public XmlString xgetPeriod()
				{
					synchronized (monitor())
					{
						check_orphaned();
						XmlString target = null;
						// Node view of the Period attribute, or null when the attribute is absent.
						target = (XmlString)get_store().find_attribute_user(PERIOD$2);
						return target;
					}
				}
				
				/**
				 * True if has "Period" attribute
				 */
				public boolean isSetPeriod()
				{
					synchronized (monitor())
					{
						check_orphaned();
						// For attributes, presence is a non-null lookup rather than an element
						// count.
						return get_store().find_attribute_user(PERIOD$2) != null;
					}
				}
				
				/**
				 * Sets the "Period" attribute
				 */
				public void setPeriod(String period)
				{
					synchronized (monitor())
					{
						check_orphaned();
						SimpleValue target = null;
						// Find-or-create for the attribute: an existing Period is overwritten and
						// a missing one is added before setStringValue writes it.
						target = (SimpleValue)get_store().find_attribute_user(PERIOD$2);
						if (target == null)
						{
							target = (SimpleValue)get_store().add_attribute_user(PERIOD$2);
						}
						target.setStringValue(period);
					}
				}
				
				/**
				 * Sets (as xml) the "Period" attribute
				 */
				public void xsetPeriod(XmlString period)
				{
					synchronized (monitor())
					{
						check_orphaned();
						XmlString target = null;
						// Same find-or-add for Period with an XmlString source.
						target = (XmlString)get_store().find_attribute_user(PERIOD$2);
						if (target == null)
						{
							target = (XmlString)get_store().add_attribute_user(PERIOD$2);
						}
						target.set(period);
					}
				}
				
				/**
				 * Unsets the "Period" attribute
				 */
				public void unsetPeriod()
				{
					synchronized (monitor())
					{
						check_orphaned();
						// Removes the Period attribute; afterwards getPeriod returns null.
						get_store().remove_attribute(PERIOD$2);
					}
				}
				
				/**
				 * An XML SellerFeedbackRating(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
				 *
				 * This is a complex type.
				 */
				public static class SellerFeedbackRatingImpl extends XmlComplexContentImpl implements SellerDocument.Seller.SellerFeedbackSummary.FeedbackDateRange.SellerFeedbackRating
				{
					private static final long serialVersionUID = 1L;
					
					/**
					 * Receives the schema type for one rating: two integer children and a Type
					 * attribute.
					 */
					public SellerFeedbackRatingImpl(SchemaType sType)
					{
						super(sType);
					}
					
					/**
					 * Count and Percentage are namespaced elements.
					 */
					private static final javax.xml.namespace.QName COUNT$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Count");
					private static final javax.xml.namespace.QName PERCENTAGE$2 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Percentage");
					/**
					 * Type, like Period, is an unqualified attribute and so uses the empty
					 * namespace.
					 */
					private static final javax.xml.namespace.QName TYPE$4 = new javax.xml.namespace.QName("", "Type");
					
					
					/**
					 * Gets the "Count" element
					 */
					public java.math.BigInteger getCount()
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Text 37 gives BigInteger 37; a missing Count gives null rather than
							// zero.
							target = (SimpleValue)get_store().find_element_user(COUNT$0, 0);
							if (target == null)
							{
								return null;
							}
							return target.getBigIntegerValue();
						}
					}
					
					/**
					 * Gets (as xml) the "Count" element
					 */
					public XmlNonNegativeInteger xgetCount()
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlNonNegativeInteger target = null;
							// Typed as XmlNonNegativeInteger, the schema type of this element.
							target = (XmlNonNegativeInteger)get_store().find_element_user(COUNT$0, 0);
							return target;
						}
					}
					
					/**
					 * True if has "Count" element
					 */
					public boolean isSetCount()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// True when a Count element exists, including one holding 0.
							return get_store().count_elements(COUNT$0) != 0;
						}
					}
					
					/**
					 * Sets the "Count" element
					 */
					public void setCount(java.math.BigInteger count)
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Find-or-create on the first Count child before writing the integer
							// text.
							target = (SimpleValue)get_store().find_element_user(COUNT$0, 0);
							if (target == null)
							{
								target = (SimpleValue)get_store().add_element_user(COUNT$0);
							}
							target.setBigIntegerValue(count);
						}
					}
					
					/**
					 * Sets (as xml) the "Count" element
					 */
					public void xsetCount(XmlNonNegativeInteger count)
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlNonNegativeInteger target = null;
							// XML-typed setter for Count, with the same lookup then add order.
							target = (XmlNonNegativeInteger)get_store().find_element_user(COUNT$0, 0);
							if (target == null)
							{
								target = (XmlNonNegativeInteger)get_store().add_element_user(COUNT$0);
							}
							target.set(count);
						}
					}
					
					/**
					 * Unsets the "Count" element
					 */
					public void unsetCount()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// Removes the first Count child.
							get_store().remove_element(COUNT$0, 0);
						}
					}
					
					/**
					 * Gets the "Percentage" element
					 */
					public java.math.BigInteger getPercentage()
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Parsed as a BigInteger, so text 98 gives 98. Nothing here checks
							// that the value stays within 0 to 100.
							target = (SimpleValue)get_store().find_element_user(PERCENTAGE$2, 0);
							if (target == null)
							{
								return null;
							}
							return target.getBigIntegerValue();
						}
					}
					
					/**
					 * Gets (as xml) the "Percentage" element
					 */
					public XmlNonNegativeInteger xgetPercentage()
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlNonNegativeInteger target = null;
							// Node view of Percentage typed as XmlNonNegativeInteger, or null when
							// absent.
							target = (XmlNonNegativeInteger)get_store().find_element_user(PERCENTAGE$2, 0);
							return target;
						}
					}
					
					/**
					 * True if has "Percentage" element
					 */
					public boolean isSetPercentage()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// Count-based presence check for Percentage.
							return get_store().count_elements(PERCENTAGE$2) != 0;
						}
					}
					
					/**
					 * Sets the "Percentage" element
					 */
					public void setPercentage(java.math.BigInteger percentage)
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Reuses the existing first Percentage child or appends one before
							// writing.
							target = (SimpleValue)get_store().find_element_user(PERCENTAGE$2, 0);
							if (target == null)
							{
								target = (SimpleValue)get_store().add_element_user(PERCENTAGE$2);
							}
							target.setBigIntegerValue(percentage);
						}
					}
					
					/**
					 * Sets (as xml) the "Percentage" element
					 */
					public void xsetPercentage(XmlNonNegativeInteger percentage)
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlNonNegativeInteger target = null;
							// Copies an XmlNonNegativeInteger into the existing or newly added
							// first Percentage.
							target = (XmlNonNegativeInteger)get_store().find_element_user(PERCENTAGE$2, 0);
							if (target == null)
							{
								target = (XmlNonNegativeInteger)get_store().add_element_user(PERCENTAGE$2);
							}
							target.set(percentage);
						}
					}
					
					/**
					 * Unsets the "Percentage" element
					 */
					public void unsetPercentage()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// Removes the first Percentage child.
							get_store().remove_element(PERCENTAGE$2, 0);
						}
					}
					
					/**
					 * Gets the "Type" attribute
					 */
					public String getType()
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Attribute lookup by name; an absent Type gives null.
							target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
							if (target == null)
							{
								return null;
							}
							return target.getStringValue();
						}
					}
					
					/**
					 * Gets (as xml) the "Type" attribute
					 */
					public XmlString xgetType()
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlString target = null;
							// Returns the live attribute node, or null.
							target = (XmlString)get_store().find_attribute_user(TYPE$4);
							return target;
						}
					}
					
					/**
					 * True if has "Type" attribute
					 */
					public boolean isSetType()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// Presence is a non-null attribute lookup, not a count.
							return get_store().find_attribute_user(TYPE$4) != null;
						}
					}
					
					/**
					 * Sets the "Type" attribute
					 */
					public void setType(String type)
					{
						synchronized (monitor())
						{
							check_orphaned();
							SimpleValue target = null;
							// Adds the Type attribute only when it is missing, then writes the
							// string.
							target = (SimpleValue)get_store().find_attribute_user(TYPE$4);
							if (target == null)
							{
								target = (SimpleValue)get_store().add_attribute_user(TYPE$4);
							}
							target.setStringValue(type);
						}
					}
					
					/**
					 * Sets (as xml) the "Type" attribute
					 */
					public void xsetType(XmlString type)
					{
						synchronized (monitor())
						{
							check_orphaned();
							XmlString target = null;
							// Same find-or-add for Type with an XmlString source.
							target = (XmlString)get_store().find_attribute_user(TYPE$4);
							if (target == null)
							{
								target = (XmlString)get_store().add_attribute_user(TYPE$4);
							}
							target.set(type);
						}
					}
					
					/**
					 * Unsets the "Type" attribute
					 */
					public void unsetType()
					{
						synchronized (monitor())
						{
							check_orphaned();
							// Removes the Type attribute entirely, so getType returns null
							// afterwards.
							get_store().remove_attribute(TYPE$4);
						}
					}
				}
			}
		}
		
		/**
		 * An XML Location(@http://webservices.amazon.com/AWSECommerceService/2010-12-01).
		 *
		 * This is a complex type.
		 */
		public static class LocationImpl extends XmlComplexContentImpl implements SellerDocument.Seller.Location
		{
			private static final long serialVersionUID = 1L;
			
			/**
			 * Receives the schema type of the Location record, whose four string children are each
			 * optional.
			 */
			public LocationImpl(SchemaType sType)
			{
				super(sType);
			}
			
			/**
			 * Location children are all namespaced elements.
			 */
			private static final javax.xml.namespace.QName USERDEFINEDLOCATION$0 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "UserDefinedLocation");
			private static final javax.xml.namespace.QName CITY$2 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "City");
			private static final javax.xml.namespace.QName STATE$4 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "State");
			private static final javax.xml.namespace.QName COUNTRY$6 = new javax.xml.namespace.QName("http://webservices.amazon.com/AWSECommerceService/2010-12-01", "Country");
			
			
			/**
			 * Gets the "UserDefinedLocation" element
			 */
			public String getUserDefinedLocation()
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Text of the first UserDefinedLocation child, or null when there is none.
					target = (SimpleValue)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
					if (target == null)
					{
						return null;
					}
					return target.getStringValue();
				}
			}
			
			/**
			 * Gets (as xml) the "UserDefinedLocation" element
			 */
			public XmlString xgetUserDefinedLocation()
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// Live node for UserDefinedLocation, or null.
					target = (XmlString)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
					return target;
				}
			}
			
			/**
			 * True if has "UserDefinedLocation" element
			 */
			public boolean isSetUserDefinedLocation()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// True when at least one UserDefinedLocation element exists.
					return get_store().count_elements(USERDEFINEDLOCATION$0) != 0;
				}
			}
			
			/**
			 * Sets the "UserDefinedLocation" element
			 */
			public void setUserDefinedLocation(String userDefinedLocation)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Find-or-create at index 0, so repeated calls keep a single element.
					target = (SimpleValue)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
					if (target == null)
					{
						target = (SimpleValue)get_store().add_element_user(USERDEFINEDLOCATION$0);
					}
					target.setStringValue(userDefinedLocation);
				}
			}
			
			/**
			 * Sets (as xml) the "UserDefinedLocation" element
			 */
			public void xsetUserDefinedLocation(XmlString userDefinedLocation)
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// XML-typed setter with the same find-then-add order.
					target = (XmlString)get_store().find_element_user(USERDEFINEDLOCATION$0, 0);
					if (target == null)
					{
						target = (XmlString)get_store().add_element_user(USERDEFINEDLOCATION$0);
					}
					target.set(userDefinedLocation);
				}
			}
			
			/**
			 * Unsets the "UserDefinedLocation" element
			 */
			public void unsetUserDefinedLocation()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Removes the first UserDefinedLocation child.
					get_store().remove_element(USERDEFINEDLOCATION$0, 0);
				}
			}
			
			/**
			 * Gets the "City" element
			 */
			public String getCity()
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// City text, with null when the element is absent and an empty string when it
					// is present but empty.
					target = (SimpleValue)get_store().find_element_user(CITY$2, 0);
					if (target == null)
					{
						return null;
					}
					return target.getStringValue();
				}
			}
			
			/**
			 * Gets (as xml) the "City" element
			 */
			public XmlString xgetCity()
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// The City node itself, or null.
					target = (XmlString)get_store().find_element_user(CITY$2, 0);
					return target;
				}
			}
			
			/**
			 * True if has "City" element
			 */
			public boolean isSetCity()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Count-based presence test for City.
					return get_store().count_elements(CITY$2) != 0;
				}
			}
			
			/**
			 * Sets the "City" element
			 */
			public void setCity(String city)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Reuses the first City child or appends a new one before writing the text.
					target = (SimpleValue)get_store().find_element_user(CITY$2, 0);
					if (target == null)
					{
						target = (SimpleValue)get_store().add_element_user(CITY$2);
					}
					target.setStringValue(city);
				}
			}
			
			/**
			 * Sets (as xml) the "City" element
			 */
			public void xsetCity(XmlString city)
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// Copies an XmlString into the found or newly added City.
					target = (XmlString)get_store().find_element_user(CITY$2, 0);
					if (target == null)
					{
						target = (XmlString)get_store().add_element_user(CITY$2);
					}
					target.set(city);
				}
			}
			
			/**
			 * Unsets the "City" element
			 */
			public void unsetCity()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Removes only the first City child.
					get_store().remove_element(CITY$2, 0);
				}
			}
			
			/**
			 * Gets the "State" element
			 */
			public String getState()
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// State text from the first child, or null.
					target = (SimpleValue)get_store().find_element_user(STATE$4, 0);
					if (target == null)
					{
						return null;
					}
					return target.getStringValue();
				}
			}
			
			/**
			 * Gets (as xml) the "State" element
			 */
			public XmlString xgetState()
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// State node, or null when missing.
					target = (XmlString)get_store().find_element_user(STATE$4, 0);
					return target;
				}
			}
			
			/**
			 * True if has "State" element
			 */
			public boolean isSetState()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// True once any State child exists.
					return get_store().count_elements(STATE$4) != 0;
				}
			}
			
			/**
			 * Sets the "State" element
			 */
			public void setState(String state)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Find-or-create, then setStringValue writes the state text.
					target = (SimpleValue)get_store().find_element_user(STATE$4, 0);
					if (target == null)
					{
						target = (SimpleValue)get_store().add_element_user(STATE$4);
					}
					target.setStringValue(state);
				}
			}
			
			/**
			 * Sets (as xml) the "State" element
			 */
			public void xsetState(XmlString state)
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// XML-typed setter for State.
					target = (XmlString)get_store().find_element_user(STATE$4, 0);
					if (target == null)
					{
						target = (XmlString)get_store().add_element_user(STATE$4);
					}
					target.set(state);
				}
			}
			
			/**
			 * Unsets the "State" element
			 */
			public void unsetState()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Removes the first State child.
					get_store().remove_element(STATE$4, 0);
				}
			}
			
			/**
			 * Gets the "Country" element
			 */
			public String getCountry()
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Country text of the first child, or null when absent; the value is returned
					// exactly as stored.
					target = (SimpleValue)get_store().find_element_user(COUNTRY$6, 0);
					if (target == null)
					{
						return null;
					}
					return target.getStringValue();
				}
			}
			
			/**
			 * Gets (as xml) the "Country" element
			 */
			public XmlString xgetCountry()
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// Country node, or null.
					target = (XmlString)get_store().find_element_user(COUNTRY$6, 0);
					return target;
				}
			}
			
			/**
			 * True if has "Country" element
			 */
			public boolean isSetCountry()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Presence test for Country by count.
					return get_store().count_elements(COUNTRY$6) != 0;
				}
			}
			
			/**
			 * Sets the "Country" element
			 */
			public void setCountry(String country)
			{
				synchronized (monitor())
				{
					check_orphaned();
					SimpleValue target = null;
					// Overwrites the first Country or creates it when absent.
					target = (SimpleValue)get_store().find_element_user(COUNTRY$6, 0);
					if (target == null)
					{
						target = (SimpleValue)get_store().add_element_user(COUNTRY$6);
					}
					target.setStringValue(country);
				}
			}
			
			/**
			 * Sets (as xml) the "Country" element
			 */
			public void xsetCountry(XmlString country)
			{
				synchronized (monitor())
				{
					check_orphaned();
					XmlString target = null;
					// Same find-or-add for Country with an XmlString source.
					target = (XmlString)get_store().find_element_user(COUNTRY$6, 0);
					if (target == null)
					{
						target = (XmlString)get_store().add_element_user(COUNTRY$6);
					}
					target.set(country);
				}
			}
			
			/**
			 * Unsets the "Country" element
			 */
			public void unsetCountry()
			{
				synchronized (monitor())
				{
					check_orphaned();
					// Removes the first Country child; a Location left with no children stays
					// attached to its Seller.
					get_store().remove_element(COUNTRY$6, 0);
				}
			}
		}
	}
}
