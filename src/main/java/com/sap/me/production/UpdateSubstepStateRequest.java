package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour UpdateSubstepStateRequest complex type.</p>
 * 
 * <p>le fragment suivant spécifie le contenu maintenu dans cette classe.</p>
 * 
 * <pre>
 * &lt;complexType name="UpdateSubstepStateRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="state" type="{http://www.sap.com/me/common}SfcSubstepStateEnum"/&gt;
 *         &lt;element name="sfcSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sfcSubstepFilter" type="{http://www.sap.com/me/production}UpdateSubstepStateFilter" minOccurs="0"/&gt;
 *         &lt;element name="routerSubstepRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ncCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="quickComplete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSubstepStateRequest", propOrder = {
    "state",
    "sfcSubstepRef",
    "sfcSubstepFilter",
    "routerSubstepRef",
    "sfcRef",
    "operationRef",
    "resourceRef",
    "ncCode",
    "quickComplete"
})
public class UpdateSubstepStateRequest implements Serializable {

    // Only fields are bound to XML (field access), so getQuickComplete adds no second element.
    // propOrder must list every field.
    private final static long serialVersionUID = 1001L;
    // state is the only required element. When it is null it is left out of the marshalled XML.
    @XmlElement(required = true)
    protected SfcSubstepStateEnum state;
    // sfcSubstepRef and sfcSubstepFilter are both optional. Nothing here requires one of them or
    // forbids sending both.
    @MaxLength(412)
    protected String sfcSubstepRef;
    // Marshalled as a nested element whose children are in the common namespace. The setter stores
    // the given instance as is.
    protected UpdateSubstepStateFilter sfcSubstepFilter;
    @MaxLength(412)
    protected String routerSubstepRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // ncCode is limited to 16 characters.
    @MaxLength(16)
    protected String ncCode;
    // This flag has three states: null means the element was not sent, which is distinct from
    // false. Check for null before unboxing.
    protected Boolean quickComplete;

    /**
     * constructeur par defaut
     * 
     */
    public UpdateSubstepStateRequest() {
        // Every field stays null, including the required state.
        super();
    }

    /**
     * constructeur par argument
     * 
     */
    public UpdateSubstepStateRequest(SfcSubstepStateEnum state) {
        // Sets only the required state; every other field stays null.
        super();
        this.state = state;
    }

    /**
     * Obtient la valeur de la propriete state.
     * 
     * @return
     *     possible object is
     *     {@link SfcSubstepStateEnum }
     *     
     */
    public SfcSubstepStateEnum getState() {
        return state;
    }

    /**
     * Definir la valeur de la propriete state.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcSubstepStateEnum }
     *     
     */
    public void setState(SfcSubstepStateEnum value) {
        this.state = value;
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
     * Obtient la valeur de la propriete sfcSubstepFilter.
     * 
     * @return
     *     possible object is
     *     {@link UpdateSubstepStateFilter }
     *     
     */
    public UpdateSubstepStateFilter getSfcSubstepFilter() {
        return sfcSubstepFilter;
    }

    /**
     * Definir la valeur de la propriete sfcSubstepFilter.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateSubstepStateFilter }
     *     
     */
    public void setSfcSubstepFilter(UpdateSubstepStateFilter value) {
        this.sfcSubstepFilter = value;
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

    /**
     * Obtient la valeur de la propriete ncCode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCode() {
        return ncCode;
    }

    /**
     * Definir la valeur de la propriete ncCode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCode(String value) {
        this.ncCode = value;
    }

    /**
     * Obtient la valeur de la propriete quickComplete.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQuickComplete() {
        return quickComplete;
    }

    /**
     * Definir la valeur de la propriete quickComplete.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQuickComplete(Boolean value) {
        this.quickComplete = value;
    }

	// Duplicates isQuickComplete; with field access JAXB ignores it.
	public Boolean getQuickComplete() {
		return quickComplete;
	}


}
