package com.zaltero.frame.service;

/**
 * Marker interface for POJO service factories.
 */
public interface POJOServiceFactoryInterface extends ServiceFactoryInterface {

    /***
     * Revision number.
     */
    public static final String _classRevision_ = "$Revision$";

}
