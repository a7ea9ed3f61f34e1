/*
 * Tests CoverageReportMerger_Plugin through RhpPluginInit, OnMenuItemSelect and RhpPluginCleanup.
 * Model merges are checked in the merged XML in DemoRTC.tmp and in the ModelCoverageResult
 * controlled file added to Tests. Code merges are checked in the list written to
 * file_mergeCodeCoverage.xml, the single MergedCodeCoverageResults__ folder and the hyperlink
 * added to Tests. The static helpers selectMenuItem, only, xml, covered and testPackage are also
 * imported by the other merger test classes.
 */
package de.valritro.rhapsody.tools.reportmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPModelElement;

import de.valritro.rhapsody.tools.example.HostExample;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The plug-in as the host loads it: its menu items, through the stand-in host. */
public class CoverageReportMerger_PluginTest {

	@TempDir
	File dir;

	@Test
	public void menuItemsStartTheirMergerWithTheApplicationUntilCleanup() {
		// A bare project with nothing selected, so each menu item only reports that it has nothing
		// to merge.
		RPApplication app = new RPApplication(RPModelElement.newProject("Demo", dir.getPath()));
		CoverageReportMerger_Plugin plugin = new CoverageReportMerger_Plugin();
		plugin.RhpPluginInit(app);
		// No merger answers "Merge Coverage", and nothing is written.
		plugin.OnMenuItemSelect("Merge Coverage");
		assertEquals("", app.getOutputWindowText());
		plugin.OnMenuItemSelect("Merge Model Coverage Reports");
		assertTrue(app.getOutputWindowText().startsWith("No Elements - like Test Packages - were selected"));
		plugin.OnMenuItemSelect("Merge Code Coverage Reports");
		assertTrue(app.getOutputWindowText().endsWith("No Code Coverage Result HTML file was generated.  \n"));
		int length = app.getOutputWindowText().length();
		// After cleanup the plug-in writes nothing more, even for a known menu item.
		assertTrue(plugin.RhpPluginCleanup());
		plugin.OnMenuItemSelect("Merge Model Coverage Reports");
		assertEquals(length, app.getOutputWindowText().length());
	}

