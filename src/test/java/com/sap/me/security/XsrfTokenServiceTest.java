package com.sap.me.security;

import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.me.security.impl.XsrfTokenDeleteService;
import com.sap.me.security.internal.XsrfToken;
import com.sap.me.security.internal.XsrfTokenServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;

import org.junit.Test;

/** XSRF tokens: generated, validated and, once their validity period is over, deleted. */
public class XsrfTokenServiceTest {

    @Test
    public void tokensAreStoredValidatedAndDeletedWhenExpired() throws Exception {
        query("SELECT 1 FROM DUAL");
        XsrfTokenServiceInterface service = ServiceLocator.getService("com.sap.me.security", "XsrfTokenService");
        XsrfToken first = service.generateXsrfToken();
        XsrfToken second = service.generateXsrfToken();
        assertEquals(32, first.getToken().length());
        assertFalse(first.getToken().equals(second.getToken()));
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM XSRF_TOKEN WHERE TOKEN IN ('" + first.getToken() + "', '" + second.getToken() + "')"));
        assertTrue(service.isXsrfTokenValid(first));
        XsrfToken forged = new XsrfToken();
        forged.setToken("0123456789abcdef0123456789abcdef");
        assertFalse(service.isXsrfTokenValid(forged));

        // the validity period is 30 minutes unless the application setting says otherwise
        insert("INSERT INTO XSRF_TOKEN (TOKEN, CREATED_DATE_TIME) VALUES ('old-token', DATEADD('MINUTE', -31, CURRENT_TIMESTAMP)),"
                + " ('recent-token', DATEADD('MINUTE', -29, CURRENT_TIMESTAMP))");
        XsrfTokenDeleteService cleanup = ServiceLocator.getService("com.sap.me.security", "XsrfTokenDeleteService");
        cleanup.execute(null);
        assertEquals(Arrays.asList("recent-token"), query("SELECT TOKEN FROM XSRF_TOKEN WHERE TOKEN LIKE '%-token'"));
        insert("INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:xsrf.token.validity.period', 'xsrf.token.validity.period', '10')");
        try {
            cleanup.execute(null);
        } finally {
            insert("DELETE FROM APPLICATION_SETTING WHERE SETTING = 'xsrf.token.validity.period'");
        }
        assertEquals(Arrays.asList(), query("SELECT TOKEN FROM XSRF_TOKEN WHERE TOKEN LIKE '%-token'"));
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM XSRF_TOKEN WHERE TOKEN IN ('" + first.getToken() + "', '" + second.getToken() + "')"));
    }
}
