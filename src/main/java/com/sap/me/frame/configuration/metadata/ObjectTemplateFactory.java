/*
 * Loads XML Schema metadata once at startup. It lists every .xsd resource under the schema
 * directory and parses each one with a reader whose entity resolver maps the known CRUD and DDL
 * schema URIs to bundled resources. Each file is classified by its name, and simpleType
 * definitions from common-type files are turned into constraint definitions stored in the
 * repository. The static document cache that docResolver fills is cleared afterwards.
 * metaRepository must be set before initialize(), which finally marks the repository completed.
 */
package com.sap.me.frame.configuration.metadata;

import com.zaltero.frame.configuration.loader.ConfigLoader;
import com.zaltero.frame.configuration.loader.utils.DocumentResolverInterface;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.FileUtils;
import com.zaltero.frame.utils.GenericDirectoryLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Simple DOM4J based implementation of a top level factory class for meta data
 */
public class ObjectTemplateFactory implements ObjectTemplateFactoryInterface {

    /**
     * Shared by all instances, including the static getDocument helper.
     */
    private static Logger logger = Logger.getLogger(ObjectTemplateFactory.class.getName());

    /**
     * Regular expression given to GenericDirectoryLoader, so only names ending in ".xsd" are
     * listed.
     */
    private static final String FILTER_XSD = ".*\\.xsd";
    /**
     * These URIs serve twice: as catalog keys matched against system ids in createReader, and as
     * namespace URIs for the crud and ddl prefixes in registerNamespaces.
     */
    private static final String CRUD_SCHEMA_URL = "http://www.zaltero.com/crud/1.0/schemas";
    private static final String DDL_SCHEMA_URL = "http://www.zaltero.com/ddl/1.0/schemas";

    // used to store common type definitions in a repository for long term use
    private MetaRepositoryInterface metaRepository = null;

    /**
     * Directory scanned by initialize; convertToClassPathResource also uses it as the prefix of
     * every resolved resource path.
     */
    private static final String SCHEMA_PATH = "schema/me.common.domain";

    /**
     * Must be called before initialize, whose first statement dereferences this field.
     */
    public void setMetaRepository(MetaRepositoryInterface metaRepository) {
        this.metaRepository = metaRepository;
    }

    /**
     * Suffixes tested with endsWith, so any file whose name ends in one of them counts as common
     * unless the GBO test matched first.
     */
    public static String[] COMMON_FILES = {"CommonTypes.xsd"};

    /**
     * Category chosen per file by getDocumentType; only COMMON changes the repository.
     */
    static enum DocumentType {
        COMMON,
        GBO,
        GENERIC
    }

    // Cache of resolved schema documents by URI, kept in access order
    private static LinkedHashMap<String, Document> mruMap =
            new LinkedHashMap<String, Document>(5, 0.75f, true);

    /**
     * Returns at once if the repository is already ready, so repeated calls after a successful
     * load do nothing.
     */
    @Override
    public void initialize() {
        if (metaRepository.isReadyState()) {
            return;
        }
        logger.info("Domain meta data initialization started...");
        long start = System.currentTimeMillis();
        Map<String, String> catalog = getXMLCatalog();
        SAXReader reader = createReader(catalog);
        // Entries are parsed in the order listEntries returns them, all with the same reader.
        GenericDirectoryLoader loader = new GenericDirectoryLoader(SCHEMA_PATH, Collections.singletonList(FILTER_XSD));
        Collection<GenericDirectoryLoader.EntryWrapperInterface> entries = loader.listEntries();
        for (GenericDirectoryLoader.EntryWrapperInterface entry : entries) {
            InputStream istream = null;
            try {
                istream = entry.getInputStream();
                // An IOException or DocumentException on any entry ends the whole load: later
                // entries are skipped and completed() is never reached, so the repository is not
                // marked ready.
                Document doc = reader.read(istream);
                doc.setName(entry.getName());
                DocumentType documentType = getDocumentType(entry.getName());
                processDocument(doc, documentType);
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Failed to load meta data", e);
                throw new AppRuntimeException("Impossible to read meta data information", e);
            } catch (DocumentException e) {
                logger.log(Level.SEVERE, "Failed to load meta data", e);
                throw new AppRuntimeException("Impossible to read meta data information", e);
            } finally {
                // The stream is closed even when parsing fails; a failed close is only logged, so
                // one bad close does not stop the loop.
                if (istream != null) {
                    try {
                        istream.close();
                    } catch (IOException e) {
                        logger.log(Level.SEVERE, "Failed to close meta data file " + entry.getName(), e);
                    }
                }
            }
        }
        logger.info("Meta data were loaded succesfully in " + (System.currentTimeMillis() - start) + " ms");
        // The cache is static and would otherwise keep the documents resolved during loading for
        // as long as the class lives.
        mruMap.clear();
        // Marks the repository ready, which makes the guard at the top of initialize skip later
        // calls.
        metaRepository.completed();
    }

