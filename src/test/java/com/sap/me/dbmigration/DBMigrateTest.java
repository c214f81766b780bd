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

    /** Settings (-D options) the step runs with. */
    private final List<String> settings = new ArrayList<>();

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
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
                "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-Djava.io.tmpdir=" + dir, "-cp", System.getProperty("java.class.path"),
                "com.sap.me.frame.BatchProcess", "com.sap.me.dbmigration." + step + ".DBMigrate", "TRACE.ERRORTRACE"));
        command.addAll(1, settings);
        Process process = new ProcessBuilder(command)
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

    private static final String ORACLE_MATERIAL_JOIN = "SUBSTR($COMPONENT_GBO$,0,INSTR($COMPONENT_GBO$, ',', -1)-1)";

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
    public void step1503to151DefinesTheNextNumbersByTheirKeysAndSetsTheTransportOfTheSiteToSiteDirectives() throws Exception {
        String output = migrate("migrate1503to151", SCHEMA,
                "INSERT INTO NEXT_NUMBER (HANDLE, SITE, NEXT_NUMBER_TYPE, ITEM_OR_GROUP_GBO, SHOP_ORDER_TYPE_BO) VALUES"
                        + " ('NextNumberBO:1000,C,OLD', '1000', 'C', 'ItemBO:1000,PUMP,A', 'ShopOrderTypeBO:1000,*'),"
                        + " ('NextNumberBO:1000,S,OLD', '1000', 'S', 'ItemBO:1000,PUMP,A', 'ShopOrderTypeBO:1000,*')",
                "INSERT INTO COLLABORATION_DIRECTIVE (HANDLE, DIRECTIVE, TRANSPORT_PARAMETERS) VALUES"
                + " ('CollaborationDirectiveBO:1000,SITE2SITE', 'SITE2SITE', NULL), ('CollaborationDirectiveBO:2000,SITE2SITE', 'SITE2SITE', NULL),"
                + " ('CollaborationDirectiveBO:3000,SITE2SITE', 'SITE2SITE', 'useSecure=true')");
        assertTrue(output, output.contains("2 NEXT_NUMBER record(s) updated"));
        assertEquals(Arrays.asList("NextNumberBO:1000,C,ItemBO:1000,PUMP,A,ShopOrderTypeBO:1000,*,ContainerBO:1000,*|ContainerBO:1000,*",
                "NextNumberBO:1000,S,OLD|null"), query("SELECT HANDLE, CONTAINER_BO FROM NEXT_NUMBER ORDER BY NEXT_NUMBER_TYPE"));
        assertEquals(Arrays.asList("ItemBO:1000,PUMP,A,ShopOrderTypeBO:1000,*"), query("SELECT DEFINED_BY FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'S'"));
        // site-to-site directives without transport parameters are made unsecured, a set one is kept
        assertEquals(Arrays.asList("useSecure=false", "useSecure=false", "useSecure=true"),
                query("SELECT TRANSPORT_PARAMETERS FROM COLLABORATION_DIRECTIVE ORDER BY HANDLE"));
    }

    @Test
    public void step1511to1512ReplacesTheBomMaterialJoinSetsTheCarrierCategoriesAndTheReworkProcessing() throws Exception {
        String output = migrate("migrate1511to1512", SCHEMA, "RUNSCRIPT FROM 'classpath:/seed.sql'", "INSERT INTO BROWSE_ENGINE_RULE (HANDLE, NAME, DB_TYPE) VALUES"
                + " ('BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL', 'MATERIALJOIN', 'ALL')",
                "INSERT INTO CARRIER_TYPE (HANDLE, CATEGORY) VALUES ('CarrierTypeBO:1000,TRAY', NULL), ('CarrierTypeBO:1000,REEL', NULL), ('CarrierTypeBO:1000,HU', 'H')",
                "INSERT INTO SHOP_ORDER_TYPE (HANDLE, ORDER_TYPE, ORDER_PROCESSING_TYPE) VALUES ('ShopOrderTypeBO:1000,REWORK', 'REWORK', 'N'),"
                        + " ('ShopOrderTypeBO:1000,PRODUCTION', 'PRODUCTION', 'N')");
        assertTrue(output, output.contains("Running com.sap.me.dbmigration.migrate1511to1512.DBMigrateSystemRuleContext"));
        assertEquals(Arrays.asList("ITEMEQUALBC|ALL", "MATERIALJOINHDB|HDB", "MATERIALJOINODB|ORACLE", "MATERIALJOINSDB|SQLSERVER"),
                query("SELECT NAME, DB_TYPE FROM BROWSE_ENGINE_RULE ORDER BY NAME"));
        // Each site gets the data-transfer group of activity permissions, described by its shipped text
        assertEquals(Arrays.asList("ConfigDataGroupBO:*,ACTIVITY_PERM|Activity permissions", "ConfigDataGroupBO:1000,ACTIVITY_PERM|Activity permissions"),
                query("SELECT HANDLE, DESCRIPTION FROM CONFIG_DATA_GROUP ORDER BY HANDLE"));
        // carrier types without category become production carriers, rework order types take rework processing; the Oracle join's INSTR as written
        assertEquals(Arrays.asList("CarrierTypeBO:1000,HU|H", "CarrierTypeBO:1000,REEL|P", "CarrierTypeBO:1000,TRAY|P"),
                query("SELECT HANDLE, CATEGORY FROM CARRIER_TYPE ORDER BY 1"));
        assertEquals(Arrays.asList("PRODUCTION|N", "REWORK|W"), query("SELECT ORDER_TYPE, ORDER_PROCESSING_TYPE FROM SHOP_ORDER_TYPE ORDER BY 1"));
        assertEquals(Arrays.asList(ORACLE_MATERIAL_JOIN), query("SELECT FIELD_A FROM BROWSE_ENGINE_RULE WHERE NAME = 'MATERIALJOINODB'"));
    }

    @Test
    public void step1512to1514AddsTheBomJoinRulesAndGivesTheBuyoffLogsTheirStep() throws Exception {
        String log = "'BuyoffBO:1000,CHECK,A', 'RouterBO:1000,R1,U,A', 'OperationBO:1000,OP1,#'";
        String output = migrate("migrate1512to1514", SCHEMA, "INSERT INTO ATTACHMENT (HANDLE, ATTACHED_FROM_GBO) VALUES ('AttachmentBO:1', 'BuyoffBO:1000,CHECK,A')",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, OPERATION) VALUES ('AttachedBO:1', 'AttachmentBO:1', 'B',"
                        + " 'RouterStepBO:RouterBO:1000,R1,U,A,20', 'OP1')",
                "INSERT INTO BUYOFF_LOG (HANDLE, BUYOFF_BO, ROUTER_BO, OPERATION_BO, STEP_ID) VALUES ('L1', " + log + ", NULL), ('L2', " + log + ", NULL),"
                        + " ('L3', " + log + ", '10')");
        assertTrue(output, output.contains("4 BROWSE_ENGINE_RULE record(s) inserted"));
        assertEquals(Arrays.asList("TABLE_A = BOM_COMPONENT, TABLE_B = ITEM"), query("SELECT DISTINCT 'TABLE_A = ' || TABLE_A || ', TABLE_B = ' || TABLE_B"
                + " FROM BROWSE_ENGINE_RULE WHERE NAME LIKE 'MATERIALJOIN%'"));
        // buyoff logs of a buyoff attached to a router step take its step id, a logged step id is kept
        assertEquals(Arrays.asList("L1|20", "L2|20", "L3|10"), query("SELECT HANDLE, STEP_ID FROM BUYOFF_LOG ORDER BY 1"));
    }

    @Test
    public void step52to60ExportsTheUsersWithTheInitialPasswordOfTheSetting() throws Exception {
        settings.add("-Dusers.export.password=Spring-2024");
        migrate(1, "migrate52to60", SCHEMA, "ALTER TABLE USR ADD (LAST_NAME VARCHAR2(40), FIRST_NAME VARCHAR2(40), EMAIL_ADDRESS VARCHAR2(100),"
                + " STATUS_BO VARCHAR2(412) DEFAULT 'StatusBO:1000,601')", "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:1000,OPER', '1000', 'OPER')");
        String users = String.join("|", Files.readAllLines(dir.resolve("usersExport.dat")));
        assertTrue(users, users.contains("UID=OPER|Password=Spring-2024|Role=SAP_ME_USER"));
    }

    /**
     * Two kit items become production items (the archive's copy of ITEM is visited too), an SFC's custom
     * field moves into SFC_DATA, each user is exported with the role of its ALLOW_REMOTE_XCHANGE override before the rule
     * goes, the transaction-log settings reach TRANSACTION_LOG_TYPE before they are deleted, an empty one leaves its value,
     * the alarm types become message types
     * (a 5.2 database: the temporary data types, the alarm type configurations and their destinations, users with their
     * names and status, SFC data with its stamps).
     */
    @Test
    public void step52to60ConvertsTheItemsCustomFieldsUsersTransactionLogSettingsAndAlarmTypes() throws Exception {
        String output = migrate("migrate52to60", SCHEMA, "RUNSCRIPT FROM 'classpath:/seed.sql'",
                "CREATE TABLE TMP_DATA_TYPE AS SELECT * FROM DATA_TYPE WHERE 1=0", "CREATE TABLE TMP_DATA_FIELD AS SELECT * FROM DATA_FIELD WHERE 1=0",
                "ALTER TABLE SFC_DATA ADD CREATED_DATE_TIME TIMESTAMP", "ALTER TABLE SFC_DATA ADD MODIFIED_DATE_TIME TIMESTAMP",
                "CREATE TABLE ALARM_TYPE_CONFIG (HANDLE VARCHAR2(412), SITE VARCHAR2(6), ALARM_TYPE VARCHAR2(60), DESCRIPTION VARCHAR2(100),"
                        + " HEADER_MASK VARCHAR2(4000), BODY_MASK VARCHAR2(4000), FOOTER_MASK VARCHAR2(4000), ACTIVITY_BO VARCHAR2(412))",
                "CREATE TABLE ALARM_PROP (HANDLE VARCHAR2(412), SITE VARCHAR2(6), DEST_TYPE VARCHAR2(20), DEST_ADDRESS VARCHAR2(400))",
                "CREATE TABLE ALARM_FILTER (HANDLE VARCHAR2(412), ALARM_TYPE VARCHAR2(60), ALARM_PROP_BO VARCHAR2(412))",
                "INSERT INTO ALARM_TYPE_CONFIG (SITE, ALARM_TYPE, HEADER_MASK, BODY_MASK, ACTIVITY_BO) VALUES"
                        + " ('1000', 'SPC_ALARM_VIOLATION', 'Alarm %ALARM_TYPE%', '%MSG%', NULL), ('1000', 'LOW_YIELD', 'Hold', '%SFC%', 'ActivityBO:YIELD_HOLD_REL'),"
                        + " ('1000', 'OWN', 'Own', '%MSG%', NULL)",
                "INSERT INTO ALARM_PROP VALUES ('AlarmPropBO:1000,QA', '1000', 'MAIL', 'qa@example.com')",
                "INSERT INTO ALARM_FILTER VALUES ('AlarmFilterBO:1', 'SPC_ALARM_VIOLATION', 'AlarmPropBO:1000,QA')",
                "ALTER TABLE USR ADD (LAST_NAME VARCHAR2(40), FIRST_NAME VARCHAR2(40), EMAIL_ADDRESS VARCHAR2(100), STATUS_BO VARCHAR2(412) DEFAULT 'StatusBO:1000,601')",
                "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:1000,OPER', '1000', 'OPER')",
                "INSERT INTO SYSTEM_RULE_OVERRIDE (HANDLE, SYSTEM_RULE_BO, OVERRIDING_GBO, SYSTEM_RULE_SETTING) VALUES ('SystemRuleOverrideBO:1',"
                        + " 'SystemRuleBO:ALLOW_REMOTE_XCHANGE', 'UserBO:1000,ADMIN', 'true')",
                "INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:1', 'transaction.log.enable', 'true'),"
                        + " ('ApplicationSettingBO:2', 'transaction.log.auto.diasble', '')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, ITEM_TYPE) VALUES ('ItemBO:1000,KIT,A', '1000', 'KIT', 'A', 'K'),"
                        + " ('ItemBO:1000,KIT2,A', '1000', 'KIT2', 'A', 'K')",
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('SFCBO:1000,S52', 'COLOR', 'red')",
                "INSERT INTO AR_SHOP_ORDER (HANDLE, SITE, SHOP_ORDER) VALUES ('ShopOrderBO:1000,SO52', '1000', 'SO52')",
                "INSERT INTO AR_CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('ShopOrderBO:1000,SO52', 'PRODUCTION_VERSION', '0001'),"
                        + " ('ShopOrderBO:1000,SO52', 'ERP_UOM', 'EA')");
        assertTrue(output, output.contains("Migrating the Archive Table AR_ITEM") && output.contains("End Record Summary"));
        // an archived shop order takes its custom fields from the archive's copy of them
        assertEquals(Arrays.asList("0001|EA"), query("SELECT ERP_PRODUCTION_VERSION, ERP_UNIT_OF_MEASURE FROM AR_SHOP_ORDER"));
        assertEquals(0, query("SELECT HANDLE FROM AR_CUSTOM_FIELDS").size());
        assertEquals(Arrays.asList("P", "P"), query("SELECT ITEM_TYPE FROM ITEM"));
        assertEquals(Arrays.asList("SFCBO:1000,S52|COLOR|red"), query("SELECT SFC_BO, DATA_FIELD, DATA_ATTR FROM SFC_DATA"));
        assertEquals(0, query("SELECT HANDLE FROM CUSTOM_FIELDS").size());
        String users = String.join("|", Files.readAllLines(dir.resolve("usersExport.dat")));
        assertTrue(users, users.contains("UID=ADMIN|Password=password1|Role=SAP_ME_READONLY") && users.contains("UID=OPER|Password=password1|Role=SAP_ME_USER"));
        assertEquals(Arrays.asList("true|false"), query("SELECT DISTINCT ENABLE_TRANSACTION_LOG, AUTO_DISABLE_TRANSACTION_LOG FROM TRANSACTION_LOG_TYPE"));
        assertEquals(0, query("SELECT HANDLE FROM APPLICATION_SETTING WHERE SETTING LIKE 'transaction.log%'").size());
        // the alarm types become message types by the shipped templates: by name, or by the hold-release activity; one of neither is left
        assertTrue(output, output.contains("Record is NOT Migrated!") && output.contains("<ALARM_TYPE>OWN</ALARM_TYPE>"));
        assertEquals(Arrays.asList("MessageTypeBO:1000,LOW_YIELD|ProcessWorkflowBO:1000,ALARM|W|Hold %MESSAGE_TYPE%|%SFC% %.ALL.% ",
                "MessageTypeBO:1000,SPC_ALARM_VIOLATION|ProcessWorkflowBO:1000,ALARM|C|Alarm %MESSAGE_TYPE%|%MSG% %.ALL.% "),
                query("SELECT HANDLE, PROCESS_WORKFLOW_BO, SEVERITY, SUBJECT, BODY FROM MESSAGE_TYPE WHERE SITE = '1000' ORDER BY 1"));
        assertEquals(Arrays.asList("1|qa@example.com"), query("SELECT SEQUENCE, EMAIL_ADDRESS FROM MESSAGE_TYPE_NOTIFICATION"
                + " WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,SPC_ALARM_VIOLATION'"));
    }

    /**
     * A released order without a BOM takes the BOM of its SFC; the control key of two router
     * operations becomes one ERP control key of the routing's site on their steps, one too long for it is left (a 6.0
     * database: the order's SFCs carry their partition date, in their copies too; ERP_CONTROL_KEY has its 6.1 columns).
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
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO) SELECT 'RouterOperationBO:' || HANDLE || ',0', HANDLE FROM ROUTER_STEP",
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, \"VALUE\") VALUES ('RouterOperationBO:RouterStepBO:RouterBO:1000,R6,U,A,10,0', 'CONTROL_KEY', 'PP61'),"
                        + " ('RouterOperationBO:RouterStepBO:RouterBO:1000,R6,U,A,20,0', 'CONTROL_KEY', 'PP61'),"
                        + " ('RouterOperationBO:RouterStepBO:RouterBO:1000,R6,U,A,30,0', 'CONTROL_KEY', 'PP6100')");
        assertTrue(output, output.contains("Skipping Migration for Control Key : PP6100 for site : 1000 as length is greater than 4."));
        assertEquals(Arrays.asList("BOMBO:1000,B6,U,A"), query("SELECT BOM_BO FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,SO6'"));
        assertEquals(Arrays.asList("ErpControlKeyBO:1000,PP61|1000|PP61"), query("SELECT HANDLE, SITE, CONTROL_KEY FROM ERP_CONTROL_KEY"));
        assertEquals(Arrays.asList("ErpControlKeyBO:1000,PP61", "ErpControlKeyBO:1000,PP61", "null"),
                query("SELECT ERP_CONTROL_KEY_BO FROM ROUTER_STEP ORDER BY HANDLE"));
    }

    /**
     * A DC parameter of an ERP inspection group keeps its required entries as the inspection sample size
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
     * A router whose SFC routing was archived follows it into AR_SFC_ROUTER; a resource reason code of a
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

    /** A 6.1 database (the audit copies of items name their storage location), a worklist without sort orders. */
    @Test
    public void step61to150AddsThePredefinedFieldsRefersToTheStorageLocationsAndSortsTheWorklist() throws Exception {
        String list = "'ListConfigBO:1000,SFD_SFC_ACTIVE,POD_WORKLIST'";
        String output = migrate("migrate61to150", SCHEMA, "ALTER TABLE AL_ITEM ADD STORAGE_LOCATION VARCHAR2(10)",
                "INSERT INTO AL_ITEM (AL_HANDLE, HANDLE, SITE, STORAGE_LOCATION) VALUES ('A1', 'ItemBO:1000,PUMP,A', '1000', '0001'),"
                        + " ('A2', 'ItemBO:1000,PIPE,A', '1000', NULL)",
                "INSERT INTO LIST_CONFIG (HANDLE, LIST_TYPE, NAME) VALUES (" + list + ", 'POD_WORKLIST', 'SFD_SFC_ACTIVE')",
                "INSERT INTO LIST_COLUMN (HANDLE, LIST_CONFIG_BO, SEQUENCE, COLUMN_ID, SORT_ORDER) VALUES ('C1', " + list + ", 10, 'SFC', NULL),"
                        + " ('C2', " + list + ", 20, 'RESOURCE_SCHEDULE', 1)");
        assertEquals(Arrays.asList("ItemBO:1000,PIPE,A|null", "ItemBO:1000,PUMP,A|StorageLocationBO:1000,0001"),
                query("SELECT HANDLE, STORAGE_LOCATION_BO FROM AL_ITEM ORDER BY 1"));
        // a sort order the user chose is kept; the resource column comes last
        assertEquals(Arrays.asList("SFC|10|3", "RESOURCE_SCHEDULE|20|1", "RESOURCE|30|null"),
                query("SELECT COLUMN_ID, CAST(SEQUENCE AS INT), SORT_ORDER FROM LIST_COLUMN ORDER BY SEQUENCE"));
        assertTrue(output, output.contains("3 PREDEFINED_FIELD record(s) inserted"));
        assertEquals(Arrays.asList("PredefinedFieldGroupBO:FTC|NC_CODE_DESCRIPTION|39", "PredefinedFieldGroupBO:PLUGIN_DCCOLLECT|REQ_OPT|9",
                "PredefinedFieldGroupBO:POD_WI|RISK_EVENT|6"), query("SELECT PREDEFINED_FIELD_GROUP_BO, FIELD_ID, SEQUENCE FROM PREDEFINED_FIELD ORDER BY 1"));
        // the work-instruction risk event shows the change-alert icon
        assertEquals(Arrays.asList("PredefinedFieldBO:PredefinedFieldGroupBO:POD_WI,RISK_EVENT|WI_CHANGE_ALERT"), query("SELECT PREDEFINED_FIELD_BO, "
                + "ICON_ID FROM PREDEFINED_ICON"));
    }

    /** A 15.0 database (POD activities carry their change stamp): the touch PODs' activity buttons and panel get DC550 once. */
    @Test
    public void step150to1503AddsThePredefinedFieldsTheDcGroupContextAndTheDcActivityOfTheTouchPods() throws Exception {
        String pod = "'PODConfigBO:WorkstationBO:1000,OT,O,OPERATION_TOUCH'";
        String output = migrate("migrate150to1503", SCHEMA, "ALTER TABLE POD_ACTIVITY ADD CHANGE_STAMP NUMBER",
                "INSERT INTO POD_BUTTON (HANDLE, POD_CONFIG_BO, BUTTON_ID) VALUES ('B1', " + pod + ", 'ACTIVITIES'),"
                        + " ('B2', 'PODConfigBO:WorkstationBO:1000,WT,W,WORK_CENTER_TOUCH', 'ACTIVITIES')",
                "INSERT INTO POD_ACTIVITY (HANDLE, POD_BUTTON_BO, SEQUENCE, ACTIVITY_BO) VALUES ('A1', 'B1', 10, 'ActivityBO:PR500'),"
                        + " ('A2', 'B2', 10, 'ActivityBO:DC550')",
                "INSERT INTO POD_PANEL (HANDLE, POD_CONFIG_BO, PANEL) VALUES ('P1', " + pod + ", 'A')");
        assertEquals(Arrays.asList("B1|10|ActivityBO:PR500", "B1|20|ActivityBO:DC550", "B2|10|ActivityBO:DC550"),
                query("SELECT POD_BUTTON_BO, CAST(SEQUENCE AS INT), ACTIVITY_BO FROM POD_ACTIVITY ORDER BY 1, 2"));
        assertEquals(Arrays.asList("PODAddPluginBO:P1,10|ActivityBO:DC550"), query("SELECT HANDLE, PLUGIN_BO FROM POD_ADD_PLUGIN"));
        assertTrue(output, output.contains("6 PREDEFINED_FIELD record(s) inserted"));
        assertEquals(Arrays.asList("SystemRuleBO:MULTIPLE_DATA_COLLECTION|DCGroupBO"), query("SELECT SYSTEM_RULE_BO, CONTEXT_OBJECT_TYPE FROM SYSTEM_RULE_CONTEXT"));
    }

    /** A 15.1 database: the operations' routing joins and the BOM material join are rewritten, their INSTR stored as written. */
    @Test
    public void step151to1511RewritesTheRoutingAndMaterialJoins() throws Exception {
        migrate("migrate151to1511", SCHEMA, "INSERT INTO BROWSE_ENGINE_RULE (HANDLE, NAME, DB_TYPE) VALUES"
                + " ('BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOINORA,ORACLE', 'NONSPECIALTYPEJOINORA', 'ORACLE'),"
                + " ('BrowseEngineRuleBO:BrowseObjectBO:OPERATION,NONSPECIALTYPEJOIN,SQLSERVER', 'NONSPECIALTYPEJOIN', 'SQLSERVER'),"
                + " ('BrowseEngineRuleBO:BrowseObjectBO:BOM,MATERIALJOIN,ALL', 'MATERIALJOIN', 'ALL')");
        List<String> joins = query("SELECT VALUE_PATTERN FROM BROWSE_ENGINE_RULE WHERE NAME LIKE 'NONSPECIALTYPEJOIN%' ORDER BY NAME");
        assertTrue(joins.toString(), joins.get(0).contains(" CHARINDEX(',', REVERSE(ROUTER_OPERATION.OPERATION_BO))")
                && joins.get(1).contains(" ON SUBSTR(ROUTER_OPERATION.OPERATION_BO,0,INSTR(ROUTER_OPERATION.OPERATION_BO, ',', -1)-1) = "));
        assertEquals(Arrays.asList(ORACLE_MATERIAL_JOIN), query("SELECT FIELD_A FROM BROWSE_ENGINE_RULE WHERE NAME = 'MATERIALJOINODB'"));
        assertEquals(0, query("SELECT 1 FROM BROWSE_ENGINE_RULE WHERE NAME = 'MATERIALJOIN'").size());
    }

}
