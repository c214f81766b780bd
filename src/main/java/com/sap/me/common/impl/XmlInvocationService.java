package com.sap.me.common.impl;

import com.sap.me.common.ApplicationConfigurationLoadRequest;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.DynamicInvocationServiceInterface;
import com.sap.me.common.IllegalServiceInvocationException;
import com.sap.me.common.InvalidObjectReferenceException;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.ResolveXmlInvocationDetailsRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.common.ServiceInvocationRequest;
import com.sap.me.common.ServiceMethod;
import com.sap.me.common.XmlInvocationDetails;
import com.sap.me.common.XmlInvocationRequest;
import com.sap.me.common.XmlInvocationResponse;
import com.sap.me.common.XmlInvocationServiceInterface;
import com.sap.me.frame.configuration.metadata.MetaDefinitionConverter;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.UniqueConstraintViolationException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.frame.xml.DOMHelper;
import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.JAXBUtils;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Xml invocation service implementation
 * 
 */
public class XmlInvocationService implements XmlInvocationServiceInterface, Initializable {

    private static final Logger logger = Logger.getLogger(XmlInvocationService.class.getName());

    private static final String COMMON_NS = "http://www.sap.com/me/common";

    private DynamicInvocationServiceInterface dynamicInvocationService;

    private ObjectResolverServiceInterface objectResolverService;

    private MetaRepositoryInterface metaRepository;

    private DocumentBuilder documentBuilder;

    /** Map with unresolved references and number of occurrences */
    private static Map<String, Integer> unresolvedRefs = new HashMap<String, Integer>();

