package com.sap.me.production;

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
 * <p>Java class for SerializeHookDTO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="SerializeHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextList" type="{asx:common}ContextList"/>
 *         &lt;element name="hookPoint">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="site">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="6"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="sfcBO" type="{asx:common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="operationBO" type="{asx:common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="resourceBO" type="{asx:common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="activityId" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="qtyToSerialize" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sfcIdHistory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nextNumberType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="originalSfcQty" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newSfcList" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="newSfcBO" type="{asx:common}BoHandleReference" minOccurs="0"/>
 *                   &lt;element name="newSfcQty" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="location" minOccurs="0">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;maxLength value="256"/>
 *                         &lt;pattern value="^[0-9A-Za-z_$!/)(+~@^=\-\*\. ]+$"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializeHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "sfcBO",
    "operationBO",
    "resourceBO",
    "activityId",
    "qtyToSerialize",
    "sfcIdHistory",
    "nextNumberType",
    "originalSfcQty",
    "newSfcList"
})
public class SerializeHookDTO implements Serializable
{
    // contextList, hookPoint and site are the required elements. Everything else is optional and
    // stays null unless set. JAXB binds the fields directly, in propOrder order.
    private static final long serialVersionUID = 1001L;
    // Only the three-argument constructor and setContextList set this field. The no-arg
    // constructor leaves it null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshal, CollapsedStringAdapter trims the text and folds inner whitespace runs to
    // single spaces before the value reaches this field. Values passed to setHookPoint are stored
    // exactly as given. The limit is 20 characters: uppercase letters, digits, space and the
    // listed symbols. Lowercase input does not match the pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // site follows the same rules as hookPoint but allows at most 6 characters. The regex has
    // doubled backslashes because it is a Java string literal; the schema copy above shows the
    // single-backslash form.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // The three handle references are optional and independent of each other; any of them may be
    // null.
    protected BoHandleReference sfcBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    // activityId uses the same collapse, limit and pattern as hookPoint, but it is optional.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activityId;
    // The schema describes this quantity as a string, but the field is a BigDecimal. JAXB writes
    // it in plain decimal notation, so 1E+3 goes out as 1000.
    @MinLength(0)
    protected BigDecimal qtyToSerialize;
    // sfcIdHistory and nextNumberType have no length limit or pattern, unlike the key fields
    // above.
    protected String sfcIdHistory;
    protected String nextNumberType;
    // Like qtyToSerialize, this is optional and is null when absent, not zero.
    @MinLength(0)
    protected BigDecimal originalSfcQty;
    // Each entry is written as its own newSfcList element, with no wrapper. The schema allows any
    // number of entries, including none.
    @CollectionElementType(NewSfcList.class)
    protected List<SerializeHookDTO.NewSfcList> newSfcList;


    /**
     * Instantiates a new serialize hook dto.
     */
    public SerializeHookDTO()
    {
        // JAXB requires this constructor. All fields start null, including the three required
        // ones.
        super();
    }

