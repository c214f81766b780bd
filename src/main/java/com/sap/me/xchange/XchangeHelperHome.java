package com.sap.me.xchange;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the session bean XchangeHelper, as ServiceLocator.getRemoteEJB finds it for the command-line
 * program Xchange (the interface name plus "Home").
 */
public interface XchangeHelperHome extends EJBHome {

	XchangeHelperInterface create() throws CreateException, RemoteException;
}
