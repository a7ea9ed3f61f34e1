/*
 * Connects the merger to the Rhapsody plug-in interface: it keeps the application handle given at
 * init and starts a model or code coverage merge when the matching menu item is chosen.
 */
package de.valritro.rhapsody.tools.reportmerger;

import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.RPUserPlugin;

public class CoverageReportMerger_Plugin extends RPUserPlugin 
{
	protected IRPApplication app = null;

	public void RhpPluginInit( IRPApplication rpyApplication )
	{
		app = rpyApplication;
	}

	// This method is called as default reaction to a click on your plug-in in the browser.
	public void RhpPluginInvokeItem()
	{
	}

	public void OnMenuItemSelect( String menuItem )
	{
	  // menuItem must not be null, since equals is called on it; labels must match exactly.
	  if( menuItem.equals( "Merge Model Coverage Reports" ) )
	  {
		  CoverageReportMerger.startNEWModelCoverageReportMerger(app);
	  }
	  if( menuItem.equals( "Merge Code Coverage Reports" ) )
	  {
		  CoverageReportMerger.startCodeCoverageReportMerger(app);
	  }
	}

	public void OnTrigger( String trigger )
	{
		
	}

	public boolean RhpPluginCleanup()
	{
	  app = null;
	  return true;
	}
	
	public void RhpPluginFinalCleanup()
	{
		
	}
	
}
