package com.sap.me.datacollection.statit;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Because IStatit extends Remote, an exported Statit returned by obtainStatit arrives as a stub.
 */
public interface IStatitServer extends Remote {
    String NAME = "StatitServer";

    /**
     * greetings from Statit server.
     */
    String greetings() throws RemoteException;

    /**
     * obtain a Statit object
     */
    IStatit obtainStatit() throws RemoteException;

    public void stopServer() throws RemoteException;
}
