package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcceptBuyoffsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptBuyoffsResponse", propOrder = {
    "completeSfcSteps",
    "completePendingSfcSteps",
    "acceptedBuyoffs",
    "remainingBuyoffs"
})
public class AcceptBuyoffsResponse
    implements Serializable
{

    // The serialVersionUID is fixed at 1001L. Changing it makes previously serialized responses
    // fail to deserialize, even when the fields still match.
    private static final long serialVersionUID = 1001L;
    // The four lists are written in propOrder sequence. A field renamed here must be renamed in
    // propOrder too, or JAXB rejects the class when the context is built.
    @XmlElement(required = true)
    @CollectionElementType(value= AcceptBuyoffCompleteSfcStepData.class )
    protected List<AcceptBuyoffCompleteSfcStepData> completeSfcSteps;
    @XmlElement(required = true)
    @CollectionElementType(value= AcceptBuyoffCompletePendingSfcStepData.class )
    protected List<AcceptBuyoffCompletePendingSfcStepData> completePendingSfcSteps;
    @XmlElement(required = true)
    @CollectionElementType(value= BuyoffSfcData.class )
    protected List<BuyoffSfcData> acceptedBuyoffs;
    @XmlElement(required = true)
    @CollectionElementType(value= BuyoffSfcData.class )
    protected List<BuyoffSfcData> remainingBuyoffs;

    /**
     * Gets the value of the completeSfcSteps property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCompleteSfcSteps().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AcceptBuyoffCompleteSfcStepData }
     * 
     * 
     */
    @CollectionElementType(value= AcceptBuyoffCompleteSfcStepData.class )
    public List<AcceptBuyoffCompleteSfcStepData> getCompleteSfcSteps() {
        // A null field is replaced by a fresh empty list on first read, so this getter never
        // returns null. Callers may add to the result directly.
        if (completeSfcSteps == null) {
            completeSfcSteps = new ArrayList<AcceptBuyoffCompleteSfcStepData>();
        }
        return this.completeSfcSteps;
    }

    /**
     * Gets the value of the completePendingSfcSteps property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCompletePendingSfcSteps().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AcceptBuyoffCompletePendingSfcStepData }
     * 
     * 
     */
    @CollectionElementType(value= AcceptBuyoffCompletePendingSfcStepData.class )
    public List<AcceptBuyoffCompletePendingSfcStepData> getCompletePendingSfcSteps() {
        // This follows the same lazy rule as getCompleteSfcSteps: an unset or nulled field becomes
        // an empty list here.
        if (completePendingSfcSteps == null) {
            completePendingSfcSteps = new ArrayList<AcceptBuyoffCompletePendingSfcStepData>();
        }
        return this.completePendingSfcSteps;
    }

    /**
     * Gets the value of the acceptedBuyoffs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAcceptedBuyoffs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BuyoffSfcData }
     * 
     * 
     */
    @CollectionElementType(value= BuyoffSfcData.class )
    public List<BuyoffSfcData> getAcceptedBuyoffs() {
        // acceptedBuyoffs and remainingBuyoffs share the element type BuyoffSfcData but are
        // independent lists. Moving an entry from one to the other is the caller's job.
        if (acceptedBuyoffs == null) {
            acceptedBuyoffs = new ArrayList<BuyoffSfcData>();
        }
        return this.acceptedBuyoffs;
    }

    /**
     * Gets the value of the remainingBuyoffs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRemainingBuyoffs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BuyoffSfcData }
     * 
     * 
     */
    @CollectionElementType(value= BuyoffSfcData.class )
    public List<BuyoffSfcData> getRemainingBuyoffs() {
        if (remainingBuyoffs == null) {
            remainingBuyoffs = new ArrayList<BuyoffSfcData>();
        }
        return this.remainingBuyoffs;
    }

    /**
     * Sets the value of the completeSfcSteps property.
     * 
     * @param completeSfcSteps
     *     allowed objects are
     *     {@link AcceptBuyoffCompleteSfcStepData }
     *     
     */
    public void setCompleteSfcSteps(List<AcceptBuyoffCompleteSfcStepData> completeSfcSteps) {
    		// The caller's list object itself is kept, not a copy, so later changes to it show up
    		// in this response. Passing null is allowed; the next get then returns a new empty
    		// list.
    		this.completeSfcSteps = completeSfcSteps;
    }

    /**
     * Sets the value of the completePendingSfcSteps property.
     * 
     * @param completePendingSfcSteps
     *     allowed objects are
     *     {@link AcceptBuyoffCompletePendingSfcStepData }
     *     
     */
    public void setCompletePendingSfcSteps(List<AcceptBuyoffCompletePendingSfcStepData> completePendingSfcSteps) {
		// The list is stored as given. Null is allowed and turns into an empty list on the next
		// read.
		this.completePendingSfcSteps = completePendingSfcSteps;
    }

    /**
     * Sets the value of the acceptedBuyoffs property.
     * 
     * @param acceptedBuyoffs
     *     allowed objects are
     *     {@link BuyoffSfcData }
     *     
     */
    public void setAcceptedBuyoffs(List<BuyoffSfcData> acceptedBuyoffs) {
		// The caller's list is kept by reference, so the caller and this response share one list
		// after the call.
		this.acceptedBuyoffs = acceptedBuyoffs;
    }

    /**
     * Sets the value of the remainingBuyoffs property.
     * 
     * @param remainingBuyoffs
     *     allowed objects are
     *     {@link BuyoffSfcData }
     * 
     */
    public void setRemainingBuyoffs(List<BuyoffSfcData> remainingBuyoffs) {
		// The list is stored as given, and a null reappears as an empty list from
		// getRemainingBuyoffs.
		this.remainingBuyoffs = remainingBuyoffs;
    }

}
