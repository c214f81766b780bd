package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Data model - Representing input data of ContainerMember.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberRequest", propOrder = {
    "containerDataRef",
    "subID",
    "sfcRef",
    "containerNumberRef"
})
public class ContainerMemberRequest
    implements Serializable
{

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;
    // Required only in the schema. No null or length check happens when the value is assigned.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String containerDataRef;
    // Required in the schema, yet nullable in Java. The constructor and setter do not check the
    // declared length limits.
    @XmlElement(required = true)
    @MaxLength(9999999)
    @MinLength(0)
    protected BigDecimal subID;
    // Both member references are optional and may be null, and nothing here requires either one to
    // be set.
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String containerNumberRef;

    
    /**
     * Constructor for empty
     * 
     */
    public ContainerMemberRequest() {
    }
    
    
    /**
     * Constructor pass required parameters
     * 
     * @param containerDataRef Specifies a reference key that uniquely identifies a container data.
     * @param subID Contained object quantity.
     */
    public ContainerMemberRequest(String containerDataRef, BigDecimal subID) {
        // Only the two required fields are set, so sfcRef and containerNumberRef stay null.
        this.containerDataRef = containerDataRef;
        this.subID = subID;
    }

    /**
     * 
     * Specifies a reference key that uniquely identifies a container definition.
     * 
     *      @required
     *  
     * 
     * 
     */
    public String getContainerDataRef() {
        return containerDataRef;
    }

    /**
     * 
     * Specifies a reference key that uniquely identifies a container definition.
     * 
     *      @required
     *  
     * 
     * 
     */
    public void setContainerDataRef(String value) {
        this.containerDataRef = value;
    }

    /**
     * 
     * Contained object quantity, included for treatment of bulk quantities.
     * 
     *      @required
     *  
     * 
     * 
     */
    public BigDecimal getSubID() {
        return subID;
    }

    /**
     * 
     * Contained object quantity, included for treatment of bulk quantities.
     * 
     *      @required
     *  
     * 
     * 
     */
    public void setSubID(BigDecimal value) {
        // Stored as passed. BigDecimal keeps scale, so 1 and 1.0 are unequal under equals even
        // though compareTo returns 0.
        this.subID = value;
    }

    /**
     * 
     * Reference key that uniquely identifies the container member.
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * 
     * Reference key that uniquely identifies the container member.
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * 
     * Unique ID for SAP ME container instance that is a part of this container.
     * 
     */
    public String getContainerNumberRef() {
        return containerNumberRef;
    }

    /**
     * 
     * Unique ID for SAP ME container instance that is a part of this container.
     * 
     */
    public void setContainerNumberRef(String value) {
        this.containerNumberRef = value;
    }

}
