package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of context objects for a value change   Each BO is treated as follows: 1. Each attribute is treated as a filter along with the
 * attribute value 2. Only entities at the level at which the context attributes are defined apply depending on whether the context BO
 * is the entity itself, the parent, or some other ancestor (for example, the WORKCENTER context would only apply to resources within
 * the workcenter while the WORKCENTER context on the workcenter plant group would apply to all resources within all workcenters in the
 * plant group)
 * 
 * 
 * <p>
 * Java class for ContextList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ContextList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}contextGBO" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextList", propOrder = { "contextGBO" })
public class ContextList implements Serializable {

    // Fixed version id; changing it makes instances serialized under the old id fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;

    // Required by the schema, yet the field itself is null until first read through getContextGBO,
    // and again after setContextGBO(null).
    @XmlElement(required = true)
    @CollectionElementType(value = BoHandleReference.class)
    protected List<BoHandleReference> contextGBO;

    /**
     * Gets the value of the contextGBO property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContextGBO().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link BoHandleReference }
     * 
     * 
     * @return The List contextGBO
     */
    @CollectionElementType(value = BoHandleReference.class)
    public List<BoHandleReference> getContextGBO() {
        // Lazy creation means the getter never returns null; with no contextGBO elements the
        // caller gets an empty list.
        if (contextGBO == null) {
            contextGBO = new ArrayList<BoHandleReference>();
        }
        return this.contextGBO;
    }

    // Stores the caller's list itself, so the caller's later changes show through here; passing
    // null resets to a fresh empty list on the next get.
    public void setContextGBO(final List<BoHandleReference> contextGBO) {
        this.contextGBO = contextGBO;
    }

}
