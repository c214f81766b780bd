/*
 * A router-step disposition option subtype that adds no state and passes description and
 * routerStepId straight to DispositionRouterStepOption, so only its type sets it apart from
 * DispositionNextStepOption.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionFutureStepOption")
@SuppressWarnings("all")
public class DispositionFutureStepOption
    extends DispositionRouterStepOption
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    public DispositionFutureStepOption() {
    }

    public DispositionFutureStepOption(final String description, final String routerStepId) {
        super(description, routerStepId);
    }

}
