package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogBuyoffsResponse", propOrder = {
    "loggedBuyoffs",
    "remainingBuyoffs"
})
public class LogBuyoffsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both lists are required elements in the XML. The getters create an empty list so that
    // callers never see null.
    @XmlElement(required = true)
    @CollectionElementType(BuyoffSfcData.class)
    protected List<BuyoffSfcData> loggedBuyoffs;
    @XmlElement(required = true)
    @CollectionElementType(BuyoffSfcData.class)
    protected List<BuyoffSfcData> remainingBuyoffs;

    /**
     * Gets the value of the loggedBuyoffs property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre><code>
     *    getLoggedBuyoffs().add(newItem);
     * </code></pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.BuyoffSfcData loggedBuyoffs}
     * 
     */
    @CollectionElementType(BuyoffSfcData.class)
    public List<BuyoffSfcData> getLoggedBuyoffs() {
        // Creates the list lazily on first access. After setLoggedBuyoffs(null), the next get
        // returns a fresh empty list instead of null.
        if (loggedBuyoffs == null) {
            loggedBuyoffs = new ArrayList<BuyoffSfcData>();
        }
        return this.loggedBuyoffs;
    }

    /**
     * Gets the value of the remainingBuyoffs property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre><code>
     *    getRemainingBuyoffs().add(newItem);
     * </code></pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.BuyoffSfcData remainingBuyoffs}
     * 
     */
    @CollectionElementType(BuyoffSfcData.class)
    public List<BuyoffSfcData> getRemainingBuyoffs() {
        // Same lazy creation as getLoggedBuyoffs. Null set by the setter becomes a new empty list
        // on the next get.
        if (remainingBuyoffs == null) {
            remainingBuyoffs = new ArrayList<BuyoffSfcData>();
        }
        return this.remainingBuyoffs;
    }

	/** 
	 * Set the logged buyoffs.
	 * @param loggedBuyoffs list of buyoffs that were logged.
	 */
	public void setLoggedBuyoffs(List<BuyoffSfcData> loggedBuyoffs) {
		// Stores the caller's list itself, not a copy. Later changes by the caller show up in this
		// response.
		this.loggedBuyoffs = loggedBuyoffs;
	}

	/** 
	 * Set the remaining buyoffs.
	 * @param remainingBuyoffs list of buyoffs that were NOT logged.
	 */
	public void setRemainingBuyoffs(List<BuyoffSfcData> remainingBuyoffs) {
		// Stores the caller's list itself. Passing null is allowed, and the getter replaces it
		// with an empty list.
		this.remainingBuyoffs = remainingBuyoffs;
	}

}
