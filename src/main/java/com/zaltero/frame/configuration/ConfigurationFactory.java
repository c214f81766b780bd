/*
 * Loads service configuration from XML. It finds every resource matching a URI through a class
 * loader and parses each one with a validating dom4j reader whose entity resolver serves the DTD
 * from a bundled resource. Each document then runs through a ConfigLoader built from XPath rules,
 * giving one ServiceModule per document. The rules build service and interceptor configurations,
 * bindings, service references and typed properties, and reject property elements whose attributes
 * and children conflict. Documents whose URL string is already a resource in
 * ServiceConfigurationRegistry are skipped, and each module's resource id is set to that same URL
 * string so later loads recognise it.
 */
package com.zaltero.frame.configuration;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoader;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.ModuleResolverImpl;
import com.zaltero.frame.configuration.loader.ModuleResolverInterface;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.StopElementProcessingException;
import com.zaltero.frame.configuration.loader.utils.DocumentResolverInterface;
import com.zaltero.frame.utils.FileUtils;
import com.zaltero.frame.utils.StopWatch;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p><code>ConfigurationFactory</code> monitors the configuration of the library
 * core module and interceptor classes. The library may be configured either through:
 * <ul>
 * <li> XML file
 * <li> Programmatically
 * <ul/>
 *
 */
public class ConfigurationFactory {
    
    //========================================================================
    // CONSTANTS
    //========================================================================
    private static final String CLASS_LOADER_KEY = "classLoader";
    
    //========================================================================
    // CONFIGURATION - DECLARING PROPERTIES          
    //========================================================================
    private static final Logger logger = Logger.getLogger(ConfigurationFactory.class.getName());
     // Singleton pattern.
    private static ConfigurationFactory instance = new ConfigurationFactory();
    
    /**
     * Returns the shared instance created at class initialisation; this overload loads nothing.
     */
    public static ConfigurationFactory getInstance() {
        return instance;
    }
    /**
     * Every call loads the given URI with the factory's own class loader before returning the
     * shared instance; the loaded modules themselves are not returned here.
     */
    public static ConfigurationFactory getInstance(String docUri) {
        ConfigurationFactory result = ConfigurationFactory.getInstance();
        result.loadConfiguration(docUri, true);
        return result;
    }    

    /**
     * Same as the single-argument form, but resources are searched through the supplied class
     * loader, which is also stored on each module.
     */
    public static ConfigurationFactory getInstance(String docUri, ClassLoader classLoader) {
        ConfigurationFactory result = ConfigurationFactory.getInstance();
        result.loadConfiguration(docUri, true, classLoader);
        return result;
    }

    //========================================================================
    // CONFIGURATION - CATALOG OF ENTITY RESOLVERS
    //========================================================================
    
    /**
     * Creates a special XML schema reader that verifies the 
     * XML schema content against custom entities described in a catalog.
     * 
     * @param xmlCatalog map of system ids to the resource paths that replace them
     *
     * @return a special reader that contains a custom entity resolver
     */
        
    public static SAXReader createReader(final Map<String,String> xmlCatalog) {
        // Validation is switched on below, so each parsed document must satisfy its DTD; the
        // resolver lets that DTD come from a local resource instead of its system id.
        SAXReader reader = new SAXReader();
        
        // create a catalog of entities for external DTD's verification against
        EntityResolver er = new EntityResolver() {
           
            @Override
            public InputSource resolveEntity(String publicId, String systemId)
                                             throws SAXException, IOException {
                
                // Linear scan by exact system id; publicId is ignored. With CATALOG, a system id
                // equal to CONFIG_DTD_URI maps to the service-config.dtd resource, and any other
                // id falls through to the null return.
                for (Map.Entry<String,String> entry : xmlCatalog.entrySet()) {
                    if (systemId.equals(entry.getKey())) {
                        // The resource is looked up through the class loader that loaded this
                        // factory, not the one passed to loadConfiguration.
                        ClassLoader classLoader = this.getClass().getClassLoader();
                        InputStream istream = FileUtils.getInputStream(entry.getValue(), classLoader);
                        if (istream == null){
                            logger.severe("ERROR: resource not found:\t" + SERVICE_CONFIG_DTD);
                            return null;
                        } 

                        // The whole resource is buffered and its stream closed here, so the parser
                        // gets a self-contained byte stream and no handle stays open.
                        byte[] bytes = FileUtils.readAndCloseInputStream(istream);
                        
                        return new InputSource(new ByteArrayInputStream(bytes));                        
                   }
                }
                
                // Returning null lets SAX resolve the entity its default way, from the system id.
                return null;
            }
        };
        
        
        // A null catalog leaves the default resolver in place, since the resolver above iterates
        // the map.
        if (xmlCatalog != null)
            reader.setEntityResolver(er);
       
        reader.setIgnoreComments(true);
        reader.setValidation(true);
        
        return reader;
    }
    
