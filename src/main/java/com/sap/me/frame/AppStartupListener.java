package com.sap.me.frame;

import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.logging.AppServerLogger;
import com.sap.me.frame.logging.AppServerLoggerFactory;
import com.sap.me.frame.logging.JdkLoggerBridgeHandler;
import com.sap.me.frame.version.VersionException;
import com.sap.me.frame.version.VersionInfo;
import com.sap.me.frame.version.VersionManager;
import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.service.ConfigurationLoaderInterface;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * This class is used to detect start up of the web application and load the Services as defined
 * in the service-config.xml resource file.
 */
public class AppStartupListener implements ServletContextListener {

  static final String _classRevision = "$Revision: #1 $";
  static final AppServerLogger logger = AppServerLoggerFactory.getLogger(AppStartupListener.class.getName());

  private JdkLoggerBridgeHandler bridgeHandler;

  /**
   * Loads the service configuration and stores the loader in the servlet context so it can be
   * unloaded when the context is destroyed.
   *
   * @param event
   */
  public void contextInitialized(ServletContextEvent event) {
      
    // Runs before the service configuration load, so db.vendor is already in place while services
    // are activated.
    initializeDatabaseVendor();

    /*
       Load the configuration. Activation exceptions on service instances are ignored unless
       the property has been set explicitly.
     */
    try {

        // The property is defaulted to "true" only when absent. An explicit setting, including
        // "false", is left as is, so activation failures are reported only when asked for.
        String activationExceptionHandling= System.getProperty("com.zaltero.frame.service.impl.ServiceRegistry.ignoreActivationExceptions");
        if (activationExceptionHandling == null) {
            System.setProperty("com.zaltero.frame.service.impl.ServiceRegistry.ignoreActivationExceptions", "true");
        }
        //Load the service configuration
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Loaded through the thread context class loader so that the web application's own
        // resources and classes are visible.
        final  ConfigurationLoaderInterface loader = com.zaltero.frame.service.ServiceLocator.loadConfiguration("service-config.xml",classLoader);
        //This ConfigurationLoader instance can be cleared out in the contextDestroy() method.
        event.getServletContext().setAttribute("com.sap.me.serviceloader", loader);
        // services kept in the database (SERVICE_CONFIGURATION: the scripted reports) are found through this provider
        com.zaltero.frame.service.impl.ServiceRegistry.instance().registerServiceProvider(new com.sap.me.frame.service.PersistedServiceProvider());
        
        // Logging is overridden after the services load and before the version lines, so those
        // lines go through the new configuration.
        loadOverridingLoggingConfig();
        
        logVersionInfo();
        
    } catch (ServiceActivationException e) {
        //By making this a AppRuntimeException, the wrapped exception will be shown within the server log.
        throw new AppRuntimeException(e);

    } catch (ConfigLoadException cfgEx) {
        // Report and rethrow.
        // Output as critical explicitly so that it is clear which log names the error as being loading the config.
        logger.critical("Error occurred during service configuration load.", cfgEx);
        // Rethrown after the critical log entry so that application startup fails. It needs no
        // throws clause, so ConfigLoadException must be unchecked.
        throw cfgEx;
    }
  }

  /**
   * Initialize system property for db.vendor from the database vendor, if the property is not already set.
   */
  protected void initializeDatabaseVendor() {

      String vendor = System.getProperty("db.vendor");
      if (vendor == null) {
          // The database is asked only when nothing was configured; a null vendor leaves the
          // property unset.
          vendor = DatabaseUtils.getDatabaseVendor();

          if (vendor != null) {
              logger.info("Setting db.vendor property to " + vendor);
              System.setProperty("db.vendor", vendor);
          }

      }

  }

  public void contextDestroyed(ServletContextEvent event) {
      if (bridgeHandler != null) {
          Logger.getLogger("com.sap.me").removeHandler(bridgeHandler);
          Logger.getLogger("com.zaltero").removeHandler(bridgeHandler);
          bridgeHandler = null;
      }
      ConfigurationLoaderInterface loader = (ConfigurationLoaderInterface) event.getServletContext().getAttribute("com.sap.me.serviceloader");
      // Relies on the attribute stored by contextInitialized. The loader is unloaded before the
      // attribute is removed.
      loader.unload();
      event.getServletContext().removeAttribute("com.sap.me.serviceloader");
      loader = null;
      // Cleared last, after the services are unloaded.
      clearProxyCache();

  }

