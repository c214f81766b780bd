/*
 * Picks one piece out of a delimited string. The input is split on colons and commas, and the
 * token at the zero-based position set through setComponent is returned.
 */
package com.sap.me.reporting;

import com.zaltero.frame.service.StrategyInterface;

import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ResolveFromHandleStrategy implements StrategyInterface<String> {

	private Logger logger = Logger.getLogger(ResolveFromHandleStrategy.class.getName());
	
	private int component;

	@Override
	public String execute(String input) {
		if(input == null) return null;
		
		StringTokenizer t = new StringTokenizer(input, ":,");
		int i = 0;
		String token;
		
		while(t.hasMoreTokens()) {
			token = t.nextToken();
			
			// The comparison uses i before the increment, so component 0 matches the first token;
			// for "A:B,C" with component 2 the result is "C".
			if(i++ == component) {
				return token;
			}
		}
		
		// requested component has not been found
        logger.log(Level.SEVERE, "The component {0} has not been found in {1}", new Object[] {component, input});
		return null;
	}

	public int getComponent() {
		return component;
	}

	public void setComponent(int component) {
		this.component = component;
	}

}
