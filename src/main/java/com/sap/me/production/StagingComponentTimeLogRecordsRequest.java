/*
 * Staging variant of ComponentTimeLogRecordsRequest. It adds no fields, and its resource-reference
 * constructor only delegates to the parent.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StagingComponentTimeLogRecordsRequest")
public class StagingComponentTimeLogRecordsRequest
        extends ComponentTimeLogRecordsRequest
        implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    public StagingComponentTimeLogRecordsRequest (){}
    
    public StagingComponentTimeLogRecordsRequest (String resourceRef){
    
        // Hands the resource reference to the parent unchanged. The no-arg constructor leaves it
        // as the parent's default.
        super(resourceRef);
    
    }

}
