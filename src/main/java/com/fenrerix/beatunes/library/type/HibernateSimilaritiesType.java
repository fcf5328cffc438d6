/*
 * Stores a SimilarityList in one VARBINARY column as a fixed-size binary format. The format is a
 * version byte of 0, then for each similarity three 8-byte longs in the order A, B and duration.
 * nullSafeSet hands the list to serialize, and nullSafeGet passes the column bytes to deserialize,
 * turning its null result for an unknown version into a HibernateException. Since every record is
 * 24 bytes, n similarities take 1 + 24n bytes, so two take 49. Values are treated as immutable, so
 * copy, cache and merge return the given instance.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.Similarity;
import com.fenrerix.audiokern.segments.SimilarityList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * HibernateSimilaritiesType is a UserType implementation for SimilarityList objects (Similarities).
 *
 */
public class HibernateSimilaritiesType implements UserType {

    /**
     * SqlTypes.
     */
    private static final int typeCodes[] = { Types.VARBINARY };

    /**
     * {@inheritDoc}.
     */
    public int[] sqlTypes() {
        return typeCodes;
    }

    /**
     * {@inheritDoc}.
     */
    public Class returnedClass() {
        return Similarities.class;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        // Identical references, including two nulls, were handled above, so one null here means
        // the values differ.
        if (x == null || y == null) return false;
        if (x instanceof Segments && y instanceof Segments) {
            return x.equals(y);
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}.
     */
    public int hashCode(final Object x) throws HibernateException {
        // Null hashes to 0, and any other value uses its own hashCode.
        if (x == null) return 0;
        return x.hashCode();
    }

    /**
     * {@inheritDoc}.
     */
    public Object nullSafeGet(final ResultSet rs, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        final byte[] bytes = rs.getBytes(names[0]);
        // A NULL or empty column loads as null before deserialize is called.
        if (bytes == null || bytes.length == 0) return null;
        try {
            final SimilarityList result = deserialize(bytes);
            // deserialize reports an unsupported version by returning null rather than throwing. A
            // stored empty list still loads as an empty SimilarityList, because its version byte
            // is present.
            if (result == null)
                throw new HibernateException("Failed to deserialize Similarities");
            return result;
        } catch (final IOException e) {
            throw new HibernateException("Failed to deserialize Similarities", e);
        }
    }

    /**
     * Deserialize the byte array into SimilarityList.
     *
     * @param bytes byte array
     * @return SimilarityList
     * @throws IOException
     */
    public SimilarityList deserialize(final byte[] bytes) throws IOException {
        SimilarityList result = null;
        final DataInputStream dIn = new DataInputStream(new ByteArrayInputStream(bytes));
        // The version byte is signed, and only 0 is parsed; any other value leaves result null.
        final int version = dIn.readByte();
        if (version == 0) {
            final List<Similarity> similarities = new ArrayList<Similarity>();
            // Records are read until the stream is empty. Leftover bytes too short for a full
            // 24-byte record make readLong throw EOFException, which reaches nullSafeGet as an
            // IOException.
            while (dIn.available() > 0) {
                final long aStart = dIn.readLong();
                final long bStart = dIn.readLong();
                final long duration = dIn.readLong();
                // The constructor arguments follow the write order in serialize: getA, then getB,
                // then getDuration.
                final Similarity similarity = new Similarity(aStart, bStart, duration);
                similarities.add(similarity);
            }
            result = new SimilarityList(similarities);
        }
        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        try {
            if (value instanceof SimilarityList) {
                st.setBytes(index, serialize((SimilarityList) value));
            } else {
                // Null, or any value that is not a SimilarityList, is stored as SQL NULL.
                st.setNull(index, Types.VARBINARY);
            }
        } catch (IOException e) {
            throw new HibernateException("Failed to serialize Similarities", e);
        }
    }

    /**
     * Serialize SimilarityList to byte array.
     *
     * @param similarities SimilarityList
     * @return byte array
     * @throws IOException
     */
    public byte[] serialize(final SimilarityList similarities) throws IOException {
        final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        final DataOutputStream dOut = new DataOutputStream(bOut);
        // This byte must stay 0 to pass the version check in deserialize.
        dOut.writeByte(0); // version
        for (final Similarity similarity : similarities) {
            dOut.writeLong(similarity.getA());
            dOut.writeLong(similarity.getB());
            dOut.writeLong(similarity.getDuration());
        }
        dOut.flush();
        return bOut.toByteArray();
    }

    /**
     * {@inheritDoc}.
     */
    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean isMutable() {
        return false;
    }

    /**
     * {@inheritDoc}.
     */
    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable) value;
    }

    /**
     * {@inheritDoc}.
     */
    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    /**
     * {@inheritDoc}.
     */
    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