    //========================================================================
    // CONFIGURATION - DOCUMENT LOADING
    //========================================================================    
    private static Document getDocument(URL url) {
        // Parses one URL with the catalog reader; every failure, I/O or parse, surfaces as an
        // unchecked ConfigLoadException whose source is the URL.
        Document result = null;
        
        SAXReader reader = createReader(CATALOG);
        InputStream is = null;
        
        try {
            URLConnection connection = url.openConnection();
            // Disabling caches makes each load read the current content at the URL instead of a
            // cached copy.
            connection.setUseCaches(false);
            is = connection.getInputStream();
            logger.info("Parsing configuration file " + url);
            // "." is passed as the system id, the base against which relative references in the
            // document are resolved.
            result = reader.read(is, ".");
            // The document name becomes the URL string; SetSourceFileNameAction uses it as the
            // source name and loadConfiguration as the resource id.
            result.setName(url.toString());
        } catch (Exception e) {
            ConfigLoadException configLoadException = 
                new ConfigLoadException("File / URL " + url + " could not be loaded", e);
            configLoadException.setSource(url.toString());
            throw configLoadException;
        } finally {
            // Runs on success and on failure so the connection stream is released either way.
            FileUtils.closeStream(is);
        }
        
        return result;
    }
    
    /**
     *  <code>docResolver</code> resolves the URI and returns a 
     *  {@link Document}
     */
    private static DocumentResolverInterface docResolver = new DocumentResolverInterface() {

        @Override
        public Document getDocument(String uri) {
            // Looks up relative to ConfigLoader's package first. For "conf/a.xml" not found there,
            // the method calls itself once with "/conf/a.xml", which resolves from the class path
            // root and either succeeds or throws, so the recursion stops after one step.
            URL resource = ConfigLoader.class.getResource(uri);
            
            if (resource == null && !uri.startsWith("/"))
                return getDocument("/" + uri);
            else if (resource == null) {
                throw new ConfigLoadException("Resource: " + uri + " could not be loaded", uri);
            } else {
                return ConfigurationFactory.getDocument(resource);
            }
        }

        // The URL form skips the lookup and parses directly.
        @Override
        public Document getDocument(URL url) {
            return ConfigurationFactory.getDocument(url);
        }
    };
    
    //========================================================================
    // CONFIGURATION - PUBLIC METHODS
    //========================================================================    
    
    public ServiceModule[] loadConfiguration(final String uri, boolean replace, final ClassLoader classLoader) {

        // Read the configuration files.
        StopWatch stopWatch = new StopWatch();
        // Timing covers resource discovery, parsing and rule processing; the elapsed time is
        // logged at the end.
        stopWatch.start();

        // Empty when no resource matches or all matches are already registered, in which case an
        // empty array is returned.
        Document[] docs = getDocs(uri, classLoader);

        // A fresh loader per call, so rules and context properties never carry over between loads.
        ConfigLoader cl = configureLoader();

        // The resolver receives every document of this load, not only the one being processed.
        ModuleResolverInterface moduleResolver = new ModuleResolverImpl(docs);
        cl.setContextProperty(ModuleResolverInterface.class.getName(), moduleResolver);

        // the class loader where the files should be searched
        cl.setContextProperty(CLASS_LOADER_KEY, classLoader);

        List<ServiceModule> result = new ArrayList<ServiceModule>();

        // Documents are processed in the order the class loader enumerated them; the cast relies
        // on the /service-config root rule creating a ServiceModule.
        for (Document doc : docs) {
            ServiceModule modulePart = (ServiceModule) cl.process(doc);
            // set classloader for resource resolution
            modulePart.setClassLoader(classLoader);
            // The resource id equals the document name set in getDocument, the URL string that
            // getDocs later compares against the registry.
            modulePart.setResourceId(doc.getName());
            result.add(modulePart);
        }

        logger.info("service-core configuration loaded in : " + stopWatch);

        // The modules go back to the caller; this method does not add them to the registry.
        return result.toArray(new ServiceModule[0]);
    }

