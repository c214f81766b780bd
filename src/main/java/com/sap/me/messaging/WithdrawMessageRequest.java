/*
 * Request to withdraw a message, bound to XML by field under the type name WithdrawMessageRequest;
 * it declares no fields of its own and hands its message reference to ActionCommentedRequest.
 */
package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WithdrawMessageRequest")
public class WithdrawMessageRequest extends ActionCommentedRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

    public WithdrawMessageRequest(){
		super();
    }
    
    public WithdrawMessageRequest(String messageRef){
    	super(messageRef);
    }

}
