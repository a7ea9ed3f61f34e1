/*
 * Tests how CoverageReportMerger collects reports from the selected elements, where it adds the
 * merged result, and what it writes to the output window. Tests select elements on the HostExample
 * model and run a menu item through selectMenuItem, or call startModelCoverageReportMerger for the
 * older merge. model() must run first: it fills project and start, which newTestPackage, report()
 * and derive() use. Packages built by newTestPackage hold a TestContext class named after the
 * package plus "Test", which context() finds.
 */
package de.valritro.rhapsody.tools.reportmerger;

import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.only;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.selectMenuItem;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.testPackage;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPModelElement;

import de.valritro.rhapsody.tools.example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The merger's calls on the active application, and the rules the merge jobs rest on. */
public class CoverageReportMergerTest {

	@TempDir
	File dir;

	@Test
	public void olderModelMergeLeavesTheMergeToTestConductor() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		IRPPackage tests = testPackage(app);
		app.setSelectedElements(tests);
		// The older merge, started directly and not through the menu.
		CoverageReportMerger.startModelCoverageReportMerger();

		// The older list holds the count and the report paths, without the GUIDs the menu merge
		// writes.
		assertEquals(Arrays.asList("2", dir.getPath() + "/MotorTest_run1.html", dir.getPath() + "/MotorTest_run2.html"),
				Files.readAllLines(new File(dir, "DemoRTC.tmp/file_listCoverageFiles.txt").toPath()));
		IRPControlledFile result = (IRPControlledFile) tests.getControlledFiles().getItem(1);
		assertTrue(result.getName().startsWith("ModelCoverageResult_merged__"));
		assertTrue(new File(result.getFullPathFileName()).exists());
		// The merged XML holds one TestReport for each of the two merged reports.
		assertEquals(2, xml(only(new File(dir, "DemoRTC.tmp"), "ModelCoverageResult_merged__"))
				.getElementsByTagName("TestReport").getLength());
		assertEquals("Model Coverage Merge process was started. \n"
				+ "ModelCoverageReportMerger finished successfully. Report added to location: Tests\n",
				app.getOutputWindowText());
	}

	@Test
	public void reportsAreCollectedFromTestContextsTestCasesTestSetsAndReferencedResults() throws Exception {
		model();
		// Only some of the reports built below are listed: none of the non-TestCase operation, the
		// stereotype-derived derived.html, the plain Helper class, the package stereotyped Other,
		// or the unreferenced file in Results.
		IRPPackage suite = newTestPackage(project, "Suite", "TestPackage");
		IRPModelElement context = context(suite);
		IRPControlledFile ofContext = report(context, "context.html");
		IRPControlledFile untagged = (IRPControlledFile) context.addNewAggr("ControlledFile", "untagged.html");
		untagged.addStereotype("ModelCoverageResult", "ControlledFile");
		IRPModelElement testCase = context.addNewAggr("Operation", "tc1");
		testCase.addStereotype("TestCase", "Operation");
		IRPControlledFile ofTestCase = report(testCase, "testcase.html");
		report(context.addNewAggr("Operation", "helper"), "helper.html");
		IRPModelElement testSet = context.addNewAggr("Comment", "set");
		testSet.addStereotype("TestSet", "Comment");
		IRPControlledFile ofTestSet = report(testSet, "testset.html");
		// derived.html carries only a stereotype generalized from ModelCoverageResult, has no
		// report content, and is not expected in the list.
		derive(context.addNewAggr("ControlledFile", "derived.html").addStereotype("MyModelCoverageResult", "ControlledFile"),
				"ModelCoverageResult");
		report(suite.addNewAggr("Class", "Helper"), "helperclass.html");
		IRPPackage sub = newTestPackage(suite, "Sub", "MyTestPackage");
		// Sub's stereotype MyTestPackage is made a specialization of TestPackage, and Sub's report
		// is still collected.
		derive((IRPStereotype) sub.getStereotypes().getItem(1), "TestPackage");
		IRPControlledFile ofSub = report(context(sub), "sub.html");
		report(context(newTestPackage(suite, "Plain", "Other")), "plain.html");
		IRPPackage results = suite.addNestedPackage("Results");
		IRPControlledFile referenced = report(results, "referenced.html");
		RPModelElement.HyperLink ref = (RPModelElement.HyperLink) results.addNewAggr("HyperLink", "ref");
		ref.addStereotype("ModelCoverageResultRef", "HyperLink");
		// referenced.html lives outside any TestContext and is collected only through this
		// ModelCoverageResultRef hyperlink.
		ref.setTarget(referenced);
		report(results, "unreferenced.html");

		app.setSelectedElements(suite, sub);
		selectMenuItem(app, "Merge Model Coverage Reports");
		List<String> listed = new ArrayList<String>();
		listed.add("6");
		// The expected order puts Sub's report first, although suite was selected before sub.
		for (IRPControlledFile report : new IRPControlledFile[] { ofSub, referenced, ofContext, untagged, ofTestCase, ofTestSet }) {
			listed.add(report.getFullPathFileName());
			listed.add(report.getGUID());
		}
		assertEquals(listed, Files.readAllLines(new File(dir, "DemoRTC.tmp/file_listCoverageFiles.txt").toPath()));
		// With true, a stereotype generalized from TestPackage counts; hasStereotypeX accepts only
		// the exact stereotype.
		assertTrue(CoverageReportMerger.hasStereotypeXByName(sub, "TestPackage", true));
		assertFalse(CoverageReportMerger.hasStereotypeX(sub, "TestPackage"));
	}

	@Test
	public void resultGoesToTheOwnerOfTheSelectedTestPackages() throws Exception {
		model();
		IRPPackage outer = project.addNestedPackage("Outer");
		IRPPackage top = outer.addNestedPackage("Top");
		IRPPackage a = newTestPackage(top, "A", "TestPackage");
		IRPPackage b = newTestPackage(top, "B", "TestPackage");
		IRPPackage c = newTestPackage(outer.addNestedPackage("Other"), "C", "TestPackage");
		IRPPackage second = newTestPackage(project, "Tests2", "TestPackage");
		for (IRPPackage selectable : new IRPPackage[] { a, b, c, second })
			report(context(selectable), selectable.getName() + ".html");

		// A and B share Top, so the result goes to Top; A and C first meet in Outer.
		assertModelCoverageResultIn(top, "Outer::Top", a, b);
		assertModelCoverageResultIn(outer, "Outer", a, c);
		// top level packages: the project is no package, so the result goes to a package made in it
		IRPPackage tests = testPackage(app);
		assertModelCoverageResultIn(project, "MergeModelCoverageResult", tests, second);
		IRPPackage made = (IRPPackage) project.findNestedElement("MergeModelCoverageResult", "Package");
		assertTrue(CoverageReportMerger.hasStereotypeX(made, "TestPackage"));
		// The second merge reuses the package made before, so it ends up with two controlled
		// files.
		assertModelCoverageResultIn(project, "MergeModelCoverageResult", tests, second);
		assertEquals(2, made.getControlledFiles().getCount());

		// The selection of Tests and Tests2 is still active, so the code merge makes its own
		// result package holding one hyperlink.
		selectMenuItem(app, "Merge Code Coverage Reports");
		made = (IRPPackage) project.findNestedElement("MergeCodeCoverageResult", "Package");
		assertEquals(1, made.getHyperLinks().getCount());
		assertTrue(app.getOutputWindowText().endsWith("Report added to location: MergeCodeCoverageResult\n"));
	}

	@Test
	public void reportsInSiblingPackagesNamedAlikeAreMergedAsFromAnySiblings() throws Exception {
		model();
		IRPPackage outer = project.addNestedPackage("Outer");
		IRPPackage suite = newTestPackage(outer, "Suite", "TestPackage");
		IRPPackage a = newTestPackage(suite, "A", "TestPackage");
		// AB's name starts with A's, and both are test packages in the test package Suite.
		IRPPackage ab = newTestPackage(suite, "AB", "TestPackage");
		// The result goes to Outer, not to Suite.
		assertModelCoverageResultIn(outer, "Outer", report(context(a), "a.html"), report(context(ab), "ab.html"));

		IRPModelElement[] links = new IRPModelElement[2];
		for (int index = 0; index < 2; index++) {
			IRPHyperLink link = (IRPHyperLink) context(index == 0 ? a : ab).addNewAggr("HyperLink", "run");
			link.addStereotype("CodeCoverageResult", "HyperLink");
			// Both links point to the same run file, so the code merge gets one report from each
			// of the two sibling contexts.
			link.setURL(new File(dir, "CodeCoverage_run1.html").getPath());
			links[index] = link;
		}
		app.setSelectedElements(links);
		selectMenuItem(app, "Merge Code Coverage Reports");
		assertEquals(1, outer.getHyperLinks().getCount());
		assertTrue(app.getOutputWindowText().endsWith("Report added to location: Outer\n"));
	}

	/**
	 * results() counts sub packages as well, so the output window message is what proves that the
	 * result landed in the owner itself.
	 */
	private void assertModelCoverageResultIn(IRPPackage owner, String location, IRPModelElement... selection) {
		int results = results(owner);
		app.setSelectedElements(selection);
		selectMenuItem(app, "Merge Model Coverage Reports");
		assertEquals(results + 1, results(owner));
		assertTrue(app.getOutputWindowText().endsWith("Report added to location: " + location + "\n"));
	}

	/** The merged model coverage results in the package and its sub packages. */
	static int results(IRPPackage owner) {
		int results = 0;
		// The 1 asks for nested elements at every depth, not only the package's own.
		for (Object file : ((RPModelElement) owner).getNestedElementsByMetaClass("ControlledFile", 1).toList())
			if (((IRPModelElement) file).getName().startsWith("ModelCoverageResult_merged__"))
				results++;
		return results;
	}

	@Test
	public void harmlessMistakesAreToldInTheOutputWindow() throws Exception {
		model();
		IRPPackage design = (IRPPackage) project.findNestedElement("Design", "Package");
		IRPModelElement motor = design.findNestedElement("Motor", "Class");
		// Each row pairs a selection with its message; %1$s becomes "Model" or "Code".
		Object[][] cases = {
				{ motor, "The selected Element is not a Test Package or a %1$s Coverage Result. No %1$s Coverage Result HTML file was generated. \n" },
				{ design, "The selected Element is not a Test Package. No %1$s Coverage Result HTML file was generated. \n" },
				{ newTestPackage(project, "Empty", "TestPackage"),
						"No %1$s Coverage Reports found within the selected packages. No %1$s Coverage Result HTML file was generated.\n" } };
		for (Object[] mistake : cases)
			for (String kind : new String[] { "Model", "Code" }) {
				app.setSelectedElements((IRPModelElement) mistake[0]);
				// Only the text added by this selection is compared, so earlier messages don't
				// matter.
				int told = app.getOutputWindowText().length();
				selectMenuItem(app, "Merge " + kind + " Coverage Reports");
				assertEquals(String.format((String) mistake[1], kind), app.getOutputWindowText().substring(told));
			}
		// the older merge ends without a word
		app.setSelectedElements(motor);
		int told = app.getOutputWindowText().length();
		CoverageReportMerger.startModelCoverageReportMerger();
		assertEquals(told, app.getOutputWindowText().length());
		// The older merge writes no list file for a selection without test packages.
		assertFalse(new File(dir, "DemoRTC.tmp/file_listCoverageFiles.txt").exists());
	}

	RPApplication app;
	RPModelElement.Project project;
	IRPModelElement start;

	/** The example's model. */
	void model() throws Exception {
		app = HostExample.buildModel(dir);
		project = (RPModelElement.Project) app.activeProject();
		IRPPackage design = (IRPPackage) project.findNestedElement("Design", "Package");
		// The first operation of Motor, start, which every report() covers.
		start = (IRPModelElement) ((IRPClass) design.findNestedElement("Motor", "Class")).getOperations().getItem(1);
	}

	/** A package of that stereotype holding a TestContext class. */
	IRPPackage newTestPackage(IRPPackage owner, String name, String stereotype) {
		IRPPackage testPackage = owner.addNestedPackage(name);
		testPackage.addStereotype(stereotype, "Package");
		testPackage.addNewAggr("Class", name + "Test").addStereotype("TestContext", "Class");
		return testPackage;
	}

	static IRPModelElement context(IRPPackage testPackage) {
		return testPackage.findNestedElement(testPackage.getName() + "Test", "Class");
	}

	/** A model coverage report that covers Motor::start. */
	IRPControlledFile report(IRPModelElement owner, String name) throws Exception {
		// Each report states 100% and covers only start.
		return HostExample.report(owner, name, "100%", HostExample.entry(start, null), "", "");
	}

	/**
	 * The base stereotype is looked up directly in the project.
	 */
	void derive(IRPStereotype stereotype, String base) {
		((RPModelElement.Stereotype) stereotype).addGeneralization((IRPStereotype) project.findNestedElement(base, "Stereotype"));
	}
}
