package com.sap.me.demand;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean ArchiveHelper, as ServiceLocator.getRemoteEJB finds it (the interface name
 * plus "Home").
 */
public interface ArchiveHelperHome extends EJBHome {

	ArchiveHelperInterface create() throws CreateException, RemoteException;
}
