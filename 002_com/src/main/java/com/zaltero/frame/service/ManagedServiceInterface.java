package com.zaltero.frame.service;

/*
 * Implement this interface to provide feedback to the managed service
 * information object. This way the managed service itself will define
 * the actual manageability interface.
 */
public interface ManagedServiceInterface {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Called from the ManagedServiceInformation constructor. Implementations register their
	 * entries there with addProperty and addMethod.
	 */
	public void packInformation(ManagedServiceInformation msi);
}
