package com.sap.me.production;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/*
 * Title: ECOApplicationHome
 */
/**
 * The local home interface of the ECO application EJB.
 */
public interface ECOApplicationHome
    extends EJBLocalHome {
    static final String _classRevision_ = "$Revision: #1 $";

    /**
     * This is a local home, so callers must run in the same container as the bean.
     */
    ECOApplication create()
            throws CreateException;
}
