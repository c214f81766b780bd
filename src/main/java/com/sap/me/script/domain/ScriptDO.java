/*
 * Describes one script record, holding its text, context, description, sequence, ID and type,
 * mapped both to XML elements in a fixed order and to columns of the SCRIPT table. The context is
 * a ScriptContextGbo kept by reference, so its own equals and hashCode feed into this class's.
 * Identity rests on the three fields that carry a keyOrder (context, script ID, sequence): equals
 * and hashCode read only those, so two records that differ only in script text, description or
 * type count as the same. It extends LockableObject and adds no locking logic of its own.
 */
package com.sap.me.script.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptDO", propOrder = {
    "script",
    "scriptContextGbo",
    "description",
    "sequence",
    "scriptId",
    "scriptType"
})
@DataObject(name = "ScriptBO", interfaceClass = "com.sap.me.script.ScriptBO", allowNonUnique = false, prefix = "ScriptBO", dateValidity = false, custom = false)
@Table(name = "SCRIPT")
public class ScriptDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(4000)
    @Column(name = "SCRIPT", crudType = "SCRIPT", globalConstraintName = "string")
    protected String script;
    /**
     * Context is static data used during the running of a Script.
     *  
     * 
     */
    @XmlElement(required = true)
    @Column(name = "SCRIPT_CONTEXT_GBO", crudType = "SCRIPT_CONTEXT_GBO", globalConstraintName = "ScriptContextGbo", keyOrder = 1)
    protected ScriptContextGbo scriptContextGbo;
    /**
     * A free-format description
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // sequence is a BigDecimal, whose equals compares scale as well as value, so sequences 1 and
    // 1.0 make two otherwise matching records unequal.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence", keyOrder = 3)
    protected BigDecimal sequence;
    /**
     * The ID of the business object
     * 
     */
    @XmlElement(required = true)
    @MaxLength(16)
    @Column(name = "SCRIPT_ID", crudType = "SCRIPT_ID", globalConstraintName = "string", keyOrder = 2)
    protected String scriptId;
    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "SCRIPT_TYPE", crudType = "SCRIPT_TYPE", globalConstraintName = "string")
    protected String scriptType;

    /**
     * Default no-arg constructor
     * 
     */
    public ScriptDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ScriptDO(final String script, final ScriptContextGbo scriptContextGbo, final String description, final BigDecimal sequence, final String scriptId, final String scriptType) {
        // Stores each argument as given, with no null or length checks, so the annotated limits
        // are not enforced by this constructor.
        this.script = script;
        this.scriptContextGbo = scriptContextGbo;
        this.description = description;
        this.sequence = sequence;
        this.scriptId = scriptId;
        this.scriptType = scriptType;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String value) {
        this.script = value;
    }

    /**
     * Context is static data used during the running of a Script.
     *  
     * 
     */
    public ScriptContextGbo getScriptContextGbo() {
        return scriptContextGbo;
    }

    /**
     * Context is static data used during the running of a Script.
     *  
     * 
     */
    public void setScriptContextGbo(ScriptContextGbo value) {
        this.scriptContextGbo = value;
    }

    /**
     * A free-format description
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * A free-format description
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * The ID of the business object
     * 
     */
    public String getScriptId() {
        return scriptId;
    }

    /**
     * The ID of the business object
     * 
     */
    public void setScriptId(String value) {
        this.scriptId = value;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setScriptType(String value) {
        this.scriptType = value;
    }

    // Compares context, then sequence, then script ID, stopping at the first mismatch; each pair
    // matches when both sides are null or the non-null side equals the other. Context matching
    // delegates to ScriptContextGbo.equals, which compares both of its references. Example: two
    // records with the same context and ID but sequences 10 and 20 fail at the sequence check.
    // Script text, description and type are never read here.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ScriptDO)) {
            return false;
        }
        ScriptDO compareValue = ((ScriptDO) value);
        if ((this.scriptContextGbo!= null)&&(!this.scriptContextGbo.equals(compareValue.getScriptContextGbo()))) {
            return false;
        }
        if ((this.scriptContextGbo == null)&&(compareValue.getScriptContextGbo()!= null)) {
            return false;
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        if ((this.scriptId!= null)&&(!this.scriptId.equals(compareValue.getScriptId()))) {
            return false;
        }
        if ((this.scriptId == null)&&(compareValue.getScriptId()!= null)) {
            return false;
        }
        return true;
    }

    // Sums the hash codes of the same three fields equals compares, skipping nulls, so records
    // equal under equals hash alike. A record with all three null hashes to 0, and changing only
    // the description leaves the hash unchanged.
    public int hashCode() {
        int result = 0;
        if (this.scriptContextGbo!= null) {
            result = (result+this.scriptContextGbo.hashCode());
        }
        if (this.sequence!= null) {
            result = (result+this.sequence.hashCode());
        }
        if (this.scriptId!= null) {
            result = (result+this.scriptId.hashCode());
        }
        return result;
    }

}