    /**
     * Single-URL variant: there is no resource search and no registry check, so a URL already
     * registered is parsed again.
     */
    public ServiceModule loadConfiguration(URL url, boolean replace, final ClassLoader classLoader) {

        // Read the configuration files.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        Document doc = getDocument(url);

        ConfigLoader cl = configureLoader();

        // Here the resolver sees only this one document.
        ModuleResolverInterface moduleResolver = new ModuleResolverImpl(new Document[] {doc});
        cl.setContextProperty(ModuleResolverInterface.class.getName(), moduleResolver);

        // the class loader where the files should be searched
        cl.setContextProperty(CLASS_LOADER_KEY, classLoader);
        
        ServiceModule modulePart = (ServiceModule) cl.process(doc);
        // set classloader for resource resolution
        modulePart.setClassLoader(classLoader);
        // url.toString() matches the name getDocument gave the document, keeping resource ids
        // consistent with the URI overload.
        modulePart.setResourceId(url.toString());

        logger.info("service-core configuration loaded in : " + stopWatch);

        return modulePart;
    }

    /**
     * Uses the class loader that loaded ConfigurationFactory.
     */
    public ServiceModule[] loadConfiguration(String uri, boolean replace) {
        return loadConfiguration(uri, replace, this.getClass().getClassLoader());
    }    
    
    /**
     * Parses every matching resource not yet known to the registry; for example two jars each
     * holding META-INF/x.xml give two documents, or one if the first URL's string is already a
     * registered resource.
     */
    public static Document[] getDocs(String uri, final ClassLoader classLoader) {

        Set<URL> urlResources = getResources(uri, classLoader);

        List<Document> result = new LinkedList<Document>();

        // containsResource is checked against resource ids, which loadConfiguration sets to URL
        // strings.
        ConfigurationRegistryInterface registry = ServiceConfigurationRegistry.instance();

        for (URL url : urlResources) {

            if (registry.containsResource(url.toString())) {
                continue;
            }
            // A parse failure in any resource throws out of the loop, so documents parsed earlier
            // in the batch are discarded.
            result.add(getDocument(url));
        }

        return result.toArray(new Document[result.size()]);
    }

    static Set<URL> getResources(String uri, final ClassLoader classLoader) {
        Enumeration<URL> urlEnumeration = FileUtils.getResources(uri, classLoader);

        // LinkedHashSet drops duplicate URLs while keeping the class loader's enumeration order.
        Set<URL> urlResources = new LinkedHashSet<URL>();
        while (urlEnumeration.hasMoreElements()) {
            urlResources.add(urlEnumeration.nextElement());
        }

        return urlResources;
    }    
    
    //========================================================================
    //CONFIGURATION - CONFIGURE LOADER                  
    //========================================================================
    
