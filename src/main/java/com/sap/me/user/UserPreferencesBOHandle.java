package com.sap.me.user;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

/**
 * Handle of a user's preferences, in the form "UserPreferencesBO:<site>,<userBO>". For site "S1"
 * and user reference "U1", the value is "UserPreferencesBO:S1,U1". Component 0 is the type tag, 1
 * the site and 2 the user reference.
 */
public class UserPreferencesBOHandle extends BOHandle
{
    public static String    _classRevision_    = "$Revision: #1 $";

    /**
     * Creates a new UserPreferencesBOHandle object.
     *
     * @param site the site
     * @param userBO the user BO reference
     */
    public UserPreferencesBOHandle(String site, String userBO)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("UserPreferencesBO")
              .append(':')
              .append(site)
              .append(',');
        buffer.append(userBO);

        setValue(buffer.toString());
    }
    
    /**
     * Constructor.
     *
     * @param site the site
     * @param userBO the user handle
     */
    public UserPreferencesBOHandle(String site, BOHandle userBO)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("UserPreferencesBO")
              .append(':')
              .append(site)
              .append(',');
        // append(Object) writes userBO's string form, so a null handle becomes the text "null"
        // inside the value.
        buffer.append(userBO);

        setValue(buffer.toString());
    }

    /**
     * Creates a new UserPreferencesBOHandle object.
     *
     * @param handleString the handle string
     */
    public UserPreferencesBOHandle(String handleString)
    {
        super(handleString);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sap.me.frame.BOHandle#getSite()
     */
    @Override
    public String getSite()
    {
        // Index 1 follows the layout both building constructors write.
        return getComponent(1);
    }

    /**
     * Gets the user BO.
     *
     * @return the user BO reference
     */
    public String getUserBO()
    {
        return getComponent(2);
    }

    /**
     * Builds the handle of an activity group of the given user preferences.
     *
     * @param userPreferencesBOHandle the user preferences handle
     * @param sequence the group sequence
     *
     * @return the activity group handle
     */
    public static BOHandle buildUserPreferencesActGroupBOHandle(BOHandle userPreferencesBOHandle,
        BigDecimal sequence)
    {
        StringBuffer buffer = new StringBuffer();
        // Nests the full preferences handle as the prefix. With sequence 3 the result is
        // "UserPreferencesActGroupBO:UserPreferencesBO:S1,U1,3".
        buffer.append("UserPreferencesActGroupBO")
              .append(":")
              .append(userPreferencesBOHandle)
              .append(",");
        // BigDecimal's string form keeps its scale, so 3 and 3.0 give different handles.
        buffer.append(sequence);

        return new BOHandle(buffer.toString());
    }

    /**
     * Builds the handle of an activity within the given activity group.
     *
     * @param userPreferencesActGroupBOHandle the activity group handle
     * @param sequence the activity sequence
     *
     * @return the activity handle
     */
    public static BOHandle buildUserPreferencesActBOHandle(BOHandle userPreferencesActGroupBOHandle,
        BigDecimal sequence)
    {
        StringBuffer buffer = new StringBuffer();
        // Nests the group handle one level deeper, then adds the activity sequence. Scale affects
        // the text the same way as for groups.
        buffer.append("UserPreferencesActBO")
              .append(":")
              .append(userPreferencesActGroupBOHandle)
              .append(",");
        buffer.append(sequence);

        return new BOHandle(buffer.toString());
    }

    /**
     * Converts otherHandle to a UserPreferencesBOHandle.
     *
     * @param otherHandle the handle to be converted
     *
     * @return the converted handle
     */
    public static UserPreferencesBOHandle convert(BOHandle otherHandle)
    {
        // A null handle converts to null rather than failing.
        if (otherHandle == null)
        {
            return null;
        }

        //
        // Already a UserPreferencesBOHandle?
        //
        if (otherHandle instanceof UserPreferencesBOHandle)
        {
            return (UserPreferencesBOHandle) otherHandle;
        }

        //
        // Convert this BOHandle to a UserPreferencesBOHandle
        //
        UserPreferencesBOHandle newHandle = new UserPreferencesBOHandle(otherHandle.getValue());

        //
        // Make sure the converted handle is of the right type
        //
        if (!"UserPreferencesBO".equals(newHandle.getComponent(0)))
        {
            // A wrong type tag fails like a bad cast, and the message carries the original value.
            throw new ClassCastException(otherHandle.getValue());
        }

        return newHandle;
    }

    /**
     * Convenience method to determine if an given handle is for a user
     * preference.
     *
     * @param handle the handle to check
     *
     * @return true if handle is for a user preference; false otherwise
     */
    public static boolean isUserPreferencesBOHandle(BOHandle handle)
    {
        if (handle == null)
        {
            return false;
        }

        // Only the type tag is compared; the site and user parts are not checked.
        if ("UserPreferencesBO".equals(handle.getComponent(0)))
        {
            return true;
        }

        return false;
    }

}
