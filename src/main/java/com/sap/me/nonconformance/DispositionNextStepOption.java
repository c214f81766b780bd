/*
 * A router-step disposition option that adds no fields of its own; both constructors only delegate
 * to DispositionRouterStepOption, passing description and routerStepId unchanged.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionNextStepOption")
@SuppressWarnings("all")
public class DispositionNextStepOption
    extends DispositionRouterStepOption
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    public DispositionNextStepOption() {
    }

    public DispositionNextStepOption(final String description, final String routerStepId) {
        super(description, routerStepId);
    }

}
