package com.sap.me.labor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean ClockInOutHelper, as ServiceLocator.getRemoteEJB finds it for the labor rollup
 * (the interface name plus "Home").
 */
public interface ClockInOutHelperHome extends EJBHome {

	ClockInOutHelperInterface create() throws CreateException, RemoteException;
}
