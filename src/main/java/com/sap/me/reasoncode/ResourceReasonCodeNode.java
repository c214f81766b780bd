package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceReasonCodeNode complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResourceReasonCodeNode">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/reasoncode}ResourceReasonCodeFullConfiguration">
 *       &lt;sequence>
 *         &lt;element name="resourceReasonCodeNodeCollection" type="{http://www.sap.com/me/reasoncode}ResourceReasonCodeNode" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="machineCode" type="{http://www.sap.com/me/persistence}string-40" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeNode", propOrder = {
    "resourceReasonCodeNodeCollection",
    "machineCode"
})
public class ResourceReasonCodeNode
    extends ResourceReasonCodeFullConfiguration
    implements Serializable
{

    // Changing this value makes previously serialized nodes fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Children are nodes of this same type, so a node heads a tree of any depth. The schema allows
    // zero or more children.
    @CollectionElementType(ResourceReasonCodeNode.class)
    protected List<ResourceReasonCodeNode> resourceReasonCodeNodeCollection;
    @MaxLength(40)
    protected String machineCode;

    /**
     * Default constructor
     */
    public ResourceReasonCodeNode() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public ResourceReasonCodeNode(final String reasonCode1, final String timeElementRef, final DateTimeInterface modifiedDateTime) {
        // Only the values the superclass constructor accepts are set here, so the child list and
        // machineCode start out null.
        super(reasonCode1, timeElementRef, modifiedDateTime);
    }

    /**
     * Gets the value of the resourceReasonCodeNodeCollection property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceReasonCodeNodeCollection().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceReasonCodeNode }
     *
     *
     */
    @CollectionElementType(ResourceReasonCodeNode.class)
    public List<ResourceReasonCodeNode> getResourceReasonCodeNodeCollection() {
        // The list is created on first access so callers never get null. The stored list itself is
        // returned, so adding to it changes this node.
        if (resourceReasonCodeNodeCollection == null) {
            resourceReasonCodeNodeCollection = new ArrayList<ResourceReasonCodeNode>();
        }
        return this.resourceReasonCodeNodeCollection;
    }

    /**
     * Gets the value of the machineCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMachineCode() {
        return machineCode;
    }

    /**
     * Sets the value of the machineCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMachineCode(String value) {
        this.machineCode = value;
    }

	public void setResourceReasonCodeNodeCollection(
			List<ResourceReasonCodeNode> resourceReasonCodeNodeCollection) {
		// The given list is stored itself, not a copy. Passing null is allowed, and the next get
		// call then replaces it with an empty list.
		this.resourceReasonCodeNodeCollection = resourceReasonCodeNodeCollection;
	}
}
