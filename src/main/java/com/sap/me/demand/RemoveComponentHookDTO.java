package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Used to remove component from sfc
 * 
 * <p>
 * Java class for RemoveComponentHookDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RemoveComponentHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}contextList"/>
 *         &lt;element name="hookPoint">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}ID">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="site">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}ID">
 *               &lt;maxLength value="6"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="sfcAssyHandle" type="{http://www.sap.com/me/common}string412" minOccurs="0"/>
 *         &lt;element name="sfcBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="ComponentBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.sap.com/me/common}RequestedQuantity" minOccurs="0"/>
 *         &lt;element name="activity" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}ID">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="userBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="shopOrderBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="disposition" type="{http://www.sap.com/me/common}BoHandleReference"/>
 *         &lt;element name="operationBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="resourceBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="workStationBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
 *         &lt;element name="removalData" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="site">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.sap.com/me/common}ID">
 *                         &lt;maxLength value="6"/>
 *                         &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="sfcBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *                   &lt;element name="itemBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *                   &lt;element name="removeAssyData" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="sequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
 *                             &lt;element name="dataFiledSequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
 *                             &lt;element name="dataField" minOccurs="0">
 *                               &lt;simpleType>
 *                                 &lt;restriction base="{http://www.sap.com/me/common}ID">
 *                                   &lt;maxLength value="60"/>
 *                                   &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
 *                                 &lt;/restriction>
 *                               &lt;/simpleType>
 *                             &lt;/element>
 *                             &lt;element name="dataAttr" type="{http://www.sap.com/me/common}string1024" minOccurs="0"/>
 *                             &lt;element name="required" type="{http://www.sap.com/me/common}boolean" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="collaborationSfcComponentRemove" type="{http://www.sap.com/me/collaboration}CollaborationSfcDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveComponentHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "sfcAssyHandle",
    "sfcBO",
    "componentBO",
    "qty",
    "activity",
    "userBO",
    "shopOrderBO",
    "disposition",
    "operationBO",
    "resourceBO",
    "workStationBO",
    "sequence",
    "removalData",
    "collaborationSfcComponentRemove"
})
public class RemoveComponentHookDTO
    implements Serializable
{

    // Input for component-removal hooks. Every field must also appear in propOrder, because JAXB
    // rejects a field-bound property that is missing from that list. Keep serialVersionUID at 1001
    // so stored instances still deserialize.
    private final static long serialVersionUID = 1001L;
    // contextList, hookPoint, site and disposition are the required elements, and the
    // four-argument constructor takes exactly these.
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshal, the collapsing adapter trims leading and trailing whitespace and folds inner
    // runs of whitespace to one space, so " AB  C " arrives as "AB C". Values set from Java are
    // written out unchanged. The key pattern admits uppercase letters, digits, space and the
    // listed punctuation, so lowercase falls outside it. The length limit is 20.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Follows the same collapsing and key pattern as hookPoint, with a limit of 6 characters:
    // "PLANT1" fits and "PLANT12" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // A plain 412-character string with no collapsing adapter, so whitespace is kept as received.
    @MaxLength(value = 412)
    protected String sfcAssyHandle;
    protected BoHandleReference sfcBO;
    // The XML element is "ComponentBO" with a capital C, while the Java property and its propOrder
    // entry stay "componentBO". Changing either side alone breaks the binding or the element name
    // on the wire.
    @XmlElement(name = "ComponentBO")
    protected BoHandleReference componentBO;
    // MinLength(0) is metadata only. setQty accepts any value, and null leaves the element out.
    @MinLength(value = 0)
    protected BigDecimal qty;
    // Optional, but when present it follows the same collapsing and key pattern as hookPoint, with
    // a limit of 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    protected BoHandleReference userBO;
    protected BoHandleReference shopOrderBO;
    // Required, even though it sits after several optional elements. Its place in propOrder fixes
    // where it appears in the XML.
    @XmlElement(required = true)
    protected BoHandleReference disposition;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference workStationBO;
    // The bounds 0 and 999999999 are declared as metadata, and setSequence does not check them.
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // A null value leaves the whole removalData block out of the XML.
    protected RemoveComponentHookDTO.RemovalData removalData;
    protected CollaborationSfcDTO collaborationSfcComponentRemove;

    /**
     * Default no-arg constructor
     * 
     */
    public RemoveComponentHookDTO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param hookPoint
     * @param site
     * @param contextList
     * @param disposition
     */
    public RemoveComponentHookDTO(final ContextList contextList, final String hookPoint, final String site, final BoHandleReference disposition) {
        // hookPoint and site are adjacent String parameters, so swapping them compiles without
        // complaint. Callers must pass them in this order.
        super();
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
        this.disposition = disposition;
    }

    /**
     * Gets the value of the contextList property.
     * 
     * @return
     *     possible object is
     *     {@link ContextList }
     *     
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextList }
     *     
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the sfcAssyHandle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcAssyHandle() {
        return sfcAssyHandle;
    }

    /**
     * Sets the value of the sfcAssyHandle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcAssyHandle(String value) {
        this.sfcAssyHandle = value;
    }

    /**
     * Gets the value of the sfcBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    /**
     * Gets the value of the componentBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getComponentBO() {
        return componentBO;
    }

    /**
     * Sets the value of the componentBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setComponentBO(BoHandleReference value) {
        this.componentBO = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the userBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getUserBO() {
        return userBO;
    }

    /**
     * Sets the value of the userBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    /**
     * Gets the value of the shopOrderBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getShopOrderBO() {
        return shopOrderBO;
    }

    /**
     * Sets the value of the shopOrderBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setShopOrderBO(BoHandleReference value) {
        this.shopOrderBO = value;
    }

    /**
     * Gets the value of the disposition property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getDisposition() {
        return disposition;
    }

    /**
     * Sets the value of the disposition property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setDisposition(BoHandleReference value) {
        this.disposition = value;
    }

    /**
     * Gets the value of the operationBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getOperationBO() {
        return operationBO;
    }

    /**
     * Sets the value of the operationBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setOperationBO(BoHandleReference value) {
        this.operationBO = value;
    }

    /**
     * Gets the value of the resourceBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getResourceBO() {
        return resourceBO;
    }

    /**
     * Sets the value of the resourceBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setResourceBO(BoHandleReference value) {
        this.resourceBO = value;
    }

    /**
     * Gets the value of the workStationBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getWorkStationBO() {
        return workStationBO;
    }

    /**
     * Sets the value of the workStationBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setWorkStationBO(BoHandleReference value) {
        this.workStationBO = value;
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
     * Gets the value of the removalData property.
     * 
     * @return
     *     possible object is
     *     {@link RemoveComponentHookDTO.RemovalData }
     *     
     */
    public RemoveComponentHookDTO.RemovalData getRemovalData() {
        return removalData;
    }

    /**
     * Sets the value of the removalData property.
     * 
     * @param value
     *     allowed object is
     *     {@link RemoveComponentHookDTO.RemovalData }
     *     
     */
    public void setRemovalData(RemoveComponentHookDTO.RemovalData value) {
        this.removalData = value;
    }

    /**
     * Gets the value of the collaborationSfcComponentRemove property.
     * 
     * @return
     *     possible object is
     *     {@link CollaborationSfcDTO }
     *     
     */
    public CollaborationSfcDTO getCollaborationSfcComponentRemove() {
        return collaborationSfcComponentRemove;
    }

    /**
     * Sets the value of the collaborationSfcComponentRemove property.
     * 
     * @param value
     *     allowed object is
     *     {@link CollaborationSfcDTO }
     *     
     */
    public void setCollaborationSfcComponentRemove(CollaborationSfcDTO value) {
        this.collaborationSfcComponentRemove = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="site">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.sap.com/me/common}ID">
     *               &lt;maxLength value="6"/>
     *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="sfcBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
     *         &lt;element name="itemBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
     *         &lt;element name="removeAssyData" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="sequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
     *                   &lt;element name="dataFiledSequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
     *                   &lt;element name="dataField" minOccurs="0">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.sap.com/me/common}ID">
     *                         &lt;maxLength value="60"/>
     *                         &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/element>
     *                   &lt;element name="dataAttr" type="{http://www.sap.com/me/common}string1024" minOccurs="0"/>
     *                   &lt;element name="required" type="{http://www.sap.com/me/common}boolean" minOccurs="0"/>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "site",
        "sfcBO",
        "itemBO",
        "removeAssyData"
    })
    public static class RemovalData
        implements Serializable
    {

        // An anonymous type (its XmlType name is empty) that appears only nested in removalData.
        // Its site and sfcBO are separate from the outer fields of the same names, and nothing
        // here copies one into the other. Callers must fill both when both are needed.
        private final static long serialVersionUID = 1001L;
        // The only required element in this block. It follows the same 6-character key pattern and
        // whitespace collapsing as the outer site.
        @XmlElement(required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(value = 6)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String site;
        protected BoHandleReference sfcBO;
        protected BoHandleReference itemBO;
        // A null value leaves removeAssyData out entirely.
        protected RemoveComponentHookDTO.RemovalData.RemoveAssyData removeAssyData;

        /**
         * Default no-arg constructor
         * 
         */
        public RemovalData() {
            super();
        }

        /**
         * Fully-initialising value constructor
         * 
         * @param site
         */
        public RemovalData(final String site) {
            // Sets only site, which is the one required element here.
            super();
            this.site = site;
        }

        /**
         * Gets the value of the site property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSite() {
            return site;
        }

        /**
         * Sets the value of the site property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSite(String value) {
            this.site = value;
        }

        /**
         * Gets the value of the sfcBO property.
         * 
         * @return
         *     possible object is
         *     {@link BoHandleReference }
         *     
         */
        public BoHandleReference getSfcBO() {
            return sfcBO;
        }

        /**
         * Sets the value of the sfcBO property.
         * 
         * @param value
         *     allowed object is
         *     {@link BoHandleReference }
         *     
         */
        public void setSfcBO(BoHandleReference value) {
            this.sfcBO = value;
        }

        /**
         * Gets the value of the itemBO property.
         * 
         * @return
         *     possible object is
         *     {@link BoHandleReference }
         *     
         */
        public BoHandleReference getItemBO() {
            return itemBO;
        }

        /**
         * Sets the value of the itemBO property.
         * 
         * @param value
         *     allowed object is
         *     {@link BoHandleReference }
         *     
         */
        public void setItemBO(BoHandleReference value) {
            this.itemBO = value;
        }

        /**
         * Gets the value of the removeAssyData property.
         * 
         * @return
         *     possible object is
         *     {@link RemoveComponentHookDTO.RemovalData.RemoveAssyData }
         *     
         */
        public RemoveComponentHookDTO.RemovalData.RemoveAssyData getRemoveAssyData() {
            return removeAssyData;
        }

        /**
         * Sets the value of the removeAssyData property.
         * 
         * @param value
         *     allowed object is
         *     {@link RemoveComponentHookDTO.RemovalData.RemoveAssyData }
         *     
         */
        public void setRemoveAssyData(RemoveComponentHookDTO.RemovalData.RemoveAssyData value) {
            this.removeAssyData = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="sequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
         *         &lt;element name="dataFiledSequence" type="{http://www.sap.com/me/common}GenericSequence" minOccurs="0"/>
         *         &lt;element name="dataField" minOccurs="0">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.sap.com/me/common}ID">
         *               &lt;maxLength value="60"/>
         *               &lt;pattern value="^[0-9A-Z_$!/)(+~@^=\-\*\. ]+$"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/element>
         *         &lt;element name="dataAttr" type="{http://www.sap.com/me/common}string1024" minOccurs="0"/>
         *         &lt;element name="required" type="{http://www.sap.com/me/common}boolean" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "sequence",
            "dataFiledSequence",
            "dataField",
            "dataAttr",
            "required"
        })
        public static class RemoveAssyData
            implements Serializable
        {

            // This class declares no constructors, so only the implicit no-arg one exists and
            // every field starts null. It is an anonymous type nested under removeAssyData.
            private final static long serialVersionUID = 1001L;
            // The bounds 0 and 999999999 are declared as metadata for both sequence fields, and
            // the setters do not check them.
            @MaxLength(value = 999999999)
            @MinLength(value = 0)
            protected BigDecimal sequence;
            // The element name is taken from the field name exactly as spelled. The field must
            // keep this spelling to match the schema's dataFiledSequence element.
            @MaxLength(value = 999999999)
            @MinLength(value = 0)
            protected BigDecimal dataFiledSequence;
            // Up to 60 characters under the key pattern, with whitespace collapsed on unmarshal.
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @MaxLength(value = 60)
            @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
            protected String dataField;
            // Up to 1024 characters with no adapter, so whitespace is kept as received.
            @MaxLength(value = 1024)
            protected String dataAttr;
            // Boxed, so an absent element means null, not false. isRequired and getRequired return
            // this same field, and unboxing either one into a boolean throws NullPointerException
            // when it is null.
            protected Boolean required;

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
             * Gets the value of the dataFiledSequence property.
             * 
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *     
             */
            public BigDecimal getDataFiledSequence() {
                return dataFiledSequence;
            }

            /**
             * Sets the value of the dataFiledSequence property.
             * 
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *     
             */
            public void setDataFiledSequence(BigDecimal value) {
                this.dataFiledSequence = value;
            }

            /**
             * Gets the value of the dataField property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDataField() {
                return dataField;
            }

            /**
             * Sets the value of the dataField property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDataField(String value) {
                this.dataField = value;
            }

            /**
             * Gets the value of the dataAttr property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDataAttr() {
                return dataAttr;
            }

            /**
             * Sets the value of the dataAttr property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDataAttr(String value) {
                this.dataAttr = value;
            }

            /**
             * Gets the value of the required property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isRequired() {
                return required;
            }

            /**
             * Sets the value of the required property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setRequired(Boolean value) {
                this.required = value;
            }

            /**
             * Gets the value of the required property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean getRequired() {
                // Mirrors isRequired, and the two must keep returning the same field.
                return required;
            }

        }

    }

}
