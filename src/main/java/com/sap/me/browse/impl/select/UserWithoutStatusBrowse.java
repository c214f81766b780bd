/*
 * Looks up the users of the current site whose user id matches the search value, through the user
 * configuration service rather than SQL. The site comes from CommonMethods, not from the input
 * object. The service's user list is turned into the browse return object by the base class's
 * mapDTOToAppVO.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.BaseUserBrowse;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.FindUsersByFilterRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.List;

/**
 * Browse of the users of the current site, looked up through the user configuration service.
 */
public class UserWithoutStatusBrowse extends BaseUserBrowse
{
    /** Represents the current class revision. */
    public static String _classRevision = "$Revision$";

    @Override
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException
    {
        UserConfigurationServiceInterface userService =
            (UserConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.user$UserConfigurationService");
        FindUsersByFilterRequest request = new FindUsersByFilterRequest();
        request.setSite(CommonMethods.getSite());
        // The search value is passed on unchanged, with no "%" appended here.
        request.setUserId(getSearchValue(inVO));
        try
        {
            List<UserBasicConfiguration> users = userService.findUsersByFilters(request);
            return mapDTOToAppVO(users);
        }
        catch (BusinessException e)
        {
            // The checked service exception is converted by Exceptions.convert, and whatever that
            // returns is thrown.
            throw Exceptions.convert(e);
        }

    }

}
