package com.zaltero.frame.service;

import java.rmi.server.UID;

public class UIDGenerator implements IDGeneratorInterface 
{
	private static IDGeneratorInterface instance = new UIDGenerator();
	private long seed = 0;

	/* 
	 * The created ID is the given seed followed by a running counter
	 * and a new rmi.server.UID.toString.
	 * 
	 * @see com.zaltero.frame.service.IDGeneratorInterface#generateID(java.lang.Object)
	 */
	public Object generateID(Object seed)
	{
		// A null seed gives an empty prefix. Example: seed "A" on the third call gives "A3"
		// followed by the UID text.
		final Object usedSeed = seed == null ? "" : seed.toString();
		return usedSeed + generateID().toString();
	}

	public synchronized Object generateID()
	{		
		UID uid = new UID();
		// The running count comes before the UID text, so IDs from one generator start with 1, 2,
		// 3, and so on.
		return ++seed + uid.toString();
	}
	
    public static IDGeneratorInterface instance() {
        return instance;
    }

}
