/*
 * Tests ComputeMergedModelCoverage.main on the HostExample model. Each test builds reports as
 * controlled files under MotorTest, writes a list file naming them, merges them, and reads counts
 * and coverage labels from the merged XML's first ClassItem. model() must run before the helpers,
 * because it fills the fields app, motor and statechart, which element(), state() and report()
 * read. The field reports numbers both the report file names and the merged XML names, so each
 * merge after new reports gets its own path. entries() turns hierarchical or operation names into
 * report text through HostExample.entry, the same format the merger parses.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.covered;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.only;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.selectMenuItem;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.IRPTransition;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPModelElement;
import com.telelogic.rhapsody.core.RPModelElement.State;

import de.valritro.rhapsody.tools.example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The in-process merge of model coverage reports. */
public class ComputeMergedModelCoverageTest {

	/**
	 * A fresh folder for each test: buildModel writes the model here, and the merged XMLs and the
	 * list file go into its DemoRTC.tmp folder.
	 */
	@TempDir
	File dir;

	@Test
	public void mainMergesTheListedReportsOfTheActiveApplication() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		// IRPCollection items are numbered from 1, so getItem(1) and getItem(2) below are the
		// first two reports of the TestContext.
		IRPCollection reports = context(app).getControlledFiles();
		String xmlPath = new File(dir, "DemoRTC.tmp/ModelCoverageResult_merged__main.xml").getPath();

