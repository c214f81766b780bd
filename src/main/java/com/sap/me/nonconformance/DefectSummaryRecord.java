/*
 * Holds one row of defect summary data: an NC code and refDes, an optional component name and
 * description, and a required percentage. JAXB binds the fields directly, in propOrder sequence.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefectSummaryRecord", propOrder = {
    "ncCode",
    "refDes",
    "componentName",
    "componentDescription",
    "percentage"
})
@SuppressWarnings("all")
public class DefectSummaryRecord
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(16)
    protected String ncCode;
    // Whitespace is collapsed on unmarshal. Unlike the other key patterns here, refDes's declared
    // pattern also admits lowercase letters, so "r12" fits it but would not fit componentName.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // componentName's pattern is uppercase-only but, unlike refDes's, admits a colon, so "CPU:A1"
    // fits here and would not fit refDes.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String componentName;
    @MaxLength(40)
    protected String componentDescription;
    // BigDecimal keeps the exact decimal digits of the percentage, so 12.5 stays 12.5 rather than
    // becoming a binary double approximation.
    @XmlElement(required = true)
    @MaxLength(100)
    @MinLength(0)
    protected BigDecimal percentage;

    public DefectSummaryRecord() {
    }

    // Sets only the three required elements; componentName and componentDescription stay null
    // until their setters run.
    public DefectSummaryRecord(final String ncCode, final String refDes, final BigDecimal percentage) {
        this.ncCode = ncCode;
        this.refDes = refDes;
        this.percentage = percentage;
    }

    public String getNcCode() {
        return ncCode;
    }

    public void setNcCode(String value) {
        this.ncCode = value;
    }

    public String getRefDes() {
        return refDes;
    }

    public void setRefDes(String value) {
        this.refDes = value;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String value) {
        this.componentName = value;
    }

    public String getComponentDescription() {
        return componentDescription;
    }

    public void setComponentDescription(String value) {
        this.componentDescription = value;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public void setPercentage(BigDecimal value) {
        this.percentage = value;
    }

}
