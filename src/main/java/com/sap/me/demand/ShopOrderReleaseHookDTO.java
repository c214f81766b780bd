package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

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
 * Fields are bound directly, and elements are written in the order contextList, hookPoint,
 * shopOrderBO, additionalInfoList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderReleaseHookDTO", propOrder = { "contextList", "hookPoint", "shopOrderBO", "additionalInfoList" })
public class ShopOrderReleaseHookDTO
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The schema marks this element required, but neither constructor checks it, so it may still
    // be null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // hookPoint is limited to 20 characters of the key pattern, and surrounding whitespace is
    // collapsed on unmarshalling.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // This is optional and set only through setShopOrderBO or unmarshalling; both constructors
    // leave it null.
    protected BoHandleReference shopOrderBO;
    @XmlElement(required = true)
    @CollectionElementType(AdditionalInfoList.class)
    protected List<AdditionalInfoList> additionalInfoList;

    // Leaves every field null; additionalInfoList is created later by its getter.
    public ShopOrderReleaseHookDTO() {
    }

    // Sets only the two required string and context fields; the shop order reference and the list
    // are left for later.
    public ShopOrderReleaseHookDTO(ContextList contextList, String hookPoint) {
        this.contextList = contextList;
        this.hookPoint = hookPoint;
    }

    /**
     * Gets the value of the contextList property.
     * 
     * @return possible object is {@link ContextList }
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value allowed object is {@link ContextList }
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return possible object is {@link String }
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the shopOrderBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     */
    public BoHandleReference getShopOrderBO() {
        return shopOrderBO;
    }

    /**
     * Sets the value of the shopOrderBO property.
     * 
     * @param value allowed object is {@link BoHandleReference }
     */
    public void setShopOrderBO(BoHandleReference value) {
        this.shopOrderBO = value;
    }

    /**
     * Gets the value of the additionalInfoList property.
     * 
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. An empty list is created if none is set yet.
     * 
     * <p> For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAdditionalInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link AdditionalInfoList }
     * 
     * 
     * @return The value of the additionalInfoList property.
     */
    @CollectionElementType(AdditionalInfoList.class)
    public List<AdditionalInfoList> getAdditionalInfoList() {
        // The getter never returns null. The first call on an unset list stores a new empty list,
        // so a read also changes the object's state.
        if (additionalInfoList == null) {
            additionalInfoList = new ArrayList<AdditionalInfoList>();
        }
        return this.additionalInfoList;
    }

    // The list is stored as given, not copied, so later changes by the caller show through. A null
    // argument is replaced by an empty list on the next get.
    public void setAdditionalInfoList(List<AdditionalInfoList> additionalInfoList) {
        this.additionalInfoList = additionalInfoList;
    }

    /**
     * <p> Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "site", "userBO", "activity", "sfcBO", "operationBO", "qty", "lccBO", "workCenterBO", "itemBO", "routerBO"
    })
    public static class AdditionalInfoList
        implements Serializable
    {

        // Each entry is written in the order site, userBO, activity, sfcBO, operationBO, qty,
        // lccBO, workCenterBO, itemBO, routerBO. None of these elements is marked required, so any
        // field may be null.
        private final static long serialVersionUID = 1001L;
        // This field uses the same 6-character limit and key pattern as ShopOrderKeyData.site.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(6)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String site;
        protected BoHandleReference userBO;
        // activity is limited to 20 characters of the key pattern, the same limit as hookPoint.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(20)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String activity;
        protected BoHandleReference sfcBO;
        protected BoHandleReference operationBO;
        @MinLength(0)
        protected BigDecimal qty;
        protected BoHandleReference lccBO;
        protected BoHandleReference workCenterBO;
        protected BoHandleReference itemBO;
        protected BoHandleReference routerBO;

        /**
         * Gets the value of the site property.
         * 
         * @return possible object is {@link String }
         */
        public String getSite() {
            return site;
        }

        /**
         * Sets the value of the site property.
         * 
         * @param value allowed object is {@link String }
         */
        public void setSite(String value) {
            this.site = value;
        }

        /**
         * Gets the value of the userBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getUserBO() {
            return userBO;
        }

        /**
         * Sets the value of the userBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setUserBO(BoHandleReference value) {
            this.userBO = value;
        }

        /**
         * Gets the value of the activity property.
         * 
         * @return possible object is {@link String }
         */
        public String getActivity() {
            return activity;
        }

        /**
         * Sets the value of the activity property.
         * 
         * @param value allowed object is {@link String }
         */
        public void setActivity(String value) {
            this.activity = value;
        }

        /**
         * Gets the value of the sfcBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getSfcBO() {
            return sfcBO;
        }

        /**
         * Sets the value of the sfcBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setSfcBO(BoHandleReference value) {
            this.sfcBO = value;
        }

        /**
         * Gets the value of the operationBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getOperationBO() {
            return operationBO;
        }

        /**
         * Sets the value of the operationBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setOperationBO(BoHandleReference value) {
            this.operationBO = value;
        }

        /**
         * Gets the value of the qty property.
         * 
         * @return possible object is {@link BigDecimal }
         */
        public BigDecimal getQty() {
            return qty;
        }

        /**
         * Sets the value of the qty property.
         * 
         * @param value allowed object is {@link BigDecimal }
         */
        public void setQty(BigDecimal value) {
            this.qty = value;
        }

        /**
         * Gets the value of the lccBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getLccBO() {
            return lccBO;
        }

        /**
         * Sets the value of the lccBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setLccBO(BoHandleReference value) {
            this.lccBO = value;
        }

        /**
         * Gets the value of the workCenterBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getWorkCenterBO() {
            return workCenterBO;
        }

        /**
         * Sets the value of the workCenterBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setWorkCenterBO(BoHandleReference value) {
            this.workCenterBO = value;
        }

        /**
         * Gets the value of the itemBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getItemBO() {
            return itemBO;
        }

        /**
         * Sets the value of the itemBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setItemBO(BoHandleReference value) {
            this.itemBO = value;
        }

        /**
         * Gets the value of the routerBO property.
         * 
         * @return possible object is {@link BoHandleReference }
         */
        public BoHandleReference getRouterBO() {
            return routerBO;
        }

        /**
         * Sets the value of the routerBO property.
         * 
         * @param value allowed object is {@link BoHandleReference }
         */
        public void setRouterBO(BoHandleReference value) {
            this.routerBO = value;
        }

    }

}
