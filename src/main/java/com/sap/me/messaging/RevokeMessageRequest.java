/*
 * Request for a revoke action, bound to the XML type RevokeMessageRequest; it adds no fields, so
 * it carries only what ActionCommentedRequest holds.
 */
package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RevokeMessageRequest")
public class RevokeMessageRequest
    extends ActionCommentedRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    /**
     * Default no-arg constructor
     * 
     */
    public RevokeMessageRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public RevokeMessageRequest(final String messageRef) {
        // Passes the reference on to the superclass constructor; this class keeps no copy.
        super(messageRef);
    }

}
