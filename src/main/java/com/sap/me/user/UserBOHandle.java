package com.sap.me.user;

import com.sap.me.frame.BOHandle;

/**
 * BO handle for a row in the USER table.
 */
public class UserBOHandle extends BOHandle
{
    /**
     * Creates a handle using a site and user identifier.
     * 
     * @param site
     *            the site identifier of this user
     * @param user
     *            the user identifier of this user
     */
    public UserBOHandle(final String site, final String user)
    {
        // The result has the form "UserBO:site,user", e.g. ("S1", "U1") gives "UserBO:S1,U1".
        // Component 0 is the type and components 1 and 2 are read back by getSite and getUser.
        final StringBuffer sb = new StringBuffer();
        sb.append("UserBO").append(':').append(site).append(',');
        sb.append(user);
        setValue(sb.toString());
    }

    /**
     * Creates a handle using a handle string.
     * 
     * @param handleString
     *            the handle string for this handle
     */
    public UserBOHandle(String handleString)
    {
        super(handleString);
    }

    /**
     * Returns the site identifier for this handle.
     * 
     * @return the site identifier for this handle
     */
    @Override
	public String getSite()
    {
        return getComponent(1);
    }

    /**
     * Returns the user identifier for this handle.
     * 
     * @return the user identifier for this handle
     */
    public String getUser()
    {
        return getComponent(2);
    }

    /**
     * Converts a base handle to this handle class.
     * 
     * @param handle
     *            the base handle to convert
     * @return the converted handle
     */
    public static UserBOHandle convert(BOHandle handle)
    {
        if (handle == null)
        {
            return null;
        }
        else if (handle instanceof UserBOHandle)
        {
            return (UserBOHandle) handle;
        }
        else
        {
            // A handle of another class is parsed again from its string. It is accepted only if
            // its type component is UserBO; otherwise a ClassCastException is thrown carrying the
            // handle value.
            final UserBOHandle newHandle = new UserBOHandle(handle.getValue());
            if ("UserBO".equals(newHandle.getComponent(0)))
            {
                return newHandle;
            }
            else
            {
                throw new ClassCastException(handle.getValue());
            }
        }
    }

    /**
     * Builds the handle to UserPreferenceBO using given users handle, activity and preference name.
     * 
     * @param userHandle
     *            a handle to an existing user
     * @param activity
     *            activity name
     * @param preferenceName
     *            preference name
     * @return UserPreferenceBO handle
     */
	public static BOHandle buildUserPreferenceHandle(BOHandle userHandle, String activity, String preferenceName)
	{
		// userHandle is joined in through string concatenation, so its string form becomes the
		// first component of the preference handle.
		return new BOHandle("UserPreferenceBO:" + userHandle + ',' + activity + ',' + preferenceName);
	}
	
	/**
	 * Builds the handle to UserWorkCenterBO from a user handle and a work center handle.
	 */
	public static BOHandle buildUserWorkCenterHandle(String userHandle, String workCenterHandle)
    {
        // The result has the form "UserWorkCenterBO:" + userHandle + ',' + workCenterHandle,
        // taking both strings as given.
        return new BOHandle("UserWorkCenterBO:" + userHandle + ',' + workCenterHandle);
    }
	
	/******************************************************************************
	 * <b>Purpose:</b>Checks if passed handle is UserBO handle
	 * @param handle to be analyzed
	 * @return true if passed handle is UserBO handle
	 *****************************************************************************/
	public static boolean isUserHandle(final BOHandle handle)
	{
		if (handle == null)
			return false;
		if (handle instanceof UserBOHandle)
		return true;
		// A handle of any class counts as a user handle when its type component is UserBO,
		// matching the test in convert.
		return "UserBO".equals(handle.getComponent(0));
	}
}
