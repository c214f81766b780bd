package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogPlaceSfcInWorkRequest", propOrder = {
    "logPlaceSfcInWorkList"
})
public class LogPlaceSfcInWorkRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is a required element, so a marshalled request always carries the list. It may be
    // empty.
    @XmlElement(required = true)
    @CollectionElementType(LogPlaceSfcInWorkEntry.class)
    protected List<LogPlaceSfcInWorkEntry> logPlaceSfcInWorkList;

    /**
     * Gets the value of the logPlaceSfcInWorkList property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre><code>
     *    getLogPlaceSfcInWorkList().add(newItem);
     * </code></pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.production.LogPlaceSfcInWorkEntry logPlaceSfcInWorkList}
     * 
     */
    @CollectionElementType(LogPlaceSfcInWorkEntry.class)
    public List<LogPlaceSfcInWorkEntry> getLogPlaceSfcInWorkList() {
        // Creates the list lazily. After the setter is given null, the next get returns a new
        // empty list.
        if (logPlaceSfcInWorkList == null) {
            logPlaceSfcInWorkList = new ArrayList<LogPlaceSfcInWorkEntry>();
        }
        return this.logPlaceSfcInWorkList;
    }

	public void setLogPlaceSfcInWorkList(
			List<LogPlaceSfcInWorkEntry> logPlaceSfcInWorkList) {
		// Keeps the caller's list reference. No copy is made.
		this.logPlaceSfcInWorkList = logPlaceSfcInWorkList;
	}

}
