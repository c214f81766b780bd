/*
 * Site-first contract for reading a system rule's value, either plainly or with a Data of group
 * handles used as override contexts.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.rmi.RemoteException;

public interface SystemRuleSOHelperInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	public abstract Object getSetting(String strSite, String strSystemRule, Data dtaGroupBOs) throws RemoteException, BasicBOBeanException;

	public abstract Object getSetting(String strSite, String strSystemRule) throws RemoteException, BasicBOBeanException;

}
