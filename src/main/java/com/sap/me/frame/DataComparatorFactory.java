package com.sap.me.frame;

import com.zaltero.frame.service.POJOSingletonServiceFactory;
import com.zaltero.frame.service.ServiceFactoryException;

import java.util.Comparator;

/**
 * Singleton service factory that retrieves a single instance of a
 * data <code>Comparator</code>.
 */
public class DataComparatorFactory extends POJOSingletonServiceFactory
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Null until the setter is first called. The setter rejects null, so once set it never becomes
     * null again.
     */
    private Comparator dataComparator;

    public Comparator getDataComparator()
    {
        return dataComparator;
    }


    /**
     * Sets the <code>Comparator</code>
     * instance for this service factory instance.
     * @param comparator <code>Comparator</code>
     * @throws <code>ServiceFactoryException</code> if the parameter is null
     */
    public void setDataComparator(Comparator comparator)
    {
        if (comparator == null)
        {
            // A null comparator is rejected and the previous one is kept.
            throw new ServiceFactoryException();
        }
        dataComparator = comparator;
    }
}
