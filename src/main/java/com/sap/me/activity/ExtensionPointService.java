package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Module plus service name: the first two fields of ExtensionPointMethod, with the same limits of
 * 50 and 100 characters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPointService", propOrder = {
    "moduleName",
    "serviceName"
})
public class ExtensionPointService
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both fields are required when reading XML. The nullary constructor leaves them null until
    // they are set.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String moduleName;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String serviceName;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public ExtensionPointService() {
        super();
    }

    // Order is module, then service, matching propOrder.
    public ExtensionPointService(String moduleName, String serviceName) {
        this.moduleName = moduleName;
        this.serviceName = serviceName;
    }

    /**
     * The module name of Java bean that implements business service.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Sets the value of the moduleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

    /**
     * The bean name of business service
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

}
