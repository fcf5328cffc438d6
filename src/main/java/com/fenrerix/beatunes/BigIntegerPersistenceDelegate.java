package com.fenrerix.beatunes;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.math.BigInteger;

/**
 * <p>Title: BigIntegerPersistenceDelegate</p>
 * <p>Description: Persistence delegate for the BigInteger class. This version uses the hex
 *                 string representation to store a BigInteger.</p>
 */
public class BigIntegerPersistenceDelegate extends DefaultPersistenceDelegate {

    private static final BigIntegerPersistenceDelegate instance = new BigIntegerPersistenceDelegate();

    /**
     * Sets the persistence delegate to be used when persisting BigIntegers.
     */
    public static void install() {
        // Registering the delegate in BigInteger's BeanDescriptor makes the XMLEncoder code use it
        // for every BigInteger.
        try {
            BeanInfo info = Introspector.getBeanInfo(BigInteger.class);
            BeanDescriptor beanDescriptor = info.getBeanDescriptor();
            beanDescriptor.setValue
                    ("persistenceDelegate", BigIntegerPersistenceDelegate.instance);
        } catch (IntrospectionException e) {
            throw new RuntimeException("Unable to persist BigInteger", e);
        }
    }

    @Override
    protected Expression instantiate(Object oldInstance, Encoder out) {
        BigInteger value = (BigInteger)oldInstance;
        return new Expression(value, BigInteger.class, "new", new Object[]{value.toString(16), Integer.valueOf(16)});
    }

}
