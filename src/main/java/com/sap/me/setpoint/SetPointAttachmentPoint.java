package com.sap.me.setpoint;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Describes where a set point group attaches: item group, item, routing step, operation, substep,
 * resource or shop order. The schema requires only resource, and every other field may be null.
 * The wire order comes from propOrder, so adding a field means adding its name there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointAttachmentPoint", propOrder = {
    "itemGroup",
    "item",
    "itemRevision",
    "selectionRule",
    "router",
    "routerRevision",
    "stepId",
    "substepId",
    "operation",
    "substep",
    "resource",
    "shopOrder"
})
public class SetPointAttachmentPoint
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Key fields like this one are whitespace-collapsed on unmarshal and declared to match the
    // uppercase key pattern. Lowercase letters fall outside it. Length limits differ per field.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(32)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemGroup;
    // Item is the only field whose pattern also allows a colon. It allows up to 128 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // Revisions and selection rule are not key fields. They have no pattern and no whitespace
    // collapsing, only a length limit.
    @MaxLength(20)
    protected String itemRevision;
    @MaxLength(30)
    protected String selectionRule;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String router;
    @MaxLength(20)
    protected String routerRevision;
    // Step and substep ids are capped at 6 characters. validateSetPointAttachments declares an
    // error for a stepId given without a router.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // This is the only element the schema marks required.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;

    public SetPointAttachmentPoint() {
    }

    // Builds the minimal attachment point, with only resource set and every other field null.
    public SetPointAttachmentPoint(String resource) {
        this.resource = resource;
    }

    /**
     * Gets the value of the itemGroup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemGroup() {
        return itemGroup;
    }

    /**
     * Sets the value of the itemGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemGroup(String value) {
        this.itemGroup = value;
    }

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Gets the value of the itemRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemRevision() {
        return itemRevision;
    }

    /**
     * Sets the value of the itemRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemRevision(String value) {
        this.itemRevision = value;
    }

    /**
     * Gets the value of the selectionRule property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSelectionRule() {
        return selectionRule;
    }

    /**
     * Sets the value of the selectionRule property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSelectionRule(String value) {
        this.selectionRule = value;
    }

    /**
     * Gets the value of the router property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouter() {
        return router;
    }

    /**
     * Sets the value of the router property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouter(String value) {
        this.router = value;
    }

    /**
     * Gets the value of the routerRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRouterRevision() {
        return routerRevision;
    }

    /**
     * Sets the value of the routerRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRouterRevision(String value) {
        this.routerRevision = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the substepId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the substep property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the shopOrder property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

}
