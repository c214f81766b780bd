package com.sap.me.browse;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Named browses: the browse id picks the plug-in, whose query gives the rows (values by column index), as the
 * registered public service runs it.
 */
public class BrowseServiceTest {

    private static BrowseServiceInterface service() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        return ServiceLocator.getService("com.sap.me.browse", "BrowseService");
    }

    private static BrowseDTO request(String browseId, String... criteria) {
        BrowseDTO request = new BrowseDTO();
        request.setBrowseId(browseId);
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < criteria.length; i += 2) {
            map.put(criteria[i], criteria[i + 1]);
        }
        request.setBrowseMap(map);
        return request;
    }

    @Test
    public void aBrowseAnswersTheMatchingRowsOfTheSite() throws Exception {
        BrowseServiceInterface service = service();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP, DESCRIPTION) VALUES"
                    + " ('UserGroupBO:1000,ZB_OPS', '1000', 'ZB_OPS', 'Operators'), ('UserGroupBO:1000,ZB_QA', '1000', 'ZB_QA', 'Quality'),"
                    + " ('UserGroupBO:1000,OTHER', '1000', 'OTHER', 'Other'), ('UserGroupBO:2000,ZB_X', '2000', 'ZB_X', 'Elsewhere')");
        }
        BrowseDTO answer = service.browse(request("UserGroup", "_SEARCH_VALUE", "ZB", "SITE", "1000"));
        List<String> rows = new ArrayList<>();
        for (Object row : answer.getBrowseValues()) {
            Map<?, ?> values = (Map<?, ?>) row;
            if (!values.containsKey("_BROWSE_DEF_DTO")) {
                rows.add(values.get(0) + "|" + values.get(1));
            }
        }
        assertEquals(List.of("ZB_OPS|Operators", "ZB_QA|Quality"), rows);
    }

    /** A request without a browse id, and an unknown browse type, are refused. */
    @Test
    public void incompleteRequestsAreRefused() throws Exception {
        BrowseServiceInterface service = service();
        try {
            service.browse(request(""));
            fail();
        } catch (EmptyBrowseIdException e) {
            assertTrue(e.getErrorCode() > 0);
        }
        BrowseDTO wrongType = request("UserGroup");
        wrongType.setBrowseType("other");
        try {
            service.browse(wrongType);
            fail();
        } catch (BusinessException e) {
            assertTrue(e instanceof InvalidBrowseTypeException);
        }
    }

    /** A browse id that names no browse is answered with the empty-results error. */
    @Test
    public void anUnknownBrowseIsAnsweredWithTheEmptyResultsError() throws Exception {
        try {
            service().browse(request("ZB_NO_SUCH", "SITE", "1000"));
            fail();
        } catch (BusinessException e) {
            assertEquals(15234, e.getErrorCode());
        }
    }
}
