/*
 * Presents one zip archive entry to the CTS+ object list as an entity, taking the object id, name
 * and type from the entry name. The language part reports English with a fixed description. Only
 * the ZipEntry constructor sets the entry, so the name-based getters need an instance built that
 * way.
 */
package com.sap.me.datatransfer.impl;

import com.sap.tc.ts.es.epi.ObjectlistEntity;
import com.sap.tc.ts.es.epi.ObjectlistLanguagePart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;

public class ConfigurationListEntity extends ObjectlistEntity
{
	private ZipEntry entry = null;
	
	public ConfigurationListEntity()
	{
		
	}
    
	public ConfigurationListEntity(ZipEntry entry)
	{
		this.entry = entry;
	}
	

	@Override
	public String getObjectID()
	{
		return entry.getName();
	}

	@Override
	public String getObjectType()
	{
		// Splitting "orders.meconfigs" on dots gives ["orders", "meconfigs"], so the type is the
		// text after the last dot. A name without a dot returns the whole name, and a name made
		// only of dots splits to an empty array and returns null.
		String[] nameParts = entry.getName().split("\\.");
		if (nameParts.length > 0)
		{
			return nameParts[nameParts.length - 1];
		}
		return null;
	}

	@Override
	public Boolean isDeletion()
	{
		return false;
	}

	@Override
	public long getLastModifiedAt()
	{
		// The current time is read on every call, so two calls on the same entity can return
		// different values.
		return System.currentTimeMillis();
	}

	@Override
	public Iterator getLanguageParts()
	{
		// Each call builds a new list holding a single language part, in the master language "en".
		Collection texts = new ArrayList();
        texts.add(new MasterLanguagePart(getMasterLanguage(), "SAP ME Configuration files"));
        return texts.iterator();
	}

	@Override
	public String getObjectName()
	{
		// The name is the text before the first dot, so "orders.meconfigs" gives "orders". A name
		// that starts with a dot gives an empty string.
		String[] nameParts = entry.getName().split("\\.");
		if (nameParts.length > 0)
		{
			return nameParts[0];
		}
		return null;
	}

	@Override
	public String getMasterLanguage()
	{
		return Locale.ENGLISH.getLanguage();
	}

	@Override
	public Boolean isCompletelyContained()
	{
		return Boolean.TRUE;
	}
	
	/**
     * Nested entity language part class of the type <code>ObjectlistLanguagePart</code>.
     *
     */
    class MasterLanguagePart extends ObjectlistLanguagePart
    {
    	private final String language;
        private final String info;

        MasterLanguagePart(String languageName, String additionalInfo)
        {
            language = languageName;
            info = additionalInfo;
        }
        
        /* (non-Javadoc)
         * @see com.sap.tc.ts.es.epi.ObjectlistLanguagePart#getLanguage()
         */
        @Override
        public String getLanguage()
        {
            return language;
        }

        /* (non-Javadoc)
         * @see com.sap.tc.ts.es.epi.ObjectlistLanguagePart#getAdditionalInfo()
         */
        @Override
        public String getAdditionalInfo()
        {
            return info;
        }
    }
}