  /**
   * Removes the internal Proxy cache of interface classes, so that it no longer keeps the web application
   * class loader referenced.
   */
  protected void clearProxyCache() {
      try {
          // Reads a private field of java.lang.reflect.Proxy by name. If the runtime lacks that
          // field or refuses access, the exception is only traced at level 90 and shutdown goes
          // on.
          Field field = Proxy.class.getDeclaredField("loaderToCache");
          field.setAccessible(true);
          Map<?, ?> value = (Map<?, ?>) field.get(null);
          value.clear();
      } catch (Exception e) {
          Utils.traceMsg(e, Utils.EXCEPTION);
      }
  }
  
    private void logVersionInfo(){        
        AppServerLogger logger = AppServerLoggerFactory.getLogger();
        ResourceBundleGlobalizationServiceInterface bundleService = 
            (ResourceBundleGlobalizationServiceInterface) 
            GlobalizationService.getInvariantService(
                "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService"
            );
                
        try {
            
            VersionManager vmgr = VersionManager.getInstance();
            VersionInfo baseInfo = vmgr.getBaseInfo();
            List<VersionInfo> customInfoList = vmgr.getCustomInfo();
            // The application name leads every version line.
            String appName = bundleService.getString("application.name.TEXT");
            
            // Base info is optional; custom entries are logged either way.
            if(baseInfo != null){
                        
                StringBuffer baseVersion = new StringBuffer(appName);
                baseVersion.append(" ").append(baseInfo.getCustomerName());
                baseVersion.append(" ").append(baseInfo.getFormattedVersion());
                baseVersion.append(" ").append(baseInfo.getCounter());
                baseVersion.append(" ").append(baseInfo.getBuildID());
                logger.info(baseVersion.toString());
            
            }
                    
            Iterator<VersionInfo> it = customInfoList.iterator();
            VersionInfo customInfo = null;
            StringBuffer customVersion = null;
            String buildID = null;
            String extInfo = null;
            
            // One line per custom entry: name, customer, version, counter, vendor and vendor id.
            // Build id and extended info are added only when not null.
            while(it.hasNext()){
                customVersion = new StringBuffer(appName);
                customInfo = it.next();
                customVersion.append(" ").append(customInfo.getCustomerName());
                customVersion.append(" ").append(customInfo.getFormattedVersion());
                customVersion.append(" ").append(customInfo.getCounter());
                customVersion.append(" ").append(customInfo.getVendor());
                customVersion.append(" ").append(customInfo.getVendorID());

                buildID = customInfo.getBuildID();
                extInfo = customInfo.getExtendedInfo();
                
                if(buildID != null){
                    customVersion.append(" ").append(buildID);
                }
                if(extInfo != null){
                    customVersion.append(" ").append(extInfo);
                }
                logger.info(customVersion.toString());
            }
        
        } catch(VersionException ve){
            // A version lookup failure is logged and does not stop startup.
            logger.error("Internal error: Version information could not be retrieved.", ve);
        }
    }
    private void loadOverridingLoggingConfig() {
        try {
                // The file is looked up through this class's loader. When it is missing, nothing
                // changes and no bridge handler is added.
                InputStream is=this.getClass().getClassLoader().getResourceAsStream("jlogger.properties");            
 
                LogManager logManager = LogManager.getLogManager();
                if(is!=null && logManager!=null) {
                    // readConfiguration resets the JDK logging setup and removes existing
                    // handlers, so the bridge handlers must be attached after it.
                    try {
                        logManager.readConfiguration(is);
                    } finally {
                        is.close();
                    }
                    // Bridge log records from the com.sap.me and com.zaltero loggers
                    JdkLoggerBridgeHandler handler = new JdkLoggerBridgeHandler();
                    Logger.getLogger("com.sap.me").addHandler(handler);
                    Logger.getLogger("com.zaltero").addHandler(handler);
                    bridgeHandler = handler;
                }
            } catch (IOException iox) {
                AppServerLogger logger = AppServerLoggerFactory.getLogger();
                // An unreadable file is only logged at info level; startup continues.
                logger.info("LogManager Re-initialization Exception");
            }
    }
}
