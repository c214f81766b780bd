package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * We use this entity structure to return a filtered list of basic User group information. Extends UserGroupKeyData. 
 * Note: printer assignments and user assignments to user groups are not part of this entity.  
 *  
 * <p>Java class for UserGroupBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserGroupBasicConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserGroupKeyData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="workstationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupBasicConfiguration", propOrder = {
    "description",
    "workstationRef"
})
public class UserGroupBasicConfiguration
    extends UserGroupKeyData
    implements Serializable
{

    // equals and hashCode are inherited from UserGroupKeyData and compare ref only, so description
    // and workstationRef never affect equality.
    private static final long serialVersionUID = 1001L;
    // @MaxLength is metadata only; the setter below does not check the 40-character limit.
    @MaxLength(40)
    protected String description;
    // Uses the same 412-character limit as the other ref fields in this package.
    @MaxLength(412)
    protected String workstationRef;

    /**
     * Default no-arg constructor
     * 
     */
    public UserGroupBasicConfiguration() {
        super();
    }

    /**
     * We use this entity structure to return a filtered list of basic User group information. Extends UserGroupKeyData. 
     * Note: printer assignments and user assignments to user groups are not part of this entity.  
     * 
     */
    public UserGroupBasicConfiguration(String userGroup) {
        // Only userGroup is set; description and workstationRef stay null, which the schema allows
        // because both are optional.
        super(userGroup);
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the workstationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

}
