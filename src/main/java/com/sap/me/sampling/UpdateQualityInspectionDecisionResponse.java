package com.sap.me.sampling;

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
 * <p>
 * Java class for UpdateQualityInspectionDecisionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateQualityInspectionDecisionResponse", propOrder = { "shopOrder", "reportingStep",
        "inspectionLot", "sfcGroupStatus" })
public class UpdateQualityInspectionDecisionResponse implements Serializable
{
    private static final long serialVersionUID = 1001L;
    // Same trimming adapter, 36-character limit and character pattern as shopOrder in
    // UpdateQualityInspectionDecisionRequest, so a value accepted there also fits here.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;
    // Up to 6 characters with the same pattern as reportingStep in the request.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String reportingStep;
    @XmlElement(required = true)
    @MaxLength(12)
    protected String inspectionLot;
    // A single character; the codes from SfcGroupSamplingStatus.value() fit, and fromValue
    // converts one back, for example "R" to REJECTED.
    @XmlElement(required = true)
    @MaxLength(1)
    protected String sfcGroupStatus;
    
    // JAXB needs this no-argument constructor.
    public UpdateQualityInspectionDecisionResponse()
    {
        super();
    }

    // Stores all four values unchecked; this constructor does not apply the length and pattern
    // limits.
    public UpdateQualityInspectionDecisionResponse(String shopOrder, String reportingStep, String inspectionLot,
            String sfcGroupStatus)
    {
        super();
        this.shopOrder = shopOrder;
        this.reportingStep = reportingStep;
        this.inspectionLot = inspectionLot;
        this.sfcGroupStatus = sfcGroupStatus;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrder()
    {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrder(String value)
    {
        this.shopOrder = value;
    }

    /**
     * Gets the value of the reportingStep property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReportingStep()
    {
        return reportingStep;
    }

    /**
     * Sets the value of the reportingStep property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReportingStep(String value)
    {
        this.reportingStep = value;
    }

    /**
     * Gets the value of the inspectionLot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionLot()
    {
        return inspectionLot;
    }

    /**
     * Sets the value of the inspectionLot property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInspectionLot(String value)
    {
        this.inspectionLot = value;
    }

    /**
     * Gets the value of the sfcGroupStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcGroupStatus()
    {
        return sfcGroupStatus;
    }

    /**
     * Sets the value of the sfcGroupStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcGroupStatus(String value)
    {
        this.sfcGroupStatus = value;
    }

}
