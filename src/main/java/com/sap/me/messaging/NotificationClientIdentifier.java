package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NotificationClientIdentifier complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationClientIdentifier", propOrder = {
	"ref"
})
public class NotificationClientIdentifier implements Serializable {
    
    // Fixed serialVersionUID keeps serialized instances compatible across builds.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String ref;
    
    /**
     * Default constructor
     * 
     */
    public NotificationClientIdentifier() {
        super();
    }
    
    
    /**
     * Fully-initialising value constructor
     * 
     * @param ref
     */
    public NotificationClientIdentifier(final String ref) {
        super();
        this.ref = ref;
    }
    
    
    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }
    
    
    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }
    
    
    // Identity is ref alone. Two instances with null refs are equal, and subclass instances can
    // match through instanceof.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NotificationClientIdentifier)) {
            return false;
        }
        NotificationClientIdentifier compareValue = ((NotificationClientIdentifier) value);
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (null!= compareValue.getRef()) {
                return false;
            }
        }
        return true;
    }
    
    
    // Sums only ref's hash, giving 0 when ref is null, so it stays consistent with equals.
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
