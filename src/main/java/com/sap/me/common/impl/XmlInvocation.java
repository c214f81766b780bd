/*
 * Converts between DOM documents and JAXB objects for batched service calls: invoke unmarshals a
 * request document, runs it through a dynamic service's batch call and marshals the responses
 * back, while the two generate methods build sample request and response documents for a service
 * method from generated data. A sorted set of package names forms the colon-separated JAXB context
 * path; it starts with com.sap.me.common and grows as payload, parameter, return and response
 * classes are met, so later contexts can bind more types. Marshal and unmarshal first try
 * createJaxbContext and, on failure, retry once with createJaxbContextNoCache. The class loader is
 * set from the target service's configuration by the generate methods, and otherwise falls back to
 * the thread context loader; it is used both to check packages and to build contexts.
 */
package com.sap.me.common.impl;

import com.sap.me.common.DynamicInvocationServiceInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ServiceInvocationRequest;
import com.sap.me.common.ServiceInvocationRequests;
import com.sap.me.common.ServiceInvocationResponse;
import com.sap.me.common.ServiceInvocationResponses;
import com.sap.me.common.VoidType;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.xml.DOMHelper;
import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.utils.JAXBUtils;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlInvocation
{
    public static final String SAPME_NAMESPACE = "http://www.sap.com/me/";

    /**
     * Null until setClassLoader is called; getClassLoader then falls back to the current thread's
     * context class loader.
     */
    private ClassLoader classLoader;
    /**
     * A sorted, duplicate-free set, so the context path lists packages alphabetically whatever
     * order they were added in.
     */
    protected Set<String> jaxbContextPackages = new TreeSet();

    public XmlInvocation()
    {
        this.jaxbContextPackages.add("com.sap.me.common");
    }

    /**
     * A path such as "a.b:c.d" adds a.b and c.d next to com.sap.me.common; unlike
     * addJaxbContextPackage, these names skip the ObjectFactory check, and null leaves only the
     * default package.
     */
    public XmlInvocation(String jaxbContextPath)
    {
        this();

        if (jaxbContextPath != null)
        {
            for (String packageName: jaxbContextPath.split(":"))
            {
                this.jaxbContextPackages.add(packageName);
            }
        }
    }

    /**
     * The java. check keeps platform packages out, e.g. a java.lang.String response element adds
     * nothing to the path.
     */
    public void addJaxbContextPackage(String packageName)
    {
        // packages without an ObjectFactory are ignored
        if (packageName != null && !packageName.startsWith("java.") && isValidJaxbPackage(packageName))
        {
            this.jaxbContextPackages.add(packageName);
        }
    }

    /**
     * Class.forName initialises the factory; only ClassNotFoundException gives false, so linkage
     * or initialiser errors propagate to the caller.
     */
    protected boolean isValidJaxbPackage(String packageName)
    {
        boolean isValid;
        try
        {
            String className = packageName.concat(".ObjectFactory");
            // A package counts as valid only if the loader used for the JAXB context can load and
            // initialise its ObjectFactory.
            Class.forName(className, true, getClassLoader());
            isValid = true;
        }
        catch (ClassNotFoundException ex)
        {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Expects the document to unmarshal to ServiceInvocationRequests and throws
     * IllegalArgumentException for any other root type.
     */
    public Document invoke(DynamicInvocationServiceInterface dynamicService, Document payload) throws BusinessException
    {
        Object requests = unmarshal(payload);
        if ((requests instanceof ServiceInvocationRequests) == false)
        {
            throw new IllegalArgumentException(String.format("Illegal argument: expected %s, provided %s", new Object[] { ServiceInvocationRequests.class, requests.getClass() }));
        }
        ServiceInvocationResponses invocationResult = null;
        try
        {
            invocationResult = dynamicService.invokeBatch((ServiceInvocationRequests)requests);
        }
        catch (BusinessRuntimeException e)
        {
            // A NoSuchMethodException cause triggers one retry: the payload is unmarshalled again
            // with createJaxbContextNoCache over the current packages, and the batch is invoked
            // again; a second failure propagates.
            if ((e.getCause() instanceof NoSuchMethodException))
            {
                requests = unmarshalWithNewJaxbContext(payload);
                invocationResult = dynamicService.invokeBatch((ServiceInvocationRequests)requests);
            } else {
                throw e;
            }
        }

        // Registers the package of each response's first element so that marshal can bind it;
        // later elements in the same response are not inspected here.
        for (ServiceInvocationResponse response : invocationResult.getServiceInvocationResponse())
        {
            if (!response.getResponses().isEmpty())
            {
                Object responseElement = response.getResponses().iterator().next();
                if (responseElement != null) {
                    Package elementPkg = responseElement.getClass().getPackage();
                    addJaxbContextPackage(elementPkg.getName());
                }
            }

        }

        Document result = marshal(invocationResult);

        return result;
    }

    /**
     * Replaces the instance class loader with the target service's loader, which stays in effect
     * for later calls on this instance.
     */
    public Document generateSampleRequest(Method method, ServiceReference targetService)
    {
        setClassLoader(getClassLoader(targetService.getName()));
        
        Package pack = method.getDeclaringClass().getPackage();
        addJaxbContextPackage(pack.getName());

        ServiceInvocationRequest request = new ServiceInvocationRequest(targetService.getModuleId(), targetService.getName(), method.getName());

        Class<?> requestClass = discoverRequestPayloadClass(method);
        Object generatedData = null;
        // An ObjectReference parameter marked with ReferenceType gets reference data built from
        // the annotation's value instead of a generated bean.
        if (requestClass == ObjectReference.class) {
             ReferenceType referenceType = findReferenceTypeAnnotation(method);
             if (referenceType != null) {
                 String referenceData = new ReferenceData(referenceType.value()).getValue();
                 generatedData = new ObjectReference(referenceData);
             }
        }
        // Covers every other class and an ObjectReference parameter without the annotation.
        if (generatedData == null) {
            generatedData = generateSampleData(requestClass);
        }

        request.getRequests().add(generatedData);

        ServiceInvocationRequests requests = new ServiceInvocationRequests();
        requests.getServiceInvocationRequest().add(request);

        this.jaxbContextPackages.add(request.getModuleId());

        Document document = marshal(requests);
        return document;
    }

    /**
     * Scans all parameters in order and returns the first ReferenceType found, or null when none
     * carries it.
     */
    private ReferenceType findReferenceTypeAnnotation(Method method) {
        for (Annotation[] annotations : method.getParameterAnnotations()) {
            for (Annotation annotation: annotations) {
                if (annotation instanceof ReferenceType)
                    return (ReferenceType) annotation;
            }
        }
        return null;
    }

    /**
     * Payload class comes from the return type, e.g. a void method yields a VoidType sample and a
     * List<Foo> return yields a Foo sample.
     */
    public Document generateSampleResponse(Method method, ServiceReference serviceRef)
    {
        Class<?> returnType = method.getReturnType();

        setClassLoader(getClassLoader(serviceRef.getName()));
        
        Class<?> responseClass = discoverPayloadClass(returnType, method.getGenericReturnType());
        Object payload = generateSampleData(responseClass);

        ServiceInvocationResponses responses = new ServiceInvocationResponses();
        ServiceInvocationResponse response = new ServiceInvocationResponse();
        response.setServiceMethodId(ServiceUtils.getServiceMethodId(method.getName(), serviceRef));
        response.getResponses().add(payload);
        responses.getServiceInvocationResponse().add(response);

        return marshal(responses);
    }

    /**
     * Only the first parameter is considered; a method without parameters is treated as void and
     * so maps to VoidType.
     */
    Class<?> discoverRequestPayloadClass(Method method)
    {
        Class<?>[] parameterTypes = method.getParameterTypes();
        Type[] genericTypes = method.getGenericParameterTypes();
        Class<?> parameterType = parameterTypes.length == 0 ? void.class : parameterTypes[0];
        Type genericType = genericTypes.length == 0 ? parameterType : genericTypes[0];

        return discoverPayloadClass(parameterType, genericType);
    }

    /**
     * Also registers the resulting class's package; primitives and arrays have no package and are
     * skipped.
     */
    Class<?> discoverPayloadClass(Class<?> parameterClass, Type genericType)
    {
        Class<?> resultClass;

        if (parameterClass == Void.TYPE)
        {
            resultClass = VoidType.class;
        }
        else if (Collection.class.isAssignableFrom(parameterClass))
        {
            // Collections are reduced to their element type; if it cannot be discovered,
            // discoverGenericClass throws IllegalArgumentException.
            resultClass = discoverGenericClass(genericType);
        }
        else
        {
            resultClass = parameterClass;
        }
        if ((resultClass != null) && (resultClass.getPackage() != null))
        {
            addJaxbContextPackage(resultClass.getPackage().getName());
        }

        return resultClass;
    }

    /**
     * E.g. {com.sap.me.common, com.sap.me.demand} gives "com.sap.me.common:com.sap.me.demand".
     */
    public String getJaxbContextPath()
    {
        StringBuilder result = new StringBuilder();
        for (String packageName : this.jaxbContextPackages)
        {
            if (result.length() > 0) {
                result.append(':');
            }
            result.append(packageName);
        }
        return result.toString();
    }

    /**
     * The payload's own package is added directly, without the ObjectFactory check, before the
     * context is built.
     */
    protected Document marshal(Object payload)
    {
        Document document = DOMHelper.createDocument();
        this.jaxbContextPackages.add(payload.getClass().getPackage().getName());
        try
        {
            JAXBContext jaxbContext = createJaxbContext();
            try
            {
                jaxbContext.createMarshaller().marshal(payload, document);
            }
            catch (JAXBException e)
            {
                jaxbContext = createJaxbContextNoCache();
                // A fresh document drops any nodes left by the failed first attempt; a second
                // JAXBException is wrapped in BusinessRuntimeException.
                document = DOMHelper.createDocument();
                jaxbContext.createMarshaller().marshal(payload, document);
            }
        }
        catch (JAXBException e)
        {
            throw new BusinessRuntimeException(e);
        }

        // Prefix translation runs on the finished DOM, before normalisation.
        NamespacePrefixTranslator translator = new NamespacePrefixTranslator();
        translator.translateNamespacePrefixes(document);

        document.normalizeDocument();
        return document;
    }

    public JAXBContext createJaxbContext() throws JAXBException
    {
        return JAXBUtils.createJaxbContext(getJaxbContextPath(), getClassLoader());
    }

    public JAXBContext createJaxbContextNoCache()
    throws JAXBException
    {
        return JAXBUtils.createJaxbContextNoCache(getJaxbContextPath(), getClassLoader());
    }

    /**
     * Any JAXBException from the first context leads to a retry with createJaxbContextNoCache, and
     * the same retry happens when the first payload came back as a raw DOM node rather than a
     * bound object.
     */
    protected Object unmarshal(Document payload)
    {
        Object result;
        try
        {
            result = createJaxbContext().createUnmarshaller().unmarshal(payload);

            if(hasXmlNodeInsteadOfDto(result))
            {
               result = unmarshalWithNewJaxbContext(payload);
            }
        }
        catch (JAXBException e)
        {
            result = unmarshalWithNewJaxbContext(payload);
        }
        return result;
    }

    protected Object unmarshalWithNewJaxbContext(Document payload)
    {
        Object result;
        try
        {
            JAXBContext jaxbContext = createJaxbContextNoCache();
            result = jaxbContext.createUnmarshaller().unmarshal(payload);
        }
        catch (JAXBException e)
        {
            throw new BusinessRuntimeException(e);
        }
        return result;
    }

    /**
     * Looks only at the first payload of the first request; null, non-request results and empty or
     * null lists all give false.
     */
    protected static boolean hasXmlNodeInsteadOfDto(Object result)
    {
        boolean nodeFound = false;
        if ((result == null) || (!(result instanceof ServiceInvocationRequests))) { return nodeFound;
        }
        ServiceInvocationRequests serviceRequests = (ServiceInvocationRequests)result;
        if ((Utils.isEmpty(serviceRequests.getServiceInvocationRequest())) || (serviceRequests.getServiceInvocationRequest().get(0) == null) || (Utils.isEmpty(serviceRequests.getServiceInvocationRequest().get(0).getRequests()))) { return nodeFound;
        }
        Object dto = serviceRequests.getServiceInvocationRequest().get(0).getRequests().get(0);
        if ((dto != null) && ((dto instanceof Node)))
        {
           nodeFound = true;
        }

        return nodeFound;
    }

    protected ClassLoader getClassLoader()
    {
        return this.classLoader == null ? Thread.currentThread().getContextClassLoader() : this.classLoader;
    }

    /**
     * A non-null name must have a service configuration in the registry; a null name yields the
     * thread context loader.
     */
    protected ClassLoader getClassLoader(String serviceRef)
    {
        ClassLoader loader = null;
        if (serviceRef != null) {
            ConfigurationRegistryInterface reg = ServiceLocator.getConfigurationRegistry();
             ServiceConfiguration cfg = reg.getServiceConfiguration(serviceRef);
             loader = cfg.getClassLoader();
        } else {
            loader = Thread.currentThread().getContextClassLoader();
        }
        return loader;
    }

    protected static Class<?> discoverGenericClass(Type genericType)
    {
        Class<?> result = ReflectionUtils.discoverGenericClass(genericType);
        if (result == null) {
            throw createIllegalArgumentException();
        }
        return result;
    }

    protected static IllegalArgumentException createIllegalArgumentException() {
        return new IllegalArgumentException("Requested method does not align with public API design guidelines and is not supported.");
    }

    /**
     * Any exception from the generator is wrapped in BusinessRuntimeException.
     */
    protected Object generateSampleData(Class<?> payloadType)
    {
        try
        {
            Object result = GenerateDataBeanMapper.generateData(payloadType);
            return result;
        }
        catch (Exception e)
        {
            throw new BusinessRuntimeException(e);
        }
    }

    public void setClassLoader(ClassLoader classLoader)
    {
        this.classLoader = classLoader;
    }


}