    /**
     * Builds a fresh common-types loader for each document even though only COMMON documents use
     * it; GBO and GENERIC documents are parsed but produce nothing here.
     */
    private void processDocument(Document doc, DocumentType documentType) {
        // only common type definitions are loaded into the repository
        ConfigLoader commonTypesLoader = configureCommonTypesLoader();
        Map resultMap = null;
        switch (documentType) {
            case COMMON:
                // With the rules of configureCommonTypesLoader, the result is the root HashMap
                // mapping each simpleType name to its ConstraintTypeDefinition, wrapped as a
                // synchronized map.
                resultMap = Collections.synchronizedMap((Map) commonTypesLoader.process(doc));
                metaRepository.addConstraintDefinitions(resultMap);
                break;
            default:
                break;
        }
        try {
            // Pauses 5 ms after every document; an interrupt is rethrown as AppRuntimeException,
            // which aborts initialize.
            Thread.sleep(5L);
        } catch (InterruptedException e) {
            throw new AppRuntimeException(e);
        }
    }

    /**
     * Example: both "schema/CommonTypes.xsd" and "MyCommonTypes.xsd" match "CommonTypes.xsd".
     */
    private boolean isCommonFile(String fileName) {
        for (String commonFile : COMMON_FILES) {
            if (fileName.endsWith(commonFile)) {
                return true;
            }
        }
        return false;
    }

    private boolean isGBOFile(String fileName) {
        // Example: "OrderGboTypes.xsd" returns true.
        if (fileName.endsWith("GboTypes.xsd")) {
            return true;
        }
        return false;
    }

    /**
     * The GBO test runs first, so a name matching both suffixes is treated as GBO; anything else
     * is GENERIC.
     */
    private DocumentType getDocumentType(String fileName) {
        if (isGBOFile(fileName)) {
            return DocumentType.GBO;
        } else if (isCommonFile(fileName)) {
            return DocumentType.COMMON;
        }
        return DocumentType.GENERIC;
    }

    /**
     * Gets a xml catalog which defines the mappings of the schema URIs to its corresponding resource
     *
     * @return A map of the schema's URI to its type definition
     */
    private static Map<String, String> getXMLCatalog() {
        // A new map is built on every call, so callers may not share changes through it.
        Map<String, String> catalog = new HashMap<String, String>();
        catalog.put(DDL_SCHEMA_URL, "DDL.xsd");
        catalog.put(CRUD_SCHEMA_URL, "CRUD.xsd");
        return catalog;
    }

