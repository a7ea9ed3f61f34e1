package de.valritro.rhapsody.tools.reportmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPModelElement;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in as the host loads it: its menu items, through the stand-in host. */
public class CoverageReportMerger_PluginTest {

	@TempDir
	File dir;

	@Test
	public void menuItemsStartTheirMergerWithTheApplicationUntilCleanup() {
		RPApplication app = new RPApplication(RPModelElement.newProject("Demo", dir.getPath()));
		CoverageReportMerger_Plugin plugin = new CoverageReportMerger_Plugin();
		plugin.RhpPluginInit(app);
		plugin.OnMenuItemSelect("Merge Coverage");
		assertEquals("", app.getOutputWindowText());
		plugin.OnMenuItemSelect("Merge Model Coverage Reports");
		assertTrue(app.getOutputWindowText().startsWith("No Elements - like Test Packages - were selected"));
		plugin.OnMenuItemSelect("Merge Code Coverage Reports");
		assertTrue(app.getOutputWindowText().endsWith("No Code Coverage Result HTML file was generated.  \n"));
		int length = app.getOutputWindowText().length();
		assertTrue(plugin.RhpPluginCleanup());
		plugin.OnMenuItemSelect("Merge Model Coverage Reports");
		assertEquals(length, app.getOutputWindowText().length());
	}
}
