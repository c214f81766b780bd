package com.sap.me.integration;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the element order on the wire and must name every mapped field; renaming a field
 * without updating it fails the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebserviceRequest", propOrder = {
    "proxyJndiLocation",
    "serviceEndInterface",
    "portName",
    "nameSpace",
    "operationName",
    "inputValues"
})
public class WebserviceRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // proxyJndiLocation, serviceEndInterface and operationName are required; portName and
    // nameSpace are optional and may stay null.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String proxyJndiLocation;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String serviceEndInterface;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String portName;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String nameSpace;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String operationName;
    // Entries are typed as Object, so each must be a value JAXB can write as simple content.
    @XmlSchemaType(name = "anySimpleType")
    @CollectionElementType(Object.class)
    protected List<Object> inputValues;

    public WebserviceRequest() {
    }

    /**
     * Custom constructor
     */
    public WebserviceRequest(String proxyJndiLocation, String serviceEndInterface, String operationName) {
        this.proxyJndiLocation = proxyJndiLocation;
        this.serviceEndInterface = serviceEndInterface;
        this.operationName = operationName;
    }

    /**
     * Gets the value of the proxyJndiLocation property.
     * 
     */
    public String getProxyJndiLocation() {
        return proxyJndiLocation;
    }

    /**
     * Sets the value of the proxyJndiLocation property.
     * 
     */
    public void setProxyJndiLocation(String value) {
        this.proxyJndiLocation = value;
    }

    /**
     * Gets the value of the serviceEndInterface property.
     * 
     */
    public String getServiceEndInterface() {
        return serviceEndInterface;
    }

    /**
     * Sets the value of the serviceEndInterface property.
     * 
     */
    public void setServiceEndInterface(String value) {
        this.serviceEndInterface = value;
    }

    /**
     * Gets the value of the portName property.
     * 
     */
    public String getPortName() {
        return portName;
    }

    /**
     * Sets the value of the portName property.
     * 
     */
    public void setPortName(String value) {
        this.portName = value;
    }

    /**
     * Gets the value of the nameSpace property.
     * 
     */
    public String getNameSpace() {
        return nameSpace;
    }

    /**
     * Sets the value of the nameSpace property.
     * 
     */
    public void setNameSpace(String value) {
        this.nameSpace = value;
    }

    /**
     * Gets the value of the operationName property.
     * 
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * Sets the value of the operationName property.
     * 
     */
    public void setOperationName(String value) {
        this.operationName = value;
    }

    /**
     * Gets the value of the inputValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    @CollectionElementType(Object.class)
    public List<Object> getInputValues() {
        // Created on first access; with FIELD access a list never touched is marshalled as no
        // elements.
        if (this.inputValues == null) {
            this.inputValues = new ArrayList<Object>();
        }
        return this.inputValues;
    }
    
    // Stores the given list by reference; a later getInputValues returns this same list, or a new
    // empty one if null was passed.
    public void setInputValues(List<Object> inputValues) {
        this.inputValues = inputValues;
    }

}
