package com.sap.me.ods;

import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ODS programs run as their commands do it: java com.sap.me.ods.&lt;Program&gt; in a working directory that
 * holds the secure store and the program's database (ODS.properties points the ODS programs at ./data/me).
 */
final class OdsPrograms {

    /** The database as the program's schema makes it. */
    static final String SCHEMA = "RUNSCRIPT FROM 'classpath:/schema.sql'";

    /** The data every site needs, as the program ships it (system rules, sites ...). */
    static final String SEED = "RUNSCRIPT FROM 'classpath:/seed.sql'";

    private OdsPrograms() {
    }

    /** A site's own setting of a shipped system rule, as SystemRuleService.overrideSystemRuleSettingForSite stores it. */
    static String siteRule(String site, String rule, String setting) {
        return "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE) VALUES ('SystemRuleSettingBO:" + site
                + ",SystemRuleBO:" + rule + "', '" + setting + "', 'true', 'SystemRuleBO:" + rule + "', '" + site + "')";
    }

    private static String url(Path dir) {
        return "jdbc:h2:" + dir.resolve("data/me") + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE";
    }

    /** A working directory with the secure store and a database made by the statements given. */
    static Path directory(String... statements) throws Exception {
        Path dir = Files.createTempDirectory("ods");
        execute(dir, statements);
        SecStoreFS store = new SecStoreFS();
        store.setFilenames(dir.resolve("secstore.properties").toString(), dir.resolve("secstore.key").toString());
        store.createStoreWithEncryption(new String(store.generateKey()), true);
        store.insertPair("connection.props.wip", "user=sa");
        store.insertPair("connection.props.ods", "user=sa");
        store.insertPair("connection.props.gbl", "user=sa");
        return dir;
    }

    /**
     * The rows the running program (host.RunningProgram) wrote into the tables that name the text, as statements that write
     * them into a directory's database, over a row of the same key copied before.
     */
    static String[] programRows(String text, String... tables) throws Exception {
        return host.RunningProgram.query("SCRIPT SIMPLE COLUMNS NOSETTINGS TABLE " + String.join(", ", tables)).stream()
                .filter(line -> line.startsWith("INSERT") && line.contains(text)).map(line -> "MERGE" + line.substring("INSERT".length())).toArray(String[]::new);
    }

    /** Runs the statements on the database of the directory. */
    static void execute(Path dir, String... statements) throws Exception {
        try (Connection connection = DriverManager.getConnection(url(dir), "sa", ""); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    /** Runs the program and answers its exit status. */
    static int run(Path dir, String program, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "--add-opens",
                "java.base/java.lang=ALL-UNNAMED", "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-Dtemp.dir=" + dir,
                "-cp", System.getProperty("java.class.path"), "com.sap.me.ods." + program));
        command.addAll(Arrays.asList(args));
        return new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(dir.resolve(program + ".txt").toFile()).start().waitFor();
    }

    /** The program's log. */
    static String log(Path dir) throws Exception {
        Path log = dir.resolve("ods.log");
        return Files.exists(log) ? new String(Files.readAllBytes(log), "UTF-8") : "";
    }

    static List<String> query(Path dir, String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(url(dir), "sa", ""); ResultSet result = connection.createStatement().executeQuery(sql)) {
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
}
