package com.sap.me.datacollection;

import com.sap.me.productdefinition.AttachedToContext;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcGroupForSfcsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DcGroupForSfcsResponse">
 *   &lt;complexContent>
 *     &lt;extension base="DCGroupToCollectResponse">
 *       &lt;sequence>
 *         &lt;element name="sfcList" type="SfcAttachment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="attachmentParameterList" type="AttachedToContext" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupForSfcsResponse", propOrder = {
    "sfcList",
    "attachmentParameterList",
})
public class DcGroupForSfcsResponse
    extends DCGroupToCollectResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Both lists may stay null until a getter is called; the getters create them on demand.
    @CollectionElementType(SfcAttachment.class)
    protected List<SfcAttachment> sfcList;
    @CollectionElementType(AttachedToContext.class)
    protected List<AttachedToContext> attachmentParameterList;

    /**
     * empty constructor
     *
     */
    public DcGroupForSfcsResponse() {
    }

    /**
     * Constructor with all group members
     * @param revision sk revision
     * @param currentRevision current revision flag
     * @param dcGroupRef data collection group reference
     * @param site
     * @param dcGroup data collection group name
     * @param description data collection description
     * @param collectDataAt data collection when data is collected.
     * @param collectType data collection type.
     * @param passFailGroup true iff this is a pass/fail group.
     * @param authenticationRequired true if this group requires authentication.
     * @param statusRef
     * @param erp true iff this is erp inspection enabled.
     * @param collectMethod data collection method.
     * @param erpInspection true iff this is an erp inspection group.
     * @param certificationRef the ref of the certification related to this group.
     * @param attachmentRef attachment file ref.
     * @param sequence sequence number (for ordering).
     * @param timesProcessed how many times has the sfc proceeded through the operation.
     * @param allDataCollected Whether all data has been collected.
     * @param allRequiredDataCollected Whether all required data has been collected.
     *
     */
    public DcGroupForSfcsResponse(String revision, boolean currentRevision, String dcGroupRef, String site, String dcGroup, String description, CollectDataAt collectDataAt, CollectType collectType, boolean passFailGroup, boolean authenticationRequired, String statusRef, boolean erp, CollectMethod collectMethod, boolean erpInspection, String certificationRef, String attachmentRef, BigDecimal sequence, BigDecimal timesProcessed, boolean allDataCollected, boolean allRequiredDataCollected) {
    	// All listed values go to the superclass. Both lists start null.
    	super(revision, currentRevision, dcGroupRef, site, dcGroup, description, collectDataAt, collectType, passFailGroup, authenticationRequired, statusRef, erp, collectMethod, erpInspection, certificationRef, attachmentRef, sequence, timesProcessed, allDataCollected, allRequiredDataCollected);
    }

    /**
     * Gets the value of the sfcList property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSfcList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcAttachment }
     *
     *
     */
    @CollectionElementType(SfcAttachment.class)
    public List<SfcAttachment> getSfcList() {
        // Created on first access, so the getter never returns null. The returned list is the
        // stored one, and additions to it become part of this response.
        if (sfcList == null) {
            sfcList = new ArrayList<SfcAttachment>();
        }
        return this.sfcList;
    }

    @CollectionElementType(AttachedToContext.class)
    public List<AttachedToContext> getAttachmentParameterList() {
		// Same lazy creation as getSfcList: never null, and the live list is returned.
		if (this.attachmentParameterList == null) {
			this.attachmentParameterList = new ArrayList<AttachedToContext>();
		}
		return this.attachmentParameterList;
	}

	// Stores the caller's list itself, so later changes to it show here. Passing null makes the
	// next get return a new empty list.
	public void setSfcList(List<SfcAttachment> sfcList) {
		this.sfcList = sfcList;
	}

	public void setAttachmentParameterList(List<AttachedToContext> attachmentParameterList) {
		this.attachmentParameterList = attachmentParameterList;
	}

}
