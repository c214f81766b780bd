package com.sap.me.webservice;

import com.sap.me.frame.Data;

import java.rmi.RemoteException;

/**
 * Interface for NotificationService clients.
 */
public interface NotificationClientInterface {

    /**
     * Notifies a remote cache that it has been updated.
     * 
     * @param connectionInfo
     *        notification service connection data
     * @param entries
     *        records
     * @param cacheName
     *        cache name
     * @throws RemoteException
     *         if any exception occur during service call
     */
    public void notifyRemoteCache(Data connectionInfo, Data entries, String cacheName) throws RemoteException;

}
