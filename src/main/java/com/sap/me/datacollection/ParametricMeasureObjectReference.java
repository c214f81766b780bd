/*
 * Adds no fields or methods to ObjectReference and only gives it a distinct XML type name,
 * ParametricMeasureObjectReference, with field-based access.
 */
package com.sap.me.datacollection;

import com.sap.me.common.ObjectReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureObjectReference")
public class ParametricMeasureObjectReference extends ObjectReference implements Serializable
{
    private static final long serialVersionUID = 1001L;
}
