package com.sap.me.messaging;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The topic of a notification message or consumer. The queue hands a message to each consumer
 * whose topic has the same name, so the name is the sole identity used by equals and hashCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessageTopic", propOrder = {
	"name"
})
public class NotificationMessageTopic implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String name;

    public NotificationMessageTopic() {
        super();
    }

    public NotificationMessageTopic(final String name) {
        super();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean equals(Object value) {
        if (!(value instanceof NotificationMessageTopic)) {
            return false;
        }
        String compareName = ((NotificationMessageTopic) value).getName();
        return name != null ? name.equals(compareName) : compareName == null;
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

}
