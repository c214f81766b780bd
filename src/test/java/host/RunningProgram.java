package host;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program started once per test run the way the start command does it: host.AppServer on a free
 * port and an in-memory database. Tests send service requests over HTTP and read the database back.
 */
public final class RunningProgram {

    private static final String DB_URL = "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
    private static AppServer server;

    private RunningProgram() {
    }

    private static synchronized AppServer server() throws Exception {
        if (server == null) {
            server = AppServer.start(0, DB_URL);
        }
        return server;
    }

    /** the address of a path of the web application */
    public static URL url(String path) throws Exception {
        return new URL("http://localhost:" + server().getPort() + AppServer.CONTEXT_PATH + path);
    }

    /** POSTs a service-request document as user ADMIN of site 1000; answers "status body". */
    public static String post(String xml) throws Exception {
        URL url = new URL("http://localhost:" + server().getPort() + AppServer.CONTEXT_PATH + "/xmlservice?site=1000&user=ADMIN");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        connection.getOutputStream().write(xml.getBytes(StandardCharsets.UTF_8));
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + " " + canonicalPrefixes(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The answer with its namespace prefixes, which JAXB numbers in the order it first met the
     * namespaces, numbered alike in every run: the common namespace ns2, the others ns3, ns4 ... in
     * the order the answer declares them; an unused one of an extension's vendor, which JAXB declares once a test
     * has registered the extension, is left out of the count.
     */
    private static String canonicalPrefixes(String xml) {
        Map<String, String> prefixes = new HashMap<>();
        int next = 3;
        for (Matcher declaration = Pattern.compile("xmlns:(ns\\d+)=\"([^\"]*)\"").matcher(xml); declaration.find();) {
            boolean used = Pattern.compile("[<\"/]" + declaration.group(1) + ":").matcher(xml).find();
            if (!used && !declaration.group(2).startsWith("http://www.sap.com/me/")) {
                prefixes.put(declaration.group(1), "x" + declaration.group(1));
            } else if (!prefixes.containsKey(declaration.group(1))) {
                prefixes.put(declaration.group(1), "http://www.sap.com/me/common".equals(declaration.group(2)) ? "ns2" : "ns" + next++);
            }
        }
        Matcher prefix = Pattern.compile("(?<=[<:/\"])ns\\d+(?=[:=\"])").matcher(xml);
        StringBuilder result = new StringBuilder();
        while (prefix.find()) {
            prefix.appendReplacement(result, prefixes.getOrDefault(prefix.group(), prefix.group()));
        }
        return prefix.appendTail(result).toString();
    }

    /**
     * Loads the initial data of site 1000 (idat/*.idat: its statuses, data types ...) through the program, as it ships:
     * a row a test changed before is set back.
     */
    public static void initialData() throws Exception {
        String loaded = post(request("com.sap.me.plant", "SiteConfigurationService", "loadInitialData",
                "<requests xsi:type='plant:LoadInitialDataRequest'><me:site>1000</me:site></requests>"));
        if (!loaded.startsWith("200 ")) {
            throw new IllegalStateException(loaded);
        }
    }

    /** Sets site 1000's own setting of a shipped system rule, as a user does (SystemRuleService.overrideSystemRuleSettingForSite). */
    public static String siteRule(String rule, String setting) throws Exception {
        return post(request("com.sap.me.appconfig", "SystemRuleService", "overrideSystemRuleSettingForSite", "<requests xsi:type='appconfig:"
                + "OverrideSystemRuleSettingForSiteRequest'><appconfig:ruleName>" + rule + "</appconfig:ruleName><appconfig:setting>" + setting
                + "</appconfig:setting></requests>"));
    }

    /** One service request of the given module, service and method with the request element's content. */
    public static String request(String moduleId, String service, String method, String requests) {
        return "<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
                + " xmlns:" + moduleId.substring(moduleId.lastIndexOf('.') + 1) + "='http://www.sap.com/me/" + moduleId.substring(moduleId.lastIndexOf('.') + 1) + "'>"
                + "<me:serviceInvocationRequest><moduleId>" + moduleId + "</moduleId><serviceName>" + service + "</serviceName>"
                + "<methodName>" + method + "</methodName>" + requests + "</me:serviceInvocationRequest></me:serviceInvocationRequests>";
    }

    /** the running program's remote naming (rmi://host:port) */
    public static String namingUrl() throws Exception {
        return server().getNamingUrl();
    }

    /**
     * Runs a program's main in a JVM of its own, as its command line does beside the running program: in the given working
     * folder, which also comes first on its class path (settings files there take the place of the shipped ones), its naming
     * the running program's remote naming. Answers "exit status, output".
     */
    public static String runClient(File dir, String... mainAndArguments) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "--add-opens",
                "java.base/java.lang=ALL-UNNAMED", "-DoutOfContainer=true", "-Ddb.vendor=ORACLE", "-DuseOracleDate=false", "-Dtemp.dir=" + dir,
                "-Djava.naming.provider.url=" + server().getNamingUrl(), "-cp", dir + File.pathSeparator + System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(mainAndArguments));
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor() + " " + output;
    }

    /** The rows of a query, each row its column values joined by '|'. */
    public static List<String> query(String sql) throws Exception {
        server();
        List<String> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(DB_URL, "sa", "");
             ResultSet result = connection.createStatement().executeQuery(sql)) {
            int columns = result.getMetaData().getColumnCount();
            while (result.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= columns; i++) {
                    row.append(i > 1 ? "|" : "").append(result.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
