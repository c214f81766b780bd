package com.sap.me.user;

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
 * <p>Java class for FindUserSiteConfigurationsByUserIdRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserSiteConfigurationsByUserIdRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userId" type="{http://www.sap.com/me/common}MeObjectIdType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserSiteConfigurationsByUserIdRequest", propOrder = {"userId"})
public class FindUserSiteConfigurationsByUserIdRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required element in the common namespace; whitespace is collapsed on read, so " USER  1 "
    // arrives as "USER 1". Limited to 30 characters of A-Z, 0-9, space and the listed symbols;
    // lowercase does not match.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public FindUserSiteConfigurationsByUserIdRequest()
    {
        super();
    }

    // Stores userId as given; collapsing happens only on unmarshal, so a value set here keeps its
    // spaces.
    public FindUserSiteConfigurationsByUserIdRequest(String userId)
    {
        super();
        this.userId = userId;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
