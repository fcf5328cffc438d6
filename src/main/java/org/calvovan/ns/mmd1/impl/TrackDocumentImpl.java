/*
 * Binds a track XML document to typed Java accessors by reading and writing child elements and one
 * attribute in the XMLBeans store beneath each object. The outer class holds a single root track
 * element, and the nested track class maps title, duration, artist, release, PUID, relation, tag,
 * rating and id entries. Every accessor takes the object's monitor, calls check_orphaned, and then
 * queries or edits get_store() by qualified name and position, so each single call is atomic but a
 * sequence of calls is not. Single-valued entries always use position 0, while relation lists are
 * indexed and also exposed as a live List view.
 */
package org.calvovan.ns.mmd1.impl;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.calvovan.ns.mmd1.ArtistDocument;
import org.calvovan.ns.mmd1.PuidListDocument;
import org.calvovan.ns.mmd1.RatingDocument;
import org.calvovan.ns.mmd1.RelationListDocument;
import org.calvovan.ns.mmd1.ReleaseListDocument;
import org.calvovan.ns.mmd1.TagListDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.calvovan.ns.mmd1.UserTagListDocument;

/**
 * Document wrapper whose only content is the root track element, looked up by trackName at
 * position 0.
 */
public class TrackDocumentImpl extends XmlComplexContentImpl
  implements TrackDocument
{
  private static final long serialVersionUID = 1L;

  /**
   * Namespace-qualified name of the root element; every store lookup in the outer class matches on
   * this exact name.
   */
  private static final QName trackName = new QName("http://calvovan.org/ns/mmd-1.0#", "track");

  /**
   * The schema type is passed through to XMLBeans, which decides which implementation class backs
   * each element.
   */
  public TrackDocumentImpl(SchemaType paramSchemaType)
  {
    super(paramSchemaType);
  }

  /**
   * Returns the live store element, not a copy, so edits on the result change this document;
   * returns null when no track element exists yet.
   */
  public TrackDocument.Track getTrack()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrackDocument.Track localTrack = (TrackDocument.Track)get_store().find_element_user(trackName, 0);
      if (localTrack == null)
        return null;
      return localTrack;
    }
  }

  /**
   * Reuses the existing track element if present, otherwise appends one, so repeated calls keep
   * exactly one track rather than adding more.
   */
  public void setTrack(TrackDocument.Track paramTrack)
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrackDocument.Track localTrack = (TrackDocument.Track)get_store().find_element_user(trackName, 0);
      if (localTrack == null)
        localTrack = (TrackDocument.Track)get_store().add_element_user(trackName);
      // set copies the argument's contents into the stored element; the caller's object is not
      // inserted into the tree.
      localTrack.set(paramTrack);
    }
  }

  /**
   * Always appends a fresh empty element without checking for an existing one, then returns it for
   * the caller to fill in.
   */
  public TrackDocument.Track addNewTrack()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrackDocument.Track localTrack = (TrackDocument.Track)get_store().add_element_user(trackName);
      return localTrack;
    }
  }

  /**
   * Track element content; each property follows the same find-at-0, add-if-missing, then assign
   * pattern against this object's own store.
   */
  public static class TrackImpl extends XmlComplexContentImpl
    implements TrackDocument.Track
  {
    private static final long serialVersionUID = 1L;

	/**
	 * Element names for the track's children, all in the same namespace as the root; lookups
	 * compare both namespace and local part.
	 */
	private static final QName titleName = new QName("http://calvovan.org/ns/mmd-1.0#", "title");

    private static final QName durationName = new QName("http://calvovan.org/ns/mmd-1.0#", "duration");

    private static final QName artistName = new QName("http://calvovan.org/ns/mmd-1.0#", "artist");

    private static final QName releaseListName = new QName("http://calvovan.org/ns/mmd-1.0#", "release-list");

    private static final QName puidListName = new QName("http://calvovan.org/ns/mmd-1.0#", "puid-list");

    private static final QName relationListName = new QName("http://calvovan.org/ns/mmd-1.0#", "relation-list");

    private static final QName tagListName = new QName("http://calvovan.org/ns/mmd-1.0#", "tag-list");

    private static final QName userTagListName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-tag-list");

    private static final QName ratingName = new QName("http://calvovan.org/ns/mmd-1.0#", "rating");

    private static final QName userRatingName = new QName("http://calvovan.org/ns/mmd-1.0#", "user-rating");

    /**
     * The id is looked up as an attribute, unlike the other properties, so its accessors use the
     * attribute store calls rather than element calls.
     */
    private static final QName idName = new QName("", "id");

    /**
     * Built by XMLBeans with the track's schema type; the store is attached by the framework, not
     * by this constructor.
     */
    public TrackImpl(SchemaType paramSchemaType)
    {
      super(paramSchemaType);
    }

    /**
     * Reads the first title element's text; null means the element is absent, which differs from
     * an empty title string.
     */
    public String getTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(titleName, 0);
        if (localSimpleValue == null)
          return null;
        return localSimpleValue.getStringValue();
      }
    }

    /**
     * Typed variant returning the live XmlString node, or null when absent, so callers can inspect
     * or validate it without string conversion.
     */
    public XmlString xgetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString localXmlString = (XmlString)get_store().find_element_user(titleName, 0);
        return localXmlString;
      }
    }

    /**
     * Presence test by element count; a title element with empty text still counts as set.
     */
    public boolean isSetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(titleName) != 0;
      }
    }

    /**
     * Example: on a track with no title, find returns null, add appends a title element, and its
     * text is set; a second call finds index 0 and overwrites it, so the count stays at 1.
     */
    public void setTitle(String paramString)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(titleName, 0);
        if (localSimpleValue == null)
          localSimpleValue = (SimpleValue)get_store().add_element_user(titleName);
        localSimpleValue.setStringValue(paramString);
      }
    }

    /**
     * Same find-or-add step as setTitle, but copies a whole XmlString value into the stored node
     * via set.
     */
    public void xsetTitle(XmlString paramXmlString)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString localXmlString = (XmlString)get_store().find_element_user(titleName, 0);
        if (localXmlString == null)
          localXmlString = (XmlString)get_store().add_element_user(titleName);
        localXmlString.set(paramXmlString);
      }
    }

    /**
     * Removes only the first title element, position 0.
     */
    public void unsetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(titleName, 0);
      }
    }

    /**
     * Converts the first duration element's text to a BigInteger; null when absent, which keeps a
     * missing duration distinct from zero.
     */
    public BigInteger getDuration()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(durationName, 0);
        if (localSimpleValue == null)
          return null;
        return localSimpleValue.getBigIntegerValue();
      }
    }

    /**
     * Returns the live node typed as a non-negative integer, or null when no duration element
     * exists.
     */
    public XmlNonNegativeInteger xgetDuration()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().find_element_user(durationName, 0);
        return localXmlNonNegativeInteger;
      }
    }

    public boolean isSetDuration()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(durationName) != 0;
      }
    }

    /**
     * Find-or-add on position 0, then stores the BigInteger as the element's text, replacing any
     * previous value in place.
     */
    public void setDuration(BigInteger paramBigInteger)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(durationName, 0);
        if (localSimpleValue == null)
          localSimpleValue = (SimpleValue)get_store().add_element_user(durationName);
        localSimpleValue.setBigIntegerValue(paramBigInteger);
      }
    }

    /**
     * Copies a typed non-negative integer value into the existing or newly appended duration
     * element.
     */
    public void xsetDuration(XmlNonNegativeInteger paramXmlNonNegativeInteger)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().find_element_user(durationName, 0);
        if (localXmlNonNegativeInteger == null)
          localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().add_element_user(durationName);
        localXmlNonNegativeInteger.set(paramXmlNonNegativeInteger);
      }
    }

    /**
     * Removes the first duration element.
     */
    public void unsetDuration()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(durationName, 0);
      }
    }

    /**
     * Returns the stored artist node itself, so changes made through the result are written into
     * this track.
     */
    public ArtistDocument.Artist getArtist()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ArtistDocument.Artist localArtist = (ArtistDocument.Artist)get_store().find_element_user(artistName, 0);
        if (localArtist == null)
          return null;
        return localArtist;
      }
    }

    public boolean isSetArtist()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(artistName) != 0;
      }
    }

    /**
     * Keeps a single artist element: an existing one at position 0 is overwritten by copying,
     * otherwise one is appended first.
     */
    public void setArtist(ArtistDocument.Artist paramArtist)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ArtistDocument.Artist localArtist = (ArtistDocument.Artist)get_store().find_element_user(artistName, 0);
        if (localArtist == null)
          localArtist = (ArtistDocument.Artist)get_store().add_element_user(artistName);
        localArtist.set(paramArtist);
      }
    }

    /**
     * Appends another artist element even if one is already present; getArtist and unsetArtist
     * still act on position 0 only.
     */
    public ArtistDocument.Artist addNewArtist()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ArtistDocument.Artist localArtist = (ArtistDocument.Artist)get_store().add_element_user(artistName);
        return localArtist;
      }
    }

    /**
     * Removes the artist element at position 0.
     */
    public void unsetArtist()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(artistName, 0);
      }
    }

    /**
     * Same lookup as getArtist, for the release-list child; null when absent.
     */
    public ReleaseListDocument.ReleaseList getReleaseList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ReleaseListDocument.ReleaseList localReleaseList = (ReleaseListDocument.ReleaseList)get_store().find_element_user(releaseListName, 0);
        if (localReleaseList == null)
          return null;
        return localReleaseList;
      }
    }

    public boolean isSetReleaseList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(releaseListName) != 0;
      }
    }

    /**
     * Copies the given release list into the first release-list element, creating it when missing.
     */
    public void setReleaseList(ReleaseListDocument.ReleaseList paramReleaseList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ReleaseListDocument.ReleaseList localReleaseList = (ReleaseListDocument.ReleaseList)get_store().find_element_user(releaseListName, 0);
        if (localReleaseList == null)
          localReleaseList = (ReleaseListDocument.ReleaseList)get_store().add_element_user(releaseListName);
        localReleaseList.set(paramReleaseList);
      }
    }

    /**
     * Appends a new empty release-list element and returns it for the caller to populate.
     */
    public ReleaseListDocument.ReleaseList addNewReleaseList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ReleaseListDocument.ReleaseList localReleaseList = (ReleaseListDocument.ReleaseList)get_store().add_element_user(releaseListName);
        return localReleaseList;
      }
    }

    public void unsetReleaseList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(releaseListName, 0);
      }
    }

    /**
     * Returns the first puid-list element, or null when none is stored.
     */
    public PuidListDocument.PuidList getPuidList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        PuidListDocument.PuidList localPuidList = (PuidListDocument.PuidList)get_store().find_element_user(puidListName, 0);
        if (localPuidList == null)
          return null;
        return localPuidList;
      }
    }

    public boolean isSetPuidList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(puidListName) != 0;
      }
    }

    public void setPuidList(PuidListDocument.PuidList paramPuidList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        PuidListDocument.PuidList localPuidList = (PuidListDocument.PuidList)get_store().find_element_user(puidListName, 0);
        if (localPuidList == null)
          localPuidList = (PuidListDocument.PuidList)get_store().add_element_user(puidListName);
        localPuidList.set(paramPuidList);
      }
    }

    /**
     * Appends a new puid-list element regardless of existing ones and returns it.
     */
    public PuidListDocument.PuidList addNewPuidList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        PuidListDocument.PuidList localPuidList = (PuidListDocument.PuidList)get_store().add_element_user(puidListName);
        return localPuidList;
      }
    }

    public void unsetPuidList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(puidListName, 0);
      }
    }

    /**
     * Unlike the other children, relation lists may repeat, so they are exposed both as an array
     * snapshot and as an indexed List view.
     */
    public List<RelationListDocument.RelationList> getRelationListList()
    {
      // Live list view backed by the relation-list elements of the owning track
      final class RelationListList extends AbstractList<RelationListDocument.RelationList>
      {
        /**
         * Each list operation delegates to these owner methods, which read the store on every
         * call, so the view always reflects current content.
         */
        private TrackImpl owner;

        RelationListList(TrackImpl paramTrackImpl)
        {
          owner = paramTrackImpl;
        }

        @Override
        public final int size()
        {
          return owner.sizeOfRelationListArray();
        }

        /**
         * Reads the element before removing it so it can be returned; the two owner calls lock
         * separately, so the pair is not atomic.
         */
        @Override
        public final RelationListDocument.RelationList remove(int paramInt)
        {
          // Example: with no relation lists, remove(0) throws IndexOutOfBoundsException here,
          // before anything is removed.
          RelationListDocument.RelationList localRelationList = owner.getRelationListArray(paramInt);
          owner.removeRelationList(paramInt);
          return localRelationList;
        }

        /**
         * Example: with three relation lists, add(1, x) inserts a new element at 1, shifting the
         * old 1 and 2 to 2 and 3, then copies x into it; size becomes 4.
         */
        @Override
        public final void add(int paramInt, RelationListDocument.RelationList paramRelationList)
        {
          owner.insertNewRelationList(paramInt).set(paramRelationList);
        }

        /**
         * The returned object is the same stored element that setRelationListArray then copies
         * into, so afterwards it holds the new contents.
         */
        @Override
        public final RelationListDocument.RelationList set(int paramInt, RelationListDocument.RelationList paramRelationList)
        {
          RelationListDocument.RelationList localRelationList = owner.getRelationListArray(paramInt);
          owner.setRelationListArray(paramInt, paramRelationList);
          return localRelationList;
        }

        /**
         * Throws IndexOutOfBoundsException for any index with no matching element, via
         * getRelationListArray.
         */
        @Override
        public final RelationListDocument.RelationList get(int paramInt)
        {
          return owner.getRelationListArray(paramInt);
        }
      }
      // Only the view's creation runs under the lock; later list calls lock through the owner
      // methods.
      synchronized (monitor())
      {
        check_orphaned();
        return new RelationListList(this);
      }
    }

    /**
     * Snapshot: the returned array does not follow later additions or removals, though its
     * elements are still the live store nodes.
     */
    public RelationListDocument.RelationList[] getRelationListArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        List localList = new ArrayList();
        // Collects every relation-list element in document order into the untyped list, which is
        // then copied into a typed array of the same size.
        get_store().find_all_element_users(relationListName, localList);
        RelationListDocument.RelationList[] arrayOfRelationList = new RelationListDocument.RelationList[localList.size()];
        localList.toArray(arrayOfRelationList);
        return arrayOfRelationList;
      }
    }

    /**
     * The store returns null for an index with no element; that is turned into
     * IndexOutOfBoundsException, so callers never receive null.
     */
    public RelationListDocument.RelationList getRelationListArray(int paramInt)
    {
      synchronized (monitor())
      {
        check_orphaned();
        RelationListDocument.RelationList localRelationList = (RelationListDocument.RelationList)get_store().find_element_user(relationListName, paramInt);
        if (localRelationList == null)
          throw new IndexOutOfBoundsException();
        return localRelationList;
      }
    }

    /**
     * Counts only relation-list children; other child kinds do not affect indexes used by the
     * indexed accessors.
     */
    public int sizeOfRelationListArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(relationListName);
      }
    }

    /**
     * Replaces the full set of relation-list elements with the given array through the XMLBeans
     * array setter helper.
     */
    public void setRelationListArray(RelationListDocument.RelationList[] paramArrayOfRelationList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        arraySetterHelper(paramArrayOfRelationList, relationListName);
      }
    }

    /**
     * Overwrites an existing element in place by copying; it cannot extend the sequence, so an
     * index equal to the size throws.
     */
    public void setRelationListArray(int paramInt, RelationListDocument.RelationList paramRelationList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        RelationListDocument.RelationList localRelationList = (RelationListDocument.RelationList)get_store().find_element_user(relationListName, paramInt);
        if (localRelationList == null)
          throw new IndexOutOfBoundsException();
        localRelationList.set(paramRelationList);
      }
    }

    /**
     * Inserts a new empty element so it ends up at the given position, shifting later relation
     * lists up by one.
     */
    public RelationListDocument.RelationList insertNewRelationList(int paramInt)
    {
      synchronized (monitor())
      {
        check_orphaned();
        RelationListDocument.RelationList localRelationList = (RelationListDocument.RelationList)get_store().insert_element_user(relationListName, paramInt);
        return localRelationList;
      }
    }

    /**
     * Appends after the last relation-list element; equivalent to inserting at the current size.
     */
    public RelationListDocument.RelationList addNewRelationList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        RelationListDocument.RelationList localRelationList = (RelationListDocument.RelationList)get_store().add_element_user(relationListName);
        return localRelationList;
      }
    }

    /**
     * Removes the element at the given position; later relation lists move down one index.
     */
    public void removeRelationList(int paramInt)
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(relationListName, paramInt);
      }
    }

    /**
     * Returns the first tag-list element, or null when absent.
     */
    public TagListDocument.TagList getTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        TagListDocument.TagList localTagList = (TagListDocument.TagList)get_store().find_element_user(tagListName, 0);
        if (localTagList == null)
          return null;
        return localTagList;
      }
    }

    public boolean isSetTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(tagListName) != 0;
      }
    }

    /**
     * Find-or-add at position 0, then copies the given tag list into that element.
     */
    public void setTagList(TagListDocument.TagList paramTagList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        TagListDocument.TagList localTagList = (TagListDocument.TagList)get_store().find_element_user(tagListName, 0);
        if (localTagList == null)
          localTagList = (TagListDocument.TagList)get_store().add_element_user(tagListName);
        localTagList.set(paramTagList);
      }
    }

    /**
     * Appends a new tag-list element without reusing an existing one.
     */
    public TagListDocument.TagList addNewTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        TagListDocument.TagList localTagList = (TagListDocument.TagList)get_store().add_element_user(tagListName);
        return localTagList;
      }
    }

    public void unsetTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(tagListName, 0);
      }
    }

    /**
     * Returns the first user-tag-list element, or null when absent.
     */
    public UserTagListDocument.UserTagList getUserTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        UserTagListDocument.UserTagList localUserTagList = (UserTagListDocument.UserTagList)get_store().find_element_user(userTagListName, 0);
        if (localUserTagList == null)
          return null;
        return localUserTagList;
      }
    }

    public boolean isSetUserTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(userTagListName) != 0;
      }
    }

    public void setUserTagList(UserTagListDocument.UserTagList paramUserTagList)
    {
      synchronized (monitor())
      {
        check_orphaned();
        UserTagListDocument.UserTagList localUserTagList = (UserTagListDocument.UserTagList)get_store().find_element_user(userTagListName, 0);
        if (localUserTagList == null)
          localUserTagList = (UserTagListDocument.UserTagList)get_store().add_element_user(userTagListName);
        localUserTagList.set(paramUserTagList);
      }
    }

    /**
     * Appends a new user-tag-list element and returns the live node.
     */
    public UserTagListDocument.UserTagList addNewUserTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        UserTagListDocument.UserTagList localUserTagList = (UserTagListDocument.UserTagList)get_store().add_element_user(userTagListName);
        return localUserTagList;
      }
    }

    public void unsetUserTagList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(userTagListName, 0);
      }
    }

    /**
     * Returns the rating child as a live complex node, or null when absent; the separate user
     * rating below is a plain integer.
     */
    public RatingDocument.Rating getRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        RatingDocument.Rating localRating = (RatingDocument.Rating)get_store().find_element_user(ratingName, 0);
        if (localRating == null)
          return null;
        return localRating;
      }
    }

    public boolean isSetRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(ratingName) != 0;
      }
    }

    /**
     * Copies the given rating into the first rating element, creating one when missing.
     */
    public void setRating(RatingDocument.Rating paramRating)
    {
      synchronized (monitor())
      {
        check_orphaned();
        RatingDocument.Rating localRating = (RatingDocument.Rating)get_store().find_element_user(ratingName, 0);
        if (localRating == null)
          localRating = (RatingDocument.Rating)get_store().add_element_user(ratingName);
        localRating.set(paramRating);
      }
    }

    public RatingDocument.Rating addNewRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        RatingDocument.Rating localRating = (RatingDocument.Rating)get_store().add_element_user(ratingName);
        return localRating;
      }
    }

    public void unsetRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(ratingName, 0);
      }
    }

    /**
     * Parses the first user-rating element as a BigInteger; null when absent.
     */
    public BigInteger getUserRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(userRatingName, 0);
        if (localSimpleValue == null)
          return null;
        return localSimpleValue.getBigIntegerValue();
      }
    }

    public XmlNonNegativeInteger xgetUserRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().find_element_user(userRatingName, 0);
        return localXmlNonNegativeInteger;
      }
    }

    public boolean isSetUserRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(userRatingName) != 0;
      }
    }

    /**
     * Find-or-add at position 0, then writes the BigInteger as text, replacing any earlier user
     * rating.
     */
    public void setUserRating(BigInteger paramBigInteger)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_element_user(userRatingName, 0);
        if (localSimpleValue == null)
          localSimpleValue = (SimpleValue)get_store().add_element_user(userRatingName);
        localSimpleValue.setBigIntegerValue(paramBigInteger);
      }
    }

    public void xsetUserRating(XmlNonNegativeInteger paramXmlNonNegativeInteger)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlNonNegativeInteger localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().find_element_user(userRatingName, 0);
        if (localXmlNonNegativeInteger == null)
          localXmlNonNegativeInteger = (XmlNonNegativeInteger)get_store().add_element_user(userRatingName);
        localXmlNonNegativeInteger.set(paramXmlNonNegativeInteger);
      }
    }

    public void unsetUserRating()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(userRatingName, 0);
      }
    }

    /**
     * Reads the id attribute's text; null when the attribute is absent.
     */
    public String getId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_attribute_user(idName);
        if (localSimpleValue == null)
          return null;
        return localSimpleValue.getStringValue();
      }
    }

    public XmlAnyURI xgetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnyURI localXmlAnyURI = (XmlAnyURI)get_store().find_attribute_user(idName);
        return localXmlAnyURI;
      }
    }

    /**
     * Checks attribute existence directly, since attributes are looked up by name only and have no
     * position index.
     */
    public boolean isSetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().find_attribute_user(idName) != null;
      }
    }

    /**
     * Creates the attribute when missing, then sets its text; an existing id is overwritten, never
     * duplicated.
     */
    public void setId(String paramString)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue localSimpleValue = (SimpleValue)get_store().find_attribute_user(idName);
        if (localSimpleValue == null)
          localSimpleValue = (SimpleValue)get_store().add_attribute_user(idName);
        localSimpleValue.setStringValue(paramString);
      }
    }

    /**
     * Copies a typed URI value into the existing or newly added id attribute.
     */
    public void xsetId(XmlAnyURI paramXmlAnyURI)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnyURI localXmlAnyURI = (XmlAnyURI)get_store().find_attribute_user(idName);
        if (localXmlAnyURI == null)
          localXmlAnyURI = (XmlAnyURI)get_store().add_attribute_user(idName);
        localXmlAnyURI.set(paramXmlAnyURI);
      }
    }

    /**
     * Deletes the id attribute by name.
     */
    public void unsetId()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_attribute(idName);
      }
    }
  }
}
