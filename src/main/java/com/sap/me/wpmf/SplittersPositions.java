/*
 * Holds five splitter positions as plain strings and is bound to XML by JAXB as a root element,
 * with each field reached through its getter and setter pair. Nothing checks or converts the
 * values, so each field stays null until it is set and is kept exactly as given.
 */
package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * Object which stores positions of all five vertical splitters in POD template
 */
@XmlRootElement
public class SplittersPositions {

    private String splitterPosition1;
    private String splitterPosition2;
    private String splitterPosition3;
    private String splitterPosition4;
    private String splitterPosition5;

    public String getSplitterPosition1() {
        return splitterPosition1;
    }

    @XmlElement
    public void setSplitterPosition1(String splitterPosition1) {
        this.splitterPosition1 = splitterPosition1;
    }

    public String getSplitterPosition2() {
        return splitterPosition2;
    }

    @XmlElement
    public void setSplitterPosition2(String splitterPosition2) {
        this.splitterPosition2 = splitterPosition2;
    }

    public String getSplitterPosition3() {
        return splitterPosition3;
    }

    @XmlElement
    public void setSplitterPosition3(String splitterPosition3) {
        this.splitterPosition3 = splitterPosition3;
    }

    public String getSplitterPosition4() {
        return splitterPosition4;
    }

    @XmlElement
    public void setSplitterPosition4(String splitterPosition4) {
        this.splitterPosition4 = splitterPosition4;
    }

    public String getSplitterPosition5() {
        return splitterPosition5;
    }

    @XmlElement
    public void setSplitterPosition5(String splitterPosition5) {
        this.splitterPosition5 = splitterPosition5;
    }
}
