package com.sap.me.user;

import static com.sap.me.user.UserRequests.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** User types through the older layer's UserTypeBO. */
public class UserTypeConfigurationServiceTest {

    private static String create(String type, boolean isDefault) throws Exception {
        return call("com.sap.me.user", "UserTypeConfigurationService", "createUserType", "<requests xsi:type='user:UserTypeConfiguration'>"
                + "<user:userType>" + type + "</user:userType><me:description>Type " + type + "</me:description>"
                + "<user:defaultValue>" + isDefault + "</user:defaultValue></requests>");
    }

    @Test
    public void aSiteHasOneDefaultTypeAndTypesAreFoundByKey() throws Exception {
        // the site starts without a default type (other tests share the database)
        UserRequests.insert("UPDATE USER_TYPE SET DEFAULT_VAL = 'false' WHERE SITE = '1000'");
        String first = create("D", true);
        assertTrue(first, first.contains("<ns3:ref>UserTypeBO:1000,D</ns3:ref>") && first.contains("<ns3:defaultValue>true</ns3:defaultValue>"));
        assertTrue(create("N", false).startsWith("200 "));
        String second = create("E", true);
        assertTrue(second, second.startsWith("500 ") && second.contains("DefaultValueAlreadySetToTrueException") && second.contains("18304"));
        assertEquals(Arrays.asList("D|true|Type D", "N|false|Type N"),
                query("SELECT USER_TYPE, DEFAULT_VAL, DESCRIPTION FROM USER_TYPE WHERE SITE = '1000' AND USER_TYPE IN ('D', 'E', 'N') ORDER BY 1"));
        String found = call("com.sap.me.user", "UserTypeConfigurationService", "findUserTypeByKeyFields",
                "<requests xsi:type='user:FindUserTypeByKeyFieldsRequest'><user:userType>N</user:userType></requests>");
        assertTrue(found, found.contains("<ns3:ref>UserTypeBO:1000,N</ns3:ref>") && !found.contains("UserTypeBO:1000,D"));
    }
}
