package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data-transfer object representing a SpcChart SAP ME object with its full configuration.
 * 
 * <p>Java class for SpcChartFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcChartFullConfiguration", propOrder = {
    "ref",
    "spcChart",
    "modifiedDateTime"
})
public class SpcChartFullConfiguration
    extends SpcChartConfiguration
    implements Serializable
{

    // Keep this value fixed, since changing it stops previously serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1001L;

    /**
     * The reference for this SpcChart SAP ME object.
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;

    /**
     * The unique identifier for the SPC Chart. Accepted characters are A-Z 0-9 spaces _ . - + * / $ ^ @ ! ~ = ( ).
     */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String spcChart;

    /**
     * The date and time the object was last modified.
     */
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Empty constructor for use by JAXB.
     */
    public SpcChartFullConfiguration() {
        // JAXB needs this no-argument constructor. All three fields here stay null until
        // unmarshalling fills them.
        super();
    }

    /**
     * Constructor populating all basic {@link SpcChartConfiguration} attributes plus the attributes from the {@link SpcChartFullConfiguration} object.
     * 
     */
    public SpcChartFullConfiguration(final SpcChartType chartType, final boolean propagateAlarms, final boolean triggerMessageAlarms, final boolean shortRun, final BigDecimal subgroupSize, final BigDecimal maxPlotPoints, final BigDecimal maxDataAge, final String ref, final String spcChart, final DateTimeInterface modifiedDateTime) {
        // The superclass settings are set first. The three values below are stored as given, and
        // the length and pattern limits are not checked here.
        super(chartType, propagateAlarms, triggerMessageAlarms, shortRun, subgroupSize, maxPlotPoints, maxDataAge);
        this.ref = ref;
        this.spcChart = spcChart;
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * The reference for this SpcChart SAP ME object.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getRef() {
        return ref;
    }

    /**
     * The reference for this SpcChart SAP ME object.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * The unique identifier for the SPC Chart. Accepted characters are A-Z 0-9 spaces _ . - + * / $ ^ @ ! ~ = ( ).
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getSpcChart() {
        return spcChart;
    }

    /**
     * The unique identifier for the SPC Chart. Accepted characters are A-Z 0-9 spaces _ . - + * / $ ^ @ ! ~ = ( ).
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setSpcChart(String value) {
        this.spcChart = value;
    }

    /**
     * The date and time the object was last modified.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * The date and time the object was last modified.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface}
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * The equals method does not compare all the attributes, but only the ref.
     * 
     */
    @Override
    public boolean equals(Object value) {
        // Equality depends on ref alone, so two objects with the same ref but a different spcChart
        // or different chart settings are equal.
        if (value == null) {
            return false;
        }
        // Subclass instances also pass this check, so they can be equal to this class.
        if (!(value instanceof SpcChartFullConfiguration)) {
            return false;
        }
        SpcChartFullConfiguration compareValue = ((SpcChartFullConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // Two null refs count as equal. Without this check, a null ref would equal any non-null
        // ref.
        if ((this.ref == null) && (compareValue.getRef() != null)) {
            return false;
        }
        return true;
    }

    /**
     * The hashCode method is based only on the ref.
     * 
     */
    @Override
    public int hashCode() {
        // This must stay consistent with equals, so only ref contributes. A null ref hashes to 0.
        // If more fields are added to equals, they must be added here too.
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
