package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: comments are logged on an SFC through ProductionCommentBO,
 * numbered per SFC; a context that does not exist is refused.
 */
public class ProductionCommentServiceTest {

    @BeforeClass
    public static void sfc() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,PC1', '1000', 'PC1', 'StatusBO:1000,402', 1),"
                    + " ('SFCBO:1000,PC2', '1000', 'PC2', 'StatusBO:1000,402', 1)");
        }
    }

    private static String log(String context, String comment) throws Exception {
        return post(request("com.sap.me.production", "ProductionCommentService", "log", "<requests xsi:type='production:ProductionCommentLogRequest'>"
                + "<production:context>" + context + "</production:context><me:comments>" + comment + "</me:comments>"
                + "<production:commentType>NOTE</production:commentType></requests>"));
    }

    @Test
    public void commentsAreNumberedPerSfc() throws Exception {
        assertTrue(log("SFCBO:1000,PC1", "Scratch on cover").contains(":sequence>1</"));
        String second = log("SFCBO:1000,PC1", "Cover replaced");
        assertTrue(second, second.contains(":ref>ProductionCommentBO:SFCBO:1000,PC1,2</") && second.contains(":userRef>UserBO:1000,ADMIN</"));
        assertEquals(Arrays.asList("1|Scratch on cover|NOTE|UserBO:1000,ADMIN", "2|Cover replaced|NOTE|UserBO:1000,ADMIN"),
                query("SELECT SEQUENCE, COMMENTS, COMMENT_TYPE, USER_BO FROM PRODUCTION_COMMENT WHERE CONTEXT_GBO = 'SFCBO:1000,PC1' ORDER BY SEQUENCE"));
    }

    @Test
    public void theProductionContextOfACommentIsStored() throws Exception {
        String answer = post(request("com.sap.me.production", "ProductionCommentService", "log", "<requests xsi:type='production:ProductionCommentLogRequest'>"
                + "<production:context>SFCBO:1000,PC2</production:context><me:comments>On hold</me:comments><production:commentType>NOTE</production:commentType>"
                + "<production:productionContextRef>HoldLogBO:1000,PC-HOLD</production:productionContextRef></requests>"));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("On hold|HoldLogBO:1000,PC-HOLD"),
                query("SELECT COMMENTS, PRODUCTION_CONTEXT_GBO FROM PRODUCTION_COMMENT WHERE CONTEXT_GBO = 'SFCBO:1000,PC2'"));
    }

    @Test
    public void anUnknownContextIsRefused() throws Exception {
        String answer = log("SFCBO:1000,PC-NONE", "lost");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>13008</errorCode>"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM PRODUCTION_COMMENT WHERE CONTEXT_GBO = 'SFCBO:1000,PC-NONE'"));
    }
}
