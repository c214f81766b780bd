/*
 * Declares no methods of its own beyond the inherited authentication-provider contract, adding
 * only a revision constant.
 */
package com.sap.me.security;

public interface WebSecuritySOInterface extends AuthenticationSecurityProviderInterface{
	
	public static String _classRevision_ = "$Revision: #1 $";

}
