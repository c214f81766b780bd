package com.sap.me.ods;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean ODSRemoteHelper, as ServiceLocator.getRemoteEJB finds it for the ODS programs
 * (the interface name plus "Home").
 */
public interface ODSRemoteHelperHome extends EJBHome {

	ODSRemoteHelperInterface create() throws CreateException, RemoteException;
}
