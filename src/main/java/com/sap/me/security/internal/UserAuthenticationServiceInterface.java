package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * The user authentication service allows authentication of users.
 * 
 */
public interface UserAuthenticationServiceInterface
{

	/**
	 * Checks if user exists and password matches.
	 * 
	 * @param userId The user ID.
	 * 
	 * @param password The user password.
	 * 
	 * @throws AuthenticationException if the {@code authentication} fails.
	 * 
	 * @throws BusinessException if the {@code authentication} fails.
	 * 
	 */
	public void authenticate(String userId, String password)
		throws BusinessException;
}
