package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names a business method by module, service and method name, written to XML in that order. All
 * three are required in XML, but the nullary constructor leaves them null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionPointMethod", propOrder = {
    "moduleName",
    "serviceName",
    "methodName"
})
public class ExtensionPointMethod
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Limits are 50 characters for the module and 100 each for the service and method. These are
    // metadata only; the setters here store any value without checking.
    @XmlElement(required = true)
    @MaxLength(50)
    protected String moduleName;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String serviceName;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String methodName;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public ExtensionPointMethod() {
        super();
    }

    // Argument order matches propOrder: module, then service, then method.
    public ExtensionPointMethod(String moduleName, String serviceName, String methodName) {
        this.moduleName = moduleName;
        this.serviceName = serviceName;
        this.methodName = methodName;
    }

    /**
     * The module name of Java bean that implements this method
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

    /**
     * The name of business method
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

}
