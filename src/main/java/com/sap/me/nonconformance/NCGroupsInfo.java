/*
 * Holds an ordered, serializable list of NC group names with their descriptions, plus a selection
 * kept as a list position and a flag for whether descriptions are present. Entries are added with
 * addgroup, can be reordered by name with sortgroups, and are read back by position through
 * getgroup and getDescription.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class NCGroupsInfo implements Serializable
{
    /**
     * Internal RCS identifier.
     */
	static final String _classRevision_ = 
		"$Revision$";
	
	/**
	 * Created on the first addgroup call; while it is null, the count is 0 and the position
	 * getters return null instead of throwing.
	 */
	ArrayList m_ncGroupsList = null;
	protected boolean m_descriptionAvailable = false;
	/**
	 * -1 means nothing is selected; setSelectedgroup(int) stores any value unchecked, so a bad
	 * index only fails later, when getSelectedgroup calls getgroup.
	 */
	protected int m_selectedgroup = -1;
	
	
	public NCGroupsInfo()
	{
	}
	
	
	
	public boolean getDescriptionAvailable()
	{
		return m_descriptionAvailable;
	}
	
	public void setDescriptionAvailable( boolean aDescriptionAvailable )
	{
		m_descriptionAvailable = aDescriptionAvailable;
	}
	
	public int getSelectedIndex()
	{
		return m_selectedgroup;
	}
	
	public String getSelectedgroup()
	{
		String group = null;
		
		if ( m_selectedgroup != -1 )
		  group = getgroup( m_selectedgroup );
		
		return group;
	}
	
	public void setSelectedgroup( int aSelectedgroup )
	{
		m_selectedgroup = aSelectedgroup;
	}
	
	/**
	 * Selects the first entry whose group equals the argument; if the list is null or nothing
	 * matches, the previous selection is kept rather than reset to -1.
	 */
	public void setSelectedgroup( String agroup )
	{
		NCGroupInfo ncInfo = null;
		String group = null;
		
		if ( m_ncGroupsList != null )
		{
		  int size = m_ncGroupsList.size();
		  for ( int x = 0; x < size; x++ )
		  {
			ncInfo = (NCGroupInfo) m_ncGroupsList.get(x);
			group = ncInfo.getGroup();
			if ( group.equals( agroup ) )
			{
				m_selectedgroup = x;
				break;
			}
		  }
		}
	}
	
	public void addgroup( String group, String description )
	{
		// Appends by passing the current size as the insertion index, or 0 when the list does not
		// exist yet.
		addgroup( group, description, (m_ncGroupsList == null) ? 0 : m_ncGroupsList.size() );
	}
	
	public void addgroup( String group, String description, int index )
	{
		NCGroupInfo ncInfo = new NCGroupInfo();
		ncInfo.setGroup( group );
		ncInfo.setDescription( description );
		
		if ( m_ncGroupsList == null )
		  m_ncGroupsList = new ArrayList();
		
		// ArrayList.add shifts later entries right, which also shifts what a stored selection
		// index points at; an index below 0 or above the size throws IndexOutOfBoundsException.
		m_ncGroupsList.add( index, ncInfo );
	}
	
	/**
	 * Sorts the names, then rebuilds the list by taking, for each sorted name, the first unused
	 * entry with that name from a copy and removing it, so duplicates keep their relative order:
	 * entries b(x), a, b(y) become a, b(x), b(y). m_selectedgroup is left as it was, so it now
	 * names whatever entry sits at that position.
	 */
	public void sortgroups()
	{
		String[] groupsArray = null;
		NCGroupInfo ncInfo = null;
		String group = null;
		ArrayList copygroupsList = null;
		String listgroup = null;
		
		if ( m_ncGroupsList == null )
		  return;
		
		int size = m_ncGroupsList.size();
		groupsArray = new String[size];
		
		for ( int x = 0; x < size; x++ )
		{
		  ncInfo = (NCGroupInfo) m_ncGroupsList.get(x);
		  group = ncInfo.getGroup();
		  groupsArray[x] = group;
		}
		
		Arrays.sort( groupsArray );
		
		copygroupsList = (ArrayList)m_ncGroupsList.clone();
		m_ncGroupsList.clear();
		
		size = groupsArray.length;
		for ( int x = 0; x < size; x++ )
		{
		  group = groupsArray[x];
		  int length = copygroupsList.size();
		  for ( int y = 0; y < length; y++ )
		  {
			ncInfo = (NCGroupInfo)copygroupsList.get(y);
			listgroup = ncInfo.getGroup();
			if ( listgroup.equals( group ) )
			{
				m_ncGroupsList.add( ncInfo );
				copygroupsList.remove( y );
				break;
			}
		  }
		}
	}
	
	public int getNumberOfAvailablegroups()
	{
		int number = 0;
		
		if ( m_ncGroupsList != null )
		  number = m_ncGroupsList.size();
		
		return number;
	}
	
	public String getgroup( int index )
	{
		NCGroupInfo ncInfo = null;
		String group = null;
		
		if ( m_ncGroupsList != null )
		{
		  ncInfo = (NCGroupInfo)m_ncGroupsList.get( index );	
		  group = ncInfo.getGroup();
		}
		
		return group;
	}
	
	public String getDescription( int index )
	{
		NCGroupInfo ncInfo = null;
		String description = null;
		
		if ( m_ncGroupsList != null )
		{
		  ncInfo = (NCGroupInfo)m_ncGroupsList.get( index );
		  description = ncInfo.getDescription();
		}
			
		return description;
	}
	
	
	protected class NCGroupInfo implements Serializable
	{
		public String m_group = null;
		public String m_description = null;
		
		
		public NCGroupInfo()
		{
			
		}
		
		public String getGroup()
		{
			return m_group;
		}
		
		public void setGroup( String aGroup )
		{
			m_group = aGroup;
		}
		
		public String getDescription()
		{
			return m_description;
		}
		
		public void setDescription( String aDescription )
		{
			m_description = aDescription;
		}
		
	} 
}
