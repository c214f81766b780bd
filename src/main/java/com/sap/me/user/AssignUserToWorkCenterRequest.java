package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignUserToWorkCenterRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssignUserToWorkCenterRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="workCenterRef" type="{http://www.sap.com/me/common}MeObjectBaseRef"/>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/common}MeObjectBaseRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignUserToWorkCenterRequest", propOrder = {"workCenterRef", "userRef"})
public class AssignUserToWorkCenterRequest implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Both references are required elements of at most 412 characters; propOrder writes
    // workCenterRef before userRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
  
    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public AssignUserToWorkCenterRequest()
    {
        super();
    }

    // Stores the arguments as given, without length or null checks; the order is work center
    // first, then user.
    public AssignUserToWorkCenterRequest(String workCenterRef, String userRef) 
    {
        super();
        this.workCenterRef = workCenterRef;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

}
