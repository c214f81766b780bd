package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Data model for response data of ContainerInstances.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerInstanceRefResponse", propOrder = {
    "containerDataRef"
})
public class ContainerInstanceRefResponse
    implements Serializable
{

    // Java serialization checks this value, so changing it breaks reading instances serialized
    // earlier.
    private static final long serialVersionUID = 1001L;
    // Required only in the schema. The constructor and setter accept null and do not check the
    // length limit.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerDataRef;

    
    /**
     * Constructor for empty
     * 
     */
    public ContainerInstanceRefResponse() {
    }
    
    /**
     * Constructor pass required data
     * 
     * @param containerDataRef Specifies a reference key that uniquely identifies a container data
     */
    public ContainerInstanceRefResponse(String containerDataRef){
        // This is the only field, so this constructor fully initialises the object. Null is kept
        // as is.
        this.containerDataRef = containerDataRef;
    }

    /**
     * Gets the value of the containerDataRef property.
     * 
     * Specifies a reference key that uniquely identifies a container data.
     * 
     *      @required
     *  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerDataRef() {
        return containerDataRef;
    }

    /**
     * Sets the value of the containerDataRef property.
     * 
     * Specifies a reference key that uniquely identifies a container data.
     * 
     *      @required
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDataRef(String value) {
        this.containerDataRef = value;
    }

}
