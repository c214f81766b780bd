package com.sap.me.demand;

import com.sap.me.common.AssyDataDTO;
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
 * <p>Java class for AssembleComponentHookDTO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssembleComponentHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextList" type="ContextList"/>
 *         &lt;element name="hookPoint">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;whiteSpace value="collapse"/>
 *               &lt;maxLength value="20"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="sfcBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="operationBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="site">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;whiteSpace value="collapse"/>
 *               &lt;maxLength value="6"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="event" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;whiteSpace value="collapse"/>
 *               &lt;maxLength value="40"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="activity" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *               &lt;whiteSpace value="collapse"/>
 *               &lt;maxLength value="20"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="userBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="resourceBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="routerBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="workStationBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="checkOper" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="planned" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="assemblyIdentifier" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="identifier">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="40"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="revision" minOccurs="0">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="20"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="refDes" minOccurs="0">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="36"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="location" minOccurs="0">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="256"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *                   &lt;element name="testPart" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                   &lt;element name="sequence" minOccurs="0">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *                         &lt;minInclusive value="0"/>
 *                         &lt;maxInclusive value="999999999"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="timeBased" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                   &lt;element name="handle" type="Handle" minOccurs="0"/>
 *                   &lt;element name="ctComponent" type="Handle" minOccurs="0"/>
 *                   &lt;element name="ctBomComponentBO" type="BOHandle" minOccurs="0"/>
 *                   &lt;element name="ctRuleSet" type="CtRuleSetEnum" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="assyData" type="AssyDataDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentHookDTO", propOrder = {"contextList", "hookPoint", "sfcBO", "operationBO", "site", "event", "activity", "userBO", "resourceBO", "routerBO", "workStationBO", "checkOper", "planned", "assemblyIdentifier", "assyData"})
public class AssembleComponentHookDTO implements Serializable {

    // FIELD access binds fields, not accessors. The extra get-style Boolean accessors below
    // therefore add no XML properties. propOrder fixes the order of all fifteen elements, and any
    // new field must be added to it or JAXB rejects the class.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ContextList contextList;
    // Required. Whitespace is collapsed on unmarshal, so "  A   B " becomes "A B". The declared
    // pattern allows only digits, upper-case letters, space and the listed punctuation, up to 20
    // characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Optional handles with no required flag. Expect null whenever the element is absent.
    protected BoHandleReference sfcBO;
    protected BoHandleReference operationBO;
    // Required, collapsed on unmarshal. Upper-case key pattern, at most 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Optional. Unlike the other keys here, this pattern also allows lower-case letters and ':',
    // with up to 40 characters. "Start:op" matches this pattern but not the hookPoint one.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    // Optional. Same upper-case pattern and 20-character limit as hookPoint.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Four optional handles, each null when the element is absent.
    protected BoHandleReference userBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference routerBO;
    protected BoHandleReference workStationBO;
    // Boxed so that an absent element can stay null. Unboxing in a plain if-test throws
    // NullPointerException when it is null.
    protected Boolean checkOper;
    // Boxed for the same reason as checkOper; null means absent, not false.
    protected Boolean planned;
    // No XmlElement annotation, so each list entry is written as an element named after the field,
    // in list order.
    @CollectionElementType(value=AssemblyIdentifier.class)
    protected List<AssemblyIdentifier> assemblyIdentifier;
    // Optional nested structure; null when absent.
    protected AssyDataDTO assyData;

    /**
     * Default no-arg constructor 
     * 
     */
    public AssembleComponentHookDTO() {
        // Used by JAXB. Every field starts null.
        super();
    }

