package com.zaltero.frame.service.ext;

import java.io.Serializable;

/**
 * This class stores session security information such as User and Site
 * and provides access to them within taking security aware backend services.
 * In case of loose coupling between services, there has to be some way to pass
 * necessary information relative to the security of the operation to the invoked service,
 * like for example users name, role, permission set, organization (or region) and other specifics
 * of the business.<br>
 * <br>Since such information has to be transfered between the processes it needs to be serializable,
 * though there is no restriction on the serialization format across processes.
 *
 */
public class SecurityContext implements Serializable {
    private static final long serialVersionUID = 1L;
	/**
	 * Static and per thread, so every thread sees its own context. Being static, it is never
	 * serialized with an instance.
	 */
	private static ThreadLocal<SecurityContext> _tlocal = new ThreadLocal<SecurityContext>();

	public static final String SITE = "SITE"; //$NON-NLS-1$
	public static final String USER_ID = "USER_ID"; //$NON-NLS-1$
	public static final String ACTIVITY_ID = "ACTIVITY_ID"; //$NON-NLS-1$
	public static final String READ_ONLY_MODE = "READ_ONLY_MODE"; //$NON-NLS-1$
	private String site;
	private String userId;
	private String activityId;
	private boolean readOnlyMode;

	/**
	 * Retrieves an instance of security context stored for the thread,
	 * creating one if the thread has none yet
	 * @return the security context of the current thread
	 */
	public static SecurityContext instance() {
		// The context is created on first use, so instance() never returns null.
		SecurityContext context = _tlocal.get();
		if (context == null) {
			context = new SecurityContext();
			_tlocal.set(context);
		}
		return context;
	}

	/**
	 * Returns the site, which specifies a particular catalog of applications or resources
	 * @return the site string
	 */
    public String getSite() {
		return site;
	}

	/**
	 * Sets the site, which specifies a particular catalog of applications or resources
	 * @param siteId the site to set
	 */
	public void setSite(String siteId) {
		this.site = siteId;
	}

	/**
	 * @return the userid
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userid the userid to set
	 */
	public void setUserId(String userid) {
		this.userId = userid;
	}

	/**
	 * Gets activity identifier in which the calling service access this security information
	 * @return Activity Identifier under which the security context is being invoked
	 */
    public String getActivityId() {
		return activityId;
	}

	/**
	 * Sets activity identifier in which the calling service access this security information
	 * @param activityId the activityId to set
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	/**
	 * Returns current execution mode of the operation, which is either invoked
	 * in Read only mode, or in Read/Write mode.
	 * @return True if under Read Only mode (no updates will be committed), False is under standard Read/Write mode.
	 */
	public boolean isReadOnlyMode() {
		return readOnlyMode;
	}

	/**
	 * Sets a new Read Only mode state for the current context.
	 * @param readOnly State of the flag when the operation is done under the Read/Only restrictions.
	 */
	public void setReadOnlyMode(boolean readOnly) {
		this.readOnlyMode = readOnly;
	}

	/**
	 * Clears all security context information. Should be used at the end of the operation.
	 */
	public void clear() {
		// This drops the calling thread's context, whichever instance it is called on, and leaves
		// this object's fields as they were. The next instance() call on the thread creates a
		// fresh, empty context.
		_tlocal.set(null);
	}
}
