package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Models functionality for XML service invocations.
 * 
 */
public interface XmlInvocationServiceInterface
{

    /**
     * Context key under which an exception encountered during processing is placed.
     */
    public static final String EXCEPTION_CONTEXT_KEY = XmlInvocationServiceInterface.class.getName() + ".Exception";


    /**
     * Loads application configuration data for the supplied request and returns the collected responses to the caller.
     * 
     * @param request
     *            The request to process
     * @return The collected response objects
     * @throws IllegalServiceInvocationException
     *             if the service invocation is illegal
     * @throws InvalidObjectReferenceException
     *             if the supplied reference string for a single object is invalid
     * @throws BusinessException
     *             if the request cannot be processed
     */
    public Collection<Object> loadApplicationConfiguration(ApplicationConfigurationLoadRequest request) throws IllegalServiceInvocationException,
            InvalidObjectReferenceException, BusinessException;

    /**
     * Resolves the details necessary to make an XML service request.
     * 
     * @param request
     *            Required attributes: service method ID
     * @return Service method details
     * @throws IllegalServiceInvocationException
     *             if the supplied request is invalid
     * @throws BusinessException
     *             if the requested resolution cannot be performed within this service
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public XmlInvocationDetails resolveXmlInvocationDetails(ResolveXmlInvocationDetailsRequest request) throws IllegalServiceInvocationException,
            BusinessException;

    /**
     * Executes a service specified by the supplied XML. The request includes an optionally supplied JAXB context path.
     * 
     * @param request
     *            Request details
     * @return Service invocation results
     * @throws IllegalServiceInvocationException
     *             if the supplied request is invalid
     * @throws BusinessException
     *             if the service cannot be invoked for any other reason
     */
    public XmlInvocationResponse executeXmlInvocation(XmlInvocationRequest request) throws IllegalServiceInvocationException, BusinessException;
}
