package com.sap.me.nonconformance.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterOrGroupGbo complex type.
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
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOrGroupGbo", propOrder = { "routerRef" })
public class RouterOrGroupGbo implements Serializable, FactoryServiceInterface  {
    
    // Fixed so that serialized instances still deserialize after the class changes.
    private final static long serialVersionUID = 1001L;
    // FIELD access binds this field directly, so renaming it changes the XML element name and must
    // stay in step with propOrder.
    @MaxLength(412)
    protected String routerRef;

    /**
     * Default constructor
     */
    public RouterOrGroupGbo() {

    }

    /**
     * Constructor with value setting.
     * 
     */
    public RouterOrGroupGbo(String routerRef) {
        this.routerRef = routerRef;
    }
    
    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Compares for equality.
     * 
     * @param value
     *     Object with which to compare
     *     
     * @return 
     *     true if objects are equal
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        // instanceof lets a subclass instance compare equal to this class.
        if (!(value instanceof RouterOrGroupGbo)) {
            return false;
        }

        RouterOrGroupGbo compareValue = (RouterOrGroupGbo) value;

        // Equality rests on routerRef alone: two nulls are equal, null and non-null are not.
        if ((routerRef != null) &&
                (!routerRef.equals(compareValue.getRouterRef()))) {
            return false;
        } else if ((routerRef == null) && (compareValue.getRouterRef() != null)) {
            return false;
        }

        return true;
    }
    
    /**
     * Creates a hash code
     * 
     * @return 
     *     hash value of the object
     */
    @Override
    public int hashCode() {
        // Hashes only routerRef, matching equals; an unset reference hashes to 0.
        int result = 0;
        if (null != routerRef) {
            result += routerRef.hashCode();
        }
        return result;
    }
    
    /**
     * Returns the contained service or <code>null</code>.
     * 
     * @return 
     *     the router reference, or <code>null</code> if it is not set
     */
    public Object getService() throws ServiceConfigurationException {
        // The reference string itself serves as the service object; nothing here throws the
        // declared exception.
        if (null != routerRef) {
            return routerRef;
        }
        return null;
    }

    
}
