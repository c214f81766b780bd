package com.sap.me.production;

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
 * <p>Java class for FindBuyoffByKeyFieldRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBuyoffByKeyFieldRequest", propOrder = {
    "buyoff",
    "revision"
})
public class FindBuyoffByKeyFieldRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize. No
    // constructor is declared, so the implicit no-argument one serves JAXB.
    private final static long serialVersionUID = 1001L;
    // Whitespace is collapsed on unmarshalling. The pattern allows only uppercase letters, digits,
    // spaces and the listed symbols, at least one character, and it excludes ':'. Unlike revision,
    // buyoff carries no MaxLength.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String buyoff;
    // revision is bound in a different XML namespace from the other elements, so it is only read
    // when the incoming element uses that namespace. It is limited to 20 characters and uses the
    // same pattern as buyoff.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Gets the value of the buyoff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBuyoff() {
        return buyoff;
    }

    /**
     * Sets the value of the buyoff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBuyoff(String value) {
        this.buyoff = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

}
