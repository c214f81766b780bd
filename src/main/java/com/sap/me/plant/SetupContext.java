package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetupContext complex type.
 * 
 * <p>SetupContext <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SetupContext"> &lt;sequence> &lt;element ref="{}itemRef" minOccurs="0"/> &lt;element ref="{}operationRef" minOccurs="0"/> &lt;element ref="{}shopOrderRef" minOccurs="0"/> &lt;element ref="{}toolNumberRef" minOccurs="0"/> &lt;element ref="{}slotConfigRef" minOccurs="0"/> <br/>&lt;/sequence> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupContext", propOrder = {"itemRef", "operationRef", "shopOrderRef", "toolNumberRef", "slotConfigRef"})
public class SetupContext
    implements Serializable
{

    // Fixed serial version. Changing it makes instances serialized under the old value fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    // Every reference is optional in the schema and limited to 412 characters by the metadata
    // annotation. Nothing in this class checks the length or rejects null.
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String toolNumberRef;
    @MaxLength(412)
    protected String slotConfigRef;

    /**
     * Default no-arg constructor
     * 
     */
    public SetupContext() {
        // Leaves all five references null. JAXB needs this no-arg constructor to instantiate the
        // type while unmarshalling.
        super();
    }

     // Arguments follow the propOrder sequence: item, operation, shop order, tool, slot config.
     // Each is stored as given, and a null leaves that reference unset, as the no-arg constructor
     // does.
     public SetupContext(final String itemRef, final String operationRef, final String shopOrderRef, final String toolNumberRef, final String slotConfigRef) {
        super();
        this.itemRef = itemRef;
        this.operationRef = operationRef;
        this.shopOrderRef = shopOrderRef;
        this.toolNumberRef = toolNumberRef;
        this.slotConfigRef = slotConfigRef;
    }

    /**
     * Reference to an Item.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Reference to an Operation.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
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
     * Reference to a Shop Order.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Reference to a Tool.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * Sets the value of the toolNumberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }

    /**
     * Reference to a Slot Config.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotConfigRef() {
        return slotConfigRef;
    }

    /**
     * Sets the value of the slotConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotConfigRef(String value) {
        this.slotConfigRef = value;
    }

}
