package com.sap.me.ods;

import static org.junit.Assert.assertEquals;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ODS freshness check (REP-27), run as its command does it: java com.sap.me.ods.ODSCheckDate TABLE in a
 * working directory that holds the secure store and the database (ODS.properties points the ODS programs at
 * ./data/me); the exit status is the answer.
 */
public class ODSCheckDateTest {

    private static Path dir;

    @BeforeClass
    public static void databaseAndStore() throws Exception {
        dir = Files.createTempDirectory("ods");
        try (Connection connection = DriverManager.getConnection("jdbc:h2:" + dir.resolve("data/me") + ";MODE=Oracle", "sa", "");
                Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE ODS_EXTRACT_CONTROL_DATE (TABLE_NAME VARCHAR2(30), TRANS_TYPE VARCHAR2(1),"
                    + " LAST_EXTRACT_DATE_TIME TIMESTAMP, EXTRACT_DATE_TIME TIMESTAMP)");
            statement.execute("INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('PRODUCTION_LOG', '1', NULL, DATEADD('HOUR', -3, CURRENT_TIMESTAMP))");
            statement.execute("INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('NC_DATA', '1', NULL, DATEADD('MINUTE', -10, CURRENT_TIMESTAMP))");
            statement.execute("INSERT INTO ODS_EXTRACT_CONTROL_DATE VALUES ('NC_DATA', '2', NULL, DATEADD('MINUTE', -5, CURRENT_TIMESTAMP))");
        }
        SecStoreFS store = new SecStoreFS();
        store.setFilenames(dir.resolve("secstore.properties").toString(), dir.resolve("secstore.key").toString());
        store.createStoreWithEncryption(new String(store.generateKey()), true);
        store.insertPair("connection.props.wip", "user=sa");
        store.insertPair("connection.props.ods", "user=sa");
    }

    private static int check(String table) throws Exception {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-cp", System.getProperty("java.class.path"),
                "com.sap.me.ods.ODSCheckDate", table).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(dir.resolve(table + ".txt").toFile()).start().waitFor();
    }

    @Test
    public void aTableExtractedMoreThanAnHourAgoIsStale() throws Exception {
        assertEquals(1, check("PRODUCTION_LOG"));
        assertEquals(0, check("NC_DATA"));
        assertEquals(0, check("UNKNOWN"));
    }
}
