/*
 * Serializable holder that links a tool number reference to a status reference with a free-text
 * description. All three fields start null and are changed only through their setters.
 */
package com.sap.me.tooling;

import com.zaltero.model.StatusRef;
import com.zaltero.model.ToolNumberRef;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ToolNumberStatusDTO implements Serializable
{
	/**
	 * A fixed serialVersionUID stops the JVM from deriving one from the class shape, so serialized
	 * streams stay readable if members change compatibly.
	 */
	private static final long serialVersionUID = -4436724824546892795L;
	public static final String _classRevision_ = "$Revision: #1 $";
	/**
	 * Static, so the logger is not part of the serialized state.
	 */
	protected static Logger logger = Logger.getLogger(ToolNumberStatusDTO.class);

  private ToolNumberRef toolNumberRef = null;
  private StatusRef statusRef = null;
  private String description = null;

  public ToolNumberStatusDTO() {}

  public ToolNumberRef getToolNumberRef()
  {
    return toolNumberRef;
  }
  public void setToolNumberRef(ToolNumberRef toolNumberRef)
  {
    this.toolNumberRef = toolNumberRef;
  }
  public StatusRef getStatusRef()
  {
    return statusRef;
  }
  public void setStatusRef(StatusRef statusRef)
  {
    this.statusRef = statusRef;
  }
  public String getDescription()
  {
    return description;
  }
  public void setDescription(String description)
  {
    this.description = description;
  }
  

}
