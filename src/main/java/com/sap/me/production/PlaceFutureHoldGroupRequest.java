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
 * <p>Java class for PlaceFutureHoldGroupRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceFutureHoldGroupRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcList" type="ObjectReference" maxOccurs="unbounded"/>
 *         &lt;element name="sfcStepList" type="ObjectReference" maxOccurs="unbounded"/>
 *         &lt;element name="routerList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="itemList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shopOrderList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sfcStatusList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="futureHoldOperationList" type="ObjectReference" maxOccurs="unbounded"/>
 *         &lt;element name="holdItem" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="holdRouter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="holdShopOrder" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="reasonCodeList" type="ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "PlaceFutureHoldGroupRequest", propOrder = {
    "sfcList",
    "sfcStepList",
    "routerList",
    "itemList",
    "shopOrderList",
    "sfcStatusList",
    "futureHoldOperationList",
    "holdItem",
    "holdRouter",
    "holdShopOrder",
    "reasonCodeList",
    "expectedReleaseDateTime",
    "comments"
})
public class PlaceFutureHoldGroupRequest
    implements Serializable
{

    // JAXB reads and writes these fields directly, so the getters below do not run during
    // marshalling. XML element order comes from propOrder, not from field order. A new bound field
    // must also be listed in propOrder, or JAXB rejects the class when its context is built. Keep
    // serialVersionUID at 1001L, or instances serialized earlier will fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required only in the schema sense. sfcList, sfcStepList and futureHoldOperationList must
    // each appear at least once in valid XML. Nothing in this class stops them being null or
    // empty, and an empty list marshals to no elements at all.
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcList;
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcStepList;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> routerList;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> itemList;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> shopOrderList;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcStatusList;
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> futureHoldOperationList;
    // Primitive flags, so they can never be absent from the XML and default to false. This matches
    // their required schema elements and makes them the only constructor arguments.
    protected boolean holdItem;
    protected boolean holdRouter;
    protected boolean holdShopOrder;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> reasonCodeList;
    // Travels as an xs:date string. Adapter2 converts between that string and DateTimeInterface
    // only during XML binding, so the setter stores the object as given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface expectedReleaseDateTime;
    // The 2000-character bound is annotation metadata. setComments stores any string, including
    // null.
    @MaxLength(2000)
    protected String comments;

    /**
     * Default constructor.
     */
    public PlaceFutureHoldGroupRequest() {
    }

    /**
     * Convenience constructor for mandatory fields.
     */
    public PlaceFutureHoldGroupRequest(final boolean holdItem, final boolean holdRouter, final boolean holdShopOrder) {
        // Only the three flags are set. Every list stays null until its getter or setter is
        // called.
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
        // Lazily creates the list and keeps it, so this never returns null and repeated calls
        // return the same live list. Even a read-only call leaves an empty list behind. That list
        // marshals the same as null: no sfcList elements.
        if (sfcList == null) {
            sfcList = new ArrayList<ObjectReference>();
        }
        return this.sfcList;
    }

    /**
     * Gets the value of the sfcStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the sfcStepList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSfcStepList() {
        // Same lazy rule as getSfcList: the first call stores an empty list, and later calls
        // return that list.
        if (sfcStepList == null) {
            sfcStepList = new ArrayList<ObjectReference>();
        }
        return this.sfcStepList;
    }

    /**
     * Gets the value of the routerList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the routerList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getRouterList() {
        // Same lazy rule as getSfcList. routerList is optional in the schema, so an empty list
        // simply writes nothing.
        if (routerList == null) {
            routerList = new ArrayList<ObjectReference>();
        }
        return this.routerList;
    }

    /**
     * Gets the value of the itemList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the itemList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getItemList() {
        // Same lazy rule as getSfcList; an empty itemList writes no elements.
        if (itemList == null) {
            itemList = new ArrayList<ObjectReference>();
        }
        return this.itemList;
    }

    /**
     * Gets the value of the shopOrderList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the shopOrderList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getShopOrderList() {
        // Same lazy rule as getSfcList; an empty shopOrderList writes no elements.
        if (shopOrderList == null) {
            shopOrderList = new ArrayList<ObjectReference>();
        }
        return this.shopOrderList;
    }

    /**
     * Gets the value of the sfcStatusList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcStatusList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the sfcStatusList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSfcStatusList() {
        // Same lazy rule as getSfcList; an empty sfcStatusList writes no elements.
        if (sfcStatusList == null) {
            sfcStatusList = new ArrayList<ObjectReference>();
        }
        return this.sfcStatusList;
    }

    /**
     * Gets the value of the futureHoldOperationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFutureHoldOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the futureHoldOperationList property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getFutureHoldOperationList() {
        // Same lazy rule as getSfcList. The list is required by the schema, yet an empty one still
        // marshals to nothing.
        if (futureHoldOperationList == null) {
            futureHoldOperationList = new ArrayList<ObjectReference>();
        }
        return this.futureHoldOperationList;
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
        // Same lazy rule as getSfcList; reasonCodeList is optional in the schema.
        if (reasonCodeList == null) {
            reasonCodeList = new ArrayList<ObjectReference>();
        }
        return this.reasonCodeList;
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

	// Stores the caller's list itself, so later changes the caller makes show up in this request.
	// Null is accepted, and the next getSfcList call replaces it with a new empty list.
	public void setSfcList(List<ObjectReference> sfcList) {
		this.sfcList = sfcList;
	}

	// Same as setSfcList: keeps the caller's list, and null is replaced by an empty list on the
	// next get.
	public void setSfcStepList(List<ObjectReference> sfcStepList) {
		this.sfcStepList = sfcStepList;
	}

	public void setRouterList(List<ObjectReference> routerList) {
		this.routerList = routerList;
	}

	public void setItemList(List<ObjectReference> itemList) {
		this.itemList = itemList;
	}

	public void setShopOrderList(List<ObjectReference> shopOrderList) {
		this.shopOrderList = shopOrderList;
	}

	public void setSfcStatusList(List<ObjectReference> sfcStatusList) {
		this.sfcStatusList = sfcStatusList;
	}

	// Same as setSfcList: keeps the caller's list, and null becomes an empty list on the next get.
	public void setFutureHoldOperationList(
			List<ObjectReference> futureHoldOperationList) {
		this.futureHoldOperationList = futureHoldOperationList;
	}

	// Same as setSfcList: keeps the caller's list, and null becomes an empty list on the next get.
	public void setReasonCodeList(List<ObjectReference> reasonCodeList) {
		this.reasonCodeList = reasonCodeList;
	}
    
    

}
