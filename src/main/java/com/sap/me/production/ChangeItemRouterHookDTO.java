package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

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
 * Parameters for ChangeItemRouter hook
 * 
 * <p>Java class for ChangeItemRouterHookDTO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeItemRouterHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "additionalInfoList"
})
public class ChangeItemRouterHookDTO implements Serializable {
    // No-argument constructor leaves every field null. JAXB and Java serialization both need it to
    // create an instance before the fields are filled.
    public ChangeItemRouterHookDTO() {
    }

    // Sets only the two required elements. additionalInfoList stays null until
    // getAdditionalInfoList is first called.
    public ChangeItemRouterHookDTO(ContextList _contextList,
            String _hookPoint) {
        this.contextList = _contextList;
        this.hookPoint = _hookPoint;
    }

    // Keep this value fixed so that instances serialized earlier still deserialize. Changing it
    // makes deserialization of those streams fail with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // Field access is declared on the class, so JAXB reads and writes these fields directly and
    // never calls the setters. Required only marks the element as mandatory in the schema; the
    // setter still accepts null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshal, CollapsedStringAdapter trims the ends and folds inner whitespace runs to one
    // space, so "  A   B " becomes "A B". The pattern admits only upper-case letters, digits,
    // space and the listed symbols, so lower-case input does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Stays null until first read through the getter. The element type is declared here because
    // the list's generic type is erased at runtime.
    @CollectionElementType(AdditionalInfoList.class)
    protected List<AdditionalInfoList> additionalInfoList;

    /**
     * Get the ContextList
     * 
     * @return the contextList
     *         The ContextList for the transaction
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Set the contextList instance
     * 
     * @param value
     *            the contextList value to set
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Get the hook point
     * 
     * @return the hookPoint
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Set the hook point
     * 
     * @param value
     *            the hookPoint value to set
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the additionalInfoList property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAdditionalInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link AdditionalInfoList }
     * 
     * 
     * @return
     *           the _AdditionalInfoList (Live list not a snapshot)
     */
    @CollectionElementType(AdditionalInfoList.class)
    public List<AdditionalInfoList> getAdditionalInfoList() {
        // Lazy creation means this getter never returns null, even for an instance built by either
        // constructor.
        if (additionalInfoList == null) {
            additionalInfoList = new ArrayList<AdditionalInfoList>();
        }
        // Returns the live list, so whatever the caller adds or removes changes this object
        // directly.
        return this.additionalInfoList;
    }

