package com.sap.me.production;

import com.sap.me.common.NameValueObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Common request attributes for complete transactions
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteBaseRequest", propOrder = {
    "quantity",
    "dateTime",
    "dateStarted",
    "location",
    "performAutoMerge",
    "nextStep",
    "returnStep",
    "returnRouterRef",
    "dispositionGroupMemberRef",
    "dispositionRouterRef",
    "scrapComponentOption",
    "sfcFutureHoldStepId",
    "transferDataRef",
    "extraInformation",
    "workStationRef",
    "lockingType"
})
public class CompleteBaseRequest
    implements Serializable
{
    // Changing this value makes previously serialized instances of this class and its subclasses
    // fail to deserialize.
    private static final long serialVersionUID = 1001L;
    /**
     * The quantity of the completion operation.
     * 
     */
    @MinLength(0)
    protected BigDecimal quantity;
    /**
     * The finish time for the transaction.
     * 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    /**
     * The user-defined start time for the operation step.
     * 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateStarted;
    /**
     * The location of where the SFC operation was completed.
     *  
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    /**
     * Perform Auto Merge function of Comp issue
     *  
     * 
     */
    protected Boolean performAutoMerge;
    /**
     * The step to which the SFC will be released after completion.
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextStep;
    /**
     * The step to be used during scrap and return operations.
     *  
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStep;
    /**
     * Optional router to be used during REWORK, SCRAP, and NON_COMPLIANT routing decisions.
     *  
     * 
     */
    @MaxLength(412)
    @ReferenceType("ROUTER")
    protected String returnRouterRef;
    /**
     * Reference to the DispositionGroupMember that will be used as a scrapping instruction.
     *  
     * 
     */
    @MaxLength(412)
    protected String dispositionGroupMemberRef;
    /**
     * Router to be used during Scrapping of SFCs.
     * 
     */
    @MaxLength(412)
    @ReferenceType("ROUTER")
    protected String dispositionRouterRef;
    /**
     * Specifies the option for scrap components processing.
     * 
     */
    protected ScrapOption scrapComponentOption;
    /**
     * The step ID to receive a HOLD in the future.
     * 
     */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcFutureHoldStepId;
    /**
     * Transfer Data Reference for serialized items produced by this SFC.
     * 
     */
    @MaxLength(412)
    protected String transferDataRef;
    /**
     * Extra Data of Key Value Pair.
     * 
     */
    @CollectionElementType(NameValueObject.class)
    protected List<NameValueObject> extraInformation;
    /**
     * Reference to Workstation object.
     * 
     */
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;
    // Unlike the other string fields, this has no length limit, pattern or whitespace-collapsing
    // adapter.
    protected String lockingType;

    // Every field starts null. performAutoMerge is a Boolean, so null means not given, as distinct
    // from false.
    public CompleteBaseRequest() {
        super();
    }

    /**
     * Gets the quantity.
     * 
     * 
     */
    public BigDecimal getQuantity() {
        // Null when no quantity was supplied. Callers must handle that before arithmetic.
        return quantity;
    }

    /**
     * Sets the quantity.
     * 
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the dateTime.
     * 
     * 
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the dateTime.
     * 
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the dateStarted.
     * 
     * 
     */
    public DateTimeInterface getDateStarted() {
        return dateStarted;
    }

    /**
     * Sets the dateStarted.
     * 
     */
    public void setDateStarted(DateTimeInterface value) {
        this.dateStarted = value;
    }

    /**
     * Gets the location.
     * 
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the location.
     * 
     */
    public void setLocation(String value) {
        // Stores the value as given. The 256-character limit and the pattern, which here also
        // allows lower case, live only in the field annotations.
        this.location = value;
    }

    /**
     * Gets the performAutoMerge.
     * 
     * 
     */
    public Boolean isPerformAutoMerge() {
        // Returns the wrapper, which may be null. Unboxing it to boolean without a check throws
        // NullPointerException.
        return performAutoMerge;
    }

    /**
     * Sets the performAutoMerge.
     * 
     */
    public void setPerformAutoMerge(Boolean value) {
        this.performAutoMerge = value;
    }

    /**
     * Gets the nextStep.
     * 
     * 
     */
    public String getNextStep() {
        return nextStep;
    }

    /**
     * Sets the nextStep.
     * 
     */
    public void setNextStep(String value) {
        // Applies no check. The field annotations carry the 6-character limit and the upper-case
        // pattern; the same holds for returnStep and sfcFutureHoldStepId.
        this.nextStep = value;
    }

    /**
     * Gets the returnStep.
     * 
     * 
     */
    public String getReturnStep() {
        return returnStep;
    }

    /**
     * Sets the returnStep.
     * 
     */
    public void setReturnStep(String value) {
        this.returnStep = value;
    }

    /**
     * Gets the returnRouterRef.
     * 
     * 
     */
    public String getReturnRouterRef() {
        return returnRouterRef;
    }

    /**
     * Sets the returnRouterRef.
     * 
     */
    public void setReturnRouterRef(String value) {
        this.returnRouterRef = value;
    }

    /**
     * Gets the dispositionGroupMemberRef.
     * 
     * 
     */
    public String getDispositionGroupMemberRef() {
        return dispositionGroupMemberRef;
    }

    /**
     * Sets the dispositionGroupMemberRef.
     * 
     */
    public void setDispositionGroupMemberRef(String value) {
        this.dispositionGroupMemberRef = value;
    }

    /**
     * Gets the dispositionRouterRef.
     * 
     * 
     */
    public String getDispositionRouterRef() {
        return dispositionRouterRef;
    }

    /**
     * Sets the dispositionRouterRef.
     * 
     */
    public void setDispositionRouterRef(String value) {
        this.dispositionRouterRef = value;
    }

    /**
     * Gets the scrapComponentOption.
     * 
     * 
     */
    public ScrapOption getScrapComponentOption() {
        return scrapComponentOption;
    }

    /**
     * Sets the scrapComponentOption.
     * 
     */
    public void setScrapComponentOption(ScrapOption value) {
        this.scrapComponentOption = value;
    }

    /**
     * Gets the sfcFutureHoldStepId.
     * 
     * 
     */
    public String getSfcFutureHoldStepId() {
        return sfcFutureHoldStepId;
    }

    /**
     * Sets the sfcFutureHoldStepId.
     * 
     */
    public void setSfcFutureHoldStepId(String value) {
        this.sfcFutureHoldStepId = value;
    }

    /**
     * Gets the transferDataRef.
     * 
     * 
     */
    public String getTransferDataRef() {
        return transferDataRef;
    }

    /**
     * Sets the transferDataRef.
     * 
     */
    public void setTransferDataRef(String value) {
        this.transferDataRef = value;
    }

    /**
     * Gets the extraInformation.
     * 
     * 
     */
    @CollectionElementType(NameValueObject.class)
    public List<NameValueObject> getExtraInformation() {
        // Created lazily, so this getter never returns null. It returns the live list for callers
        // to add to.
        if (extraInformation == null) {
            extraInformation = new ArrayList<NameValueObject>();
        }
        return extraInformation;
    }

    /**
     * Gets the workStationRef.
     * 
     * 
     */
    public String getWorkStationRef() {
        return workStationRef;
    }

    /**
     * Sets the workStationRef.
     * 
     */
    public void setWorkStationRef(String value) {
        this.workStationRef = value;
    }

    /**
     * Gets the lockingType.
     * 
     * 
     */
    public String getLockingType() {
        return lockingType;
    }

    /**
     * Sets the lockingType.
     * 
     */
    public void setLockingType(String value) {
        // No validation is applied, since the field carries no constraint annotations.
        this.lockingType = value;
    }

	// Bean introspection accepts an "is" prefix only for primitive boolean. This get-prefixed
	// accessor is what exposes the Boolean as a readable property.
	public Boolean getPerformAutoMerge() {
		return performAutoMerge;
	}

	// Stores the caller's list reference as given. Null is replaced by an empty list on the next
	// getExtraInformation call.
	public void setExtraInformation( List<NameValueObject> extraInformation ) {
		this.extraInformation = extraInformation;
	}

}
