package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;

import java.rmi.RemoteException;

/**
 * The message is taken as raw bytes, so the caller does no character decoding. RemoteException
 * appears because this is used as a remote EJB interface.
 */
public interface XchangeHelperInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Handles an XML message given as raw bytes.
     */
    public String handleRequest(byte[] xmlData, boolean async) throws RemoteException,
        BasicBOBeanException;
}
