package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SfcsInWorkForUserDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SfcsInWorkForUserDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}CollapsedString412"/>
 *         &lt;element name="sfcStepRef" type="{http://www.sap.com/me/common}CollapsedString412"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcsInWorkForUserDetails", propOrder = {
        "sfcRef",
        "sfcStepRef"
})
public class SfcsInWorkForUserDetails implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds.
    private final static long serialVersionUID = 1001L;
    // Both references are required by the schema and each is limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;

    // JAXB needs a no-argument constructor to unmarshal. Both references stay null until they are
    // set.
    public SfcsInWorkForUserDetails() {
    }

    // This does no validation. Null values are stored as given and only fail later against the
    // schema or in the service.
    public SfcsInWorkForUserDetails(String sfcRef, String sfcStepRef) {
        super();
        this.sfcRef = sfcRef;
        this.sfcStepRef = sfcStepRef;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the sfcStepRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfcStepRef() {
        return sfcStepRef;
    }

    /**
     * Sets the value of the sfcStepRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

}
