/*
 * Typed handle whose value reads "CollaborationDefinitionBO:site,name,type", so ("S1","N","T")
 * becomes "CollaborationDefinitionBO:S1,N,T". Component 0 holds the type name, and the getters
 * read components 1 to 3 from that value.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
 * A strongly typed CollaborationDefinitionBO handle.
 * </p>
 */
public class CollaborationDefinitionBOHandle extends BOHandle {

	public CollaborationDefinitionBOHandle(final String site, final String name,
          final String type) {
		final StringBuffer ret = new StringBuffer();
		ret.append("CollaborationDefinitionBO").append(':').append(site).append(',');
		ret.append(name).append(',').append(type);
		setValue(ret.toString());
	}

	public CollaborationDefinitionBOHandle(final String s) {
		super(s);
	}

	@Override
	public String getSite() {
		return getComponent(1);
	}

  public String getName() {
    return getComponent(2);
  }

  public String getType() {
    return getComponent(3);
  }

  /**
   * A null handle yields null, and a handle of this class is returned as is. Any other handle is
   * re-wrapped from its value, and a ClassCastException carrying that value is thrown when
   * component 0 is not the type name.
   */
  public static CollaborationDefinitionBOHandle convert(final BOHandle handle) {
    if (handle == null) {
			return null;
		}
		if (handle instanceof CollaborationDefinitionBOHandle) {
			return (CollaborationDefinitionBOHandle)handle;
		}
		final CollaborationDefinitionBOHandle newHandle = new CollaborationDefinitionBOHandle(
      handle.getValue());
		if (!"CollaborationDefinitionBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}
}
