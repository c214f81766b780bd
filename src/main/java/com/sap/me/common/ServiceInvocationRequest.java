package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceInvocationRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceInvocationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}ServiceMethod">
 *       &lt;sequence>
 *         &lt;element name="requests" type="{http://www.sap.com/me/common}ArrayList"/>
 *         &lt;element name="parameters" type="{http://www.sap.com/me/common}ArrayList"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceInvocationRequest", propOrder = {
    "requests",
    "parameters"
})
public class ServiceInvocationRequest
    extends ServiceMethod
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    // Elements are typed Object, so any request object fits; readers must cast each one.
    @XmlElement(required = true)
    @CollectionElementType(value = Object.class)
    protected List<Object> requests;

    // Named parameters for the invocation, as attribute-value pairs.
    @XmlElement(required = true)
    @CollectionElementType(value = AttributeValue.class)
    protected List<AttributeValue> parameters;

    /**
     * Default no-arg constructor
     * 
     */
    public ServiceInvocationRequest() {
        // Leaves the inherited fields and both lists null; the getters create the lists on first
        // use.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ServiceInvocationRequest(String moduleId, String serviceName, String methodName) {
        // Sets only the inherited target method. Requests and parameters stay null until their
        // getters are called.
        super(moduleId, serviceName, methodName);
    }

    /**
     * Gets the value of the requests property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRequests().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    @CollectionElementType(value = Object.class)
    public List<Object> getRequests() {
        // Never returns null. The created list is stored, so items added through it stay in the
        // request.
        if (requests == null) {
            requests = new ArrayList<Object>();
        }
        return this.requests;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value = AttributeValue.class)
    public List<AttributeValue> getParameters() {
        if (parameters == null) {
            parameters = new ArrayList<AttributeValue>();
        }
        return this.parameters;
    }

    /**
     * Sets the value of the requests property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setRequests(List<Object> requests) {
        // Stored as is; null becomes an empty list on the next getRequests call.
        this.requests = requests;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setParameters(List<AttributeValue> parameters) {
        // Stored as is; null becomes an empty list on the next getParameters call.
        this.parameters = parameters;
    }

}
