package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>Java class for SfcsDoNotHaveBuyoffForUserException complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SfcsDoNotHaveBuyoffForUserException">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/frame/domain}BusinessException">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
public class SfcsDoNotHaveBuyoffForUserException
    extends BusinessException
{
    public SfcsDoNotHaveBuyoffForUserException() {
        // The fixed error code is the only value passed up. This exception carries no per-instance
        // detail.
        super(15442);
    }

}