    private static ConfigLoader configureLoader() {

        // Each rule matches an XPath expression; nested rules attach the objects they create to
        // the object made by the enclosing rule through addParentMethodCall.
        ConfigLoader cl = new ConfigLoader();

        // The root rule creates the module; id and partial come from root attributes, and the
        // class-loader context property set in loadConfiguration is carried onto it.
        cl.addRule("/service-config")
                .addCreateObject(ServiceModule.class)
                .addSetProperty("id", "@moduleId")
                .addSetProperty("partial", "@partial")
                .addSetContextProperty(CLASS_LOADER_KEY, CLASS_LOADER_KEY);

        // for each URL specified by include elements, import it as a sub-rule
        cl.addRule("/service-config/include")
                .addInclude("@file", "/service-config/*", docResolver);

        // import service configurations from another module
        cl.addRule("/service-config/import[@service]")
                .addCreateObject(ServiceReference.class)
                .addSetProperty("moduleId", "@moduleId")
                .addSetProperty("name", "@service")
                .addAsCallParameter(0)
                .addParentMethodCall("addServiceRef", 1);
        
        // Each use child of an import creates its own reference; "../@moduleId" takes the module
        // id from the enclosing import, so one import can list several services of one module.
        cl.addRule("/service-config/import/use")
                .addCreateObject(ServiceReference.class)
                .addSetProperty("moduleId", "../@moduleId")
                .addSetProperty("name", "@service")
                .addAsCallParameter(0)
                .addParentMethodCall("addServiceRef", 1);

        // rule for interceptors definition
        cl.addRule("/service-config/interceptor")
                .addCreateObject(InterceptorConfiguration.class)
                .addAction(new SetSourceFileNameAction())
                .addSetContextProperty(CLASS_LOADER_KEY, CLASS_LOADER_KEY)
                .addSetProperty("parentReference", "@parent")
                .addSetProperty("name", "@name")
                .addSetProperty("className", "@class")
                .addSetProperty("moduleId", "/service-config/@moduleId")
                .addCallParameter("@name", String.class, 0)
                .addAsCallParameter(1)
                .addParentMethodCall("put", 2);

        // for each service create and configure a Service Configuration
        cl.addRule("/service-config/service")
                .addCreateObject(ServiceConfiguration.class)
                .addSetContextProperty(CLASS_LOADER_KEY, CLASS_LOADER_KEY)
                .addAction(new SetSourceFileNameAction())
                .addSetProperty("parentReference", "@parent")
                .addSetProperty("name", "@name")
                .addSetProperty("className", "@class")
                .addSetProperty("factoryReference", "@factory")
                .addSetProperty("interfaceName", "@interface")
                .addSetProperty("delegateClassName", "@delegateClass")
                .addSetProperty("template", "@template")
                .addSetProperty("moduleId", "/service-config/@moduleId")
                .addCallParameter("@name", String.class, 0)
                .addAsCallParameter(1)
                .addParentMethodCall("put", 2);

        // A plain binding creates a list that is passed, with the methods attribute, to the
        // service's updateBindings; the binding/interceptor rule below fills this list through
        // add.
        cl.addRule("/service-config/service/binding[not(@interceptor-ref)]")
                .addCreateObject(LinkedList.class)
                .addAsCallParameter(0)
                .addCallParameter("@methods", String.class, 1)
                .addParentMethodCall("updateBindings", 2);
        
        // The double slash matches a binding with interceptor-ref at any depth; it becomes an
        // InterceptorConfiguration whose parent reference is that attribute, passed to
        // updateBinding rather than updateBindings.
        cl.addRule("//binding[@interceptor-ref]")
                .addCreateObject(InterceptorConfiguration.class)
                .addSetContextProperty(CLASS_LOADER_KEY, CLASS_LOADER_KEY)
                .addSetProperty("parentReference", "@interceptor-ref")
                .addAsCallParameter(0)
                .addCallParameter("@methods", String.class, 1)
                .addParentMethodCall("updateBinding", 2);        

        // for each interceptor of a binding create an interceptor configuration.
        cl.addRule("/service-config/service/binding/interceptor")
                .addCreateObject(InterceptorConfiguration.class)
                .addSetContextProperty(CLASS_LOADER_KEY, CLASS_LOADER_KEY)
                .addSetProperty("parentReference", "@parent")
                .addSetProperty("name")
                .addSetProperty("className", "@class")
                .addSetProperty("order")
                .addAsCallParameter(0)
                .addParentMethodCall("add", 1);

        // for each attribute create a service property.
        cl.addRule("//property[@value and not(@service-ref)]")
                .addCallParameter("@name", String.class, 0)
                .addCallParameter("@value", String.class, 1)
                .addParentMethodCall("updateProperty", 2);
        
        // Same call as the plain value rule, but the service-ref attribute is requested as a
        // ServiceReference parameter instead of a String.
        cl.addRule("//property[not(@value) and @service-ref]")
                .addCallParameter("@name", String.class, 0)
                .addCallParameter("@service-ref", ServiceReference.class, 1)
                .addParentMethodCall("updateProperty", 2);
        
        // plug-in a support for multi-line text properties
        cl.addRule("//text-property")
                .addCallParameter("@name", String.class, 0)
                .addCallParameter(null, String.class, 1)
                .addParentMethodCall("updateProperty", 2);
        
        // identify a map
        cl.addRule("//property[not(@value) and not(@service-ref) and entry/@key]")
                .addCreateObject(HashMap.class)
                .addCallParameter("@name", String.class, 0)
                .addAsCallParameter(1)
                .addCallParameter("@merge", boolean.class, 2)
                .addParentMethodCall("updateProperty", 3);

        // Entries of a map property add key and value pairs; for example entry key="a" value="1"
        // calls put("a", "1") on the HashMap created for the enclosing property.
        cl.addRule("//property/entry[@key and not(@service-ref)]")
                .addCallParameter("@key", String.class, 0)
                .addCallParameter("@value", String.class, 1)
                .addParentMethodCall("put", 2);
        
        // Keyed entries that name a service put a ServiceReference under the key instead of a
        // string.
        cl.addRule("//property/entry[@key and not(@value)]")
                .addCallParameter("@key", String.class, 0)
                .addCallParameter("@service-ref", ServiceReference.class, 1)
                .addParentMethodCall("put", 2);        
        
        // identified keyless entry list
        cl.addRule("//property[not(@value) and not(@service-ref) and not(entry/@key)]")
                .addCreateObject(LinkedList.class)
                .addCallParameter("@name", String.class, 0)
                .addAsCallParameter(1)
                .addCallParameter("@merge", boolean.class, 2)
                .addParentMethodCall("updateProperty", 3);  

        // Keyless entries append to the LinkedList created for the property: value strings here,
        // service references in the next rule.
        cl.addRule("//property/entry[not(@key) and not(@service-ref)]")
                .addCallParameter("@value", String.class, 0)
                .addParentMethodCall("add", 1);

        cl.addRule("//property/entry[not(@key) and not(@value)]")
                .addCallParameter("@service-ref", ServiceReference.class, 0)
                .addParentMethodCall("add", 1);
        

        // verify if used an attribute or child element
        cl.addRule("//property[(@value or @service-ref) and entry]")
                .addThrowException(ERR_PROPERTY_ATTRIBUTES);        
                
        // verify that all of the child nodes use key or not
        cl.addRule("//property[count(entry[not(@key)])>0 and count(entry[@key])>0]")
                .addThrowException(ERR_PROPERTY_MIXED);
                
        // child entries will contain the value or service-ref - not both
        cl.addRule("//property[count(entry[@service-ref])>0 and count(entry[@value])>0]")
                .addThrowException(ERR_PROPERTY_MIXED1);
                
        // verify if used value or service-ref but not both
        cl.addRule("//property[@value and @service-ref]")
                .addThrowException(ERR_PROPERTY_VALUE_AND_SERVICE);

        // Like the four checks above, this rule only raises an exception, here for an entry
        // carrying both value and service-ref.
        cl.addRule("//property/entry[@value and @service-ref]")
                .addThrowException(ERR_ENTRY_VALUE_AND_SERVICE);
        
        // The returned loader holds rules only; callers add the module resolver and class loader
        // as context properties before processing.
        return cl;
    }        

