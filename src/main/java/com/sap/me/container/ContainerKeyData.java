package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Data model representing Container configuration keys.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerKeyData", propOrder = {
    "ref",
    "containerName"
})
public class ContainerKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // The value is trimmed and whitespace-collapsed on unmarshal. It allows up to 40 characters
    // matching the key pattern, and the constructor and setter check neither.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerName;

    /**
     * Constructor for empty
     * 
     */
    public ContainerKeyData() {
    }
    
    /**
     * Constructor for pass required data
     * 
     * @param containerName Name of the container type
     */
    public ContainerKeyData(String containerName) {
        // This leaves ref null, so two objects built this way are equal under equals whatever
        // their names.
        this.containerName = containerName;
    }

    /**
     * 
     * A set of identifiers used by the system that uniquely identify a container type within a logical step.
     * 
     *      
     *  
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
     * 
     * A set of identifiers used by the system that uniquely identify a container type within a logical step.
     * 
     *      
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the containerName property.
     * 
     * Name of the container type.
     * 
     *      @required
     *  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerName() {
        return containerName;
    }

    /**
     * Sets the value of the containerName property.
     * 
     * Name of the container type.
     * 
     *      @required
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerName(String value) {
        this.containerName = value;
    }

    // Identity is ref alone, and containerName is ignored. Two instances with null ref are equal,
    // and the instanceof test lets subclass instances compare equal too.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // test for instance of
        if (!(value instanceof ContainerKeyData)) {
            return false;
        }
        ContainerKeyData compareValue = (ContainerKeyData) value;
          // check the identifying field(s), which can only be reference on this class
          if (ref != null) {
              if (!ref.equals(compareValue.getRef())) {
                  return false;
              }
          }
          // This is reached only when ref is null or both refs are equal. It rejects a null ref
          // compared against a non-null one.
          if ((ref == null)&&(compareValue.getRef()!= null)) {
              return false;
          }
        return true;
    }

    // Consistent with equals: based on ref only, and 0 when ref is null. Changing ref while the
    // object is in a hash-based collection makes it unreachable there.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
           result+=ref.hashCode();
        }
        return result;
    }

}
