package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RuleTip complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RuleTip"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RuleSetFile"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="50"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="RuleLetterList" type="TrendRuleLetter" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleTip", propOrder = { "ruleSetFile", "ruleLetterList" })
public class RuleTip implements Serializable {

	private static final long serialVersionUID = 1001L;
	// A plain string limited to 50 characters. Nothing here converts it to or checks it against
	// the RuleSetFile enum.
	@XmlElement(required = true)
	@MaxLength(50)
	protected String ruleSetFile;
	// The schema needs at least one letter, but the list stays null until it is read through the
	// getter or set.
	@XmlElement(required = true)
	@CollectionElementType(TrendRuleLetter.class)
	protected List<TrendRuleLetter> ruleLetterList;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public RuleTip() {
	}

	/**
	 * Initialising constructor
	 * 
	 */
	public RuleTip(java.lang.String ruleSetFile) {
		super();

		// Sets only the rule set file; the letter list stays null until it is read or set.
		this.ruleSetFile = ruleSetFile;
	}

	/**
	 * Gets the value of the ruleSetFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRuleSetFile() {
		return ruleSetFile;
	}

	/**
	 * Sets the value of the ruleSetFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRuleSetFile(String value) {
		this.ruleSetFile = value;
	}

	/**
	 * Gets the value of the ruleLetterList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRuleLetterList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrendRuleLetter }
	 * 
	 * 
	 */
	@CollectionElementType(TrendRuleLetter.class)
	public List<TrendRuleLetter> getRuleLetterList() {
		// Creates an empty list on first read. Letters added to the returned list become part of
		// this tip.
		if (ruleLetterList == null) {
			ruleLetterList = new ArrayList<TrendRuleLetter>();
		}
		return this.ruleLetterList;
	}
         // Stores the caller's list without copying it. Null makes the getter create a new empty
         // list.
         public void setRuleLetterList(List<TrendRuleLetter> ruleLetterList) {
        	this.ruleLetterList= ruleLetterList;
            }

}
