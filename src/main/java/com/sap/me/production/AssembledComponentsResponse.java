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
 * The AssembledComponentsResponse type is a data representation type for retrieved assembled components.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledComponentsResponse", propOrder = {
    "assembledComponentsList"
})
public class AssembledComponentsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the schema, yet stays null until read or set. The getter then supplies an empty
    // list.
    @XmlElement(required = true)
    @CollectionElementType(AssembledComponent.class)    
    protected List<AssembledComponent> assembledComponentsList;

    /**
     * Gets the value of the assembledComponentsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * <p>
     * To add a new item, do as follows:
     * 
     * <pre>
     * getAssembledComponentsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssembledComponent }
     * 
     * 
     * @return
     *     The value of the assembledComponentsList property.
     */
    
    @CollectionElementType(AssembledComponent.class)
    public List<AssembledComponent> getAssembledComponentsList() {
        // Never returns null. The returned list is live, so adding to it changes this response.
        if (assembledComponentsList == null) {
            assembledComponentsList = new ArrayList<AssembledComponent>();
        }
        return this.assembledComponentsList;
    }

	// Stores the given reference. A null here is replaced by a new empty list on the next get.
	public void setAssembledComponentsList(
			List<AssembledComponent> assembledComponentsList) {
		this.assembledComponentsList = assembledComponentsList;
	}

}
