package com.sap.me.frame.startup;

import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.logging.JdkLoggerBridgeHandler;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.logging.NetweaverCategoryLogger;
import com.sap.me.frame.service.PersistedServiceProvider;
import com.sap.me.frame.version.VersionException;
import com.sap.me.frame.version.VersionInfo;
import com.sap.me.frame.version.VersionManager;
import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.service.ConfigurationLoaderInterface;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.impl.ServiceRegistry;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Main application startup.  This should be loaded within a serve Servlet context.
 * The method to initialize the application is static and can be called multiple times safely.
 */
public class ApplicationStarter {

    static final Logger logger = Logger.getLogger(ApplicationStarter.class.getName());

    private static boolean loggingInitialized = false;
    private static boolean initialized = false;
    private static ConfigurationLoaderInterface coreLoader;
    private static Map<String, Logger> categoryLoggers = new HashMap<String, Logger>();

    final static String MAX_WAIT_SECONDS_SYS_PROP = "dataSourceWaitSeconds";
    private final static int MAX_WAIT_SECONDS = 180; // three minutes

    /**
     * Looks up the max wait time in milliseconds value (derived from MAX_WAIT_SECONDS) from
     * the "dataSourceWaitSeconds" system property.
     * 
     * @return max wait time value in milliseconds
     */
    static int getMaxWaitTime() {
        // default to 3 minutes; override by setting -DdataSourceWaitSeconds=<#>
        int maxWaitMillis = MAX_WAIT_SECONDS * 1000;
        
        String maxWaitSecondsStr = System.getProperty(ApplicationStarter.MAX_WAIT_SECONDS_SYS_PROP);
        // The value is read on every call and parsed as whole seconds, for example "60" gives
        // 60000 ms. Non-numeric text throws NumberFormatException, and values above 2147483
        // overflow int.
        if (!Utils.isBlank(maxWaitSecondsStr))
            maxWaitMillis = Integer.parseInt(maxWaitSecondsStr) * 1000;

        return maxWaitMillis;
    }

    private final static int LOOP_WAIT_SECONDS = 5; // five seconds

    /**
     * Looks up the sleep/retry time in milliseconds value (derived from LOOP_WAIT_SECONDS).
     * 
     * @return sleep/retry time value in milliseconds
     */
    static int getLoopWaitTime() {
        return LOOP_WAIT_SECONDS * 1000; // 5 seconds
    }
    
    /**
     * Initializes the logging.  Note that this method can be called from outside a servlet container.
     */
    public synchronized static void initializeLogging() {
        if (!loggingInitialized) {
            // Category loggers are registered first so that readConfiguration, which resets every
            // registered logger, applies the configured levels to them too.
            initializeCategoryLoggers();
            initializeLoggingConfig();
            logVersionInfo();
            // Set last, so a failure in any step lets a later call run the whole sequence again.
            loggingInitialized = true;
        }
    }

    /**
     * Initializes the application if it was not previously initialized.
     * 
     * @param cl  class loader used to load the service configuration
     * @param context  context the call comes from
     * @return a non-null configuration loader reference, if the application was successfully initialized.  Otherwise return null is returned.
     */
    public synchronized static ConfigurationLoaderInterface initialize(ClassLoader cl, String context) {
        // cl must be non-null, since cl.toString() is called before anything else.
        logger.fine("Initializing the app from context [" + context + "] and classloader [" + cl.toString() + "]; Initialized = [" + initialized + "]");
        ConfigurationLoaderInterface cl2 = null;
        // Only the first call from the root context does the one-time setup. A call from any other
        // context before then returns null, which waitForLoading treats as "not ready yet".
        if (!initialized) {
            String activationExceptionHandling = System.getProperty("com.zaltero.frame.service.impl.ServiceRegistry.ignoreActivationExceptions");
            // A value given on the command line is left alone. The default is set before
            // loadConfiguration at 111 runs.
            if (activationExceptionHandling == null) {
                System.setProperty("com.zaltero.frame.service.impl.ServiceRegistry.ignoreActivationExceptions", "true");
            }
            if(context != null && context.equals(JNDIUtils.ROOT_CONTEXT)) {
                // Vendor and data sources are resolved before the service configuration is loaded,
                // so the load never starts against an unavailable database.
                initializeDatabaseVendor();
                initializeDataSources();

                coreLoader = loadConfiguration(cl);
                cl2 = coreLoader;
                ServiceRegistry.instance().registerServiceProvider(new PersistedServiceProvider());
                // Set only after loadConfiguration returned, so if loading throws, the flag stays
                // false and the next root-context call retries the whole setup.
                initialized = true;
            } else {
                cl2 = null;
            }
        } else if(context != null) {
            // After setup, each call with a non-null context loads the configuration again with
            // its own class loader. Only a null context gets the cached core loader.
            cl2 = loadConfiguration(cl);
        } else {
            cl2 = coreLoader;
        }
        return cl2;
    }

