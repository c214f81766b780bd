package com.sap.me.report;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean RepHelper, as ServiceLocator.getRemoteEJB finds it for the batch program
 * FailureHistoryExtract (the interface name plus "Home").
 */
public interface RepHelperHome extends EJBHome {

	RepHelperInterface create() throws CreateException, RemoteException;
}