    /**
     * Messages for the addThrowException rules in configureLoader.
     */
    private static final String ERR_ENTRY_VALUE_AND_SERVICE = 
            "Element 'entry' can't contain both attributes 'value' and 'service-ref'";    
    
    private static final String ERR_PROPERTY_VALUE_AND_SERVICE = 
            "Element 'property' can't contain both attributes 'value' and 'service-ref'";
    
    private static final String ERR_PROPERTY_MIXED = 
            "Element 'property' can't contain mixed child elements 'entry' with 'key' "
            + "attribute and without it";
    
    private static final String ERR_PROPERTY_MIXED1 = 
            "Element 'property' can't contain mixed child elements 'entry' with 'value' "
            + "and 'service-ref'";    

    private static final String ERR_PROPERTY_ATTRIBUTES = 
            "Element 'property' can't contain both attribute 'value'/'service-ref' and " +
            "child elements 'entry'";

    private static final String SERVICE_CONFIG_DTD = "service-config.dtd";
    private static final String CONFIG_DTD_URI = "http://www.zaltero.com/dtd/service-config.dtd";
    /**
     * Maps the DTD system id declared by configuration files to the bundled service-config.dtd, so
     * validation reads the local copy.
     */
    private static final Map<String,String> CATALOG = 
        Collections.singletonMap(CONFIG_DTD_URI, SERVICE_CONFIG_DTD);    

    //========================================================================
    // CONFIGURATION - CONSTRUCTOR    
    //========================================================================        
    private ConfigurationFactory() {
        // Private, so the eagerly created instance stays the only one.
        super();
    }
    
    //========================================================================
    // CONFIGURATION - STATIC CLASSES
    //========================================================================
    /**
     * An action to sets source document attribute to service configuration 
     * 
     */      
    public static class SetSourceFileNameAction implements PreProcessingActionInterface {
        /**
         * A sourceDocument attribute takes precedence; otherwise the document name is used, which
         * getDocument sets to the URL string.
         */
        @Override
        public void preProcess(Element element, ConfigLoaderContext context)
                               throws StopElementProcessingException {
            String sourceFileName = element.attributeValue("sourceDocument");
            if (sourceFileName == null && element.getDocument() != null)
                sourceFileName = element.getDocument().getName();
            
            Object object = context.getCurrentObject();
            // Only a ServiceConfiguration takes the name; for any other current object the action
            // does nothing.
            if (object instanceof ServiceConfiguration) {
                ((ServiceConfiguration)object).setSourceDocument(sourceFileName);
            }
        }
    }
}
