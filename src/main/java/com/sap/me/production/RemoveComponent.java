package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Removal request built on ProductionRequest. The qty and componentRef fields are schema-required
 * and the rest are optional. The propOrder list names only the elements declared in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveComponent", propOrder = {
    "qty",
    "componentRef",
    "sfcAssyRef",
    "disposition",
    "dispositionRouterRef",
    "removeDataFields",
    "removeAllAssembledComponent"
})
public class RemoveComponent
    extends ProductionRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Decimal quantity rather than an integer, so fractional amounts are representable.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal qty;
    // The reference must point to an ITEM and stay within 412 characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @ReferenceType(value = "ITEM")
    protected String componentRef;
    @MaxLength(value = 412)
    protected String sfcAssyRef;
    // No length limit is declared here, unlike the reference fields.
    protected String disposition;
    @MaxLength(value = 412)
    protected String dispositionRouterRef;
    @CollectionElementType(value = RemoveDataField.class)
    protected List<RemoveDataField> removeDataFields;
    // Wrapper type, so null means the flag was not sent, distinct from false.
    protected Boolean removeAllAssembledComponent;

    /**
     * Default no-arg constructor
     * 
     */
    public RemoveComponent() {
        super();
    }

    /**
     * Value constructor for the event and the required fields
     * 
     */
    public RemoveComponent(final String event, final BigDecimal qty, final String componentRef) {
        // The event goes to ProductionRequest; qty and componentRef are set here and every other
        // field stays null.
        super(event);
        this.qty = qty;
        this.componentRef = componentRef;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public String getComponentRef() {
        return componentRef;
    }

    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Reference to the assembly record, this is not required in normal cases but in the case where the assembly has
     * multiple components of the same part
     * 
     */
    public String getSfcAssyRef() {
        return sfcAssyRef;
    }

    public void setSfcAssyRef(String value) {
        this.sfcAssyRef = value;
    }

    /**
     * Disposition the scrap, possible values: 'SCRAP', 'REMOVE', 'REWORK', 'REPLACE'
     * 
     */
    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String value) {
        this.disposition = value;
    }

    /**
     * If disposition is Rework, we have to provide the alternate rework router reference
     * 
     */
    public String getDispositionRouterRef() {
        return dispositionRouterRef;
    }

    public void setDispositionRouterRef(String value) {
        this.dispositionRouterRef = value;
    }

    /**
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemoveDataFields().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.RemoveDataField}
     * 
     * 
     */
    @CollectionElementType(value = RemoveDataField.class)
    public List<RemoveDataField> getRemoveDataFields() {
        // Never returns null; an unset or nulled list is replaced by a new empty one.
        if (removeDataFields == null) {
            removeDataFields = new ArrayList<RemoveDataField>();
        }
        return this.removeDataFields;
    }

    // Both this method and getRemoveAllAssembledComponent return the same field and may return
    // null. Bean introspection treats the is- prefix as a getter only for primitive boolean.
    public Boolean isRemoveAllAssembledComponent() {
        return removeAllAssembledComponent;
    }

    public void setRemoveAllAssembledComponent(Boolean value) {
        this.removeAllAssembledComponent = value;
    }

    public Boolean getRemoveAllAssembledComponent() {
        return removeAllAssembledComponent;
    }

    public void setRemoveDataFields(List<RemoveDataField> removeDataFields) {
        this.removeDataFields = removeDataFields;
    }

}
