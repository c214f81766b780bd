package com.sap.me.appconfig;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindSystemRuleByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSystemRuleByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="systemRule" type="{http://www.sap.com/me/common}filterableCodeN" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSystemRuleByKeyFieldsRequest", propOrder = {
    "systemRule"
})
public class FindSystemRuleByKeyFieldsRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// CollapsedStringAdapter trims the text and turns inner whitespace runs into single spaces on
	// unmarshal. The pattern allows only uppercase letters, digits, space and the listed symbols;
	// for example, RULE_1 passes and rule_1 fails.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(26)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String systemRule;

    /**
     * Gets the value of the systemRule property.
     * 
     */
    public String getSystemRule() {
        return systemRule;
    }

    /**
     * Sets the value of the systemRule property.
     * 
     */
    public void setSystemRule(String value) {
        this.systemRule = value;
    }

}
