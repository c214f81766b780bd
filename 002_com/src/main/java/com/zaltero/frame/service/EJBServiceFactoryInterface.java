package com.zaltero.frame.service;

/**
 * Marker interface for EJB service factories.
 */
public interface EJBServiceFactoryInterface extends ServiceFactoryInterface {

    /***
     * Revision number.
     */
    public static final String _classRevision_ = "$Revision$";

}
