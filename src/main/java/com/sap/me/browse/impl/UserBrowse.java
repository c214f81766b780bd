/*
 * Lists users whose ID matches the browse search value, taken from the user management service
 * rather than from a database query. handleBrowse builds the filter request, sorts the returned
 * users by ID with the user's text globalization comparison, and passes the sorted list to
 * mapDTOToAppVO. mapDTOToAppVO fills parallel ID, description and status columns, and
 * createUserDescription supplies each description. Business errors from the service are converted
 * into the browse's exception type.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.internal.FindUsersByFiltersRequest;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserStatus;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserBrowse extends Browse {

    public static String _classRevision = "$Revision$";

    public UserBrowse() {
       
        BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("USER_ID", "user.default.LABEL");
        browseDef.addDescriptionColumn("DESCRIPTION","description.default.LABEL", 1);
        browseDef.addStatusColumn("STATUS","status.default.LABEL", 2);
        browseDef.setStandardTitleKey("user.default.LABEL");
        setBrowseDef(browseDef);
    }

    @Override
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

        ServiceReference serviceRef = new ServiceReference("com.sap.me.security", "UserManagementService");
        UserManagementServiceInterface umeService = 
                (UserManagementServiceInterface) ServiceLocator.getService(serviceRef);

        // Only the user ID filter is set, from the search value; the SITE value in inVO is not
        // used by this lookup.
        FindUsersByFiltersRequest request = new FindUsersByFiltersRequest();
        request.setUserId(getSearchValue(inVO));
        try {
            Collection<UserManagementConfiguration> collection = umeService.findUsersByFilters(request);

            List<UserManagementConfiguration> results = new ArrayList<>(collection);
            // The service's collection is copied into a list so it can be sorted. User IDs are
            // ordered by the globalization text service's comparison instead of String's own
            // ordering.
            Collections.sort(results, new Comparator<UserManagementConfiguration>() {
                @Override
                public int compare(UserManagementConfiguration o1, UserManagementConfiguration o2) {
                	TextGlobalizationServiceInterface textService = 
                                (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
                    return textService.compare(o1.getUserId(), o2.getUserId());
                }

            });

            return  mapDTOToAppVO(results);
        }
        catch (BusinessException e) {
            // The BusinessException is converted so that it can be thrown from a method that
            // declares only BasicBOBeanException.
            throw Exceptions.convert(e);
        }
    }

    protected ApplicationVO mapDTOToAppVO(List<UserManagementConfiguration> userList) {

        ApplicationVO result = new ApplicationVO();

        // A null or empty list returns a VO with no rows, and initializeVO is not called.
        if (userList != null && !userList.isEmpty()) {
            List<String> userIdList = new ArrayList<>();
            List<String> descriptionList = new ArrayList<>();
            List<String> statusList = new ArrayList<>();

            this.initializeVO(result, userList.size());
            for (UserManagementConfiguration user : userList) {
                userIdList.add(user.getUserId());
                descriptionList.add(createUserDescription(user));
                // Status comes only from the lock flag: an unlocked account is reported as ACTIVE
                // and a locked one as INACTIVE.
                if(!user.isUserAccountLocked())
                {
                	statusList.add(UserStatus.ACTIVE.value());
                }
                else
                {
                	statusList.add(UserStatus.INACTIVE.value());
                }
            }

            // No row limit is set on the request, so the overflow flag is always written as false.
            result.setValue("MAX_ROWS_EXCEEDED", "false");

            // All three lists are filled in the same loop, so index i in each refers to the same
            // user, in sorted order.
            result.setValues("PRIMARY", userIdList);
            result.setValues("DESCRIPTION", descriptionList);
            result.setValues("STATUS", statusList);

        }

        return result;
    }

    /**
     * Builds "Last, First" and skips null parts: Smith and John give "Smith, John", only Smith
     * gives "Smith", only John gives ", John", and neither gives an empty string.
     */
    protected String createUserDescription(UserManagementConfiguration configuration) {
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