    // Stores the given reference as is. Null is accepted, and the next getAdditionalInfoList call
    // then replaces it with a new empty list.
    public void setAdditionalInfoList(List<AdditionalInfoList> additionalInfoList) {
        this.additionalInfoList = additionalInfoList;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "site",
        "userBO",
        "activity",
        "dateTime",
        "sfcBO",
        "oldSfcBO",
        "newItemBO",
        "oldItemBO",
        "newBomBO",
        "oldBomBO",
        "newRouterBO",
        "oldRouterBO",
        "newShoporderBO",
        "oldShoporderBO"
    })
    public static class AdditionalInfoList implements Serializable {
        // Leaves all fourteen fields null.
        public AdditionalInfoList() {
        }

        // All twelve BoHandleReference parameters share one type, so swapping two of them, such as
        // old and new router, still compiles. Keep the argument order in step with the parameter
        // list, which mirrors propOrder.
        public AdditionalInfoList(String _site,
                                 BoHandleReference _userBO,
                                 String _activity,
                                 DateTimeInterface _dateTime,
                                 BoHandleReference _sfcBO,
                                 BoHandleReference _oldSfcBO,
                                 BoHandleReference _newItemBO,
                                 BoHandleReference _oldItemBO,
                                 BoHandleReference _newBomBO,
                                 BoHandleReference _oldBomBO,
                                 BoHandleReference _newRouterBO,
                                 BoHandleReference _oldRouterBO,
                                 BoHandleReference _newShoporderBO,
                                 BoHandleReference _oldShoporderBO) {
            this.site = _site;
            this.userBO = _userBO;
            this.activity = _activity;
            this.dateTime = _dateTime;
            this.sfcBO = _sfcBO;
            this.oldSfcBO = _oldSfcBO;
            this.newItemBO = _newItemBO;
            this.oldItemBO = _oldItemBO;
            this.newBomBO = _newBomBO;
            this.oldBomBO = _oldBomBO;
            this.newRouterBO = _newRouterBO;
            this.oldRouterBO = _oldRouterBO;
            this.newShoporderBO = _newShoporderBO;
            this.oldShoporderBO = _oldShoporderBO;
        }

        // Each serializable class carries its own serialVersionUID. Keep this one fixed for the
        // same reason as the outer class.
        private static final long serialVersionUID = 1001L;
        // Site is capped at 6 characters and uses the same upper-case key pattern as hookPoint.
        @XmlElement(required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(6)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String site;
        @XmlElement(required = true)
        protected BoHandleReference userBO;
        // Activity is capped at 20 characters, like hookPoint.
        @XmlElement(required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(20)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String activity;
        // In XML this element is a string. Adapter1 converts between that string and the
        // DateTimeInterface held in this field.
        @XmlElement(required = true, type = String.class)
        @XmlJavaTypeAdapter(Adapter1.class)
        protected DateTimeInterface dateTime;
        // This field and every reference below are marked required, so the schema expects all old
        // and new references to be present.
        @XmlElement(required = true)
        protected BoHandleReference sfcBO;
        @XmlElement(required = true)
        protected BoHandleReference oldSfcBO;
        @XmlElement(required = true)
        protected BoHandleReference newItemBO;
        @XmlElement(required = true)
        protected BoHandleReference oldItemBO;
        @XmlElement(required = true)
        protected BoHandleReference newBomBO;
        @XmlElement(required = true)
        protected BoHandleReference oldBomBO;
        @XmlElement(required = true)
        protected BoHandleReference newRouterBO;
        @XmlElement(required = true)
        protected BoHandleReference oldRouterBO;
        @XmlElement(required = true)
        protected BoHandleReference newShoporderBO;
        @XmlElement(required = true)
        protected BoHandleReference oldShoporderBO;

        /**
         * Get the site
         * 
         * @return the site
         */
        public String getSite() {
            return site;
        }

        /**
         * Set the site
         * 
         * @param value
         *            the site value to set
         */
        public void setSite(String value) {
            this.site = value;
        }

        /**
         * Get the userBO
         * 
         * @return the userBO
         *         The user that applied the context changes
         */
        public BoHandleReference getUserBO() {
            return userBO;
        }

        /**
         * Set the userBO instance
         * 
         * @param value
         *            the userBO value to set
         */
        public void setUserBO(BoHandleReference value) {
            this.userBO = value;
        }

        /**
         * Get the activity
         * 
         * @return the activity
         */
        public String getActivity() {
            return activity;
        }

        /**
         * Set the activity
         * 
         * @param value
         *            the activity value to set
         */
        public void setActivity(String value) {
            this.activity = value;
        }

        /**
         * Get the dateTime
         * 
         * @return the dateTime
         */
        public DateTimeInterface getDateTime() {
            return dateTime;
        }

        /**
         * Set the dateTime instance
         * 
         * @param value
         *            the dateTime value to set
         */
        public void setDateTime(DateTimeInterface value) {
            this.dateTime = value;
        }

        /**
         * Get the sfcBO
         * 
         * @return the sfcBO
         *         The sfc
         */
        public BoHandleReference getSfcBO() {
            return sfcBO;
        }

        /**
         * Set the sfcBO instance
         * 
         * @param value
         *            the sfcBO value to set
         */
        public void setSfcBO(BoHandleReference value) {
            this.sfcBO = value;
        }

        /**
         * Get the oldSfcBO
         * 
         * @return the oldSfcBO
         *         The old sfc
         */
        public BoHandleReference getOldSfcBO() {
            return oldSfcBO;
        }

        /**
         * Set the old sfcBO instance
         * 
         * @param value
         *            the oldSfcBO value to set
         */
        public void setOldSfcBO(BoHandleReference value) {
            this.oldSfcBO = value;
        }

        /**
         * Get the newItemBO
         * 
         * @return the newItemBO
         *         The item
         */
        public BoHandleReference getNewItemBO() {
            return newItemBO;
        }

        /**
         * Set the new itemBO instance
         * 
         * @param value
         *            the newItemBO value to set
         */
        public void setNewItemBO(BoHandleReference value) {
            this.newItemBO = value;
        }

        /**
         * Get the oldItemBO
         * 
         * @return the oldItemBO
         *         The old item
         */
        public BoHandleReference getOldItemBO() {
            return oldItemBO;
        }

        /**
         * Set the old itemBO instance
         * 
         * @param value
         *            the oldItemBO value to set
         */
        public void setOldItemBO(BoHandleReference value) {
            this.oldItemBO = value;
        }

        /**
         * Get the newBomBO
         * 
         * @return the newBomBO
         *         The bom
         */
        public BoHandleReference getNewBomBO() {
            return newBomBO;
        }

        /**
         * Set the new bomBO instance
         * 
         * @param value
         *            the newBomBO value to set
         */
        public void setNewBomBO(BoHandleReference value) {
            this.newBomBO = value;
        }

        /**
         * Get the oldBomBO
         * 
         * @return the oldBomBO
         *         The old bom
         */
        public BoHandleReference getOldBomBO() {
            return oldBomBO;
        }

        /**
         * Set the old bomBO instance
         * 
         * @param value
         *            the oldBomBO value to set
         */
        public void setOldBomBO(BoHandleReference value) {
            this.oldBomBO = value;
        }

        /**
         * Get the newRouterBO
         * 
         * @return the newRouterBO
         *         The router
         */
        public BoHandleReference getNewRouterBO() {
            return newRouterBO;
        }

        /**
         * Set the new routerBO instance
         * 
         * @param value
         *            the newRouterBO value to set
         */
        public void setNewRouterBO(BoHandleReference value) {
            this.newRouterBO = value;
        }

        /**
         * Get the oldRouterBO
         * 
         * @return the oldRouterBO
         *         The old router
         */
        public BoHandleReference getOldRouterBO() {
            return oldRouterBO;
        }

        /**
         * Set the old routerBO instance
         * 
         * @param value
         *            the oldRouterBO value to set
         */
        public void setOldRouterBO(BoHandleReference value) {
            this.oldRouterBO = value;
        }

        /**
         * Get the newShoporderBO
         * 
         * @return the newShoporderBO
         *         The shoporder
         */
        public BoHandleReference getNewShoporderBO() {
            return newShoporderBO;
        }

        /**
         * Set the new shoporderBO instance
         * 
         * @param value
         *            the newShoporderBO value to set
         */
        public void setNewShoporderBO(BoHandleReference value) {
            this.newShoporderBO = value;
        }

        /**
         * Get the oldShoporderBO
         * 
         * @return the oldShoporderBO
         *         The old shoporder
         */
        public BoHandleReference getOldShoporderBO() {
            return oldShoporderBO;
        }

        /**
         * Set the old shoporderBO instance
         * 
         * @param value
         *            the oldShoporderBO value to set
         */
        public void setOldShoporderBO(BoHandleReference value) {
            this.oldShoporderBO = value;
        }

    }

}
