package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UpdateQualityInspectionDecisionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateQualityInspectionDecisionRequest", propOrder = { "shopOrder", "reportingStep",
        "inspectionLot", "dcGroupRef", "operationRef", "charInspectionDecisionList", "externalIdInspectionDecisionList" })
public class UpdateQualityInspectionDecisionRequest implements Serializable
{
    // Keep this value unchanged so earlier serialized instances still deserialize.
    private static final long serialVersionUID = 1001L;

    // On unmarshal, CollapsedStringAdapter trims the value and turns each inner whitespace run
    // into one space, so "  SO  1 " arrives as "SO 1". The pattern needs one or more digits,
    // upper-case letters, spaces or listed symbols: "SO-1001" matches, "so-1001" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;
    // Same adapter and character rule as shopOrder, but at most 6 characters, for example "0010".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String reportingStep;
    // No adapter here, so surrounding whitespace is kept as sent.
    @XmlElement(required = true)
    @MaxLength(12)
    protected String inspectionLot;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // Both decision lists are required in the schema yet start null; JAXB reads the fields
    // directly and writes a null list as no elements.
    @XmlElement(required = true)
    @CollectionElementType(CharInspectionDecision.class)
    protected List<CharInspectionDecision> charInspectionDecisionList;
    @XmlElement(required = true)
    @CollectionElementType(ExternalIdInspectionDecision.class)
    protected List<ExternalIdInspectionDecision> externalIdInspectionDecisionList;
    
    // JAXB needs this no-argument constructor.
    public UpdateQualityInspectionDecisionRequest()
    {
        super();
    }

    // Sets the five scalar fields only; both decision lists stay null until their getters or
    // setters are used.
    public UpdateQualityInspectionDecisionRequest(String shopOrder, String reportingStep, String inspectionLot, String dcGroupRef,
            String operationRef)
    {
        super();
        this.shopOrder = shopOrder;
        this.reportingStep = reportingStep;
        this.inspectionLot = inspectionLot;
        this.dcGroupRef = dcGroupRef;
        this.operationRef = operationRef;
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
     * Gets the value of the dcGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDcGroupRef()
    {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDcGroupRef(String value)
    {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Gets the value of the charInspectionDecisionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCharInspectionDecisionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CharInspectionDecision }
     * 
     * 
     */
    @CollectionElementType(CharInspectionDecision.class)
    public List<CharInspectionDecision> getCharInspectionDecisionList()
    {
        // Never returns null; the new empty list is stored so items added through the returned
        // list are kept.
        if (charInspectionDecisionList == null)
        {
            charInspectionDecisionList = new ArrayList<CharInspectionDecision>();
        }
        return this.charInspectionDecisionList;
    }

    /**
     * Gets the value of the externalIdInspectionDecisionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getExternalIdInspectionDecisionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalIdInspectionDecision }
     * 
     * 
     */
    @CollectionElementType(ExternalIdInspectionDecision.class)
    public List<ExternalIdInspectionDecision> getExternalIdInspectionDecisionList()
    {
        // Same lazy creation as getCharInspectionDecisionList.
        if (externalIdInspectionDecisionList == null)
        {
            externalIdInspectionDecisionList = new ArrayList<ExternalIdInspectionDecision>();
        }
        return this.externalIdInspectionDecisionList;
    }

    // Stores the given list itself, so later changes to it affect this request; null resets it
    // until the next getter call.
    public void setCharInspectionDecisionList(List<CharInspectionDecision> charInspectionDecisionList)
    {
        this.charInspectionDecisionList = charInspectionDecisionList;
    }

    // Same ownership rule as setCharInspectionDecisionList.
    public void setExternalIdInspectionDecisionList(
            List<ExternalIdInspectionDecision> externalIdInspectionDecisionList)
    {
        this.externalIdInspectionDecisionList = externalIdInspectionDecisionList;
    }

}
