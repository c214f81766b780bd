package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DCScriptRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCScriptRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scriptRefs" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCScriptRequest", propOrder = {
    "scriptRefs"
})
public class DCScriptRequest
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The schema allows zero entries. An absent element leaves this field null until the getter
    // replaces it with an empty list.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> scriptRefs;

    /**
     * Gets the value of the scriptRefs property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScriptRefs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    @CollectionElementType(String.class)
    public List<String> getScriptRefs() {
        // Creates the list on first access, so this getter never returns null.
        if (scriptRefs == null) {
            scriptRefs = new ArrayList<String>();
        }
        return this.scriptRefs;
    }

    public void setScriptRefs(List<String> scriptRefs)
    {
        // Stores the caller's list itself, not a copy. Null is accepted and later turns into a
        // fresh empty list.
        this.scriptRefs = scriptRefs;
    }

}
