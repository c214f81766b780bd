package com.sap.me.user;

/**
 * This class provides utility methods related to the 'Data' table from the 
 * UserBOInterface.  Currently the only static method is buildName().
 */
public class UserHelper
{
    static public String _classRevision = "$Revision$";

    /**
     * This method returns a formatted name string from a separate first and last name.
     * @param firstName Must be a String but can be null.
     * @param lastName Must be a String but can be null
     * @return Returns a single formatted String which is a concatenation of first and last
     * name, or null if both are null.
     */
    static public String buildName(Object firstName, Object lastName)
    {
        // Both null gives null. One present gives that one alone. Both present gives "first last"
        // with one space, e.g. ("A", "B") gives "A B". With a single argument, a non-String value
        // fails the cast, whereas two values are joined with toString.
        String name = null;
        
        if (firstName == null && lastName != null)
            name = (String)lastName;
        else if (firstName != null && lastName != null)
            name = firstName + " " + lastName;
        else if (firstName != null && lastName == null)
            name = (String)firstName;
        return name;
    }

}
