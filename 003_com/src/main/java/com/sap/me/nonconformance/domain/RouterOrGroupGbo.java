package com.sap.me.nonconformance.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RouterOrGroupGbo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterOrGroupGbo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "RouterOrGroupGbo", propOrder = {
    "routerRef"
})
public class RouterOrGroupGbo implements Serializable, FactoryServiceInterface {

    // The serial version is fixed. Changing it makes instances serialized under the current value
    // fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String routerRef;

    /**
     * Default constructor
     */
    public RouterOrGroupGbo() {
    }

    /**
     * Constructor
     * 
     * @param routerRef
     */
    public RouterOrGroupGbo(String routerRef) {
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return possible object is
     * {@link String }
     */
    public String getRouterRef() {
        return this.routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value allowed object is
     * {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * equals method
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        // The instanceof check also admits subclasses. Two instances count as equal when their
        // routerRef strings are equal, or when both are null.
        if (!(value instanceof RouterOrGroupGbo)) {
            return false;
        }

        RouterOrGroupGbo compareValue = (RouterOrGroupGbo) value;

        if (this.routerRef != null) {
            if (!this.routerRef.equals(compareValue.getRouterRef())) { // do object equality
                return false;
            }
        }
        // A null routerRef matches only another null. Without this branch, a null instance would
        // equal one that has a reference set.
        if (this.routerRef == null) {
            if (compareValue.getRouterRef() != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * hashcode method
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // A null routerRef hashes to 0. This keeps hashCode consistent with equals, where two null
        // references compare equal.
        int hashValue = 0;
        if (this.routerRef != null) {
            hashValue += this.routerRef.hashCode();
        }
        return hashValue;
    }

    @Override
    public Object getService() throws ServiceConfigurationException {
        // The service is the router reference string itself. It is null when no reference is set,
        // and the else branch gives the same result as returning routerRef directly.
        if (null != this.routerRef) {
            return this.routerRef;
        } else {
            return null;
        }
    }
}
