package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceMethod complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ServiceMethod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="moduleId" type="{http://www.sap.com/me/common}String256"/>
 *         &lt;element name="serviceName" type="{http://www.sap.com/me/common}String256"/>
 *         &lt;element name="methodName" type="{http://www.sap.com/me/common}String100"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceMethod", propOrder = {
    "moduleId",
    "serviceName",
    "methodName"
})
public class ServiceMethod implements Serializable {

    // ServiceInvocationRequest, which extends this class, also declares 1001. Changing either id
    // breaks deserialization of data written before.
    private static final long serialVersionUID = 1001L;
    // The limits of 256, 256 and 100 characters match the schema types String256 and String100.
    // They are metadata only; the constructors and setters do not check them.
    @XmlElement(required = true)
    @MaxLength(value = 256)
    protected String moduleId;
    @XmlElement(required = true)
    @MaxLength(value = 256)
    protected String serviceName;
    @XmlElement(required = true)
    @MaxLength(value = 100)
    protected String methodName;

    /**
     * Default no-arg constructor
     *
     */
    public ServiceMethod() {
        // JAXB and the subclass constructors rely on this; all three fields stay null.
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ServiceMethod(String moduleId, String serviceName, String methodName) {
        // Stores the values unchecked, so null or over-long names are accepted here.
        super();
        this.moduleId = moduleId;
        this.serviceName = serviceName;
        this.methodName = methodName;
    }

    /**
     * Gets the value of the moduleId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * Sets the value of the moduleId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModuleId(String value) {
        this.moduleId = value;
    }

    /**
     * Gets the value of the serviceName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the methodName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

}
