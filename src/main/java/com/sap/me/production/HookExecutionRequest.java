package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contains information about a hook request used by the hook manager.
 *
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookExecutionRequest", propOrder = {
    "hookPoint",
    "contextList",
    "payLoad"
})
public class HookExecutionRequest
    implements Serializable
{

    // Kept fixed so previously serialized requests still deserialize.
    private final static long serialVersionUID = 1001L;
    // Required, at most 20 characters. The key pattern allows digits, uppercase letters, space and
    // the listed symbols, but no lowercase. CollapsedStringAdapter trims the value and collapses
    // runs of whitespace to a single space on unmarshal.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> contextList;
    // Declared as Object, so this class accepts a payload of any type and checks none.
    @XmlElement(required = true)
    protected Object payLoad;

    /**
     * Initializes an empty instance of {@link HookExecutionRequest} class.
     *
     */
    public HookExecutionRequest() {
    }

    /**
     * Initializes an instance of {@link HookExecutionRequest} class.
     *
     * @param hookPoint The code of the hook to be fired.
     * @param payLoad The data for the hook to operate with.
     */
    public HookExecutionRequest(final String hookPoint, final Object payLoad) {
        // contextList is left null here; getContextList creates it on first access.
        this.hookPoint = hookPoint;
        this.payLoad = payLoad;
    }

    /**
     * Gets the value of the hookPoint property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the contextList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object.</p>
     *
     * <p> For example, to add a new item, do as follows: <pre> getContextList().add(newItem); </pre></p>
     *
     * <p> Objects of the following type(s) are allowed in the list {@link ObjectReference }</p>
     *
     * @return A live reference to the List with ObjectReference elements.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getContextList() {
        // Created lazily so getContextList never returns null. Callers add to the returned list
        // directly instead of calling a setter.
        if (contextList == null) {
            contextList = new ArrayList<ObjectReference>();
        }
        return this.contextList;
    }

    /**
     * Gets the value of the payLoad property.
     *
     * @return possible object is {@link Object }
     *
     */
    public Object getPayLoad() {
        return payLoad;
    }

    /**
     * Sets the value of the payLoad property.
     *
     * @param value allowed object is {@link Object }
     *
     */
    public void setPayLoad(Object value) {
        this.payLoad = value;
    }

    // Stores the given reference without copying it. Passing null makes the next getContextList
    // call create a new empty list.
    public void setContextList(List<ObjectReference> contextList) {
        this.contextList = contextList;
    }
}
