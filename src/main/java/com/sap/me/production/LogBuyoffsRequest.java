/*
 * Extends the accept-buyoffs request with an action, free-text comments and a user reference. JAXB
 * binds the fields directly and writes these three in the listed order, after the inherited
 * elements.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogBuyoffsRequest", propOrder = {
    "action",
    "comments",
    "userRef"
})
public class LogBuyoffsRequest
    extends AcceptBuyoffsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    protected BuyoffActionEnum action;
    // The MaxLength values, 2000 here and 412 for userRef, are only declared on the fields; the
    // setters below do not check them.
    @MaxLength(2000)
    protected String comments;
    @MaxLength(412)
    protected String userRef;

    public BuyoffActionEnum getAction() {
        return action;
    }

    public void setAction(BuyoffActionEnum value) {
        this.action = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

}
