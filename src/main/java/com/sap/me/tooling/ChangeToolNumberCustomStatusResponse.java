/*
 * Result type for a tool-number custom status change. It has no fields, so its XML element has no
 * content, unlike the tool-group responses, which return a counter.
 */
package com.sap.me.tooling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation result type.
 *
 *
 * <p>Java class for ChangeToolNumberCustomStatusResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeToolNumberCustomStatusResponse")
public class ChangeToolNumberCustomStatusResponse
    implements Serializable
{

    /**
     * Fixed serialization id. Changing it stops older serialized instances from deserializing.
     */
    private final static long serialVersionUID = 1001L;

    public ChangeToolNumberCustomStatusResponse() {
        super();
    }

}
