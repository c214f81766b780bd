package com.sap.me.dbmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.io.File;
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
 * The migration steps, run as their command does it: java com.sap.me.frame.BatchProcess
 * com.sap.me.dbmigration.&lt;step&gt;.DBMigrate TRACE.ERRORTRACE in a working directory that holds the secure store and
 * the database (process.properties points the batch programs at ./data/me), and its lock file.
 */
public class DBMigrateTest {

    private Path dir;

    private String url() {
        return "jdbc:h2:" + dir.resolve("data/me") + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE";
    }

    /** Makes the database of the given statements and the secure store, runs the step and answers its output. */
    private String migrate(String step, String... statements) throws Exception {
        return migrate(0, step, statements);
    }

    /** The same, for a step that ends with the given status. */
    private String migrate(int status, String step, String... statements) throws Exception {
        dir = Files.createTempDirectory("migrate");
        try (Connection connection = DriverManager.getConnection(url(), "sa", ""); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
        SecStoreFS store = new SecStoreFS();
        store.setFilenames(dir.resolve("secstore.properties").toString(), dir.resolve("secstore.key").toString());
        store.createStoreWithEncryption(new String(store.generateKey()), true);
        store.insertPair("connection.props.wip", "user=sa");
        store.insertPair("connection.props.ods", "user=sa");
        File output = dir.resolve("output.txt").toFile();
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-Djava.io.tmpdir=" + dir, "-cp", System.getProperty("java.class.path"),
                "com.sap.me.frame.BatchProcess", "com.sap.me.dbmigration." + step + ".DBMigrate", "TRACE.ERRORTRACE")
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(output).start();
        assertEquals(status, process.waitFor());
        return new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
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

    private static final String BROWSE_ENGINE_RULE = "CREATE TABLE BROWSE_ENGINE_RULE (HANDLE VARCHAR2(412), ACTIVITY_BO VARCHAR2(412),"
            + " BROWSE_OBJECT_BO VARCHAR2(412), NAME VARCHAR2(60), RULE_TYPE VARCHAR2(20), VALUE_PATTERN VARCHAR2(4000), DB_TYPE VARCHAR2(20),"
            + " TABLE_A VARCHAR2(60), FIELD_A VARCHAR2(4000), TABLE_B VARCHAR2(60), FIELD_B VARCHAR2(4000), SEQUENCE NUMBER)";

    @Test
    public void step151to1511AddsTheWorklistFieldsTheRuleContextAndTheRoutingRules() throws Exception {
        String output = migrate("migrate151to1511",
                BROWSE_ENGINE_RULE,
                "INSERT INTO BROWSE_ENGINE_RULE (HANDLE, ACTIVITY_BO, BROWSE_OBJECT_BO, NAME, RULE_TYPE, VALUE_PATTERN, DB_TYPE) VALUES"
                        + " ('BrowseEngineRuleBO:BrowseObjectBO:ROUTING,ROUTER_SP,ALL', 'ActivityBO:QM010', 'BrowseObjectBO:ROUTING', 'ROUTER_SP', 'VALUE', 'old', 'ALL')",
                "CREATE TABLE PREDEFINED_FIELD (HANDLE VARCHAR2(412), PREDEFINED_FIELD_GROUP_BO VARCHAR2(412), SEQUENCE NUMBER, FIELD_ID VARCHAR2(60))",
                "INSERT INTO PREDEFINED_FIELD VALUES ('PredefinedFieldBO:PredefinedFieldGroupBO:POD_WORKLIST,QTY_IN_WORK', 'PredefinedFieldGroupBO:POD_WORKLIST', 33, 'QTY_IN_WORK')",
                "CREATE TABLE SYSTEM_RULE_CONTEXT (HANDLE VARCHAR2(412), SYSTEM_RULE_BO VARCHAR2(412), CONTEXT VARCHAR2(60))",
                "CREATE TABLE AL_SYSTEM_RULE_CONTEXT (HANDLE VARCHAR2(412), SYSTEM_RULE_BO VARCHAR2(412), CONTEXT VARCHAR2(60))");
        assertTrue(output, output.contains("Running com.sap.me.dbmigration.migrate151to1511.DBMigrateSystemRuleContext"));
        assertEquals(Arrays.asList("ROUTER.ROUTER_TYPE = 'M'"), query("SELECT VALUE_PATTERN FROM BROWSE_ENGINE_RULE WHERE NAME = 'ROUTER_SP'"));
        assertEquals(Arrays.asList("ROUTER.ROUTER_TYPE = 'U'"), query("SELECT VALUE_PATTERN FROM BROWSE_ENGINE_RULE WHERE NAME = 'ROUTER_PRODUCTION'"));
        assertEquals(Arrays.asList("32|QTY_IN_QUEUE", "33|QTY_IN_WORK"), query("SELECT SEQUENCE, FIELD_ID FROM PREDEFINED_FIELD ORDER BY SEQUENCE"));
        // the audit-log copy of a table is visited too; the context row is not inserted twice
        assertTrue(output, output.contains("Migrating the Audit Log Table AL_SYSTEM_RULE_CONTEXT"));
        assertEquals(Arrays.asList("SystemRuleBO:MULTIPLE_DATA_COLLECTION|DCGroupBO"), query("SELECT SYSTEM_RULE_BO, CONTEXT FROM SYSTEM_RULE_CONTEXT"));
    }

    @Test
    public void aStepStopsAndRollsBackWhenATableOfItIsMissing() throws Exception {
        String output = migrate(1, "migrate151to1511",
                BROWSE_ENGINE_RULE,
                "CREATE TABLE SYSTEM_RULE_CONTEXT (HANDLE VARCHAR2(412), SYSTEM_RULE_BO VARCHAR2(412), CONTEXT VARCHAR2(60))");
        assertTrue(output, output.contains("Error executing batch process com.sap.me.dbmigration.migrate151to1511.DBMigrate")
                && output.contains("The table PREDEFINED_FIELD does not seem to exist in the WIP database. (Error 102)"));
        assertEquals(0, query("SELECT HANDLE FROM BROWSE_ENGINE_RULE").size());
    }

    /** The database as the program's schema makes it. */
    private static final String SCHEMA = "RUNSCRIPT FROM 'classpath:/schema.sql'";

    @Test
    public void step1503to151DefinesTheNextNumbersByTheirKeys() throws Exception {
        String output = migrate("migrate1503to151", SCHEMA,
                "INSERT INTO NEXT_NUMBER (HANDLE, SITE, NEXT_NUMBER_TYPE, ITEM_OR_GROUP_GBO, SHOP_ORDER_TYPE_BO) VALUES"
                        + " ('NextNumberBO:1000,C,OLD', '1000', 'C', 'ItemBO:1000,PUMP,A', 'ShopOrderTypeBO:1000,*'),"
                        + " ('NextNumberBO:1000,S,OLD', '1000', 'S', 'ItemBO:1000,PUMP,A', 'ShopOrderTypeBO:1000,*')");
        assertTrue(output, output.contains("2 NEXT_NUMBER record(s) updated"));
        assertEquals(Arrays.asList("NextNumberBO:1000,C,ItemBO:1000,PUMP,A,ShopOrderTypeBO:1000,*,ContainerBO:1000,*|ContainerBO:1000,*",
                "NextNumberBO:1000,S,OLD|null"), query("SELECT HANDLE, CONTAINER_BO FROM NEXT_NUMBER ORDER BY NEXT_NUMBER_TYPE"));
        assertEquals(Arrays.asList("ItemBO:1000,PUMP,A,ShopOrderTypeBO:1000,*"), query("SELECT DEFINED_BY FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'S'"));
    }

    @Test
    public void step61to150AddsThePredefinedFields() throws Exception {
        String output = migrate("migrate61to150", SCHEMA);
        assertTrue(output, output.contains("3 PREDEFINED_FIELD record(s) inserted"));
        assertEquals(Arrays.asList("PredefinedFieldGroupBO:FTC|NC_CODE_DESCRIPTION|39", "PredefinedFieldGroupBO:PLUGIN_DCCOLLECT|REQ_OPT|9",
                "PredefinedFieldGroupBO:POD_WI|RISK_EVENT|6"), query("SELECT PREDEFINED_FIELD_GROUP_BO, FIELD_ID, SEQUENCE FROM PREDEFINED_FIELD ORDER BY 1"));
        // the work-instruction risk event shows the change-alert icon
        assertEquals(Arrays.asList("PredefinedFieldBO:PredefinedFieldGroupBO:POD_WI,RISK_EVENT|WI_CHANGE_ALERT"), query("SELECT PREDEFINED_FIELD_BO, "
                + "ICON_ID FROM PREDEFINED_ICON"));
    }

    @Test
    public void step150to1503AddsThePredefinedFieldsAndTheDcGroupContextOfItsRule() throws Exception {
        String output = migrate("migrate150to1503", SCHEMA);
        assertTrue(output, output.contains("6 PREDEFINED_FIELD record(s) inserted"));
        assertEquals(Arrays.asList("SystemRuleBO:MULTIPLE_DATA_COLLECTION|DCGroupBO"), query("SELECT SYSTEM_RULE_BO, CONTEXT_OBJECT_TYPE FROM SYSTEM_RULE_CONTEXT"));
    }

    @Test
    public void step1511to1512ReplacesTheBomMaterialJoinByOneRulePerDatabase() throws Exception {
        String output = migrate("migrate1511to1512", SCHEMA, "RUNSCRIPT FROM 'classpath:/seed.sql'", "INSERT INTO BROWSE_ENGINE_RULE (HANDLE, NAME, DB_TYPE) VALUES"
                + " ('BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL', 'MATERIALJOIN', 'ALL')");
        assertTrue(output, output.contains("Running com.sap.me.dbmigration.migrate1511to1512.DBMigrateSystemRuleContext"));
        assertEquals(Arrays.asList("ITEMEQUALBC|ALL", "MATERIALJOINHDB|HDB", "MATERIALJOINODB|ORACLE", "MATERIALJOINSDB|SQLSERVER"),
                query("SELECT NAME, DB_TYPE FROM BROWSE_ENGINE_RULE ORDER BY NAME"));
        // REP-50: each site gets the data-transfer group of activity permissions, described by its shipped text
        assertEquals(Arrays.asList("ConfigDataGroupBO:*,ACTIVITY_PERM|Activity permissions", "ConfigDataGroupBO:1000,ACTIVITY_PERM|Activity permissions"),
                query("SELECT HANDLE, DESCRIPTION FROM CONFIG_DATA_GROUP ORDER BY HANDLE"));
    }

    @Test
    public void step1512to1514AddsTheBomJoinRules() throws Exception {
        String output = migrate("migrate1512to1514", SCHEMA);
        assertTrue(output, output.contains("4 BROWSE_ENGINE_RULE record(s) inserted"));
        assertEquals(Arrays.asList("TABLE_A = BOM_COMPONENT, TABLE_B = ITEM"), query("SELECT DISTINCT 'TABLE_A = ' || TABLE_A || ', TABLE_B = ' || TABLE_B"
                + " FROM BROWSE_ENGINE_RULE WHERE NAME LIKE 'MATERIALJOIN%'"));
    }

    /**
     * REP-44, issue 46: two kit items become production items (the archive's copy of ITEM is visited too), an SFC's custom
     * field moves into SFC_DATA, each user is exported with the role of its ALLOW_REMOTE_XCHANGE override before the rule
     * goes, the transaction-log settings reach TRANSACTION_LOG_TYPE before they are deleted, an empty one leaves its value
     * (a 5.2 database: the temporary data types, the alarm type configurations and their destinations, users with their
     * names and status, SFC data with its stamps).
     */
    @Test
    public void step52to60ConvertsTheItemsCustomFieldsUsersAndTransactionLogSettings() throws Exception {
        String output = migrate("migrate52to60", SCHEMA, "RUNSCRIPT FROM 'classpath:/seed.sql'",
                "CREATE TABLE TMP_DATA_TYPE AS SELECT * FROM DATA_TYPE WHERE 1=0", "CREATE TABLE TMP_DATA_FIELD AS SELECT * FROM DATA_FIELD WHERE 1=0",
                "ALTER TABLE SFC_DATA ADD CREATED_DATE_TIME TIMESTAMP", "ALTER TABLE SFC_DATA ADD MODIFIED_DATE_TIME TIMESTAMP",
                "CREATE TABLE ALARM_TYPE_CONFIG (HANDLE VARCHAR2(412), SITE VARCHAR2(6), ALARM_TYPE VARCHAR2(60), DESCRIPTION VARCHAR2(100),"
                        + " HEADER_MASK VARCHAR2(4000), BODY_MASK VARCHAR2(4000), FOOTER_MASK VARCHAR2(4000))",
                "CREATE TABLE ALARM_PROP (HANDLE VARCHAR2(412), SITE VARCHAR2(6), DEST_TYPE VARCHAR2(20), DEST_ADDRESS VARCHAR2(400))",
                "CREATE TABLE ALARM_FILTER (HANDLE VARCHAR2(412), ALARM_TYPE VARCHAR2(60), ALARM_PROP_BO VARCHAR2(412))",
                "ALTER TABLE USR ADD (LAST_NAME VARCHAR2(40), FIRST_NAME VARCHAR2(40), EMAIL_ADDRESS VARCHAR2(100), STATUS_BO VARCHAR2(412) DEFAULT 'StatusBO:1000,601')",
                "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:1000,OPER', '1000', 'OPER')",
                "INSERT INTO SYSTEM_RULE_OVERRIDE (HANDLE, SYSTEM_RULE_BO, OVERRIDING_GBO, SYSTEM_RULE_SETTING) VALUES ('SystemRuleOverrideBO:1',"
                        + " 'SystemRuleBO:ALLOW_REMOTE_XCHANGE', 'UserBO:1000,ADMIN', 'true')",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:1', 'transaction.log.enable', 'true'),"
                        + " ('ApplicationSettingBO:2', 'transaction.log.auto.diasble', '')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, ITEM_TYPE) VALUES ('ItemBO:1000,KIT,A', '1000', 'KIT', 'A', 'K'),"
                        + " ('ItemBO:1000,KIT2,A', '1000', 'KIT2', 'A', 'K')",
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('SFCBO:1000,S52', 'COLOR', 'red')");
        assertTrue(output, output.contains("Migrating the Archive Table AR_ITEM") && output.contains("End Record Summary"));
        assertEquals(Arrays.asList("P", "P"), query("SELECT ITEM_TYPE FROM ITEM"));
        assertEquals(Arrays.asList("SFCBO:1000,S52|COLOR|red"), query("SELECT SFC_BO, DATA_FIELD, DATA_ATTR FROM SFC_DATA"));
        assertEquals(0, query("SELECT HANDLE FROM CUSTOM_FIELDS").size());
        String users = String.join("|", Files.readAllLines(dir.resolve("usersExport.dat")));
        assertTrue(users, users.contains("UID=ADMIN|Password=password1|Role=SAP_ME_READONLY") && users.contains("UID=OPER|Password=password1|Role=SAP_ME_USER"));
        assertEquals(Arrays.asList("true|false"), query("SELECT DISTINCT ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG FROM TRANSACTION_LOG_TYPE"));
        assertEquals(0, query("SELECT HANDLE FROM APPLICATION_SETTING WHERE SETTING LIKE 'transaction.log%'").size());
    }

    /**
     * REP-45, issue 46: a released order without a BOM takes the BOM of its SFC; two router steps' control key becomes
     * one ERP control key of the routing's site, one too long for it is left (a 6.0 database: the order's SFCs carry
     * their partition date, in their copies too; ERP_CONTROL_KEY has its 6.1 columns).
     */
    @Test
    public void step60to61ConvertsTheOrderBomAndTheRouterStepControlKeys() throws Exception {
        String output = migrate("migrate60to61", SCHEMA, "ALTER TABLE SHOP_ORDER_SFC ADD PARTITION_DATE TIMESTAMP",
                "ALTER TABLE AR_SHOP_ORDER_SFC ADD PARTITION_DATE TIMESTAMP", "ALTER TABLE AL_SHOP_ORDER_SFC ADD PARTITION_DATE TIMESTAMP",
                "DROP TABLE ERP_CONTROL_KEY", "CREATE TABLE ERP_CONTROL_KEY (HANDLE VARCHAR2(412), SITE VARCHAR2(6), CONTROL_KEY VARCHAR2(4),"
                        + " DESCRIPTION VARCHAR2(40), CREATED_DATE_TIME TIMESTAMP, MODIFIED_DATE_TIME TIMESTAMP)",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, RELEASED_DATE, ORIGINAL_STATUS_BO) VALUES ('ShopOrderBO:1000,SO6', '1000', 'SO6',"
                        + " CURRENT_TIMESTAMP, 'StatusBO:1000,501')",
                "INSERT INTO SHOP_ORDER_SFC (HANDLE, SHOP_ORDER_BO, SFC_BO, PARTITION_DATE) VALUES ('ShopOrderSFCBO:SO6,S1', 'ShopOrderBO:1000,SO6',"
                        + " 'SFCBO:1000,S1', CURRENT_TIMESTAMP)",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBomBO:S1', 'SFCBO:1000,S1', 'BOMBO:1000,B6,U,A')",
                "INSERT INTO ROUTER_STEP (HANDLE) VALUES ('RouterStepBO:RouterBO:1000,R6,U,A,10'), ('RouterStepBO:RouterBO:1000,R6,U,A,20'),"
                        + " ('RouterStepBO:RouterBO:1000,R6,U,A,30')",
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('RouterStepBO:RouterBO:1000,R6,U,A,10', 'CONTROL_KEY', 'PP61'),"
                        + " ('RouterStepBO:RouterBO:1000,R6,U,A,20', 'CONTROL_KEY', 'PP61'), ('RouterStepBO:RouterBO:1000,R6,U,A,30', 'CONTROL_KEY', 'PP6100')");
        assertTrue(output, output.contains("Skipping Migration for Control Key : PP6100 for site : 1000 as length is greater than 4."));
        assertEquals(Arrays.asList("BOMBO:1000,B6,U,A"), query("SELECT BOM_BO FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,SO6'"));
        assertEquals(Arrays.asList("ErpControlKeyBO:1000,PP61|1000|PP61"), query("SELECT HANDLE, SITE, CONTROL_KEY FROM ERP_CONTROL_KEY"));
        assertEquals(Arrays.asList("ErpControlKeyBO:1000,PP61", "ErpControlKeyBO:1000,PP61", "null"),
                query("SELECT ERP_CONTROL_KEY_BO FROM ROUTER_STEP ORDER BY HANDLE"));
    }

    /**
     * REP-52, issue 46: a DC parameter of an ERP inspection group keeps its required entries as the inspection sample size
     * and asks one entry; two item descriptions move into ITEM_T, an item without one takes its name (a 15.1.4 database
     * with the 15.2 column; the archive's copy of ITEM is visited too).
     */
    @Test
    public void step1514to152MovesTheInspectionSampleSizeAndTheItemDescriptions() throws Exception {
        String output = migrate("migrate1514to152", SCHEMA, "ALTER TABLE DC_PARAMETER ADD INSPECTION_SAMPLE_SIZE NUMBER",
                "INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, ERP_INSPECTION) VALUES ('DCGroupBO:1000,QI,A', '1000', 'QI', 'A', 'true')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, PARAMETER_NAME, REQUIRED_DATA_ENTRIES) VALUES ('DCParameterBO:QI,LEN', 'DCGroupBO:1000,QI,A',"
                        + " 'LEN', 5)",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, DESCRIPTION) VALUES ('ItemBO:1000,PUMP,A', '1000', 'PUMP', 'A', 'Water pump'),"
                        + " ('ItemBO:1000,VALVE,A', '1000', 'VALVE', 'A', NULL)");
        assertTrue(output, output.contains("Migrating the Archive Table AR_ITEM") && output.contains("End Record Summary"));
        assertEquals(Arrays.asList("5|1"), query("SELECT INSPECTION_SAMPLE_SIZE, REQUIRED_DATA_ENTRIES FROM DC_PARAMETER"));
        assertEquals(Arrays.asList("ItemBO:1000,PUMP,A|Water pump", "ItemBO:1000,VALVE,A|VALVE"), query("SELECT ITEM_BO, DESCRIPTION FROM ITEM_T ORDER BY 1"));
    }

    /**
     * REP-53, issue 46: a router whose SFC routing was archived follows it into AR_SFC_ROUTER; a resource reason code of a
     * status log without levels 3 and 4 takes level 2 for them, with a new code for each level; two NC code descriptions
     * move into NC_CODE_T, a code without one takes its name (a 15.2 database: SFC routers carry their partition date).
     */
    @Test
    public void step152to1521ConvertsTheArchivedRoutersTheReasonCodesAndTheNcCodeDescriptions() throws Exception {
        String output = migrate("migrate152to1521", SCHEMA, "ALTER TABLE SFC_ROUTER ADD PARTITION_DATE TIMESTAMP",
                "ALTER TABLE AR_SFC_ROUTER ADD PARTITION_DATE TIMESTAMP",
                "INSERT INTO AR_SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,OLD', 'SFCBO:1000,OLD')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, QTY) VALUES ('SFCRouterBO:OLD', 'SFCRoutingBO:SFCBO:1000,OLD', 2),"
                        + " ('SFCRouterBO:LIVE', 'SFCRoutingBO:SFCBO:1000,LIVE', 1)",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,LIVE', 'SFCBO:1000,LIVE')",
                "INSERT INTO RESOURCE_REASON_CODE (HANDLE, SITE, KEY_ID, REASON_CODE1, REASON_CODE2) VALUES ('ResourceReasonCodeBO:1000,1', '1000', 1,"
                        + " 'DOWN', 'JAM')",
                "INSERT INTO RESOURCE_STATUS_LOG (HANDLE, RESOURCE_REASON_CODE_BO) VALUES ('ResourceStatusLogBO:1', 'ResourceReasonCodeBO:1000,1')",
                "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, DESCRIPTION) VALUES ('NCCodeBO:1000,SCRATCH', '1000', 'SCRATCH', 'Scratch'),"
                        + " ('NCCodeBO:1000,DENT', '1000', 'DENT', NULL)");
        assertTrue(output, output.contains("1 AR_SFC_ROUTER record(s) inserted") && output.contains("1 SFC_ROUTER record(s) deleted"));
        assertEquals(Arrays.asList("SFCRouterBO:LIVE"), query("SELECT HANDLE FROM SFC_ROUTER"));
        assertEquals(Arrays.asList("SFCRouterBO:OLD|2"), query("SELECT HANDLE, QTY FROM AR_SFC_ROUTER"));
        assertEquals(Arrays.asList("DOWN|JAM|JAM|JAM", "DOWN|JAM|JAM|JAM", "DOWN|JAM|JAM|null"),
                query("SELECT REASON_CODE1, REASON_CODE2, REASON_CODE3, REASON_CODE4 FROM RESOURCE_REASON_CODE ORDER BY 4"));
        assertEquals(Arrays.asList("NCCodeBO:1000,DENT|DENT", "NCCodeBO:1000,SCRATCH|Scratch"), query("SELECT NC_CODE_BO, DESCRIPTION FROM NC_CODE_T ORDER BY 1"));
    }
}