    /**
     * Any failure, checked or not, is logged and rethrown as AppRuntimeException, so callers only
     * ever see unchecked exceptions from a configuration load.
     */
    private synchronized static ConfigurationLoaderInterface loadConfiguration(ClassLoader cl) {
        ConfigurationLoaderInterface cl2 = null;
        try {
            cl2 = ServiceLocator.loadConfiguration("service-config.xml", cl);
        } catch (ServiceActivationException e) {
            Utils.errorMsg("Service Activation Failed", e);
            logger.log(Level.SEVERE, "Service Activation Failed", e);
            throw new AppRuntimeException(e);
        } catch (Exception e) {
            Utils.errorMsg("Service Activation Failed", e);
            logger.log(Level.SEVERE, "Service Activation Failed", e);
            throw new AppRuntimeException(e);
        }
        return cl2;
    }

    /**
     * Sets the db.vendor system property, if it was not set using -Ddb.vendor=HDB by the
     * application server startup, from the vendor reported by the database utilities.
     */
    protected static void initializeDatabaseVendor() {
        String vendor = System.getProperty("db.vendor");
        if (vendor == null) {
            vendor = DatabaseUtils.getDatabaseVendor();
            if (vendor != null) {
                logger.info("Setting db.vendor property to " + vendor);
                System.setProperty("db.vendor", vendor);
            }
        }
    }

    /**
     * 
     * Logs the version information.
     * 
     */
    private static void logVersionInfo() {

        ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        VersionManager vmgr;
        try {
            vmgr = VersionManager.getInstance();
        } catch (VersionException e) {
            // A version lookup failure is logged and does not stop startup.
            logger.log(Level.SEVERE, "Internal error: Version information could not be retrieved.", e);
            return;
        }
        VersionInfo baseInfo = vmgr.getBaseInfo();
        List<VersionInfo> customInfoList = vmgr.getCustomInfo();

        String appName = bundleService.getString("application.name.TEXT");
        StringBuffer baseVersion, customVersion;

        String buildID;
        String extInfo;
        // print out the base version info
        if (baseInfo != null) {
            baseVersion = new StringBuffer(appName);
            baseVersion.append(" ").append(baseInfo.getCustomerName());
            baseVersion.append(" ").append(baseInfo.getFormattedVersion());
            baseVersion.append(" ").append(baseInfo.getCounter());
            baseVersion.append(" ").append(baseInfo.getBuildID());
            logger.info(baseVersion.toString());
        }
        // print out the customer version info if not null
        Iterator<VersionInfo> it = customInfoList.iterator();
        VersionInfo customInfo = null;

        buildID = null;
        extInfo = null;
        while (it.hasNext()) {
            customVersion = new StringBuffer(appName);
            customInfo = it.next();
            customVersion.append(" ").append(customInfo.getCustomerName());
            customVersion.append(" ").append(customInfo.getFormattedVersion());
            customVersion.append(" ").append(customInfo.getCounter());
            customVersion.append(" ").append(customInfo.getVendor());
            customVersion.append(" ").append(customInfo.getVendorID());

            buildID = customInfo.getBuildID();
            extInfo = customInfo.getExtendedInfo();

            if (buildID != null) {
                customVersion.append(" ").append(buildID);
            }

            if (extInfo != null) {
                customVersion.append(" ").append(extInfo);
            }
            logger.info(customVersion.toString());
        }
    }

