package com.sap.me.datatransfer;

import java.rmi.RemoteException;

/**
 * Represents the remote interface of the MES Data Transfer service.
 */
public interface DataTransferRemoteInterface
{
    /**
     * Every operation declares RemoteException, so any call can fail in transport.
     */
    long startTransfer()
        throws RemoteException;

    void transfer(DataTransferChunk chunk)
        throws RemoteException;

    void endTransfer() throws RemoteException;

}
