package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour UnfinishSubstepHookDTO complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UnfinishSubstepHookDTO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hookPoint" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="site" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="sfcSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="routerSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfinishSubstepHookDTO", propOrder = {
    "hookPoint",
    "site",
    "sfcRef",
    "userRef",
    "dateTime",
    "sfcSubstepRef",
    "routerSubstepRef",
    "operationRef",
    "resourceRef"
})
public class UnfinishSubstepHookDTO implements Serializable {

    // Only fields are bound to XML (field access), and propOrder fixes the element order. A field
    // renamed without updating propOrder makes JAXB context creation fail. Changing
    // serialVersionUID stops previously serialized instances from being read back.
    private final static long serialVersionUID = 1001L;
    // hookPoint and site are the only required elements. Both are whitespace-collapsed on
    // unmarshal, so "  A   B " arrives as "A B". The key pattern admits only upper-case letters,
    // digits, space and the listed punctuation, so lower-case input does not match it.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // site is limited to 6 characters, against 20 for hookPoint, and uses the same pattern with
    // the same upper-case rule.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // The reference fields below are optional and may be null. They are not collapsed, so
    // surrounding whitespace is kept as received.
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String userRef;
    // This travels in XML as a string, even though the schema fragment above lists a date type.
    // Adapter1 converts between that string and DateTimeInterface, so the text format is whatever
    // that adapter reads and writes.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @MaxLength(412)
    protected String sfcSubstepRef;
    @MaxLength(412)
    protected String routerSubstepRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;

    /**
     * constructeur par defaut
     * 
     */
    public UnfinishSubstepHookDTO() {
        // JAXB creates instances through this constructor when unmarshalling; every field starts
        // null.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UnfinishSubstepHookDTO(String hookPoint, String site) {
        // Sets only the two required elements; every optional reference stays null until its
        // setter is called.
        super();
        this.hookPoint = hookPoint;
        this.site = site;
    }

    /**
     * Obtient la valeur de la propriete hookPoint.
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
     * Definir la valeur de la propriete hookPoint.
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
     * Obtient la valeur de la propriete site.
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
     * Definir la valeur de la propriete site.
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
     * Obtient la valeur de la propriete sfcRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Definir la valeur de la propriete sfcRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Obtient la valeur de la propriete userRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Definir la valeur de la propriete userRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Obtient la valeur de la propriete dateTime.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Definir la valeur de la propriete dateTime.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Obtient la valeur de la propriete sfcSubstepRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcSubstepRef() {
        return sfcSubstepRef;
    }

    /**
     * Definir la valeur de la propriete sfcSubstepRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcSubstepRef(String value) {
        this.sfcSubstepRef = value;
    }

    /**
     * Obtient la valeur de la propriete routerSubstepRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    /**
     * Definir la valeur de la propriete routerSubstepRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
    }

    /**
     * Obtient la valeur de la propriete operationRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Definir la valeur de la propriete operationRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Obtient la valeur de la propriete resourceRef.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Definir la valeur de la propriete resourceRef.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

}