    /**
     * Initializes the logging from the default logger configuration file
     */
    private static void initializeLoggingConfig() {

        InputStream is = null;
        try {
            LogManager logManager = LogManager.getLogManager();
            is = ApplicationStarter.class.getClassLoader().getResourceAsStream("jlogger.properties");
            // If jlogger.properties is not on the class path, the JDK logging configuration stays
            // as it is and no bridge handler is attached.
            if (is != null && logManager != null) {
                logManager.readConfiguration(is);

                // The bridge handler is attached after readConfiguration, because the reset inside
                // it removes handlers that were already attached.
                JdkLoggerBridgeHandler handler = new JdkLoggerBridgeHandler();
                Logger.getLogger("com.sap.me").addHandler(handler);
                Logger.getLogger("com.zaltero").addHandler(handler);
            }
        } catch (IOException iox) {
            logger.info("LogManager Re-initialization Exception");
        } finally {
            Utils.safeClose(is);
        }
    }

    /**
     * Registers a logger for each logging category with the log manager.
     */
    private static void initializeCategoryLoggers() {
        LogManager logManager = LogManager.getLogManager();
        Logger categoryLogger = null;
        for (LoggingCategory cat : LoggingCategory.values()) {
            categoryLogger = new NetweaverCategoryLogger(cat.getName(), cat.getRootCategory(), cat.getSubCategoryName());
            logManager.addLogger(categoryLogger);
            // LogManager holds loggers only weakly, so this map keeps the category loggers and
            // their settings from being garbage collected.
            categoryLoggers.put(cat.getName(), categoryLogger);
            logger.finest("Initialization of logger for category " + cat);
        }
    }

    /**
     * Look up data source and wait for it to be instantiated before continuing
     * for both the default and report data sources, as well as the ODS data source.
     * For example, before the service-config.properties are loaded.
     * 
     * This timed wait loop is particularly useful in cases where the database instance
     * stops or fails over, because the datasource connection gets stuck in the app server
     * when the database comes bac k up. Adding a timed wait gives the appserver an opportunity
     * to recreate or validate the connection, before proceeding and failing.
     */
    static void initializeDataSources() {
        ApplicationStarter starter = new ApplicationStarter();

        // initialize default datasource ./ APP_JDBC
        int totalWaitTime = 0;

        // The wait total is passed from one data source to the next, so all of them share one
        // maximum wait budget. A later source still gets at least one lookup and one sleep even
        // after the budget is used up.
        totalWaitTime = starter.initializeDataSource(JNDIUtils.DEFAULT_DATASOURCE, totalWaitTime);
        
        // initialize APP_JDBC_REPORT datasource
        totalWaitTime = starter.initializeDataSource(JNDIUtils.REPORT_DATASOURCE, totalWaitTime);
        
        // Also initialize the ODS jdbc data source, if it is configured.
        // First the database vendor has to be discovered, since it decides
        // which data source is used for ODS.
        
        intilializeDatabaseVendorFromWipDatasource();
        // Read again because the polling above only reports a timeout. If the vendor is still
        // empty here, the ODS data source is skipped.
        final String dbVendor = DatabaseUtils.getDatabaseVendor();
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("initializeDataSources() dbVendor: " + dbVendor);
        }
        