	@Test
	public void mergeModelCoverageOfTheSelectedTestPackage() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		IRPPackage tests = testPackage(app);
		assertModelCoverageMerged(app, tests, tests);
	}

	@Test
	public void mergeModelCoverageOfTheSelectedReports() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		IRPPackage tests = testPackage(app);
		IRPCollection reports = testContext(tests).getControlledFiles();
		// Selecting the first two reports must give the same merge as selecting their test
		// package.
		assertModelCoverageMerged(app, tests, (IRPModelElement) reports.getItem(1), (IRPModelElement) reports.getItem(2));
	}

	private void assertModelCoverageMerged(RPApplication app, IRPPackage tests, IRPModelElement... selection)
			throws Exception {
		app.setSelectedElements(selection);
		selectMenuItem(app, "Merge Model Coverage Reports");

		Document merged = xml(only(new File(dir, "DemoRTC.tmp"), "ModelCoverageResult_merged__"));
		Element classItem = (Element) merged.getElementsByTagName("ClassItem").item(0);
		assertEquals("12", classItem.getAttribute("numberOfElements"));
		assertEquals("11", classItem.getAttribute("numberOfCoveredElements"));
		assertEquals("not covered", covered(merged, "ROOT.Running->ROOT.Idle"));
		// The merged XML and mergedFile.xml must hold the same text.
		assertEquals(merged.getDocumentElement().getTextContent(),
				xml(new File(dir, "DemoRTC.tmp/mergedFile.xml")).getDocumentElement().getTextContent());

		IRPControlledFile result = (IRPControlledFile) tests.getControlledFiles().getItem(1);
		assertTrue(result.getName().startsWith("ModelCoverageResult_merged__"));
		assertEquals("ModelCoverageResult", ((IRPModelElement) result.getStereotypes().getItem(1)).getName());
		// The third tag of the result is expected to be UncoveredElements.
		IRPTag uncovered = (IRPTag) result.getAllTags().getItem(3);
		assertEquals("UncoveredElements", uncovered.getName());
		assertTrue(uncovered.getValue().endsWith(";ROOT.Running->ROOT.Idle,\n"));
		// split drops trailing empty strings, so a single entry ending in "\n" gives length 1, and
		// a second entry would give 2.
		assertEquals(1, uncovered.getValue().split("\n").length);
		assertTrue(new File(result.getFullPathFileName()).exists());
		assertTrue(app.getOutputWindowText().endsWith(
				"ModelCoverageReportMerger finished successfully. Report added to location: Tests\n"));
	}

	@Test
	public void mergeCodeCoverageOfTheSelectedTestPackage() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		app.setSelectedElements(testPackage(app));
		assertCodeCoverageMerged(app, "CodeCoverageReportMerger finished successfully. Report added to location: Tests\n");
	}

	@Test
	public void mergeCodeCoverageOfTheSelectedHyperLinks() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		IRPCollection links = testContext(testPackage(app)).getHyperLinks();
		IRPHyperLink run1 = (IRPHyperLink) links.getItem(1);
		IRPHyperLink run2 = (IRPHyperLink) links.getItem(2);
		// The second link's URL is made absolute against dir, so one relative and one absolute
		// link are merged together.
		run2.setURL(new File(dir, run2.getURL()).getPath());
		app.setSelectedElements(run1, run2);
		assertCodeCoverageMerged(app, "CodeCoverageReportMerger finished successfully. Report added to location: Tests\n");
	}

	@Test
	public void mergeCodeCoverageWarnsOfAMissingReport() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		app.setSelectedElements(testPackage(app));
		// Removing the second run's HTML makes the merge warn but still add a result.
		new File(dir, "CodeCoverage_run2.html").delete();
		assertCodeCoverageMerged(app, "Warning: Cannot find code coverage data files, cannot merge all code coverage reports.  \n"
				+ "CodeCoverageReportMerger finished (please see the Warning above). Report added to location: Tests\n");
	}

	@Test
	public void mergeCodeCoverageWithoutTheScriptEndsNotSuccessfully() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		// OMROOT points to a folder that does not exist, so the merge script can't be run and no
		// hyperlink is added.
		app.setOMROOT(new File(dir, "missing").getPath());
		app.setSelectedElements(testPackage(app));
		selectMenuItem(app, "Merge Code Coverage Reports");
		assertEquals(0, testPackage(app).getHyperLinks().getCount());
		assertTrue(app.getOutputWindowText().endsWith(
				"CodeCoverageReportMerger finished not successfully. No Code Coverage Result HTML file was generated. \n"));
	}

	private void assertCodeCoverageMerged(RPApplication app, String lastLines) throws Exception {
		selectMenuItem(app, "Merge Code Coverage Reports");

		String list = new String(Files.readAllBytes(new File(dir, "DemoRTC.tmp/file_mergeCodeCoverage.xml").toPath()), "UTF-8");
		for (String run : new String[] { "CodeCoverage_run1.html", "CodeCoverage_run2.html" })
			assertEquals(2, list.split("<ReportFile absolute_path=\"" + new File(dir, run).getPath() + "\"/>").length);
		File results = only(dir, "MergedCodeCoverageResults__");
		// The time suffix of the folder name is reused to name the HTML file, the link and its
		// URL.
		String time = results.getName().substring("MergedCodeCoverageResults__".length());
		String html = new String(Files.readAllBytes(new File(results, "CodeCoverageResult_merged__" + time + ".html").toPath()), "UTF-8");
		assertTrue(html.contains(new File(dir, "CodeCoverage_run1.html").getPath()));
		assertTrue(new File(results, "CovReportWithLinks.html").exists());

		IRPHyperLink link = (IRPHyperLink) testPackage(app).getHyperLinks().getItem(1);
		assertEquals("CodeCoverageResult_merged__" + time + ".html", link.getName());
		// The URL is relative to dir and always joins with a backslash.
		assertEquals("MergedCodeCoverageResults__" + time + "\\CodeCoverageResult_merged__" + time + ".html", link.getURL());
		assertEquals("CodeCoverageResult", ((IRPModelElement) link.getStereotypes().getItem(1)).getName());
		assertTrue(app.getOutputWindowText().endsWith(lastLines));
	}

	/**
	 * Each call makes and initializes a new plug-in for that application.
	 */
	public static void selectMenuItem(RPApplication app, String menuItem) {
		CoverageReportMerger_Plugin plugin = new CoverageReportMerger_Plugin();
		plugin.RhpPluginInit(app);
		plugin.OnMenuItemSelect(menuItem);
	}

	static IRPPackage testPackage(RPApplication app) {
		return (IRPPackage) app.activeProject().findNestedElement("Tests", "Package");
	}

	static IRPClass testContext(IRPPackage tests) {
		return (IRPClass) tests.findNestedElement("MotorTest", "Class");
	}

	/** The one file in the folder whose name starts so. */
	public static File only(File folder, String prefix) {
		// Fails the test unless exactly one name in the folder starts with the prefix.
		File[] files = folder.listFiles((parent, name) -> name.startsWith(prefix));
		assertEquals(1, files.length);
		return files[0];
	}

	public static Document xml(File file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
	}

	/** The covered value of the state or transition item of that hierarchical name. */
	public static String covered(Document merged, String hierarchicalName) {
		// Looks at every element in document order and returns the first whose hierarchicalName
		// matches; an element without that attribute gives "" and never matches a name, and null
		// comes back when nothing matches.
		NodeList items = merged.getElementsByTagName("*");
		for (int index = 0; index < items.getLength(); index++) {
			Element item = (Element) items.item(index);
			if (item.getAttribute("hierarchicalName").equals(hierarchicalName))
				return item.getAttribute("covered");
		}
		return null;
	}
}
