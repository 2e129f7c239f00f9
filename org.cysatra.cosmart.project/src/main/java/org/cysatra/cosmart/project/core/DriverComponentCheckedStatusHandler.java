/*
 * A lazily created single instance holds the list of checked component IDs that add, remove, clear
 * and contains edit or query.
 */
package org.cysatra.cosmart.project.core;

import java.util.ArrayList;

public class DriverComponentCheckedStatusHandler
{
	private static DriverComponentCheckedStatusHandler fInstance;
	
	private ArrayList<Integer> list = new ArrayList<Integer>();
	
	private DriverComponentCheckedStatusHandler()
	{
		
	}
	
	public static DriverComponentCheckedStatusHandler getHandler()
	{
		if(fInstance == null)
		{
			fInstance = new DriverComponentCheckedStatusHandler();
		}
		return fInstance;
	}

	public Integer[] getCheckedComponentIDs()
	{
		return list.toArray(new Integer[0]);
	}
	
	public void clear()
	{
		list.clear();
	}
	
	public void add(int driverID)
	{
		list.add(driverID);
	}
	
	public void remove(int driverID)
	{
		// Boxing makes remove delete the first equal value, not the element at index driverID.
		list.remove(Integer.valueOf(driverID));
	}
	
	public boolean contains(int id)
	{
		return list.contains(id);
	}
}
