package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AttachmentConfiguration contains an attachment configurations: attachment basic, and list of attached to objects.
 * 
 * <p>Java class for AttachmentConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachmentConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}AttachmentBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="AttachedList" type="{}Attached" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentConfiguration", propOrder = {
    "attachedList"
})
public class AttachmentConfiguration
    extends AttachmentBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required, with no minOccurs, so the schema expects at least one Attached entry; an empty
    // list marshals to no elements. The list is written after the inherited base elements.
    @XmlElement(required = true)
    @CollectionElementType(Attached.class)
    protected List<Attached> attachedList;

    /**
     * Default no-arg constructor
     * 
     */
    public AttachmentConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public AttachmentConfiguration(final BigDecimal keyId, final AttachedFromContext attachedFromContext, final BigDecimal sequence) {
        // Leaves attachedList null; it is created empty on the first getAttachedList call.
        super(keyId, attachedFromContext, sequence);
    }

    /**
     * Gets the value of the attachedList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachedList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attached }
     * 
     * 
     */
    @CollectionElementType(Attached.class)
    public List<Attached> getAttachedList() {
        // Lazy creation means the getter never returns null. The returned list is live, so adding
        // to it changes this object.
        if (attachedList == null) {
            attachedList = new ArrayList<Attached>();
        }
        return this.attachedList;
    }

    /**
     * Setter for attachedList.
     * 
     */
    public void setAttachedList(List<Attached> attachedList) {
        // Stores the given list without copying. Null is replaced by an empty list on the next
        // get.
        this.attachedList = attachedList;
    }

}
