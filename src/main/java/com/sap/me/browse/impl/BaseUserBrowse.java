package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBasicConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base browse implementation for searching users.
 */
public abstract class BaseUserBrowse extends Browse {

    public static String _classRevision = "$Revision$";

    /**
     * Sets the definitions for the browse
     */
    public BaseUserBrowse() {
        super();
        BrowseDef bd = new BrowseDef();
        bd.addPrimaryColumn("USER_ID", "user.default.LABEL");
        bd.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
        bd.addStatusColumn("STATUS", "status.default.LABEL", 2);
        bd.setStandardTitleKey("user.default.LABEL");
        setBrowseDef(bd);
    }

    /**
     * Handles the browse
     * 
     * @see com.sap.me.browse.impl.Browse#handleBrowse(ApplicationVO)
     */
    @Override
    public abstract ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException;

    /**
     * Creates an ApplicationVO containing the result according to the specified DTO.
     * 
     * @param userList
     *            List containing the DTO of each user found
     * @return the browse results as `ApplicationVO`
     */
    protected ApplicationVO mapDTOToAppVO(List<UserBasicConfiguration> userList) {
        ApplicationVO result = new ApplicationVO();

        // A null or empty list gives a VO with no column lists and no MAX_ROWS_EXCEEDED flag.
        if (userList != null && !userList.isEmpty()) {
            List<String> userIdList = new ArrayList<String>();
            List<String> descriptionList = new ArrayList<String>();
            List<String> statusList = new ArrayList<String>();

            // Builds the column lists from the BrowseDef, then the three setValues calls below
            // replace them. The three lists are index-aligned: entry i of each belongs to the same
            // user.
            initializeVO(result, userList.size());

            for (UserBasicConfiguration user : userList) {
                userIdList.add(user.getUserId());
                descriptionList.add(createUserDescription(user));
                // Every user must have a status; a null status throws a NullPointerException here.
                statusList.add(user.getStatus().value());
            }
            // Always "false", since the list is passed in whole and no row limit is applied here.
            result.setValue("MAX_ROWS_EXCEEDED", "false");
            result.setValues("PRIMARY", userIdList);
            result.setValues("DESCRIPTION", descriptionList);
            result.setValues("STATUS", statusList);
        }

        return result;
    }

    /**
     * Create a string representation of the user's description (using first and last name) to be used by the browse
     * result.
     * 
     * @param configuration
     *            DTO containing the user data
     * @return the user's name in the form '&lt;last&gt;, &lt;first&gt;'
     */
    protected String createUserDescription(UserBasicConfiguration configuration) {
        // Last name "X" and first name "Y" give "X, Y". Only a first name gives ", Y", only a last
        // name gives "X", and neither gives "".
        StringBuffer description = new StringBuffer();
        if (configuration.getLastName() != null) {
            description.append(configuration.getLastName());
        }
        if (configuration.getFirstName() != null) {
            description.append(", ").append(configuration.getFirstName());
        }
        return description.toString();
    }

}
