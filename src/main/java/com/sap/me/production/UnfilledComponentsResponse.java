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
 *             The UnfilledComponentsResponse is made up of elements that describe the type
 *             of item that will need to be assigned to a component for a specified SFC, 
 *             shop order or process lot.
 *          
 * 
 * <p>Java class for UnfilledComponentsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnfilledComponentsResponse", propOrder = {
    "unfilledComps"
})
public class UnfilledComponentsResponse
    implements Serializable
{

    // Keep this fixed to stay compatible with serialized responses.
    private static final long serialVersionUID = 1001L;
    // The XML element is "UnfilledComps" with a capital U, fixed by this annotation, while
    // propOrder refers to the Java field name "unfilledComps". Renaming the field means updating
    // propOrder as well.
    @XmlElement(name = "UnfilledComps", required = true)
    @CollectionElementType(UnfilledComponent.class)
    protected List<UnfilledComponent> unfilledComps;

    /**
     * Gets the value of the unfilledComps property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnfilledComps().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UnfilledComponent }
     * 
     * 
     * @return list unfilled components
     */
    @CollectionElementType(UnfilledComponent.class)
    public List<UnfilledComponent> getUnfilledComps()
    {
        // Lazy creation means the getter never returns null, and entries added to the returned
        // live list become part of the response.
        if (unfilledComps == null) {
        	unfilledComps = new ArrayList<UnfilledComponent>();
        }
        return this.unfilledComps;
    }
    
	public void setUnfilledComps(List<UnfilledComponent> unfilledComps) 
	{
		// This stores the given list by reference, not a copy; a null argument is replaced by an
		// empty list on the next get.
		this.unfilledComps = unfilledComps;
	}
}