    /** {@inheritDoc}. */
    public void initialize() {
        // The JDK's internal Xerces factory class is named explicitly rather than found by the
        // standard factory lookup. A null class loader means the thread context class loader is
        // used.
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance(
                "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl", null);
        documentBuilderFactory.setNamespaceAware(true);
        // DTD validation is on, but validation errors only reach error() below, which logs them.
        // Invalid documents therefore still parse.
        documentBuilderFactory.setValidating(true);
        try {
            // External general and parameter entities are not loaded, and secure processing
            // applies the parser's processing limits.
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            // initialize() must run before parseXml, which uses this builder.
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
            documentBuilder.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException exception) throws SAXException {
                    logger.warning("XML parsing warning occurred, exception is " + exception.getLocalizedMessage());
                }

                public void error(SAXParseException exception) throws SAXException {
                    logger.warning("XML parsing error occurred, exception is " + exception.getLocalizedMessage());
                }

                public void fatalError(SAXParseException exception) throws SAXException {
                    logger.severe("XML parsing error(fatal) occurred, exception is " + exception.getLocalizedMessage());
                    // Rethrowing makes parse() fail, and parseXml wraps the failure in
                    // BusinessRuntimeException.
                    throw exception;
                }
            });
        }
        catch (ParserConfigurationException e) {
            // A parser that does not support one of these features fails initialization with an
            // unchecked exception.
            throw new BusinessRuntimeException(e);
        }
    }

    public Collection<Object> loadApplicationConfiguration(ApplicationConfigurationLoadRequest request)
            throws IllegalServiceInvocationException, InvalidObjectReferenceException, BusinessException {
        // Results from all invocations collect here in document order. A create call that hits an
        // already existing object adds nothing.
        List<Object> serviceInvocationResults = new LinkedList<Object>();
        NodeList serviceRequests = getServiceRequestNodes(request.getServiceRequestXml());
        if (null != serviceRequests) {

            Element serviceRequestElt;
            // process service requests
            for (int i = 0; i < serviceRequests.getLength(); i++) {
                serviceRequestElt = (Element) serviceRequests.item(i);

                NodeList requests = serviceRequestElt.getElementsByTagName("requests");
                // remove empty tags to prevent issues in compactReferences method
                removeEmptyTagsAndComments(requests);

                // References are replaced by resolved ids before unmarshalling, so the request
                // objects carry ids rather than reference elements.
                compactReferences(serviceRequestElt);

                String moduleIdVal = "";
                moduleIdVal = getModuleId(serviceRequestElt);

                // process service request
                Object obj = null;

                try {
                    // The context path combines the common package, the module id and the
                    // request's extra path. Classes are loaded through the calling service's class
                    // loader.
                    JAXBContext jc = createJaxbContext(moduleIdVal, request.getCallingServiceId(),
                            request.getJaxbContextPath());
                    Unmarshaller unmarsh = jc.createUnmarshaller();
                    obj = unmarsh.unmarshal(serviceRequestElt);
                }
                catch (JAXBException je) {
                    throw new BusinessRuntimeException(je);
                }

                // The unmarshalled root must be a JAXBElement wrapping a ServiceInvocationRequest.
                // Anything else fails with ClassCastException.
                ServiceInvocationRequest serviceReq = (ServiceInvocationRequest) ((JAXBElement<?>) obj).getValue();
                String method = serviceReq.getMethodName();
                String serviceName = serviceReq.getServiceName();
                // disallow PlantConfiguration creation
                if (serviceReq.getModuleId().equals("com.sap.me.plant")
                        && serviceName.equalsIgnoreCase("SiteConfigurationService")
                        && (method.equals("createSite") || method.equals("loadInitialData")
                                || method.equals("loadInitialDataForMultipleSites"))) {
                    throw new IllegalServiceInvocationException(serviceReq.getModuleId(), serviceName, method);
                }

                // try to create each request configuration separately remove records which reference existing objects
                if (serviceReq.getRequests().size() > 0) {
                    // The same request object is reused with one item at a time, so each item is
                    // checked and invoked on its own. The loop runs over the original list held
                    // here, not the replaced one.
                    List<Object> tmpRequests = serviceReq.getRequests();
                    for (Object tmpReq : tmpRequests) {
                        List<Object> singleRequestList = new ArrayList<Object>(1);
                        singleRequestList.add(tmpReq);
                        serviceReq.setRequests(singleRequestList);
                        // For create methods, an item whose object already exists is removed,
                        // leaving an empty list.
                        if (isCreateMethod(serviceReq)) {
                            removeExistingObjectsFromRequest(serviceReq);
                        }
                        // invoke only if the request was not removed as already existing
                        if (serviceReq.getRequests().size() == 1) {
                            invokeConfigLoad(serviceReq, serviceInvocationResults);
                        }
                    }
                }
            }
        }
        return serviceInvocationResults;
    }

    /**
     * Remove existing objects from request
     * 
     * @param serviceReq request
     */
    private void removeExistingObjectsFromRequest(ServiceInvocationRequest serviceReq) {
        // An item is kept for creation when no object name can be derived, when no key field has a
        // value, or when the key lookup fails with ResolveKeyMapFailureException. An item is
        // dropped when the lookup succeeds, when the table has no template, or when the lookup
        // throws another BusinessException or a NullPointerException.
        List<Object> requestsToCreate = new ArrayList<Object>();
        // check if object with provided name exists
        for (Object req : serviceReq.getRequests()) {
            // get object name
            String configClassName = req.getClass().getName();

            String objectName = mapRequestClassNameToObjectName(configClassName);
            if (null == objectName) {
                // BasicConfiguration and FullConfiguration are tested before the plain suffix
                // because both also end in "Configuration". For example,
                // a.b.ItemBasicConfiguration gives "Item".
                if (configClassName.endsWith("BasicConfiguration")) {
                    objectName = configClassName.substring(configClassName.lastIndexOf('.') + 1,
                            configClassName.indexOf("BasicConfiguration"));
                }
                else if (configClassName.endsWith("FullConfiguration")) {
                    objectName = configClassName.substring(configClassName.lastIndexOf('.') + 1,
                            configClassName.indexOf("FullConfiguration"));
                }
                else if (configClassName.endsWith("Configuration")) {
                    objectName = configClassName.substring(configClassName.lastIndexOf('.') + 1,
                            configClassName.indexOf("Configuration"));
                }
                else {
                    // A class with none of these suffixes cannot be checked, so it is always kept.
                    requestsToCreate.add(req);
                    continue;
                }
            }

            // get table name
            String tableName = convertToTableName(objectName);
            // A converted name whose metarepository table name differs is remapped, so "USER"
            // becomes "USR". Other names pass through unchanged.
            tableName = mapTableName(tableName);

            // try to find template definition with this name
            TemplateDefinition templateDefinition = metaRepository.getTemplateDefinitionByTableName(tableName);
            // With no template the item is not added to requestsToCreate, so it is not invoked.
            if (null == templateDefinition) {
                logger.info("Table " + tableName + " does not exist for object " + objectName + " in metarepository");
                // object definition does not exist in metadata repository
                continue;
            }

            // get class, which contains key fields
            Class keyDataClass = resolveKeyDataClass(req.getClass());

            // create list of fields compound unique key for this class
            List<AttributeValue> keyFieldList = getKeyFields(keyDataClass, req, templateDefinition);
            if (keyFieldList.isEmpty()) {
                // object has table, but key fields are not defined... up to configuration team to fix it, no
                // elimination from request
                requestsToCreate.add(req);
                continue;
            }

            // prepare ResolveObjectReferenceByKeysRequest
            ResolveObjectReferenceByKeysRequest resolveObjectRequest = new ResolveObjectReferenceByKeysRequest(
                    RevisionEnum.DEFINED, tableName);

            // The lookup is for the DEFINED revision of the table.
            resolveObjectRequest.setKeyFieldList(keyFieldList);

            try {
                // try to resolve key fields for object
                objectResolverService.resolveObjectReferenceByKeys(resolveObjectRequest);
                // if resolveObjectReferenceByKeys() succesfully resolve unique compound key for provided table
                // it means that this object has to be removed from request because it already exists in database
                logger.info("Remove request for " + objectName + " with key data: " + getKeyString(keyFieldList));
            }
            catch (ResolveKeyMapFailureException e) {
                // A failed key resolution means the object does not exist yet, so the item stays
                // for creation.
                requestsToCreate.add(req);
                logger.info("ResolveKeyMapFailureException happened in method removeExistingObjectsFromRequest: "
                        + objectName + " with key data: " + getKeyString(keyFieldList));
            }
            catch (BusinessException e) {
                // The item is not re-added here, so it is dropped like an existing object.
                logger.info("BusinessException happened in method removeExistingObjectsFromRequest: " + objectName
                        + " with key data: " + getKeyString(keyFieldList));
            }
            catch (NullPointerException e) {
                logger.info("NullPointerException happened in method removeExistingObjectsFromRequest: " + objectName
                        + " with key data: " + getKeyString(keyFieldList));
            }
        }
        // This may leave the request with no items. The caller then skips the invocation.
        serviceReq.setRequests(requestsToCreate);
    }

    /**
     * Keys are converted object names, and values are the table names used in the metarepository
     * lookup.
     */
    private static final HashMap<String, String> TABLE_NAMES = new HashMap<String, String>(5); // Increase value if there
                                                                                               // are more than 5 items
    static {
        TABLE_NAMES.put("USER", "USR");
        TABLE_NAMES.put("RESOURCE", "RESRCE");
        TABLE_NAMES.put("CUSTOM_FIELD", "CUSTOM_FIELDS");
        TABLE_NAMES.put("PROCESS_WORKFLOW", "PROCESS_WF");
        TABLE_NAMES.put("CUSTOM_FIELD_DEFINITION", "CUSTOM_FIELD_DEF");
    }

    /**
     * Only exact fully qualified class names match. Any other class, a subclass included, falls
     * back to suffix stripping.
     */
    private static final HashMap<String, String> CLASS_NAMES = new HashMap<String, String>(2);
    static {
        CLASS_NAMES.put("com.sap.me.activity.ActivityLogConfiguration", "ActivityLogConfig");
        CLASS_NAMES.put("com.sap.me.customdata.CustomFieldConfiguration", "CustomFieldDefinition");
    }

    /**
     * Workaround to map differences between naming in config and naming in exposure layer
     * 
     * @param tableName to map
     * @return mapped table name
     */
    private String mapTableName(String tableName) {
        return (null == TABLE_NAMES.get(tableName)) ? tableName : TABLE_NAMES.get(tableName);
    }

    /**
     * Workaround to map differences between class names and object names in metarepository
     * 
     * @param className Class name to map
     * @return mapped object name
     */
    protected String mapRequestClassNameToObjectName(String className) {
        // Null means no mapping, which makes the caller derive the name from the class suffix.
        return (null == CLASS_NAMES.get(className)) ? null : CLASS_NAMES.get(className);
    }

    /**
     * Convert list of AttributeValue to string
     * 
     * @param keyFieldList list of AttributeValue
     * @return String with all attribute values
     */
    private String getKeyString(List<AttributeValue> keyFieldList) {
        // Values are joined with ", ", so [A, B] gives "A, B" and an empty list gives "".
        StringBuilder sb = new StringBuilder(20);
        for (AttributeValue i : keyFieldList) {
            sb.append(i.getValue()).append(", ");
        }
        if (sb.length() > 2) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.toString();
    }

    /**
     * Convert object name to table name
     * 
     * @param objectName objectName
     * @return computed table name
     */
    private String convertToTableName(String objectName) {
        StringBuilder draftTableName = DataNamingHelper.convertToDataKey(objectName);
        // A leading underscore produced by the conversion is dropped.
        if (draftTableName.charAt(0) == '_') {
            draftTableName.deleteCharAt(0);
        }
        return draftTableName.toString();
    }

    /**
     * Get key fields from the object to fill ResolveObjectReferenceByKeysRequest
     * 
     * @param keyDataClass the class, which holds the template key fields
     * @param keyDataInstance the instance, which holds the template key fields
     * @param templateDefinition template definition
     * @return list of object field definitions
     */
    @SuppressWarnings({
        "unchecked"
    })
    private List<AttributeValue> getKeyFields(Class keyDataClass, Object keyDataInstance,
            TemplateDefinition templateDefinition) {
        // Only key fields with a non-null value are returned, as the field name and the value's
        // toString(). "site" is never included. The list can therefore be shorter than the
        // template key, or empty.
        List<TemplateField> domainKeyFields = templateDefinition.getKeyFields();
        List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(domainKeyFields.size());
        PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(keyDataClass);

        for (TemplateField field : domainKeyFields) {
            String fieldName = field.getFieldName();
            // site field could be filter by service layer
            if ("site".equals(fieldName)) {
                continue;
            }

            try {
                // getDeclaredField sees only fields declared on keyDataClass itself, not inherited
                // ones. A missing field falls back to reading the value from the template's domain
                // object.
                keyDataClass.getDeclaredField(fieldName);

                Object propValue = ps.getPropertyValue(fieldName, keyDataInstance);
                if (propValue != null) {
                    keyFieldList.add(new AttributeValue(fieldName, propValue.toString()));
                }
            }
            catch (NoSuchFieldException e) {
                logger.info("NoSuchFieldException happened in method getKeyFields" + " there is no value for "
                        + fieldName + " field in class: " + keyDataClass.getName());
                try {
                    Class doClass = templateDefinition.getDoClass();
                    Object domainObject = ReflectionUtils.instantiate(doClass);
                    PropertySetterHelper psForDOClass = PropertySetterHelper.createPropertySetterHelper(doClass);

                    // For each missing field, the request is mapped flat onto a fresh domain
                    // object, and the value is read from there.
                    BeanMappingUtils.map(keyDataInstance, domainObject, new BeanMapperFlag[] {
                        BeanMapperFlag.FLAT
                    });

                    doClass.getDeclaredField(fieldName);

                    Object propValue = psForDOClass.getPropertyValue(fieldName, domainObject);
                    if (propValue != null) {
                        logger.info("Got value succesfully for " + fieldName + " field in class: "
                                + domainObject.getClass());
                        keyFieldList.add(new AttributeValue(fieldName, propValue.toString()));
                    }
                }
                catch (BeanMappingException bme) {
                    logger.info("BeanMappingException happened in method getKeyFields:" + bme.getMessage());
                    // A mapping failure, or a field also missing on the domain class, ends the
                    // scan. Key fields after this one are not examined, and the keys gathered so
                    // far are returned.
                    return keyFieldList;
                }
                catch (NoSuchFieldException nsfe) {
                    logger
                            .info("NoSuchFieldException happened in catch section in getKeyFields."
                                    + "There is no value in request for " + fieldName + " field ");
                    return keyFieldList;
                }
            }
        }
        return keyFieldList;
    }

    /**
     * Get key data class from request class. This class can be used to set and get data via PropertySetterHelper. This
     * class will be sent in the outgoing definition for mapping to Request class.
     * 
     * @param sourceClass source class to inspect for key data class
     * @return key data class to be used in the outgoing definition
     * 
     */
    private static Class<? extends Object> resolveKeyDataClass(Class<? extends Object> sourceClass) {
        // Walking up from sourceClass, the first class whose name ends in KeyData is returned at
        // once. Otherwise the BasicConfiguration class nearest to Object wins, because later
        // matches overwrite earlier ones. Failing both, sourceClass itself is returned.
        Class<? extends Object> foundClass = sourceClass;
        for (Class<? extends Object> i = sourceClass; !i.equals(Object.class); i = i.getSuperclass()) {
            if (i.getName().endsWith("KeyData")) {
                return i;
            }
            if (i.getName().endsWith("BasicConfiguration")) {
                foundClass = i;
            }
        }
        return foundClass;
    }

    /**
     * Get the module id from the service request element. The module id must be specified, even if the request is just
     * a list of entities (no BOs).
     * 
     * @param serviceRequestElt the top level service request element
     * @return module id
     */
    protected String getModuleId(Element serviceRequestElt) {
        // getElementsByTagName searches all descendants in document order, so the first moduleId
        // anywhere below the element is used. Only its first child's text is returned, and an
        // empty element gives "".
        NodeList moduleId = serviceRequestElt.getElementsByTagName("moduleId");
        if (moduleId != null) {
            Node n = moduleId.item(0).getFirstChild(); // text child node
            if (n != null) {
                return n.getNodeValue();
            }
        }
        return "";
    }

    /**
     * Get the service Id from the service request element. The service Id must be specified, even if the request is
     * just a list of entities (no BOs).
     * 
     * @param serviceRequestElt the top level service request element
     * @return the service Id
     */
    protected String getServiceId(Element serviceRequestElt) {
        // Same lookup rule as getModuleId, applied to the first serviceName element.
        NodeList moduleId = serviceRequestElt.getElementsByTagName("serviceName");
        if (moduleId != null) {
            Node n = moduleId.item(0).getFirstChild(); // text child node
            if (n != null) {
                return n.getNodeValue();
            }
        }
        return "";
    }

    /**
     * Create a JaxbContext for the common packages along with those specific to the given module.
     * 
     * @param moduleId the module id of the request ("" if not applicable)
     * @param callingServiceId id of the service calling this method
     * @return Jaxb context created for module
     */
    protected JAXBContext createJaxbContext(String moduleId, String callingServiceId, String extraContextPath)
            throws JAXBException {
        // The calling service's class loader has to see the module's JAXB classes.
        ClassLoader classLoader = getClassLoader(callingServiceId);
        JAXBContext jc = JAXBUtils.createJaxbContext(getFullJaxbContextPath(moduleId, extraContextPath), classLoader);
        return jc;
    }

    /**
     * Resolve XmlInvocationDetails as per the XmlInvocationServiceInterface contract.
     * 
     * @return resolved XML invocation details
     */
    public XmlInvocationDetails resolveXmlInvocationDetails(ResolveXmlInvocationDetailsRequest request)
            throws IllegalServiceInvocationException, BusinessException {
        // Resolve the given method name into a method.
        ServiceMethod targetMethod = request.getTargetServiceMethod();
        // Builds sample request and response XML for the target method. In the request, leaf
        // default values become XML comments and reference fields become reference skeletons with
        // their key fields to fill in.
        String moduleId = targetMethod.getModuleId();

        ServiceConfiguration serviceConfig = resolveServiceConfiguration(targetMethod);

        Class<?> businessInterface = serviceConfig.getServiceInterface();
        Method method = ReflectionUtils.findMethod(targetMethod.getMethodName(), businessInterface);
        XmlInvocation xmlInvocation = new XmlInvocation(getFullJaxbContextPath(moduleId, ""));
        ServiceReference serviceRef = serviceConfig.getServiceReference();
        Document inputXml = xmlInvocation.generateSampleRequest(method, serviceRef);

        // Every element directly under any requests element is post-processed.
        NodeList nodes = findNodes(inputXml, "//requests/*");

        DefaultValueProcessor commentProcessor = new DefaultValueProcessor();
        postProcessXmlData(nodes, commentProcessor);

        // Placing comments only after the whole traversal keeps the live child lists unchanged
        // while postProcessXmlData walks them.
        if (request.isPlaceDefaultsInsideElements()) {
            commentProcessor.placeCommentsInsideElements();
        }
        else {
            commentProcessor.placeCommentsOutsideElements();
        }

        Document outputXml = xmlInvocation.generateSampleResponse(method, serviceRef);

        String extensionPointId = ServiceUtils.getExtensionPointId(method, serviceRef);

        XmlInvocationDetails result = new XmlInvocationDetails(extensionPointId, toXmlString(inputXml, true),
                toXmlString(outputXml, true));
        result.setJaxbContextPath(xmlInvocation.getJaxbContextPath());

        return result;
    }

    /**
     * Post-process XML document to turn default values into comments and expand references.
     * 
     * @param nodes list of nodes to post process
     */
    protected void postProcessXmlData(NodeList nodes, DefaultValueProcessor commentProcessor) {
        // Leaf elements are either expanded as references or turned into default-value
        // placeholders. Other elements are recursed into.
        for (int i = 0; i < nodes.getLength(); i++) {
            Node item = nodes.item(i);
            if (DOMHelper.isLeafElement(item)) {
                // is a reference?
                if (isRefElement(item)) {
                    expandReference(item);
                }
                else {
                    // The placeholder clears the value at once, and the comment is inserted later.
                    commentProcessor.addDefaultValue(item);
                }
            }
            else {
                // Node type 1 is Node.ELEMENT_NODE.
                if (item.getNodeType() == 1 && item.hasChildNodes()) {
                    postProcessXmlData(item.getChildNodes(), commentProcessor);
                }
            }
        }
    }

    /**
     * checks if node represent reference use short names not only fully qualified to be sure for inner classes
     * 
     * @param item node to inspect
     * @return true if node is reference
     */
    protected boolean isRefElement(Node item) {
        // The local name is null for nodes created without a namespace, such as those added by
        // expandReference, so the node name is used instead. "itemRef" and "ref" match, but
        // "reference" does not.
        String nodeName = item.getLocalName() == null ? item.getNodeName() : item.getLocalName();
        return nodeName.endsWith("Ref") || nodeName.equals("ref");
    }

    /**
     * Expand reference in XML item.
     * 
     * @param item <code>node</code> to be expanded. Its name is converted to the name of the referenced type.
     */
    protected void expandReference(Node item) {
        // get type and remove content
        Node firstChild = item.getFirstChild();
        if (firstChild != null) {
            // The sample text is detached here but kept in firstChild for template discovery
            // below.
            item.removeChild(firstChild);
        }
        String refName = item.getLocalName() == null ? item.getNodeName() : item.getLocalName();
        // convert name of class to GBO element type
        String className = MetaDefinitionConverter.convertGBOElemToGenType(refName);

        Document doc = item.getOwnerDocument();
        // The reference element is created without a namespace, as are its key-field children.
        Element reference = (Element) item.appendChild(doc.createElement("reference"));
        TemplateDefinition templateDefinition = metaRepository.getTemplateDefinition(className);

        if (templateDefinition == null && firstChild != null) {
            templateDefinition = discoverTemplate(firstChild);
        }
        // An unresolved reference gets an empty reference element with type="".
        if (templateDefinition == null) {
            // keep unresolved reference
            synchronized (unresolvedRefs) {
                Integer occurrences = unresolvedRefs.get(refName);
                if (occurrences == null) {
                    occurrences = 0;
                }
                unresolvedRefs.put(refName, occurrences + 1);
            }
            reference.setAttribute("type", "");
        }
        else {
            // Every key field except "site" becomes a child of reference. Fields ending in "Ref"
            // are expanded recursively into nested references, and the others get empty text. If
            // "site" is the only key field, no type attribute is set.
            for (TemplateField field : templateDefinition.getKeyFields()) {
                if (field.getFieldName().equals("site")) {
                    continue;
                }
                reference.setAttribute("type", templateDefinition.getTableName());
                Node node = reference.appendChild(doc.createElement(field.getFieldName()));
                if (field.getFieldName().endsWith("Ref")) {
                    expandReference(node);
                }
                else {
                    node.appendChild(doc.createTextNode(""));
                }
            }
        }
    }

    /**
     * Discovers template using given first child. When the value in the first child is fllowing the pattern ID,
     * MENAME:MEVERSION, then the template is obtained from the MENAME part of the value. When the value in the first
     * child does not follow the pattern ID, MENAME:MEVERSION, then no template is discovered.
     * 
     * @param firstChild firstChild node to search in.
     * @return template definition
     */
    protected TemplateDefinition discoverTemplate(Node firstChild) {
        // Returns null when the sample text yields no reference type.
        String referenceName = getReferenceFromNode(firstChild);
        if (referenceName != null) {
            return metaRepository.getTemplateDefinitionByTableName(referenceName);
        }
        return null;
    }

    /**
     * Gets reference from nodes with value following the pattern ID, MENAME:MEVERSION.
     * 
     * @param firstChild first child node
     * @return reference from node
     */
    private String getReferenceFromNode(Node firstChild) {
        String text = firstChild.getTextContent();
        return ReferenceData.fromData(text).getReferenceType();
    }

    /**
     * Convert document to XML string.
     * 
     * @param document document to convert
     * @return xml string
     */
    protected static String toXmlString(Document document, boolean pretty) {
        try {
            return DOMHelper.convertXmlToString(document, pretty);
        }
        catch (TransformerException e) {
            throw new BusinessRuntimeException(e);
        }
    }

    /**
     * Convenience method which serves as a replacement for the DOMHelper findNodes method that catches the
     * XPathException.
     * 
     * @param inputXml input node to search
     * @param xpathSpec xpath specification
     * @return list of nodes matching spec string
     */
    protected static NodeList findNodes(Node inputXml, String xpathSpec) {
        try {
            return DOMHelper.findNodes(inputXml, xpathSpec);
        }
        catch (XPathExpressionException e) {
            throw new BusinessRuntimeException(e);
        }
    }

    /**
     * Resolve service configuration associated with given service method.
     * 
     * @param targetMethod <code>ServiceMethod</code> to inspect.
     * @return resolved service configuration
     * @throws IllegalServiceInvocationException in case of service invocation error
     */
    protected ServiceConfiguration resolveServiceConfiguration(ServiceMethod targetMethod)
            throws IllegalServiceInvocationException {
        ServiceReference serviceRef = new ServiceReference(targetMethod.getModuleId(), targetMethod.getServiceName());
        // An unregistered service is rejected before its configuration is looked up.
        if (!ServiceLocator.getServiceRegistry().isServiceRegistered(serviceRef)) {
            throw new IllegalServiceInvocationException(serviceRef.getModuleId(), serviceRef.getName(), targetMethod
                    .getMethodName());
        }
        ServiceConfiguration serviceConfig = ServiceLocator.getConfigurationRegistry().getServiceConfiguration(
                serviceRef);
        return serviceConfig;
    }

    /**
     * Execute XML-based service invocation.
     * 
     * @return XML result of invocation
     */
    public XmlInvocationResponse executeXmlInvocation(XmlInvocationRequest request)
            throws IllegalServiceInvocationException, BusinessException {
        // reset the exception stored in the service context
        ServiceContext.instance().setProperty(EXCEPTION_CONTEXT_KEY, null);
        // Unlike loadApplicationConfiguration, the whole document is invoked at once, after every
        // request has been compacted and its JAXB packages collected.
        try {
            Document document = parseXml(request.getServiceRequestXml());
            XmlInvocation xmlInvocation = new XmlInvocation(request.getJaxbContextPath());

            // Only serviceInvocationRequest elements in the common namespace below the root are
            // found. The root element itself never matches.
            NodeList serviceRequests = document.getDocumentElement().getElementsByTagNameNS(COMMON_NS,
                    "serviceInvocationRequest");
            for (int i = 0; i < serviceRequests.getLength(); i++) {
                Element item = (Element) serviceRequests.item(i);

                // some empty nodes cause for problems in reference compaction
                NodeList requests = item.getElementsByTagName("requests");
                removeEmptyTagsAndComments(requests);
                compactReferences(item);

                // process serviceInvocationRequest specifics (module/service)
                String moduleId = getModuleId(item);
                String serviceId = getServiceId(item);
                if (serviceId != null && !"".equals(serviceId)) {
                    xmlInvocation.setClassLoader(getClassLoader(serviceId));
                }
                if (moduleId != null && !"".equals(moduleId)) {
                    // Module ids of all requests are added to the same XmlInvocation.
                    xmlInvocation.addJaxbContextPackage(moduleId);
                }
            }
            // determine needed packages from provided namespaces
            addPackagesInNamespace(xmlInvocation, document);
            Document result = xmlInvocation.invoke(dynamicInvocationService, document);

            XmlInvocationResponse response = new XmlInvocationResponse(toXmlString(result, false));
            return response;
        }
        catch (BusinessException e) {
            // replace the exception message with the localized message including the error code;
            // failures while doing so are only logged
            try {
                // The message is written into the caught exception itself. The same object is
                // rethrown, with its type, stack trace and error code, now carrying the localized
                // message plus the error code. If the rewrite fails, the original message stays.
                Field field = Throwable.class.getDeclaredField("detailMessage");
                field.setAccessible(true);
                String msg = I18nUtility.getMessageForException(e);
                msg = appendErrorCodeToMessage(msg, e);
                field.set(e, msg);
            }
            catch (SecurityException e1) {
                logger.info("Error during setting detailMessage: " + e1.getMessage());
            }
            catch (IllegalArgumentException e1) {
                logger.info("Error during setting detailMessage: " + e1.getMessage());
            }
            catch (NoSuchFieldException e1) {
                logger.info("Error during setting detailMessage: " + e1.getMessage());
            }
            catch (IllegalAccessException e1) {
                logger.info("Error during setting detailMessage: " + e1.getMessage());
            }
            // keep the exception in the service context
            ServiceContext.instance().setProperty(EXCEPTION_CONTEXT_KEY, e);
            throw e;
        }
    }

    /**
     * Adds packages in namespace.
     * 
     * @param xmlInvocation xmlInvocation
     * @param document document
     */
    protected static void addPackagesInNamespace(XmlInvocation xmlInvocation, Document document) {
        /*
         * determine all needed packages from the namespaces in document root node
         */
        Node requestsNode = document.getFirstChild();
        if (requestsNode == null) {
            return;
        }
        // Declarations are read from the document's first child. If that child is a DOCTYPE or a
        // comment, its attributes are null and nothing is added.
        NamedNodeMap attributes = requestsNode.getAttributes();
        for (int i = 0; (attributes != null) && i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            String name = attribute.getNodeName();
            String value = attribute.getNodeValue();
            if (name.startsWith("xmlns:")) {
                String module = name.substring("xmlns:".length());
                if (value.endsWith("/me/" + module)) {
                    xmlInvocation.addJaxbContextPackage("com.sap.me." + module);
                }
            }
        }
    }

    String appendErrorCodeToMessage(String msg, BusinessException e) {
        ResourceBundleGlobalizationServiceInterface bundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
        String errorLabel = bundleService.getString("error.label", null);
        StringBuilder sb = new StringBuilder(msg);
        // The result has the form "<message> (<label> <code>)", for example "Not found (label
        // 12345)", with the label taken from the error-message bundle.
        sb.append(" (").append(errorLabel).append(" ").append(e.getErrorCode()).append(")");
        return sb.toString();
    }

    /**
     * To remove all specific empty nodes. Specific tags should be considered while studying how the payload is getting
     * interpreted to internal (binary) format
     * 
     * @param elements <code>NodeList</code> that should be analyzed for empty nodes.
     */
    protected void removeEmptyTagsAndComments(NodeList elements) {
        for (int i = 0; i < elements.getLength(); i++) {
            removeAllowedEmptyTagsAndComments(elements.item(i));
        }
    }

    private void removeAllowedEmptyTagsAndComments(Node element) {
        // Children are copied first because removing nodes changes the live child list while it is
        // being walked.
        final Collection<Node> children = getChildren(element);
        // Set by a non-blank name inside a customData element. The next value sibling is then kept
        // even if empty, and the flag clears.
        boolean isCustomNameTagFound = false;

        for (Node item : children) {
            Node parent = item.getParentNode();

            // find name element in customData
            if ((parent != null) && (parent.getNodeName().contains("customData")) && (item.getNodeName() != null)
                    && (item.getNodeName().equals("name")) && (item.getTextContent() != null)
                    && (item.getTextContent().trim().length() != 0)) {
                isCustomNameTagFound = true;
            }

            // keep the value tag of a named customData element, even if empty
            if ((parent != null) && (parent.getNodeName().contains("customData")) && (item.getNodeName() != null)
                    && (item.getNodeName().equals("value")) && (isCustomNameTagFound == true)) {

                isCustomNameTagFound = false;
                continue;
            }
            else {
                // Comments, whitespace-only text and empty elements (as DOMHelper defines them)
                // are removed.
                if (item.getNodeType() == Node.COMMENT_NODE) {
                    parent.removeChild(item);
                }
                else if ((item.getNodeType() == Node.TEXT_NODE)
                        && ((item.getTextContent() == null) || (item.getTextContent().trim().length() == 0))) {
                    parent.removeChild(item);
                }
                else if (DOMHelper.isEmptyElement(item)) {
                    parent.removeChild(item);
                }
                // After a removal, each ancestor left without children is removed in turn, moving
                // up the tree.
                while (parent != null && !parent.hasChildNodes()) {
                    Node child = parent;
                    parent = parent.getParentNode();
                    if (parent != null) {
                        parent.removeChild(child);
                    }
                }
                // Remaining non-leaf elements are cleaned recursively.
                if (!DOMHelper.isLeafElement(item) && item.hasChildNodes()) {
                    removeAllowedEmptyTagsAndComments(item);
                }
            }
        }
    }

    /**
     * Convert the child nodes of an XML node to an ArrayList for easier processing
     * 
     * @param element parent <code>Node</code>
     * @return <code>ArrayList</code>of <code>Node</code>s
     */
    private Collection<Node> getChildren(Node element) {
        NodeList childNodes = element.getChildNodes();
        Collection<Node> result = new ArrayList<Node>(childNodes.getLength());
        for (int i = 0; i < childNodes.getLength(); i++) {
            result.add(childNodes.item(i));
        }
        return result;
    }

    /** Setter used for injection. */
    public void setObjectResolverService(ObjectResolverServiceInterface service) {
        this.objectResolverService = service;
    }

    /** Setter used for injection. */
    public void setDynamicInvocationService(DynamicInvocationServiceInterface dynamicInvocationService) {
        this.dynamicInvocationService = dynamicInvocationService;
    }

    /** Setter used for injection. */
    public void setMetaRepository(MetaRepositoryInterface metaRepository) {
        this.metaRepository = metaRepository;
    }

    /**
     * @param srvReq service invocation request
     * @param invocationResults result of config load
     * @throws BusinessException
     */
    private void invokeConfigLoad(ServiceInvocationRequest srvReq, List<Object> invocationResults)
            throws BusinessException {
        try {
            // Null or empty results add nothing. Duplicates on create methods are swallowed, and
            // every other exception propagates.
            Collection<Object> results = dynamicInvocationService.invoke(srvReq);
            if ((null != results) && (!results.isEmpty())) {
                invocationResults.addAll(results);
            }
        }
        catch (UniqueConstraintViolationException e) {
            // for create methods these cases are treated as successful result
            if (!isCreateMethod(srvReq)) {
                throw e;
            }
        }
        catch (NonUniqueObjectException e) {
            // for create methods these cases are treated as successful result
            if (!isCreateMethod(srvReq)) {
                throw e;
            }
        }
        catch (Exceptions.LegacyBusinessException lbe) {
            // some services wrap exceptions themselves; for create methods error code 10026
            // (business object already exists) is treated as successful result
            if (!isCreateMethod(srvReq)) {
                throw lbe;
            }
            if (lbe.getErrorCode() != 10026) {
                throw lbe;
            }
        }
    }

    /**
     * Checks if is create method.
     * 
     * @param srvReq srvReq
     * @return true, if is creates the method
     */
    private boolean isCreateMethod(ServiceInvocationRequest srvReq) {
        // This is a case-sensitive prefix test: "createItem" counts, while "CreateItem" and
        // "updateItem" do not.
        return srvReq.getMethodName().startsWith("create");
    }

    /**
     * Validate the XML and extract the service requests into a node list
     * 
     * @param xml the service request XML to validate and extract nodes from
     * @return the list of service requests
     */
    private NodeList getServiceRequestNodes(String xml) {
        // Only matching elements below the root are returned. A root that is itself
        // serviceInvocationRequest is not included.
        Document doc = parseXml(xml);
        Element rootElt = doc.getDocumentElement();
        return rootElt.getElementsByTagNameNS(COMMON_NS, "serviceInvocationRequest");
    }

    // One parse at a time: the builder is this instance's, and one instance serves every caller.
    private synchronized Document parseXml(String xmlServiceRequests) {
        try {
            // The string is encoded as UTF-8 bytes before parsing.
            ByteArrayInputStream bis = new ByteArrayInputStream(xmlServiceRequests.getBytes("UTF-8"));
            return documentBuilder.parse(bis);
        }
        catch (SAXException e) {
            // Fatal parse errors arrive here as the SAXException rethrown by the error handler.
            throw new BusinessRuntimeException(e);
        }
        catch (IOException e) {
            throw new BusinessRuntimeException(e);
        }
    }

    /**
     * Replaces references with revision information (reference/revision) by Ids.
     * 
     * @param serviceRequestElt serviceRequestElt
     * @return true if reference found.
     * @throws InvalidObjectReferenceException InvalidObjectReferenceException
     * @throws BusinessException BusinessException
     */
    private boolean compactReferences(Element serviceRequestElt) throws InvalidObjectReferenceException,
            BusinessException {
        // get Text service to upper case
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.TextGlobalizationService");
        boolean foundRefs = false;
        NodeList referenceNodes = serviceRequestElt.getElementsByTagName("reference");
        boolean isCreateRequest = isCreateRequest(serviceRequestElt);
        if (referenceNodes.getLength() > 0) {
            foundRefs = true;
        }
        // just work backwards
        for (int i = referenceNodes.getLength() - 1; i >= 0; i--) {
            Element referenceElt = (Element) referenceNodes.item(i);
            Node referenceParent;
            // In create requests, a reference directly under a <ref> element is left in place
            // unresolved.
            if ((isCreateRequest) && ((referenceParent = referenceElt.getParentNode()) != null)
                    && (referenceParent.getLocalName().equals("ref"))) { // TODO make sure that the <ref> structure
                // meets the reference specification
                continue;
            }
            String configType = referenceElt.getAttribute("type");
            // The table name is the type attribute upper-cased, so type="item" gives "ITEM". A
            // missing attribute gives "".
            String tableName = textService.toUpperCase(configType);
            RevisionEnum rev = RevisionEnum.ANY;
            ResolveObjectReferenceByKeysRequest objResReq = new ResolveObjectReferenceByKeysRequest();
            objResReq.setTableEnum(tableName);
            NodeList children = referenceElt.getChildNodes();
            List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(children.getLength());
            String name, value;
            Node child;
            for (int j = 0; j < children.getLength(); j++) {
                child = children.item(j);
                // Assume that if the element node is found, it is the key field
                if ((child.getNodeType() == Node.ELEMENT_NODE) && (child.getNodeType() != Node.TEXT_NODE)) {
                    name = child.getNodeName();
                    value = "";
                    child = child.getFirstChild();
                    if (child != null) {
                        // The key value is the trimmed text of the field's first child. An empty
                        // field element gives "".
                        value = child.getNodeValue().trim();
                    }
                    // A revision of "*" gives ANY, "#" gives CURRENT, and any other non-blank text
                    // gives DEFINED. A blank revision keeps ANY. The revision element is still
                    // sent as a key field like the others.
                    if (("revision".equalsIgnoreCase(name)) && (value.length() > 0)) {
                        // check to see for revision reference
                        if ("*".equals(value)) {
                            rev = RevisionEnum.ANY;
                        }
                        else if ("#".equals(value)) {
                            rev = RevisionEnum.CURRENT;
                        }
                        else {
                            rev = RevisionEnum.DEFINED;
                        }
                    }
                    AttributeValue refComponent = new AttributeValue(name, value);
                    keyFieldList.add(refComponent);
                }
            }
            // if we have an empty list of key fields...
            // where is the error to indicate that a reference is being used that can't be resolved?
            if (keyFieldList.size() != 0) {
                objResReq.setKeyFieldList(keyFieldList);
                if (rev != null) {
                    objResReq.setRevisionEnum(rev);
                }
                Collection<ObjectReference> objRefs = null;
                try {
                    objRefs = objectResolverService.resolveObjectReferenceByKeys(objResReq);
                }
                catch (ResolveKeyMapFailureException e) {
                    // No match for the key fields raises error 19874 with the table and the keys.
                    throw new InvalidObjectReferenceException(19874, objResReq
                            .getTableEnum(), objResReq.getKeyFieldList());
                }
                // Several matches are accepted only for revision ANY ("*" or no revision child).
                // The first one returned is then used.
                if (objRefs.size() > 1 && rev != RevisionEnum.ANY) {
                    throw new InvalidObjectReferenceException(19875,
                            objResReq.getTableEnum(), objResReq.getKeyFieldList());
                }
                String compactedRef = objRefs.iterator().next().getRef();
                // assume reference has a parent node somewhere up the tree
                Node parent = referenceElt.getParentNode();
                // The parent's whole content, the reference element included, becomes the resolved
                // id text. For example, <itemRef><reference type="item">...</reference></itemRef>
                // turns into <itemRef>id</itemRef>.
                parent.setTextContent(null);
                parent.setTextContent(compactedRef);
            }
        }
        // This is true whenever any reference element exists, even if every one was skipped or had
        // no key fields.
        return foundRefs;
    }

    protected String getFullJaxbContextPath(String moduleId, String extraContextPath) {
        // For example, ("com.sap.me.plant", null) gives "com.sap.me.common:com.sap.me.plant". An
        // empty module id adds nothing, while the extra path is appended whenever it is not null.
        StringBuilder path = new StringBuilder("com.sap.me.common");
        if ((moduleId != null) && (moduleId.length() > 0)) {
            path.append(":").append(moduleId);
        }
        if (extraContextPath != null) {
            path.append(":").append(extraContextPath);
        }
        return path.toString();
    }

    /**
     * Checks if serviceInvocationRequest is create request.
     * 
     * @param serviceRequestElt serviceRequestElt
     * @return true, if create request
     */
    private boolean isCreateRequest(Element serviceRequestElt) {
        NodeList methodNodes = serviceRequestElt.getElementsByTagName("methodName");
        // Exactly one methodName element must exist below the element, and it must sit directly
        // under serviceInvocationRequest. Any other count gives false.
        if (methodNodes.getLength() == 1) {
            Node methodNode = methodNodes.item(0);
            if (methodNode.getParentNode().getLocalName().equals("serviceInvocationRequest")) {
                if ((methodNode.getFirstChild() != null)
                        && (methodNode.getFirstChild().getNodeValue().startsWith("create"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * get the classloader of the given service.
     * 
     * @param serviceRef the service name
     * @return the service class loader
     */
    private ClassLoader getClassLoader(String serviceRef) {
        ClassLoader loader = null;
        // A null service id uses the thread context class loader. Otherwise the registered service
        // configuration's loader is used.
        if (serviceRef != null) {
            ConfigurationRegistryInterface reg = ServiceLocator.getConfigurationRegistry();
            ServiceConfiguration cfg = reg.getServiceConfiguration(serviceRef);
            loader = cfg.getClassLoader();
        }
        else {
            loader = Thread.currentThread().getContextClassLoader();
        }
        return loader;
    }

    /**
     * Inner class used to place default value comments
     */
    private class DefaultValueProcessor {

        private List<CommentedNodePlaceHolder> nodes = new ArrayList<CommentedNodePlaceHolder>();

        void addDefaultValue(Node node) {
            nodes.add(new CommentedNodePlaceHolder(node));
        }

        public void placeCommentsInsideElements() {
            for (CommentedNodePlaceHolder node : nodes) {
                node.placeComment(true);
            }
        }

        void placeCommentsOutsideElements() {
            for (CommentedNodePlaceHolder node : nodes) {
                node.placeComment(false);
            }
        }

        /**
         * To store "intermediate" state of processing
         */
        private class CommentedNodePlaceHolder {
            private Node parent;

            private Node comment;

            private Node node;

            public CommentedNodePlaceHolder(Node node) {
                this.node = node;
                // The parent is captured now and used later for outside placement.
                parent = node.getParentNode();
                // The leaf must already have a first child. Its sample value becomes the comment
                // text.
                comment = node.getOwnerDocument().createComment(node.getFirstChild().getNodeValue());
                node.getFirstChild().setNodeValue(""); // clear the value to avoid type values accepted by mapping
            }

            public void placeComment(boolean insideElement) {
                if (insideElement) {
                    // Inside placement puts the comment after the emptied text within the element.
                    // Outside placement puts it just before the element.
                    this.node.appendChild(comment);
                }
                else {
                    parent.insertBefore(comment, this.node);
                }
            }
        }
    }

}