    /**
     * Fully-initialising value constructor 
     * 
     */
    public AssembleComponentHookDTO(final ContextList contextList, final String hookPoint, final String site) {
        // Sets only the three required scalars. The handles, flags, list and assyData stay null.
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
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
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEvent(String value) {
        this.event = value;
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
     * Gets the value of the routerBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getRouterBO() {
        return routerBO;
    }

    /**
     * Sets the value of the routerBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setRouterBO(BoHandleReference value) {
        this.routerBO = value;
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
     * Gets the value of the checkOper property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCheckOper() {
        // May return null. See the note on the field before unboxing.
        return checkOper;
    }

    /**
     * Sets the value of the checkOper property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCheckOper(Boolean value) {
        this.checkOper = value;
    }

    /**
     * Gets the value of the planned property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPlanned() {
        // May return null, not only true or false.
        return planned;
    }

    /**
     * Sets the value of the planned property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPlanned(Boolean value) {
        this.planned = value;
    }

    /**
     * Gets the value of the assemblyIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyIdentifier }
     * 
     * @return 
     *     The value of the assemblyIdentifier property.
     */
    @CollectionElementType(value=AssemblyIdentifier.class)
    public List<AssemblyIdentifier> getAssemblyIdentifier() {
        // Never returns null. The first call stores an empty list in place of null, so callers can
        // add entries directly.
        if (assemblyIdentifier == null) {
            assemblyIdentifier = new ArrayList<AssemblyIdentifier>();
        }
        return this.assemblyIdentifier;
    }

    /**
     * Gets the value of the assyData property.
     * 
     * @return
     *     possible object is
     *     {@link AssyDataDTO }
     *     
     */
    public AssyDataDTO getAssyData() {
        return assyData;
    }

    /**
     * Sets the value of the assyData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssyDataDTO }
     *     
     */
    public void setAssyData(AssyDataDTO value) {
        this.assyData = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="identifier">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="40"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="revision" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="20"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="refDes" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="36"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="location" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="256"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="testPart" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="sequence" minOccurs="0">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
     *               &lt;minInclusive value="0"/>
     *               &lt;maxInclusive value="999999999"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="timeBased" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="handle" type="Handle" minOccurs="0"/>
     *         &lt;element name="ctComponent" type="Handle" minOccurs="0"/>
     *         &lt;element name="ctBomComponentBO" type="BOHandle" minOccurs="0"/>
     *         &lt;element name="ctRuleSet" type="CtRuleSetEnum" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"identifier", "revision", "refDes", "location", "qty", "testPart", "sequence", "timeBased", "handle", "ctComponent", "ctBomComponentBO", "ctRuleSet"})
    public static class AssemblyIdentifier implements Serializable {

        // Anonymous type, written once per list entry. propOrder fixes all twelve child elements,
        // and only identifier is marked required.
        private final static long serialVersionUID = 1001L;
        // Required, at most 40 characters after whitespace collapse. The pattern adds ':' and '#'
        // to the upper-case set, so "PART#1:A" matches but "part1" does not.
        @XmlElement(required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(40)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
        protected String identifier;
        // Optional, at most 20 characters, upper-case key pattern.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(20)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String revision;
        // Optional, at most 36 characters. The pattern accepts lower-case letters, unlike
        // identifier and revision.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(36)
        @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String refDes;
        // Optional, at most 256 characters. Lower-case letters are accepted.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(256)
        @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String location;
        // Optional decimal. Null means the element was absent, not zero.
        @MinLength(0)
        protected BigDecimal qty;
        protected Boolean testPart;
        // Schema range is 0 to 999999999 inclusive. Null when absent.
        @MaxLength(999999999)
        @MinLength(0)
        protected BigDecimal sequence;
        // Boxed flags such as testPart and timeBased can be null, so check before unboxing.
        protected Boolean timeBased;
        // Plain strings with no collapse adapter or key pattern. Whitespace is kept exactly as
        // received, up to 412 characters.
        @MaxLength(412)
        protected String handle;
        @MaxLength(412)
        protected String ctComponent;
        protected BoHandleReference ctBomComponentBO;
        // Optional enum; null when absent.
        protected CtRuleSetEnum ctRuleSet;

        /**
         * Default no-arg constructor 
         * 
         */
        public AssemblyIdentifier() {
            // Used by JAXB. Every field starts null.
            super();
        }

        /**
         * Fully-initialising value constructor 
         * 
         */
        public AssemblyIdentifier(final String identifier) {
            // Sets only the required identifier. All optional fields stay null.
            this.identifier = identifier;
        }

        /**
         * Gets the value of the identifier property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdentifier() {
            return identifier;
        }

        /**
         * Sets the value of the identifier property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdentifier(String value) {
            this.identifier = value;
        }

        /**
         * Gets the value of the revision property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRevision() {
            return revision;
        }

        /**
         * Sets the value of the revision property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRevision(String value) {
            this.revision = value;
        }

        /**
         * Gets the value of the refDes property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRefDes() {
            return refDes;
        }

        /**
         * Sets the value of the refDes property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRefDes(String value) {
            this.refDes = value;
        }

        /**
         * Gets the value of the location property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLocation() {
            return location;
        }

        /**
         * Sets the value of the location property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLocation(String value) {
            this.location = value;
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
         * Gets the value of the testPart property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isTestPart() {
            return testPart;
        }

        /**
         * Sets the value of the testPart property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setTestPart(Boolean value) {
            this.testPart = value;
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
         * Gets the value of the timeBased property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isTimeBased() {
            return timeBased;
        }

        /**
         * Sets the value of the timeBased property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setTimeBased(Boolean value) {
            this.timeBased = value;
        }

        /**
         * Gets the value of the handle property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getHandle() {
            return handle;
        }

        /**
         * Sets the value of the handle property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setHandle(String value) {
            this.handle = value;
        }

        /**
         * Gets the value of the ctComponent property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCtComponent() {
            return ctComponent;
        }

        /**
         * Sets the value of the ctComponent property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCtComponent(String value) {
            this.ctComponent = value;
        }

        /**
         * Gets the value of the ctBomComponentBO property.
         * 
         * @return
         *     possible object is
         *     {@link BoHandleReference }
         *     
         */
        public BoHandleReference getCtBomComponentBO() {
            return ctBomComponentBO;
        }

        /**
         * Sets the value of the ctBomComponentBO property.
         * 
         * @param value
         *     allowed object is
         *     {@link BoHandleReference }
         *     
         */
        public void setCtBomComponentBO(BoHandleReference value) {
            this.ctBomComponentBO = value;
        }

        /**
         * Gets the value of the ctRuleSet property.
         * 
         * @return
         *     possible object is
         *     {@link CtRuleSetEnum }
         *     
         */
        public CtRuleSetEnum getCtRuleSet() {
            return ctRuleSet;
        }

        /**
         * Sets the value of the ctRuleSet property.
         * 
         * @param value
         *     allowed object is
         *     {@link CtRuleSetEnum }
         *     
         */
        public void setCtRuleSet(CtRuleSetEnum value) {
            this.ctRuleSet = value;
        }

        // Reads the same field as isTestPart, so the two always return the same value. Field
        // access keeps JAXB from treating this as a second property.
        public Boolean getTestPart() {
            return testPart;
        }

        // Reads the same field as isTimeBased, so the two always agree.
        public Boolean getTimeBased() {
            return timeBased;
        }

    }


	// Reads the same field as isCheckOper and may return null.
	public Boolean getCheckOper() {
		return checkOper;
	}

	// Reads the same field as isPlanned and may return null.
	public Boolean getPlanned() {
		return planned;
	}

	// Stores the caller's list by reference. Null is accepted, and getAssemblyIdentifier replaces
	// it with an empty list on the next call.
	public void setAssemblyIdentifier(
			List<AssemblyIdentifier> assemblyIdentifier) {
		this.assemblyIdentifier = assemblyIdentifier;
	}

}