    /**
     * Instantiates a new serialize hook dto.
     *
     * @param contextList the context list
     * @param hookPoint the hook point
     * @param site the site
     */
    public SerializeHookDTO(ContextList contextList, String hookPoint, String site)
    {
        // Only the required elements are set here. Optional ones stay null, and newSfcList is
        // created on the first getNewSfcList call.
        super();
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    /**
     * Gets the value of the contextList property.
     *
     * @return possible object is
     * {@link ContextList }
     *
     */
    public ContextList getContextList()
    {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     *
     * @param value allowed object is
     * {@link ContextList }
     *
     */
    public void setContextList(ContextList value)
    {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getHookPoint()
    {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setHookPoint(String value)
    {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSite()
    {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSite(String value)
    {
        this.site = value;
    }

    /**
     * Gets the value of the sfcBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     *
     */
    public BoHandleReference getSfcBO()
    {
        return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     *
     * @param value allowed object is
     * {@link BoHandleReference }
     *
     */
    public void setSfcBO(BoHandleReference value)
    {
        this.sfcBO = value;
    }

    /**
     * Gets the value of the operationBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     *
     */
    public BoHandleReference getOperationBO()
    {
        return operationBO;
    }

    /**
     * Sets the value of the operationBO property.
     *
     * @param value allowed object is
     * {@link BoHandleReference }
     *
     */
    public void setOperationBO(BoHandleReference value)
    {
        this.operationBO = value;
    }

    /**
     * Gets the value of the resourceBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     *
     */
    public BoHandleReference getResourceBO()
    {
        return resourceBO;
    }

    /**
     * Sets the value of the resourceBO property.
     *
     * @param value allowed object is
     * {@link BoHandleReference }
     *
     */
    public void setResourceBO(BoHandleReference value)
    {
        this.resourceBO = value;
    }

    /**
     * Gets the value of the activityId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getActivityId()
    {
        return activityId;
    }

    /**
     * Sets the value of the activityId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setActivityId(String value)
    {
        this.activityId = value;
    }

    /**
     * Gets the value of the qtyToSerialize property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getQtyToSerialize()
    {
        return qtyToSerialize;
    }

    /**
     * Sets the value of the qtyToSerialize property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setQtyToSerialize(BigDecimal value)
    {
        this.qtyToSerialize = value;
    }

    /**
     * Gets the value of the sfcIdHistory property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSfcIdHistory()
    {
        return sfcIdHistory;
    }

    /**
     * Sets the value of the sfcIdHistory property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSfcIdHistory(String value)
    {
        this.sfcIdHistory = value;
    }

    /**
     * Gets the value of the nextNumberType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getNextNumberType()
    {
        return nextNumberType;
    }

    /**
     * Sets the value of the nextNumberType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setNextNumberType(String value)
    {
        this.nextNumberType = value;
    }

    /**
     * Gets the value of the originalSfcQty property.
     *
     * @return possible object is
     * {@link BigDecimal }
     *
     */
    public BigDecimal getOriginalSfcQty()
    {
        return originalSfcQty;
    }

    /**
     * Sets the value of the originalSfcQty property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     *
     */
    public void setOriginalSfcQty(BigDecimal value)
    {
        this.originalSfcQty = value;
    }

    /**
     * Gets the value of the newSfcList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jakarta XML Binding object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getNewSfcList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SerializeHookDTO.NewSfcList }
     *
     *
     * @return the value of the new sfc list property
     */
    @CollectionElementType(NewSfcList.class)
    public List<SerializeHookDTO.NewSfcList> getNewSfcList()
    {
        // On first use this creates and stores an empty list, so callers can add entries without a
        // null check.
        if (newSfcList == null) {
            newSfcList = new ArrayList<>();
        }
        return this.newSfcList;
    }

    /**
     * Sets the value of the new sfc list property.
     *
     * @param newSfcList the new new sfc list
     */
    public void setNewSfcList(List<SerializeHookDTO.NewSfcList> newSfcList)
    {
        // The given list is stored without copying. A null is replaced by a new empty list on the
        // next getNewSfcList call.
        this.newSfcList = newSfcList;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="newSfcBO" type="{asx:common}BoHandleReference" minOccurs="0"/>
     *         &lt;element name="newSfcQty" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="location" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;maxLength value="256"/>
     *               &lt;pattern value="^[0-9A-Za-z_$!/)(+~@^=\-\*\. ]+$"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "newSfcBO",
        "newSfcQty",
        "location"
    })
    public static class NewSfcList implements Serializable {
        // Each instance is one entry of the outer newSfcList field. The XmlType name is empty
        // because the schema declares this type inline. JAXB creates instances through the
        // implicit no-arg constructor, and all three fields start null.
        private static final long serialVersionUID = 1001L;
        protected BoHandleReference newSfcBO;
        // This quantity is optional per entry and may be null.
        @MinLength(0)
        protected BigDecimal newSfcQty;
        // Unlike hookPoint and site, location allows lowercase letters and up to 256 characters.
        // Whitespace is collapsed only when the value is read from XML.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(256)
        @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String location;


        /**
         * Gets the value of the newSfcBO property.
         *
         * @return possible object is
         * {@link BoHandleReference }
         *
         */
        public BoHandleReference getNewSfcBO() {
            return newSfcBO;
        }

        /**
         * Sets the value of the newSfcBO property.
         *
         * @param value allowed object is
         * {@link BoHandleReference }
         *
         */
        public void setNewSfcBO(BoHandleReference value) {
            this.newSfcBO = value;
        }

        /**
         * Gets the value of the newSfcQty property.
         *
         * @return possible object is
         * {@link BigDecimal }
         *
         */
        public BigDecimal getNewSfcQty() {
            return newSfcQty;
        }

        /**
         * Sets the value of the newSfcQty property.
         *
         * @param value allowed object is
         * {@link BigDecimal }
         *
         */
        public void setNewSfcQty(BigDecimal value) {
            this.newSfcQty = value;
        }

        /**
         * Gets the value of the location property.
         *
         * @return possible object is
         * {@link String }
         *
         */
        public String getLocation() {
            return location;
        }

        /**
         * Sets the value of the location property.
         *
         * @param value allowed object is
         * {@link String }
         *
         */
        public void setLocation(String value) {
            this.location = value;
        }

    }

}
