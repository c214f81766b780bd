package com.sap.me.security;

import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.security.internal.BadgeNumberMultipleUserAssignmentException;
import com.sap.me.security.internal.FindBadgeNumberByUserRequest;
import com.sap.me.security.internal.FindUserByBadgeNumberRequest;
import com.sap.me.security.internal.FindUserByUserIdRequest;
import com.sap.me.security.internal.FindUsersByFiltersRequest;
import com.sap.me.security.internal.UpdateUserBadgeNumberRequest;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.security.api.UMFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Users of the user store: find, create, delete; badge numbers. */
public class UserManagementServiceTest {

    private static List<String> ids(Iterable<UserManagementConfiguration> users) {
        List<String> ids = new ArrayList<String>();
        for (UserManagementConfiguration user : users) {
            ids.add(user.getUserId());
        }
        java.util.Collections.sort(ids);
        return ids;
    }

    @Test
    public void storeUsersAreFoundByPrefixOnlyWithARoleOfTheProgramAndDeleted() throws Exception {
        UserManagementServiceInterface ume = storeUser("UMS_ANNA", "pw-a");
        storeUser("UMS_ABEL", "pw-b");
        // a user of the store without a role of the program
        UMFactory.getUserFactory().newUser("UMS_AXEL").commit();
        FindUsersByFiltersRequest filter = new FindUsersByFiltersRequest();
        filter.setUserId("ums_a");
        assertEquals(java.util.Arrays.asList("UMS_ABEL", "UMS_ANNA"), ids(ume.findUsersByFilters(filter)));
        UserManagementConfiguration anna = ume.findUserByUserId(new FindUserByUserIdRequest("UMS_ANNA"));
        assertEquals("First UMS_ANNA", anna.getFirstName());
        assertFalse(anna.isUserAccountLocked());
        assertNull(ume.findUserByUserId(new FindUserByUserIdRequest("UMS_NOBODY")));
        ume.deleteUser(anna);
        assertNull(ume.findUserByUserId(new FindUserByUserIdRequest("UMS_ANNA")));
    }

    @Test
    public void badgeNumbersAreKeptInTheUserStoreAndFoundInTheUserRecords() throws Exception {
        UserManagementServiceInterface ume = storeUser("UMS_CARL", "pw-c");
        UpdateUserBadgeNumberRequest update = new UpdateUserBadgeNumberRequest("UMS_CARL");
        update.setBadgeNumber("UMS-77");
        assertEquals("UMS-77", ume.updateUserBadgeNumber(update).getBadgeNumber());
        assertEquals("UMS-77", ume.findBadgeNumberByUser(new FindBadgeNumberByUserRequest("UMS_CARL")).getBadgeNumber());
        assertNull(ume.findBadgeNumberByUser(new FindBadgeNumberByUserRequest("UMS_NOBODY")));

        createUser("UMS_DORA", "<user:badgeNumber>UMS-88</user:badgeNumber>");
        assertEquals("UMS_DORA", ume.findUserByBadgeNumber(new FindUserByBadgeNumberRequest("UMS-88")).getUserName());
        assertNull(ume.findUserByBadgeNumber(new FindUserByBadgeNumberRequest("UMS-00")));
        createUser("UMS_EMIL", "<user:badgeNumber>UMS-88</user:badgeNumber>");
        try {
            ume.findUserByBadgeNumber(new FindUserByBadgeNumberRequest("UMS-88"));
            fail("a badge of two users was resolved");
        } catch (BadgeNumberMultipleUserAssignmentException expected) {
            assertTrue(expected.getErrorCode() == 1203);
        }
    }
}
