package com.sap.me.common.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;

/**
 * Helper class to support marshalling of "homogenous" lists, i.e. lists whose
 * elements are all of the same type.
 *
 * @param <T> list element type
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JaxbListMarshalHelper<T> implements Serializable {

    private static final long serialVersionUID = 1001L;

    /**
     * Lax any-element lets JAXB marshal elements of types known to the context. Unknown elements
     * are handled as DOM.
     */
    @XmlAnyElement(lax = true)
    private List<T> inputList = new ArrayList<T>();

    /**
     * JAXB requires a no-argument constructor.
     */
    public JaxbListMarshalHelper() {
    }

    public JaxbListMarshalHelper(List<T> inputList) {
        super();
        // The given list is stored as passed, including null.
        this.inputList = inputList;
    }

    public List<T> getInputList() {
        return inputList;
    }

    public void setInputList(List<T> inputList) {
        this.inputList = inputList;
    }
}
