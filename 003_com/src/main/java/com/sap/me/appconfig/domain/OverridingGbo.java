package com.sap.me.appconfig.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Overriding key global business object list
 * <p>
 *
 * <pre>
 * &lt;complexType name="OverridingGbo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workstationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="workCenterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ncGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverridingGbo", propOrder = {"itemRef","shopOrderRef","operationRef","resourceRef","workstationRef","workCenterRef","ncGroupRef","userRef"})
public class OverridingGbo implements Serializable, FactoryServiceInterface {

    // Changing this value makes previously serialized OverridingGbo instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Every reference is optional (minOccurs="0") and declared with a maximum length of 412. Any
    // combination is a valid instance, including all eight null.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workstationRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String ncGroupRef;
    @MaxLength(412)
    protected String userRef;

    // Used by the ObjectFactory and by JAXB. Leaves all eight references null.
    public OverridingGbo() {
    }

    // Arguments follow the propOrder sequence. All of them are String, so swapped arguments still
    // compile and go unnoticed.
    public OverridingGbo(String itemRef, String shopOrderRef, String operationRef, String resourceRef, String workstationRef, String workCenterRef, String ncGroupRef, String userRef) {
        this.itemRef = itemRef;
        this.shopOrderRef = shopOrderRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
        this.workstationRef = workstationRef;
        this.workCenterRef = workCenterRef;
        this.ncGroupRef = ncGroupRef;
        this.userRef = userRef;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workstationRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the ncGroupRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getNcGroupRef() {
        return ncGroupRef;
    }

    /**
     * Sets the value of the ncGroupRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setNcGroupRef(String value) {
        this.ncGroupRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    // Compares all eight references pairwise. A field null on both sides counts as equal, and null
    // on only one side makes the objects unequal. The instanceof test lets subclass instances take
    // part in the comparison.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof OverridingGbo)) {
            return false;
        }

        OverridingGbo compareValue = (OverridingGbo)value;
        // Each field uses the same two-step test: the first check covers a non-null value here,
        // and the second covers null here but non-null on the other side.
        if (this.itemRef != null && !this.itemRef.equals(compareValue.getItemRef())) {
            return false;
        }

        if (this.itemRef == null && compareValue.getItemRef() != null) {
            return false;
        }
        if (this.shopOrderRef != null && !this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        }

        if (this.shopOrderRef == null && compareValue.getShopOrderRef() != null) {
            return false;
        }
        if (this.operationRef != null && !this.operationRef.equals(compareValue.getOperationRef())) {
            return false;
        }

        if (this.operationRef == null && compareValue.getOperationRef() != null) {
            return false;
        }
        if (this.resourceRef != null && !this.resourceRef.equals(compareValue.getResourceRef())) {
            return false;
        }

        if (this.resourceRef == null && compareValue.getResourceRef() != null) {
            return false;
        }
        if (this.workstationRef != null && !this.workstationRef.equals(compareValue.getWorkstationRef())) {
            return false;
        }

        if (this.workstationRef == null && compareValue.getWorkstationRef() != null) {
            return false;
        }
        if (this.workCenterRef != null && !this.workCenterRef.equals(compareValue.getWorkCenterRef())) {
            return false;
        }

        if (this.workCenterRef == null && compareValue.getWorkCenterRef() != null) {
            return false;
        }
        if (this.ncGroupRef != null && !this.ncGroupRef.equals(compareValue.getNcGroupRef())) {
            return false;
        }

        if (this.ncGroupRef == null && compareValue.getNcGroupRef() != null) {
            return false;
        }
        if (this.userRef != null && !this.userRef.equals(compareValue.getUserRef())) {
            return false;
        }

        if (this.userRef == null && compareValue.getUserRef() != null) {
            return false;
        }

        return true;
    }

    // Sums the hashes of the non-null references, which agrees with equals because equal objects
    // hold equal fields. Overflow simply wraps around. For example, only itemRef set to "A" gives
    // 65. The same value in workCenterRef instead also gives 65, but equals still tells the two
    // apart.
    public int hashCode() {
        int result = 0;
        if (this.itemRef != null) {
            result += this.itemRef.hashCode();
        }
        if (this.shopOrderRef != null) {
            result += this.shopOrderRef.hashCode();
        }
        if (this.operationRef != null) {
            result += this.operationRef.hashCode();
        }
        if (this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        if (this.workstationRef != null) {
            result += this.workstationRef.hashCode();
        }
        if (this.workCenterRef != null) {
            result += this.workCenterRef.hashCode();
        }
        if (this.ncGroupRef != null) {
            result += this.ncGroupRef.hashCode();
        }
        if (this.userRef != null) {
            result += this.userRef.hashCode();
        }

        return result;
    }

    // Returns the first non-null reference in fixed priority order: item, shop order, operation,
    // resource, workstation, work center, NC group, user. For example, with itemRef null,
    // operationRef "X" and userRef "Y", the result is "X". Reordering these checks changes which
    // reference wins.
    public Object getService() throws ServiceConfigurationException {
        if (null != this.itemRef) {
            return this.itemRef;
        }
        if (null != this.shopOrderRef) {
            return this.shopOrderRef;
        }
        if (null != this.operationRef) {
            return this.operationRef;
        }
        if (null != this.resourceRef) {
            return this.resourceRef;
        }
        if (null != this.workstationRef) {
            return this.workstationRef;
        }
        if (null != this.workCenterRef) {
            return this.workCenterRef;
        }
        if (null != this.ncGroupRef) {
            return this.ncGroupRef;
        }
        if (null != this.userRef) {
            return this.userRef;
        }
        // With all eight references null the result is null. This method itself never throws
        // ServiceConfigurationException.
        return null;
    }

}
