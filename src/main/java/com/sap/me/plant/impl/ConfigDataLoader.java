/*
 * Loads a module's initial configuration XML once the site configuration load has finished.
 * initialize() registers this loader as a POST extension, order 1, of
 * SiteConfigurationService.loadInitialData, and the extension gets the loader through the factory
 * service for its own service reference. When execute() runs, it lists the entries under the
 * module's "idat" directory, reads each one as UTF-8 text and passes it to the XML invocation
 * service in its own load request. setName must run before initialize and execute, because
 * serviceRef supplies the vendor id, the factory service, the class loader, the directory path and
 * the calling service id.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ApplicationConfigurationLoadRequest;
import com.sap.me.common.XmlInvocationServiceInterface;
import com.sap.me.extension.ExtensionRegistrationException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.plant.LoadInitialDataRequest;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.tc.logging.Location;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityAttributeType;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.Extension;
import com.zaltero.frame.service.ext.ExtensionConfigurationException;
import com.zaltero.frame.service.ext.ExtensionRepositoryInterface;
import com.zaltero.frame.utils.GenericDirectoryLoader;
import com.zaltero.frame.utils.ServiceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigDataLoader implements  ActivityInterface<LoadInitialDataRequest>, ServiceInitializerInterface, Nameable {

    private static final long serialVersionUID = 1L;
    private static final Location logger = Location.getLocation(ConfigDataLoader.class);

    /**
     * Set only by setName. getClassLoader copes with null, but getConfigUri, getVendorId and the
     * calling service id in execute all dereference it.
     */
    private ServiceReference serviceRef;
    /**
     * Copied unchanged onto every load request that execute builds, so all entries share one JAXB
     * context path.
     */
    private String jaxbContextPath;
    /**
     * Optional injected service. While it is null, getXmlInvocationService looks the service up
     * through ServiceLocator on every call.
     */
    private XmlInvocationServiceInterface xmlInvocationService;
    /**
     * Overwritten for each entry, so after execute it holds only the last entry's result. It stays
     * null if execute has not run.
     */
    private Collection<Object> serviceResults;

    @Override
    public void execute(LoadInitialDataRequest input) throws Exception {

        // The class loader decides where the directory is resolved: the service's own loader when
        // serviceRef is set, otherwise the thread context loader.
        ClassLoader classLoader = getClassLoader();

        GenericDirectoryLoader loader = new GenericDirectoryLoader();
        loader.setClassLoader(classLoader);
        loader.setDirectoryUri(getConfigUri());

        Collection<GenericDirectoryLoader.EntryWrapperInterface> entries = loader.listEntries();
        // Entries are loaded one request at a time, in the order listEntries returns them. An
        // exception from any entry ends the loop and propagates, so later entries are not loaded.
        for (GenericDirectoryLoader.EntryWrapperInterface entry : entries) {
            long t1 = System.currentTimeMillis();
            String xml = getConfigFileXml(entry);
            ApplicationConfigurationLoadRequest appLoadReq = new ApplicationConfigurationLoadRequest(xml);
            appLoadReq.setJaxbContextPath(jaxbContextPath);
            // The service reference's string form tells the invocation service which service made
            // the call.
            appLoadReq.setCallingServiceId(serviceRef.toString());
            // This assignment replaces the previous entry's results rather than adding to them.
            serviceResults = getXmlInvocationService().loadApplicationConfiguration(appLoadReq);
            logger.debugT(String.format("Data load for %s completed in %s ms", entry.getName(), System.currentTimeMillis() - t1));
        }
    }

    public void setXmlInvocationService(XmlInvocationServiceInterface service) {
        xmlInvocationService = service;
    }

    @Override
    public void setName(String name) {
        // This is the only place serviceRef is assigned, and every other method depends on it.
        serviceRef = ServiceReference.fromFQName(name);
    }

    public void setJaxbContextPath(String path) {
        jaxbContextPath = path;
    }

    /**
     * Returns the results of the last entry loaded, or null before any load.
     */
    public Collection<Object> getServiceResults() {
        return serviceResults;
    }

    @Override
    public void deInitialize() {
    }

    @Override
    public void initialize() {
        // Declared outside the try so the ExtensionRegistrationException handler can attach it. It
        // is still null if the failure happens before the id is computed.
        String configLoadExtensionPoint = null;

        try {
            // The extension point id is derived from a reflected Method. A change to the
            // loadInitialData signature raises NoSuchMethodException, which is wrapped below.
            Method siteLoadMethod = SiteConfigurationServiceInterface.class.getMethod("loadInitialData",
                    LoadInitialDataRequest.class);

            ServiceReference siteServiceRef = new ServiceReference("com.sap.me.plant", "SiteConfigurationService");

            // Get the extension point that will be invoked once site load is finished
            configLoadExtensionPoint = ServiceUtils.getExtensionPointId(siteLoadMethod, siteServiceRef);

            // The registered extension resolves its loader through the factory service for this
            // service's own reference.
            FactoryServiceInterface<ConfigDataLoader> svcResolver = ServiceUtils.getFactoryService(serviceRef);
            Extension extension = new Extension(null, getVendorId(), configLoadExtensionPoint, svcResolver);
            // POST places the activity after the extended method, and order 1 ranks it among other
            // extensions on that point.
            extension.setActivityType(ActivityAttributeType.POST);
            extension.setOrder(1);

            // Register this as an extension of site config load.
            ExtensionRepositoryInterface extensionRepository = (ExtensionRepositoryInterface) ServiceLocator.getService("com.sap.me.extension",
                    "ExtensionRepository");
            extensionRepository.registerServiceExtension(extension);
        } catch (final ExtensionRegistrationException e) {
            // The same exception is rethrown with the extension point id added, so the caller can
            // tell which point failed.
            e.setExtensionPoint(configLoadExtensionPoint);
            throw e;
        } catch (final ExtensionConfigurationException e) {
            // This failure, like the SecurityException and NoSuchMethodException cases below, is
            // logged at SEVERE and wrapped in ServiceConfigurationException with the original as
            // its cause.
            Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(Level.SEVERE,
                    "Unable to register extension with error: " + e.toString());
            throw new ServiceConfigurationException("Unable to register extension with error", e);
        } catch (SecurityException e) {
            Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(Level.SEVERE,
                    "Unable to register extension with error: " + e.toString());
            throw new ServiceConfigurationException("Unable to register extension with error", e);
        } catch (final NoSuchMethodException e) {
            Logger.getLogger(LoggingCategory.EXTENSION_CONFIGURATION.getName()).log(Level.SEVERE,
                    "Unable to register extension with error: " + e.toString());
            throw new ServiceConfigurationException("Unable to register extension with error", e);
        }
    }

    protected String getVendorId() {
        // The vendor id is derived from the module id of serviceRef.
        return ServiceUtils.getVendorId(serviceRef.getModuleId());
    }

    private XmlInvocationServiceInterface getXmlInvocationService() {
        XmlInvocationServiceInterface svc;
        // An injected service takes precedence over the locator lookup.
        if (xmlInvocationService != null) {
            svc = xmlInvocationService;
        }
        else {
            svc = (XmlInvocationServiceInterface) ServiceLocator.getService("com.sap.me.common", "XmlInvocationService");
        }
        return svc;
    }

    private String getConfigUri() {
        // Dots in the module id become slashes, and "/idat" is appended. For example, module id
        // "com.sap.me.plant" gives "com/sap/me/plant/idat", resolved through the class loader from
        // getClassLoader.
        StringBuilder val = new StringBuilder(serviceRef.getModuleId().replace('.', '/'));
        val.append("/idat");
        return val.toString();
    }

    private ClassLoader getClassLoader() {
        ClassLoader loader;
        if (serviceRef != null) {
            loader = ServiceUtils.getClassLoaderForServiceRef(serviceRef);
        }
        else {
            loader = Thread.currentThread().getContextClassLoader();
        }
        return loader;
    }

    /**
     * Reads the whole entry as UTF-8. readLine strips line terminators and nothing is put back, so
     * "<a>\n<b/>\n</a>" becomes "<a><b/></a>".
     */
    private String getConfigFileXml(GenericDirectoryLoader.EntryWrapperInterface entry) throws IOException {
        InputStream stream = entry.getInputStream();
        Charset utf8Charset = Charset.forName("UTF-8");
        InputStreamReader isr = new InputStreamReader(stream, utf8Charset);
        BufferedReader br = new BufferedReader(isr);
        StringBuilder xml = new StringBuilder();
        try {
            String line;
            while (((line = br.readLine()) != null)) {
                xml.append(line);
            }
        }
        finally {
            // Closing the underlying stream in finally releases it even when reading throws.
            stream.close();
        }
        return xml.toString();
    }
}