        // instantiate configured ODS JDBC data source
        if (!Utils.isEmpty(dbVendor)) {
            // For HDB, the ODS data source is the default data source. This assigns a static field
            // that other code reads.
            JNDIUtils.ODS_DATASOURCE = "HDB".equals(dbVendor) ? 
                    JNDIUtils.getSrvSetting("jndi.defaultDatasource") : JNDIUtils.getSrvSetting("jndi.odsDatasource");
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("initializeDataSources() JNDIUtils.ODS_DATASOURCE: " + JNDIUtils.ODS_DATASOURCE);
            }            
            starter.initializeDataSource(JNDIUtils.ODS_DATASOURCE, totalWaitTime);            
        } 
    }

    private static void intilializeDatabaseVendorFromWipDatasource() {
        // poll the database vendor until it is known or the max wait time has passed
        String dbVendor = null;
        final int loopWaitTime = ApplicationStarter.getLoopWaitTime();
        final int maxWaitTime = ApplicationStarter.getMaxWaitTime();
        final long startTime = System.currentTimeMillis();
        // This budget is measured by the wall clock and is separate from the data source budget.
        // Lookup time counts here, unlike in initializeDataSource.
        do {
            dbVendor = DatabaseUtils.getDatabaseVendor();
            if(Utils.isEmpty(dbVendor)) {
                try {
                    Thread.sleep(loopWaitTime);
                } catch (InterruptedException InterruptedExceptionex) {
                    Thread.currentThread().interrupt();                
                }                
            }
        } while (Utils.isEmpty(dbVendor) && System.currentTimeMillis() - startTime < maxWaitTime);
        
        // fail directly if we can't look up the database vendor within the max time
        if (Utils.isEmpty(dbVendor)) {
            // A timeout is only reported and startup continues.
            Utils.errorMsg("Could not initialize database vendor " + dbVendor + " within max time " + maxWaitTime + " milliseconds.");
        }
    }
    
    /**
     * Looks up the specified datasource and makes this thread sleep for 5 seconds
     * before retrying, until it is found. For example, at app startup and when
     * logging when database has recovered from failover.
     * 
     * @param dataSourceName
     * @param inTotalWaitTime
     * @return total wait time
     */
    int initializeDataSource(String dataSourceName, int inTotalWaitTime) {
        int attempts = 0;
        Object dataSource = null;
        // Only sleep intervals count toward the total, not the time a lookup takes. With the
        // defaults and a start of 0, there are at most 180000 / 5000 = 36 lookups, each followed
        // by a 5000 ms sleep.
        int retTotalWaitTime = inTotalWaitTime;
        final int maxWaitTime = ApplicationStarter.getMaxWaitTime();

        do {
            try {
                attempts++;
                dataSource = this.lookupDataSource(dataSourceName);
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("DataSource " + dataSourceName + " found after " + attempts + " attempt(s)");
                }
            } catch (NamingException NamingExceptionex) {
                // log the failed lookup and retry
                Utils.errorMsg("lookupDataSource failed: " + NamingExceptionex.getMessage());
            }
            
            // A NamingException is handled the same way as a null result: sleep and retry.
            if (dataSource == null) {
                retTotalWaitTime = sleepForDataSource(dataSourceName, retTotalWaitTime, attempts);
            }
        } while (dataSource == null && retTotalWaitTime < maxWaitTime);

        // fail directly if we can't look up the data source within the max time
        if (dataSource == null) {
            // This only reports. The caller goes on with the next data source either way.
            Utils.errorMsg("Could not initialize DataSource " + dataSourceName + " within max time " + maxWaitTime
                    + " milliseconds.");
        }

        return retTotalWaitTime;
    }

    int sleepForDataSource(String dataSourceName, int inTotalWaitTime, int attempts) {
        int retTotalWaitTime = inTotalWaitTime;

        // make this thread sleep for LOOP_WAIT_SECONDS before trying again

        final int loopWaitTime = ApplicationStarter.getLoopWaitTime();

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("DataSource " + dataSourceName + " not found (attempt " + attempts + "). Sleeping for "
                    + loopWaitTime + " milliseconds");
        }

        // The wait is added before sleeping, so it counts in full even if the sleep is
        // interrupted.
        retTotalWaitTime += loopWaitTime;

        try {
            Thread.sleep(loopWaitTime);
        } catch (InterruptedException e) {
            // restore this thread's interrupted status
            logger.fine("Resuming sleeping thread for lookup of DataSource " + dataSourceName);
            Thread.currentThread().interrupt();
        }

        return retTotalWaitTime;
    }

    Object lookupDataSource(String dataSourceName) throws NamingException {
        Context ctx = null;
        ctx = new InitialContext();
        try {
            return ctx.lookup(dataSourceName);
        } finally {
            ctx.close();
        }
    }

    /**
     * Wait for the applications to be loaded meaning the service configuration loading to finish
     * 
     * @param ejbName  name of the EJB waiting for the application
     */
    public static void waitForLoading(String ejbName) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        logger.fine("ejbCreate for [" + ejbName + "]");
        try {
            while (true) {
                // A null context returns the core loader once the root context has finished setup,
                // and null until then. The loop has no time limit, and an interrupt does not end
                // it.
                ConfigurationLoaderInterface cl = ApplicationStarter.initialize(classLoader, null);
                if (cl == null) {
                    logger.fine("Application is not initialized. Sleeping");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        logger.log(Level.INFO, "Exception while sleeping thread for contextInitialized [" + null + "]", ie);
                    }
                } else {
                    break;
                }
            }
        } catch (ConfigLoadException e){
            logger.log(Level.SEVERE,"Error occurred during service configuration load.",e);
            throw  e;
        } 
    }

}
