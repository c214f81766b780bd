/*
 * A concrete subtype of the abstract SfcRoutingResponse with no fields of its own, so this routing
 * outcome can be created and bound to XML under its own type name.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcNoDispositionResponse")
public class SfcNoDispositionResponse
    extends SfcRoutingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

}
