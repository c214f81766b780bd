/*
 * Extends the plan configuration with one more field, modifiedDateTime, giving the type that the
 * service's create, read and update calls return.
 */
package com.sap.me.sampling;

import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class SamplePlanFullConfiguration
    extends SamplePlanConfiguration
    implements Serializable
{

    // Same value as the parent classes, so serialized forms of all three share one version.
    private final static long serialVersionUID = 1001L;
    // JAXB writes this as a required element in the empty namespace, typed as a string with schema
    // type dateTime; Adapter1 converts between that string and DateTimeInterface when marshalling
    // and unmarshalling.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // JAXB needs a no-argument constructor to build instances while unmarshalling; all fields
    // start as null or false.
    public SamplePlanFullConfiguration() {
    }

    // Passes the thirteen base values to the parent constructor and then sets the timestamp;
    // description, message type references and the other optional fields stay null.
    public SamplePlanFullConfiguration(String samplePlan, String revision, boolean currentRevision, ProductDefinitionGroupStatusEnum status, boolean erpPlan, String sampleRouterRef, boolean mixedMaterial, boolean rmaDistinctGroup, boolean firstTimeStep, boolean allowSkip, BigDecimal sfcGroupSize, BigDecimal acceptNumber, BigDecimal rejectNumber, DateTimeInterface modifiedDateTime) {
        super(samplePlan, revision, currentRevision, status, erpPlan, sampleRouterRef, mixedMaterial, rmaDistinctGroup, firstTimeStep, allowSkip, sfcGroupSize, acceptNumber, rejectNumber);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
