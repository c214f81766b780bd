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
 * <p>Java class for AddSFCHookDTO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddSFCHookDTO">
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
 *         &lt;element name="shopOrderBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="rmaNumberBO" type="BOHandle" minOccurs="0"/>
 *         &lt;element name="additionalInfoList" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="site">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="6"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="userBO" type="BOHandle" minOccurs="0"/>
 *                   &lt;element name="activity">
 *                     &lt;simpleType>
 *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *                         &lt;whiteSpace value="collapse"/>
 *                         &lt;maxLength value="20"/>
 *                       &lt;/restriction>
 *                     &lt;/simpleType>
 *                   &lt;/element>
 *                   &lt;element name="sfcBO" type="BOHandle" minOccurs="0"/>
 *                   &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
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
@XmlType(name = "AddSFCHookDTO", propOrder = {"contextList", "hookPoint", "shopOrderBO", "rmaNumberBO", "additionalInfoList"})
public class AddSFCHookDTO implements Serializable {

    // With FIELD access JAXB reads and writes the fields directly. The lazy list creation in
    // getAdditionalInfoList therefore does not run during marshalling or unmarshalling. Element
    // order follows propOrder.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshal, CollapsedStringAdapter trims the value and squeezes inner whitespace runs, so
    // "  A   B " becomes "A B". The declared key pattern allows only digits, upper-case letters,
    // space and the listed punctuation, up to 20 characters. Lower-case text does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Both handles are optional and have no XmlElement(required). They stay null when the element
    // is absent.
    protected BoHandleReference shopOrderBO;
    protected BoHandleReference rmaNumberBO;
    // The schema gives no minOccurs 0, so at least one entry is expected. The field is still null
    // until a getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(value=AdditionalInfoList.class)
    protected List<AdditionalInfoList> additionalInfoList;

    /**
     * Default no-arg constructor 
     * 
     */
    public AddSFCHookDTO() {
        // Used by JAXB. Every field starts null.
        super();
    }

    /**
     * Fully-initialising value constructor 
     * 
     */
    public AddSFCHookDTO(final ContextList contextList, final String hookPoint) {
        // Sets only the two required scalars. The handles and the list stay null.
        this.contextList = contextList;
        this.hookPoint = hookPoint;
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
     * Gets the value of the rmaNumberBO property.
     * 
     * @return
     *     possible object is
     *     {@link BoHandleReference }
     *     
     */
    public BoHandleReference getRmaNumberBO() {
        return rmaNumberBO;
    }

    /**
     * Sets the value of the rmaNumberBO property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoHandleReference }
     *     
     */
    public void setRmaNumberBO(BoHandleReference value) {
        this.rmaNumberBO = value;
    }

    /**
     * Gets the value of the additionalInfoList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalInfoList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalInfoList }
     * 
     * @return 
     *     The value of the additionalInfoList property.
     */
    @CollectionElementType(value=AdditionalInfoList.class)
    public List<AdditionalInfoList> getAdditionalInfoList() {
        // Never returns null. The first call stores an empty list in place of null, so callers can
        // add entries directly.
        if (additionalInfoList == null) {
            additionalInfoList = new ArrayList<AdditionalInfoList>();
        }
        return this.additionalInfoList;
    }

    // Stores the caller's list by reference, with no copy. Null is accepted and replaced on the
    // next get.
    public void setAdditionalInfoList(List<AdditionalInfoList> additionalInfoList) {
        this.additionalInfoList = additionalInfoList;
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
     *         &lt;element name="site">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="6"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="userBO" type="BOHandle" minOccurs="0"/>
     *         &lt;element name="activity">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
     *               &lt;whiteSpace value="collapse"/>
     *               &lt;maxLength value="20"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/element>
     *         &lt;element name="sfcBO" type="BOHandle" minOccurs="0"/>
     *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"site", "userBO", "activity", "sfcBO", "qty"})
    public static class AdditionalInfoList implements Serializable {

        // Anonymous type (empty XmlType name), defined only inside AddSFCHookDTO. It has no value
        // constructor, so all five fields start null.
        private final static long serialVersionUID = 1001L;
        // Collapsed on unmarshal like hookPoint. Same upper-case key pattern, at most 6
        // characters.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(6)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String site;
        // Optional handle; null when the element is absent.
        protected BoHandleReference userBO;
        // Same collapse and upper-case key pattern as hookPoint, up to 20 characters.
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @MaxLength(20)
        @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
        protected String activity;
        // Optional handle; null when the element is absent.
        protected BoHandleReference sfcBO;
        // Optional decimal. Null means the element was absent, which is distinct from zero.
        @MinLength(0)
        protected BigDecimal qty;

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

    }

}