    /**
     * Creates a reader initialized with the properties passed by argument
     *
     * @param xmlCatalog - maps of the known XML schema URIs.
     * @return DOM4J reader
     */
    public static SAXReader createReader(final Map<String, String> xmlCatalog) {
        // Public and static, so docResolver and outside callers can build readers with the same
        // resolution rules.
        SAXReader reader = new SAXReader();
        // Returns an InputSource with no stream, never null, when the system id is not in the
        // catalog or its resource cannot be opened.
        EntityResolver er = new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
                InputStream istream = null;
                try {
                    for (Map.Entry<String, String> entry : xmlCatalog.entrySet()) {
                        // Exact string match on the system id; no normalization is applied.
                        if (systemId.equals(entry.getKey())) {
                            // load the catalog resource mapped to the system id
                            ClassLoader classLoader = this.getClass().getClassLoader();
                            istream = FileUtils.getInputStream(entry.getValue(), classLoader);
                            if (istream == null) {
                                return new InputSource();
                            }
                            InputSource source = new InputSource(istream);
                            // Clearing the local hands ownership of the stream to the parser, so
                            // the finally block does not close it.
                            istream = null;
                            return source;
                        }
                    }
                } finally {
                    if (istream != null) {
                        istream.close();
                    }
                }
                return new InputSource();
            }
        };
        // With a null catalog no resolver is installed; the anonymous resolver iterates the
        // catalog and could not run without one.
        if (xmlCatalog != null) {
            reader.setEntityResolver(er);
        }
        // Comments are dropped from the parsed tree, and DTD validation is switched off.
        reader.setIgnoreComments(true);
        reader.setValidation(false);
        return reader;
    }

    /**
     * Parses with "." as the system id used for relative references and names the document after
     * the URL; either load error becomes AppRuntimeException, and the stream is closed in every
     * case.
     */
    private static Document getDocument(URL url, SAXReader reader) {
        InputStream is = null;
        Document doc;
        try {
            is = url.openStream();
            logger.fine("Parsing meta data xsd file " + url);
            doc = reader.read(is, ".");

            doc.setName(url.toString());
        } catch (IOException e) {
            throw new AppRuntimeException("File / URL " + url + " could not be loaded", e);
        } catch (DocumentException e) {
            throw new AppRuntimeException("File / URL " + url + " could not be loaded", e);
        } finally {
            FileUtils.closeStream(is);
        }
        return doc;
    }

    /**
     * Passed to addInheritFromStored in configureLoader so that referenced schemas can be loaded;
     * URI lookups are cached in the static mruMap.
     */
    private DocumentResolverInterface docResolver = new DocumentResolverInterface() {
        public Document getDocument(String uri) {
            Document result = null;
            // Because the map is in access order, get also moves the entry to the most recently
            // used position.
            if (mruMap.containsKey(uri)) {
                result = mruMap.get(uri);
            } else {
                String classPathResource = convertToClassPathResource(uri);
                URL resource = ObjectTemplateFactory.class.getResource(classPathResource);
                // Retries once with a leading slash: "a/b.xsd" maps to
                // "/schema/me.common.domain/a.b.xsd", and on a miss "/a/b.xsd" maps to
                // "/schema/me.common.domain/.a.b.xsd". A second miss throws, and a hit is cached
                // under the slashed key.
                if (resource == null && !uri.startsWith("/")) {
                    return getDocument("/" + uri);
                } else if (resource == null) {
                    throw new AppRuntimeException("Resource: " + uri + " could not be loaded");
                } else {
                    // A new reader with the standard catalog is created for every cache miss.
                    result = ObjectTemplateFactory.getDocument(resource, ObjectTemplateFactory.createReader(getXMLCatalog()));
                    mruMap.put(uri, result);
                }
            }
            return result;
        }

        // The URL form bypasses the cache and parses on every call.
        public Document getDocument(URL url) {
            return ObjectTemplateFactory.getDocument(url, ObjectTemplateFactory.createReader(getXMLCatalog()));
        }
    };

    /**
     * Strips the fixed URL prefix if present, turns every '/' into '.', and prepends the schema
     * directory; for example "common/Types.xsd" becomes
     * "/schema/me.common.domain/common.Types.xsd".
     */
    private String convertToClassPathResource(String uri) {
        String result = uri;
        if (uri.startsWith("http://www.sap.com/")) {
            result = result.substring("http://www.sap.com/".length());
        }
        result = "/" +
                SCHEMA_PATH +
                "/" + result.replace('/', '.');
        return result;
    }

    /**
     * The schema root creates a HashMap, and each top-level simpleType creates a
     * ConstraintTypeDefinition that is put into it under its name. Its crud:type appinfo and
     * restriction facets fill in flags, base type, length and range.
     */
    private ConfigLoader configureCommonTypesLoader() {
        ConfigLoader cl = new ConfigLoader();
        registerNamespaces(cl);
        cl.addRule("/xs:schema").addCreateObject(HashMap.class);
        // The name is call parameter 0 and the new object is parameter 1, so the parent call is
        // put(name, definition).
        cl.addRule("/xs:schema/xs:simpleType").addCreateObject(ConstraintTypeDefinition.class).addSetProperty("genTypeValue", "@name").addCallParameter("@name", String.class, 0).addAsCallParameter(1).addParentMethodCall("put", 2);
        cl.addRule("/xs:schema/xs:simpleType/xs:annotation/xs:appinfo/crud:type").addSetProperty("typeValue", "@name").addSetProperty("upperCase", "@uppercase").addSetProperty("stripSpaces", "@stripspaces").addSetProperty("enumValues", "@enumvalues").addSetProperty("validValues", "@validvalues").addSetProperty("validValues", "@validvalues");
        cl.addRule("/xs:schema/xs:simpleType/xs:restriction").addSetProperty("xsdBaseType", "@base");
        cl.addRule("/xs:schema/xs:simpleType/xs:restriction/xs:maxLength").addSetProperty("maxLength", "@value");
        cl.addRule("/xs:schema/xs:simpleType/xs:restriction/xs:minInclusive").addSetProperty("minValue", "@value");
        cl.addRule("/xs:schema/xs:simpleType/xs:restriction/xs:maxInclusive").addSetProperty("maxValue", "@value");
        return cl;
    }

    /**
     * Each complexType becomes a GBOType keyed by name, and each element name in its choice is
     * passed to addElement.
     */
    private ConfigLoader configureGBOTypesLoader() {
        ConfigLoader cl = new ConfigLoader();
        registerNamespaces(cl);
        cl.addRule("/xs:schema").addCreateObject(HashMap.class);
        cl.addRule("/xs:schema/xs:complexType").addCreateObject(GBOType.class).addSetProperty("className", "@name").addCallParameter("@name", String.class, 0).addAsCallParameter(1).addParentMethodCall("put", 2);
        cl.addRule("/xs:schema/xs:complexType/xs:choice/xs:element").addCallParameter("@name", String.class, 0).addParentMethodCall("addElement", 1);
        return cl;
    }

    /**
     * Each complexType becomes a TemplateDefinition keyed by name. Include and import locations
     * are stored as "includedFiles" so that extension bases and element refs can be looked up
     * there through docResolver.
     */
    private ConfigLoader configureLoader() {
        ConfigLoader cl = new ConfigLoader();
        registerNamespaces(cl);
        cl.addRule("/xs:schema").addCreateObject(HashMap.class);
        cl.addRule("/xs:schema/xs:include").addStore("includedFiles", "@schemaLocation");
        cl.addRule("/xs:schema/xs:import").addStore("includedFiles", "@schemaLocation");
        cl.addRule("/xs:schema/xs:complexType").addCreateObject(TemplateDefinition.class).addSetProperty("doClassName", "@name").addCallParameter("@name", String.class, 0).addAsCallParameter(1).addParentMethodCall("put", 2);
        cl.addRule("/xs:schema/xs:complexType/xs:annotation/xs:appinfo/ddl:table/ddl:name").addSetTextProperty("tableName");
        cl.addRule("/xs:schema/xs:complexType/xs:annotation/xs:appinfo/crud:dataObject").addSetProperty("handlePrefix", "@prefix").addSetProperty("crudName", "@name").addSetProperty("allowNonUniqueRows", "@allowNonUnique").addSetProperty("dateValidity", "@dateValidity").addSetProperty("custom", "@custom").addSetProperty("className", "@class");
        cl.addRule("/xs:schema/xs:complexType/xs:complexContent/xs:extension").addInheritFromStored("@base", "xs:schema/xs:complexType[@name='&template;']/xs:complexContent/xs:extension", "xs:schema/xs:complexType[@name='&template;']", "includedFiles", docResolver);
        // Elements with maxOccurs="unbounded" become child-class references via addChildClass; the
        // next rule takes every other element, so the two sets never overlap.
        cl.addRule("/xs:schema/xs:complexType//xs:sequence/xs:element[@maxOccurs='unbounded']").addCallParameter("@type", String.class, 0).addCallParameter("@name", String.class, 1).addParentMethodCall("addChildClass", 2);
        cl.addRule("/xs:schema/xs:complexType//xs:sequence/xs:element[not(@maxOccurs='unbounded')]").addCreateObject(TemplateField.class).addInheritFromStored("@ref", "/xs:schema/xs:element[@name='&template;']", null, "includedFiles", docResolver).addSetProperty("minOccurs", "@minOccurs").addSetProperty("fieldName", "@name").addSetProperty("fieldType", "@type").addAsCallParameter(0).addParentMethodCall("addTemplateElement", 1);
        cl.addRule("/xs:schema/xs:complexType//xs:sequence/xs:element[not(@maxOccurs='unbounded')]/xs:simpleType/xs:restriction").addSetProperty("xsdType", "@base");
        cl.addRule("/xs:schema/xs:complexType//xs:sequence/xs:element[not(@maxOccurs='unbounded')]/xs:annotation/xs:appinfo/ddl:column").addSetProperty("columnName", "@name").addSetProperty("type", "@type").addSetProperty("parentRef", "@parentref").addSetProperty("keyOrder", "@key").addSetProperty("primary", "@primary").addSetProperty("versioned", "@version").addSetProperty("parentClassName", "@parent");
        return cl;
    }

    /**
     * Registers the xs, ddl and crud prefixes used in the rule paths above; every loader calls it
     * before adding rules.
     */
    private void registerNamespaces(ConfigLoader cl) {
        cl.registerNamespace("xs", "http://www.w3.org/2001/XMLSchema");
        cl.registerNamespace("ddl", DDL_SCHEMA_URL);
        cl.registerNamespace("crud", CRUD_SCHEMA_URL);
    }

}
