package com.sap.me.security;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sap.me.security.internal.SessionSiteRegistryInterface;
import com.sap.me.security.internal.SessionSiteRegistryServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.List;

import org.junit.Test;

/** The session-site registry that the start binds in JNDI and the service looks up. */
public class SessionSiteRegistryServiceTest {

    @Test
    public void theServiceFindsTheRegistryTheStartBound() throws Exception {
        query("SELECT 1 FROM DUAL");
        SessionSiteRegistryServiceInterface service = ServiceLocator.getService("com.sap.me.security", "SessionSiteRegistryService");
        SessionSiteRegistryInterface registry = service.getRegistry();
        assertSame(registry, service.getRegistry());
        registry.addEntry("ssr-session-1", "1000");
        registry.addEntry("ssr-session-2", "2000");
        registry.addEntry("ssr-session-3", null);
        assertEquals("2000", service.getRegistry().getSite("ssr-session-2"));
        assertFalse(registry.contains("ssr-session-3"));
        registry.removeEntry("ssr-session-1");
        assertNull(registry.getSite("ssr-session-1"));
        assertTrue(registry.contains("ssr-session-2"));
        List<String> ids = registry.getSessionIds();
        assertTrue(ids.toString(), ids.contains("ssr-session-2") && !ids.contains("ssr-session-1") && !ids.contains("2000"));
    }
}
