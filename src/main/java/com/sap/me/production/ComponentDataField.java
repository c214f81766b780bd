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
 * Component specific data fields.
 * 
 * <p>Java class for ComponentDataField complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentDataField", propOrder = {
    "scanComponent",
    "scanComponentRevision",
    "scanLocation",
    "scanRefDes",
    "scanDescription"
})
public class ComponentDataField
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // Component and revision are the only XML-required fields. The adapter collapses whitespace on
    // unmarshal, so leading, trailing and repeated blanks do not survive.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String scanComponent;
    // Revision allows 20 characters and the same upper-case set as the component, except the
    // colon.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String scanComponentRevision;
    // Location and reference designator also admit lower-case letters, unlike component and
    // revision. Both are optional.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String scanLocation;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String scanRefDes;
    // Description has no adapter or pattern, so its whitespace and case are kept as received.
    @MaxLength(40)
    protected String scanDescription;

    // Needed by JAXB, which creates the object before filling its fields.
    public ComponentDataField() {
	}
    
    // Sets only the two required fields; location, reference designator and description stay null.
    public ComponentDataField(final String scanComponent, final String revision) {
    	this.scanComponent = scanComponent;
    	this.scanComponentRevision = revision;
    }
    
    /**
     * Gets the value of the scanComponent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanComponent() {
        return scanComponent;
    }

    /**
     * Sets the value of the scanComponent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanComponent(String value) {
        this.scanComponent = value;
    }

    /**
     * Gets the value of the scanComponentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanComponentRevision() {
        return scanComponentRevision;
    }

    /**
     * Sets the value of the scanComponentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanComponentRevision(String value) {
        this.scanComponentRevision = value;
    }

    /**
     * Gets the value of the scanLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanLocation() {
        return scanLocation;
    }

    /**
     * Sets the value of the scanLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanLocation(String value) {
        this.scanLocation = value;
    }

    /**
     * Gets the value of the scanRefDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanRefDes() {
        return scanRefDes;
    }

    /**
     * Sets the value of the scanRefDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanRefDes(String value) {
        this.scanRefDes = value;
    }

    /**
     * Gets the value of the scanDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanDescription() {
        return scanDescription;
    }

    /**
     * Sets the value of the scanDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanDescription(String value) {
        this.scanDescription = value;
    }

}
