package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for PlaceImmediateHoldGroupRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceImmediateHoldGroupRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="reasonCodeList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="holdItem" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="holdRouter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="holdShopOrder" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="expectedReleaseDateTime" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceImmediateHoldGroupRequest", propOrder = {
    "sfcList",
    "reasonCodeList",
    "holdItem",
    "holdRouter",
    "holdShopOrder",
    "expectedReleaseDateTime",
    "comments"
})
public class PlaceImmediateHoldGroupRequest
    implements Serializable
{

    // Unlike PlaceFutureHoldGroupRequest, sfcList is optional here, and there are no step, router,
    // item, shop order, status or operation lists. JAXB binds the fields directly, in propOrder
    // sequence. Keep serialVersionUID at 1001L for data serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Optional in the schema, so null, empty and absent all mean no sfcList elements in the XML.
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcList;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> reasonCodeList;
    // Primitive flags: always written to the XML and false unless set.
    protected boolean holdItem;
    protected boolean holdRouter;
    protected boolean holdShopOrder;
    // Sent as an xs:date string. Adapter2 converts to and from DateTimeInterface only during XML
    // binding; the setter stores the value as given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface expectedReleaseDateTime;
    // The 2000-character limit is metadata only; setComments stores any string, including null.
    @MaxLength(2000)
    protected String comments;

    /**
     * Default constructor.
     */
    public PlaceImmediateHoldGroupRequest() {
    }

    /**
     * Convenience constructor for mandatory fields.
     */
    public PlaceImmediateHoldGroupRequest(final boolean holdItem, final boolean holdRouter, final boolean holdShopOrder) {
        // Only the flags are set; both lists stay null until first accessed or set.
        this.holdItem = holdItem;
        this.holdRouter = holdRouter;
        this.holdShopOrder = holdShopOrder;
    }

    /**
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the sfcList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSfcList() {
        // Lazily creates and keeps an empty list, so this never returns null. After any call the
        // field holds a live list, and changes to that list go into the request.
        if (sfcList == null) {
            sfcList = new ArrayList<ObjectReference>();
        }
        return this.sfcList;
    }

    /**
     * Gets the value of the reasonCodeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReasonCodeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the reasonCodeList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getReasonCodeList() {
        // Same lazy rule as getSfcList.
        if (reasonCodeList == null) {
            reasonCodeList = new ArrayList<ObjectReference>();
        }
        return this.reasonCodeList;
    }

    /**
     * Gets the value of the holdItem property.
     * 
     */
    public boolean isHoldItem() {
        return holdItem;
    }

    /**
     * Sets the value of the holdItem property.
     * 
     */
    public void setHoldItem(boolean value) {
        this.holdItem = value;
    }

    /**
     * Gets the value of the holdRouter property.
     * 
     */
    public boolean isHoldRouter() {
        return holdRouter;
    }

    /**
     * Sets the value of the holdRouter property.
     * 
     */
    public void setHoldRouter(boolean value) {
        this.holdRouter = value;
    }

    /**
     * Gets the value of the holdShopOrder property.
     * 
     */
    public boolean isHoldShopOrder() {
        return holdShopOrder;
    }

    /**
     * Sets the value of the holdShopOrder property.
     * 
     */
    public void setHoldShopOrder(boolean value) {
        this.holdShopOrder = value;
    }

    /**
     * Gets the value of the expectedReleaseDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getExpectedReleaseDateTime() {
        return expectedReleaseDateTime;
    }

    /**
     * Sets the value of the expectedReleaseDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setExpectedReleaseDateTime(DateTimeInterface value) {
        this.expectedReleaseDateTime = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

	// Stores the caller's list itself, so the caller's later changes are visible here. Null is
	// allowed and turns into an empty list on the next getSfcList call.
	public void setSfcList(List<ObjectReference> sfcList) {
		this.sfcList = sfcList;
	}

	// Same as setSfcList: keeps the caller's list, and null becomes an empty list on the next get.
	public void setReasonCodeList(List<ObjectReference> reasonCodeList) {
		this.reasonCodeList = reasonCodeList;
	}
    
    

}
