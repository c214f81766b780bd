package com.sap.me.alarm;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean AlarmHelper, as ServiceLocator.getRemoteEJB finds it (the interface name
 * plus "Home").
 */
public interface AlarmHelperHome extends EJBHome {

	AlarmHelperInterface create() throws CreateException, RemoteException;
}
