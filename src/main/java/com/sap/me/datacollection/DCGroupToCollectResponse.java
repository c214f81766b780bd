package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the metadata for the data collection group to collect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupToCollectResponse", propOrder = {
    "certificationRef",
    "attachmentRef",
    "sequence",
    "timesProcessed",
    "allDataCollected",
    "allRequiredDataCollected"
})
public class DCGroupToCollectResponse
    extends DCGroupResponse
    implements Serializable
{

	// Same value as the parent; keep it when changing fields compatibly so earlier serialized
	// instances still deserialize.
	private static final long serialVersionUID = 1001L;
	// propOrder lists only this class's fields; JAXB writes the inherited DCGroupResponse elements
	// first, then these in the listed order.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String certificationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String attachmentRef;
    // Required in the schema, but nothing here checks for null.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Both BigDecimal values are null after the default constructor.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal timesProcessed;
    // Primitive flags: absent elements read false, so "not collected" and "not given" look the
    // same.
    protected boolean allDataCollected;
    protected boolean allRequiredDataCollected;

    /**
     * Default constructor
     */
    public DCGroupToCollectResponse() {
    }

    /**
     * Constructor with all mandatory parameters.
     * 
     * @param revision revision
     * @param currentRevision current revision qualifier
     * @param dcGroupRef dc group reference
     * @param site site
     * @param dcGroup dc group
     * @param description description
     * @param collectDataAt collect datat at
     * @param collectType collect type
     * @param passFailGroup pass fail group qualifier
     * @param authenticationRequired authentication required
     * @param statusRef reference to status
     * @param erp is erp
     * @param collectMethod collect method
     * @param erpInspection inpection at erp
     * @param certificationRef certification reference
     * @param attachmentRef attachment reference
     * @param sequence sequence number
     * @param timesProcessed times processed
     * @param allDataCollected all data collected qualifier
     * @param allRequiredDataCollected all required data collected qualifier
     */
    public DCGroupToCollectResponse(String revision, boolean currentRevision, String dcGroupRef, String site, String dcGroup, String description, CollectDataAt collectDataAt, CollectType collectType, boolean passFailGroup, boolean authenticationRequired, String statusRef, boolean erp, CollectMethod collectMethod, boolean erpInspection, String certificationRef, String attachmentRef, BigDecimal sequence, BigDecimal timesProcessed, boolean allDataCollected, boolean allRequiredDataCollected) {
        // The parent sets its fourteen mandatory fields; its optional ones stay null and
        // dcParameterList is created only on first get.
        super(revision, currentRevision, dcGroupRef, site, dcGroup, description, collectDataAt, collectType, passFailGroup, authenticationRequired, statusRef, erp, collectMethod, erpInspection);
        // Stored as given, without null or range checks.
        this.certificationRef = certificationRef;
        this.attachmentRef = attachmentRef;
        this.sequence = sequence;
        this.timesProcessed = timesProcessed;
        this.allDataCollected = allDataCollected;
        this.allRequiredDataCollected = allRequiredDataCollected;
    }

    /**
     * Gets the value of the certificationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationRef() {
        return certificationRef;
    }

    /**
     * Sets the value of the certificationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the allDataCollected property.
     * 
     */
    public boolean isAllDataCollected() {
        return allDataCollected;
    }

    /**
     * Sets the value of the allDataCollected property.
     * 
     */
    public void setAllDataCollected(boolean value) {
        this.allDataCollected = value;
    }

    /**
     * Gets the value of the allRequiredDataCollected property.
     * 
     */
    public boolean isAllRequiredDataCollected() {
        return allRequiredDataCollected;
    }

    /**
     * Sets the value of the allRequiredDataCollected property.
     * 
     */
    public void setAllRequiredDataCollected(boolean value) {
        this.allRequiredDataCollected = value;
    }

}
