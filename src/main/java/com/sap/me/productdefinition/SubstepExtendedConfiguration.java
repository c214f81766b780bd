package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubstepExtendedConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubstepExtendedConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}SubstepBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/productdefinition}Ref412"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubstepExtendedConfiguration", propOrder = {
        "statusRef"
})
public class SubstepExtendedConfiguration extends SubstepBasicConfiguration implements Serializable {
    /**
     * generated SUID
     */
    private static final long serialVersionUID = 1001L;
    // Required in XML, with at most 412 characters per the schema type Ref412. It is the one field
    // this type adds to the basic configuration.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String statusRef;

    // Used when unmarshalling. statusRef and the inherited required fields stay null until set.
    public SubstepExtendedConfiguration() {
        super();
    }

    // Fills the four basic fields through the superclass and adds statusRef. All optional fields
    // stay null.
    public SubstepExtendedConfiguration(final String substep, final String revision, final SubstepStatusEnum status, final SubstepTypeEnum type, final String statusRef) {
        super(substep, revision, status, type);
        this.statusRef = statusRef;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getStatusRef() {
        return this.statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatusRef(final String value) {
        this.statusRef = value;
    }

}
