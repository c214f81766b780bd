package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A response from a ParseComponentHookExecution
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseComponentHookExecutionResponse", propOrder = {
    "tokens"
})
public class ParseComponentHookExecutionResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> tokens;

    /**
     * Gets the value of the tokens property.
     * <p>
     * This method uses a lazy implementation to avoid NullPointerExceptions on nullable fields
     * <p>
     * Objects of type {@link AttributeValue }
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getTokens() {
        // The first call creates an empty list so callers can add tokens without a null check. The
        // field itself is returned, so changes to it are kept.
        if (tokens == null) {
            tokens = new ArrayList<AttributeValue>();
        }
        return tokens;
    }

    // The given list is stored without copying, so later changes by the caller show through. After
    // setTokens(null), the next get creates a new list.
    public void setTokens(List<AttributeValue> tokens) {
        this.tokens = tokens;
    }

}
