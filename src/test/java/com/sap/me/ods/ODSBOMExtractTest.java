package com.sap.me.ods;

import static org.junit.Assert.assertEquals;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The ODS copy of the BOM masters (REP-24), run as its command does it: java com.sap.me.ods.ODSBOMExtract in a
 * working directory that holds the secure store and the program's database (ODS.properties points the ODS
 * programs at ./data/me).
 */
public class ODSBOMExtractTest {

    private Path dir;

    private String url() {
        return "jdbc:h2:" + dir.resolve("data/me") + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE";
    }

    private List<String> query(String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(url(), "sa", ""); ResultSet result = connection.createStatement().executeQuery(sql)) {
            while (result.next()) {
                List<String> values = new ArrayList<>();
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    values.add(result.getString(i));
                }
                rows.add(String.join("|", values));
            }
        }
        return rows;
    }

    @Test
    public void theBomsChangedSinceTheLastExtractAreCopiedWithTheirComponents() throws Exception {
        dir = Files.createTempDirectory("ods");
        try (Connection connection = DriverManager.getConnection(url(), "sa", ""); Statement statement = connection.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            statement.execute("INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) VALUES ('SystemRuleBO:ODS_LAG_TIME', 'ODS_LAG_TIME', 'I')");
            statement.execute("INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_BO, SITE) VALUES"
                    + " ('SystemRuleSettingBO:*,ODS_LAG_TIME', '0', 'SystemRuleBO:ODS_LAG_TIME', '*')");
            statement.execute("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,SCREW,A', '1000', 'SCREW', 'A', 'true')");
            statement.execute("INSERT INTO BOM (HANDLE, SITE, BOM, REVISION, BOM_TYPE, MODIFIED_DATE_TIME) VALUES"
                    + " ('BOMBO:1000,PUMP,U,A', '1000', 'PUMP', 'A', 'U', DATEADD('MINUTE', -30, CURRENT_TIMESTAMP)),"
                    + " ('BOMBO:1000,PUMP,U,B', '1000', 'PUMP', 'B', 'U', DATEADD('MINUTE', -20, CURRENT_TIMESTAMP))");
            statement.execute("UPDATE BOM SET COPIED_FROM_BOM_BO = 'BOMBO:1000,PUMP,U,A' WHERE HANDLE = 'BOMBO:1000,PUMP,U,B'");
            statement.execute("INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY) VALUES"
                    + " ('BOMComponentBO:BOMBO:1000,PUMP,U,B,ItemBO:1000,SCREW,A,10', 'BOMBO:1000,PUMP,U,B', 'ItemBO:1000,SCREW,A', 10, 4)");
        }
        SecStoreFS store = new SecStoreFS();
        store.setFilenames(dir.resolve("secstore.properties").toString(), dir.resolve("secstore.key").toString());
        store.createStoreWithEncryption(new String(store.generateKey()), true);
        store.insertPair("connection.props.wip", "user=sa");
        store.insertPair("connection.props.ods", "user=sa");

        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-Dtemp.dir=" + dir, "-cp", System.getProperty("java.class.path"),
                "com.sap.me.ods.ODSBOMExtract").directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("output.txt").toFile()).start();
        assertEquals(0, process.waitFor());
        String log = new String(Files.readAllBytes(dir.resolve("ods.log")), StandardCharsets.UTF_8);

        assertEquals(log, Arrays.asList("BOMBO:1000,PUMP,U,A|A|null|null", "BOMBO:1000,PUMP,U,B|B|PUMP|A"),
                query("SELECT HANDLE, BOM_REVISION, COPIED_FROM_BOM, COPIED_FROM_BOM_REVISION FROM ODS_BOM ORDER BY HANDLE"));
        assertEquals(log, Arrays.asList("BOMBO:1000,PUMP,U,B|SCREW|A|4"), query("SELECT BOM_BO, COMPONENT, COMPONENT_REVISION, QTY FROM ODS_BOM_COMPONENT"));
        assertEquals(log, Arrays.asList("BOM|1", "BOM|2"), query("SELECT TABLE_NAME, TRANS_TYPE FROM ODS_EXTRACT_CONTROL_DATE ORDER BY TRANS_TYPE"));
    }
}
