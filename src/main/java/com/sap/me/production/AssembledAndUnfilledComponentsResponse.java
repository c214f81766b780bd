package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents the AssembledAndUnfilledComponentsResponse message
 *     
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledAndUnfilledComponentsResponse", propOrder = {
    "assembledComponents",
    "missingComponents",
    "bomComponents"
})
public class AssembledAndUnfilledComponentsResponse
    implements Serializable
{
    // Keep fixed so previously serialized responses still deserialize.
    private static final long serialVersionUID = 1001L;

    // All three lists are marked required. With field access, any list that is null or empty
    // marshals with no elements. They are written in the order assembled, missing, bom.
    @XmlElement(required = true)
    @CollectionElementType(AssembledComponent.class)
    protected List<AssembledComponent> assembledComponents;
    // Holds UnfilledComponent entries, although the element is named missingComponents.
    @XmlElement(required = true)
    @CollectionElementType(UnfilledComponent.class)
    protected List<UnfilledComponent> missingComponents;
    @XmlElement(required = true)
    @CollectionElementType(BomComponent.class)
    protected List<BomComponent> bomComponents;

    /**
     * Gets the value of the assembledComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssembledComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssembledComponent }
     * 
     * 
     */
    @CollectionElementType(AssembledComponent.class)
    public List<AssembledComponent> getAssembledComponents() {
        // Each list getter creates its list on first read, so it never returns null and callers
        // can add directly.
        if (assembledComponents == null) {
            assembledComponents = new ArrayList<AssembledComponent>();
        }
        return this.assembledComponents;
    }

    /**
     * Gets the value of the missingComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMissingComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UnfilledComponent }
     * 
     * 
     */
    @CollectionElementType(UnfilledComponent.class)
    public List<UnfilledComponent> getMissingComponents() {
        if (missingComponents == null) {
            missingComponents = new ArrayList<UnfilledComponent>();
        }
        return this.missingComponents;
    }

    /**
     * Gets the value of the bomComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomComponent }
     * 
     * 
     */
    @CollectionElementType(BomComponent.class)
    public List<BomComponent> getBomComponents() {
        if (bomComponents == null) {
            bomComponents = new ArrayList<BomComponent>();
        }
        return this.bomComponents;
    }
    
    // Each setter keeps the caller's list without copying it. A null value is replaced by an empty
    // list on the next get.
    public void setAssembledComponents(List<AssembledComponent> assembledComponents)
    {
        this.assembledComponents = assembledComponents;
    }

    public void setMissingComponents(List<UnfilledComponent> missingComponents)
    {
        this.missingComponents = missingComponents;
    }

    public void setBomComponents(List<BomComponent> bomComponents)
    {
        this.bomComponents = bomComponents;
    }
}
