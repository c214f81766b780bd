package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding goes through the fields, so JAXB reads and writes them directly and never calls the
 * accessors. propOrder fixes the XML element order for the fields declared here. It must name
 * every bound field, so a field added without being listed makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBuyoffsBySfcResponse", propOrder = {
    "description",
    "comments",
    "state",
    "action",
    "userRef",
    "sfcRef"
})
public class FindBuyoffsBySfcResponse
    extends BuyoffKeyData
    implements Serializable
{

    // Keep this value fixed so instances serialized earlier still deserialize; changing it makes
    // them incompatible.
    private final static long serialVersionUID = 1001L;
    // Description and comments are qualified with the common namespace, unlike the other elements
    // here. Changing that namespace changes the element names the XML must carry.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(2000)
    protected String comments;
    // Both enums stay null when their element is absent, so readers must handle a null state and a
    // null action.
    protected BuyoffStateEnum state;
    protected BuyoffActionEnum action;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String sfcRef;

    public FindBuyoffsBySfcResponse() {
        super();
    }

    // Passes buyoff and revision to BuyoffKeyData; every field declared in this class stays null.
    public FindBuyoffsBySfcResponse(String buyoff, String revision) {
        super(buyoff, revision);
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
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link BuyoffStateEnum }
     *     
     */
    public BuyoffStateEnum getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link BuyoffStateEnum }
     *     
     */
    public void setState(BuyoffStateEnum value) {
        this.state = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link BuyoffActionEnum }
     *     
     */
    public BuyoffActionEnum getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link BuyoffActionEnum }
     *     
     */
    public void setAction(BuyoffActionEnum value) {
        this.action = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