		// main takes the output XML path and the list file path, and returns 0 when the merge
		// succeeds.
		assertEquals(0, ComputeMergedModelCoverage.main(new String[] { xmlPath, list(reports.getItem(1), reports.getItem(2)) }));
		Element classItem = classItem(xmlPath);
		assertEquals("12", classItem.getAttribute("numberOfElements"));
		assertEquals("11", classItem.getAttribute("numberOfCoveredElements"));
	}

	@Test
	public void partiallyCoveredStatesCountTheSameInEitherOrder() throws Exception {
		model();
		// Ready gives Idle a sub state, and the class counts 13 elements in this model.
		state("ROOT.Idle").addState("Ready");
		String covered = entries("start", "stop", "evGo", "ROOT.Running.Slow", "ROOT->ROOT.Idle", "ROOT.Idle->ROOT.Running",
				"ROOT.Running->ROOT.Idle", "ROOT.Running->ROOT.Running.Slow");
		String uncovered = entries("ROOT.Running.Fast", "ROOT.Running.Slow->ROOT.Running.Fast");
		// The same pair of reports is merged once with Idle listed before Running as partially
		// covered, and once the other way round, and the counts must not change.
		for (String[] partiallyCovered : new String[][] { { "ROOT.Idle", "ROOT.Running" }, { "ROOT.Running", "ROOT.Idle" } }) {
			// The first report leaves Ready uncovered and marks both Idle and Running partially
			// covered; the second covers Idle and Ready and marks only Running partially covered.
			String xml = merge(report(covered, uncovered + entries("ROOT.Idle.Ready"), entries(partiallyCovered), ""),
					report(covered + entries("ROOT.Idle", "ROOT.Idle.Ready"), uncovered, entries("ROOT.Running"), ""));
			assertEquals("13", classItem(xml).getAttribute("numberOfElements"));
			assertEquals("10", classItem(xml).getAttribute("numberOfCoveredElements"));
		}
	}

	@Test
	public void entriesWhoseNamesHoldACommaAreTaken() throws Exception {
		model();
		// Written by hand so that the signature holds commas inside the parentheses, while the
		// trailing comma still ends each entry in the form "Operation;GUID;path,".
		String set = "Operation;" + motor.addNewAggr("Operation", "set").getGUID() + ";Design::Motor::set(int a, int b),";
		String reset = "Operation;" + motor.addNewAggr("Operation", "reset").getGUID() + ";Design::Motor::reset(int a, int b),";
		// If the comma inside set(int a, int b) split the entry, start and stop would be misread;
		// here start must be covered, and stop and reset not covered, even though the second
		// report lists start and stop as not measurable.
		String xml = merge(report(set + entries("start"), reset + entries("stop"), "", ""), report("", "", "", entries("start", "stop")));
		assertEquals("covered", operation(xml, "start()").getAttribute("covered"));
		assertEquals("not covered", operation(xml, "stop()").getAttribute("covered"));
		assertEquals("not covered", operation(xml, "reset()").getAttribute("covered"));
	}

	@Test
	public void partiallyCoveredStateWithAnUnlistedSubStateIsMerged() throws Exception {
		model();
		// assertTimeoutPreemptively aborts the merge and fails if it takes longer than 20 seconds;
		// Running has Slow covered but Fast appears in no list.
		String xml = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> merge(report(
				entries("start", "ROOT.Idle", "ROOT.Running.Slow", "ROOT->ROOT.Idle", "ROOT.Idle->ROOT.Running"), "",
				entries("ROOT.Running"), "")));
		assertEquals("partially covered", covered(xml(new File(xml)), "ROOT.Running"));
	}

	@Test
	public void lastEntriesWithoutTrailingCommaAreTaken() throws Exception {
		model();
		state("ROOT.Idle").addState("Ready");
		// Each of the four lists is cut by noTrailingComma, so every last entry lacks its ending
		// and must still be read.
		IRPControlledFile report = report(
				noTrailingComma(entries("evGo", "ROOT.Running.Slow", "ROOT->ROOT.Idle", "ROOT.Idle->ROOT.Running",
						"ROOT.Running->ROOT.Idle", "ROOT.Running->ROOT.Running.Slow")),
				noTrailingComma(entries("ROOT.Idle.Ready", "ROOT.Running.Fast", "ROOT.Running.Slow->ROOT.Running.Fast")),
				noTrailingComma(entries("ROOT.Idle", "ROOT.Running")),
				noTrailingComma(entries("start", "stop")));
		String xml = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> merge(report));
		assertEquals("13", classItem(xml).getAttribute("numberOfElements"));
		// stop appears only in the fourth, not measurable, list and in no other report, so it
		// stays "not measurable".
		assertEquals("6", classItem(xml).getAttribute("numberOfCoveredElements"));
		assertEquals("not measurable", operation(xml, "stop()").getAttribute("covered"));
	}

	@Test
	public void invalidElementsOfAnEarlierMergeAreForgotten() throws Exception {
		RPApplication app = model();
		IRPCollection reports = context(app).getControlledFiles();
		// "GUID 0" matches no model element, so this report holds an invalid entry.
		IRPControlledFile invalid = report(entries("start") + "Operation;GUID 0;Design::Motor::gone(),\n", "", "", "");
		assertEquals(ComputeMergedModelCoverage.CANNOT_MERGE_INVALID_MODEL_ELEMENTS, ComputeMergedModelCoverage.main(new String[] { xmlPath("invalid"), list(invalid) }));
		// Both calls run in the same JVM, so this merge of valid reports must return 0 and not
		// report the invalid element of the call before.
		assertEquals(0, ComputeMergedModelCoverage.main(new String[] { xmlPath("valid"), list(reports.getItem(1), reports.getItem(2)) }));
	}

	@Test
	public void invalidElementsAreListedOnceAfterAllClasses() throws Exception {
		model();
		// A second class, Sensor, gives the merged XML a second ClassItem.
		IRPModelElement read = ((IRPPackage) motor.getOwner()).addNewAggr("Class", "Sensor").addNewAggr("Operation", "read");
		// The report is merged through the plug-in's menu item, so the output window message can
		// be checked as well.
		app.setSelectedElements(report(entries("start") + HostExample.entry(read, null) + "Operation;GUID 0;Design::Motor::gone(),\n", "", "", ""));
		selectMenuItem(app, "Merge Model Coverage Reports");

		Document merged = xml(only(new File(dir, "DemoRTC.tmp"), "ModelCoverageResult_merged__"));
		assertEquals(2, merged.getElementsByTagName("ClassItem").getLength());
		assertEquals(1, merged.getElementsByTagName("InvalidElement").getLength());
		// The description is the entry without its ending comma and line break.
		assertEquals("Operation;GUID 0;Design::Motor::gone()",
				((Element) merged.getElementsByTagName("InvalidElement").item(0)).getAttribute("description"));
		assertTrue(app.getOutputWindowText().contains(
				"At least one invalid model element was found within the Model Coverage Reports during the merge process. \n"));
	}

	@Test
	public void operationsAreLabelledByTheirFlagsAndMeasuredElsewhereAreNotNotMeasurable() throws Exception {
		model();
		((RPModelElement.Operation) motor.addNewAggr("Operation", "Motor")).setIsCtor(1);
		((RPModelElement.Operation) motor.addNewAggr("Operation", "~Motor")).setIsDtor(1);
		// The first report measures nothing and lists start, stop and Motor as not measurable; the
		// second covers start and ~Motor, leaves stop uncovered, and again lists Motor as not
		// measurable.
		String xml = merge(report("", "", "", entries("start", "stop", "Motor")),
				report(entries("start", "~Motor"), entries("stop"), "", entries("Motor")));
		assertEquals("covered", operation(xml, "start()").getAttribute("covered"));
		assertEquals("not covered", operation(xml, "stop()").getAttribute("covered"));
		// Motor is not measured in either report, so it stays "not measurable", while start and
		// stop take the label of the report that measured them.
		assertEquals("not measurable", operation(xml, "Motor()").getAttribute("covered"));
		assertEquals("Constructor", operation(xml, "Motor()").getAttribute("label"));
		// The label is compared exactly as the merged XML spells it.
		assertEquals("Destruktor", operation(xml, "~Motor()").getAttribute("label"));
	}

	/**
	 * Searches only the first ClassItem; operation names carry their parentheses, as in "start()",
	 * and null comes back when none matches.
	 */
	static Element operation(String xmlPath, String name) throws Exception {
		NodeList operations = classItem(xmlPath).getElementsByTagName("OperationItem");
		for (int index = 0; index < operations.getLength(); index++)
			if (((Element) operations.item(index)).getAttribute("name").equals(name))
				return (Element) operations.item(index);
		return null;
	}

	RPApplication app;
	RPModelElement motor;
	/**
	 * Set by model(), and the only element in which state() searches.
	 */
	RPModelElement statechart;
	/**
	 * Raised by each report() call and read by merge() to name the merged XML.
	 */
	int reports = 0;

	/** The example's model. */
	RPApplication model() throws Exception {
		// A new model in dir for each test, so the fields never point into the model of another
		// test.
		app = HostExample.buildModel(dir);
		motor = (RPModelElement) ((IRPPackage) app.activeProject().findNestedElement("Design", "Package"))
				.findNestedElement("Motor", "Class");
		statechart = (RPModelElement) motor.findNestedElement("statechart_0", "Statechart");
		return app;
	}

	State state(String hierarchicalName) {
		// Only the part after the last dot is looked up, so "ROOT.Running.Slow" finds a state
		// named Slow; "ROOT" has no dot, lastIndexOf gives -1, and the whole name is used.
		return (State) statechart.findNestedElement(hierarchicalName.substring(hierarchicalName.lastIndexOf('.') + 1), "State");
	}

	/** An operation or event reception of Motor, or the state or transition of that hierarchical name. */
	IRPModelElement element(String name) {
		// Names that do not start with ROOT are looked up as an operation of Motor first, and as
		// an event reception only when no operation matches.
		if (!name.startsWith("ROOT")) {
			IRPModelElement operation = motor.findNestedElement(name, "Operation");
			return operation != null ? operation : motor.findNestedElement(name, "EventReception");
		}
		// "ROOT.Idle->ROOT.Running" splits into source "ROOT.Idle" and target "ROOT.Running"; a
		// name without "->" is a state.
		String[] ends = name.split("->");
		if (ends.length == 1)
			return state(name);
		IRPModelElement found = null;
		// Only transitions entering the target state are searched.
		for (Object transition : state(ends[1]).getInTransitions().toList()) {
			IRPStateVertex source = ((IRPTransition) transition).getItsSource();
			// A transition without a source is kept only while nothing else is found; a transition
			// with a source is taken when its name ends the source part after a dot. For
			// "ROOT->ROOT.Idle", "ROOT" ends with no state's ".name", so only the default
			// transition is kept; for "ROOT.Running->ROOT.Idle", the transition from Running
			// replaces it.
			if (source == null ? found == null : ends[0].endsWith("." + source.getName()))
				found = (IRPModelElement) transition;
		}
		return found;
	}

	/** Report entries, as HostExample writes them, of the named elements. */
	String entries(String... names) {
		String entries = "";
		for (String name : names)
			entries += HostExample.entry(element(name), name.startsWith("ROOT") ? name : null);
		return entries;
	}

	static String noTrailingComma(String entries) {
		// Drops the last two characters, the ",\n" that ends the last entry; the text must be at
		// least two characters long, or substring throws.
		return entries.substring(0, entries.length() - 2);
	}

	/** A new report of a TestContext run. */
	IRPControlledFile report(String covered, String uncovered, String partiallyCovered, String notMeasurable) throws Exception {
		// The counter is raised before use, so a test's first report is named run1.html.
		IRPControlledFile report = HostExample.report(context(app), "run" + ++reports + ".html", "0%", covered, uncovered, partiallyCovered);
		// HostExample.report has no parameter for not measurable entries, so they go into the
		// fifth tag of the report.
		report.setTagValue((IRPTag) report.getAllTags().getItem(5), notMeasurable);
		return report;
	}

	String xmlPath(String name) {
		return new File(dir, "DemoRTC.tmp/ModelCoverageResult_merged__" + name + ".xml").getPath();
	}

	/** Merges the reports through main; the merged XML's path. */
	String merge(Object... reports) throws Exception {
		// The name holds the current report count, so two merges with no new report between them
		// write the same path.
		String xml = xmlPath("" + this.reports);
		assertEquals(0, ComputeMergedModelCoverage.main(new String[] { xml, list(reports) }));
		return xml;
	}

	static IRPClass context(RPApplication app) {
		IRPPackage tests = (IRPPackage) app.activeProject().findNestedElement("Tests", "Package");
		return (IRPClass) tests.findNestedElement("MotorTest", "Class");
	}

	/** A report list file as the plug-in writes it: the count, then each report's path and GUID. */
	String list(Object... reports) throws Exception {
		List<String> lines = new ArrayList<String>();
		lines.add("" + reports.length);
		for (Object report : reports) {
			lines.add(((IRPControlledFile) report).getFullPathFileName());
			lines.add(((IRPControlledFile) report).getGUID());
		}
		File list = new File(dir, "DemoRTC.tmp/file_listCoverageFiles.txt");
		Files.write(list.toPath(), lines);
		return list.getPath();
	}

	/**
	 * Only the first ClassItem is read, which is Motor's when the model has only that class.
	 */
	static Element classItem(String xmlPath) throws Exception {
		return (Element) xml(new File(xmlPath)).getElementsByTagName("ClassItem").item(0);
	}
}
