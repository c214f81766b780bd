package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DCScriptResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCScriptResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scriptList" type="{http://www.sap.com/me/driver/datacollection}Script" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCScriptResponse", propOrder = {
    "scriptList"
})
public class DCScriptResponse
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The list is optional in the schema. It stays null until the getter or setter is called.
    @CollectionElementType(Script.class)
    protected List<Script> scriptList;

    /**
     * Gets the value of the scriptList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScriptList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Script }
     *
     *
     */
    @CollectionElementType(Script.class)
    public List<Script> getScriptList() {
        // Creates the list on first access, so this getter never returns null.
        if (scriptList == null) {
            scriptList = new ArrayList<Script>();
        }
        return this.scriptList;
    }

    public void setScriptList(List<Script> scriptList)
    {
        // Stores the caller's list itself, not a copy. Null is accepted and later turns into a
        // fresh empty list.
        this.scriptList = scriptList;
    }

}
