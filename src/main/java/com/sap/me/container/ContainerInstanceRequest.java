package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Data model for request data of ContainerInstance.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstanceRequest", propOrder = {
    "containerNumber"
})
public class ContainerInstanceRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The adapter trims and collapses whitespace on unmarshal, so " ABC  1 " arrives as "ABC 1".
    // The pattern admits only digits, uppercase letters, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String containerNumber;

    
    /**
     * Constructor for empty
     * 
     */
   public ContainerInstanceRequest() {
    }

    
    /**
     * Constructor with required data
     * 
     * @param containerNumber Number of the container.
     */
    public  ContainerInstanceRequest(String containerNumber) {
        // Values set in Java bypass the adapter. Whitespace is kept as passed, and neither the
        // pattern nor null is checked.
        this.containerNumber = containerNumber;
    }

    /**
     * 
     * Number of the container.
     * 
     *      @required
     *  
     * 
     * @return  possible object is
     *     {@link String }
     */
    public String getContainerNumber() {
        return containerNumber;
    }

    /**
     * Sets the value of the containerNumber property.
     * 
     * Number of the container.
     * 
     *      @required
     *  
     * 
     */
    public void setContainerNumber(String value) {
        this.containerNumber = value;
    }

}
