/*
 * Enumerates task list restrictions, each with a long XML name and a separate one-letter code;
 * value() returns the code, and fromValue() maps a code back by scanning the constants.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TaskListRestriction")
@XmlEnum
public enum TaskListRestriction {

    /** Valid only during matching operation **/
    @XmlEnumValue("OPERATION")
    OPERATION("O"),
    /** Valid only during matching resource **/
    @XmlEnumValue("RESOURCE")
    RESOURCE("R"),
    /** Valid only to matching operator **/
    @XmlEnumValue("OPERATOR")
    OPERATOR("U");
    private final String value;

    TaskListRestriction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: fromValue("U") gives OPERATOR, while "OPERATOR" or
     * null matches nothing and throws IllegalArgumentException.
     */
    public static TaskListRestriction fromValue(String v) {
        for (TaskListRestriction c: TaskListRestriction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
