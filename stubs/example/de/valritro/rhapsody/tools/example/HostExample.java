// Stand-in for the host's part (Rhapsody loads the plug-in; not rebuilt here): builds a small model
// as a TestConductor run leaves it, loads the plug-in and picks its menu items.
package de.valritro.rhapsody.tools.example;

import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPHyperLink;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPModelElement;
import com.telelogic.rhapsody.core.RPModelElement.State;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_Plugin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class HostExample {

	/** Usage: HostExample <directory to work in> */
	public static void main(String[] args) throws IOException {
		RPApplication app = buildModel(new File(args.length > 0 ? args[0] : "target/demo"));
		CoverageReportMerger_Plugin plugin = new CoverageReportMerger_Plugin();
		// Rhapsody calls RhpPluginInit itself when it loads a plug-in and then passes each picked
		// menu item's name to OnMenuItemSelect; here main makes those calls directly, setting the
		// browser selection before the first pick.
		plugin.RhpPluginInit(app);
		app.setSelectedElements(app.activeProject().findNestedElement("Tests", "Package"));
		plugin.OnMenuItemSelect("Merge Model Coverage Reports");
		for (File file : new File(app.activeProject().getCurrentDirectory(), "DemoRTC.tmp").listFiles())
			if (file.getName().endsWith(".xml"))
				System.out.println("Written: " + file.getPath());
		plugin.OnMenuItemSelect("Merge Code Coverage Reports");
		// Rhapsody calls RhpPluginCleanup when the plug-in is unloaded and RhpPluginFinalCleanup
		// when it exits; here only RhpPluginCleanup is called, right after the last menu pick, and
		// its result is ignored.
		plugin.RhpPluginCleanup();
	}

	/**
	 * Project "Demo" in dir: class Design::Motor with its Statechart, and TestPackage Tests whose
	 * TestContext MotorTest holds the model and code coverage reports of two test runs.
	 */
	public static RPApplication buildModel(File dir) throws IOException {
		new File(dir, "DemoRTC.tmp").mkdirs();
		RPModelElement.Project project = RPModelElement.newProject("Demo", dir.getAbsolutePath());
		RPApplication app = new RPApplication(project);
		// <OMROOT>/../TestConductor and <ExecutableFolder>/../TestConductor are stubs/TestConductor
		String stubs = new File("stubs/rhapsody").getAbsolutePath();
		app.setOMROOT(stubs);
		app.setExecutableFolder(stubs);
		RhapsodyAppServer.setActiveRhapsodyApplication(app);

		IRPModelElement motor = project.addNestedPackage("Design").addNewAggr("Class", "Motor");
		IRPModelElement start = motor.addNewAggr("Operation", "start");
		IRPModelElement stop = motor.addNewAggr("Operation", "stop");
		IRPModelElement evGo = motor.addNewAggr("EventReception", "evGo");
		IRPModelElement statechart = motor.addNewAggr("Statechart", "statechart_0");
		State idle = (State) statechart.addNewAggr("State", "Idle");
		State running = (State) statechart.addNewAggr("State", "Running");
		State slow = running.addState("Slow");
		State fast = running.addState("Fast");
		String toIdle = entry(idle.addTransition(null), "ROOT->ROOT.Idle");
		String go = entry(idle.addTransition(running), "ROOT.Idle->ROOT.Running");
		String back = entry(running.addTransition(idle), "ROOT.Running->ROOT.Idle");
		String toSlow = entry(slow.addTransition(null), "ROOT.Running->ROOT.Running.Slow");
		String faster = entry(slow.addTransition(fast), "ROOT.Running.Slow->ROOT.Running.Fast");

		IRPPackage tests = project.addNestedPackage("Tests");
		tests.addStereotype("TestPackage", "Package");
		RPModelElement context = (RPModelElement) tests.addNewAggr("Class", "MotorTest");
		context.addStereotype("TestContext", "Class");
		IRPModelElement configuration = project.addNewAggr("Component", "DemoComponent")
				.addNewAggr("Configuration", "DefaultConfig");
		context.addDependencyTo(configuration).addStereotype("TestConfiguration", "Dependency");

		report(context, "MotorTest_run1.html", "50%",
				entry(start, null) + entry(idle, "ROOT.Idle") + entry(slow, "ROOT.Running.Slow") + toIdle + go + toSlow,
				entry(stop, null) + entry(evGo, null) + entry(fast, "ROOT.Running.Fast") + back + faster,
				entry(running, "ROOT.Running"));
		report(context, "MotorTest_run2.html", "83%",
				entry(stop, null) + entry(evGo, null) + entry(idle, "ROOT.Idle") + entry(running, "ROOT.Running")
						+ entry(slow, "ROOT.Running.Slow") + entry(fast, "ROOT.Running.Fast") + toIdle + go + toSlow + faster,
				entry(start, null) + back,
				"");
		for (int run = 1; run <= 2; run++) {
			IRPHyperLink link = (IRPHyperLink) context.addNewAggr("HyperLink", "CodeCoverage_run" + run);
			link.addStereotype("CodeCoverageResult", "HyperLink");
			link.setURL("CodeCoverage_run" + run + ".html");
			write(new File(dir, link.getURL()), "Code coverage of run " + run);
		}
		return app;
	}

	/** One entry of a report's element list, as TestConductor writes it. */
	public static String entry(IRPModelElement element, String hierarchicalName) {
		String name = hierarchicalName == null ? element.getFullPathName() + "()"
				: element.getOwner().getFullPathName() + ";" + hierarchicalName;
		return element.getMetaClass() + ";" + element.getGUID() + ";" + name + ",\n";
	}

	/** A ModelCoverageResult ControlledFile with its tags, and its HTML file in the project directory. */
	public static IRPControlledFile report(IRPModelElement owner, String name, String percentage,
			String covered, String uncovered, String partiallyCovered) throws IOException {
		IRPControlledFile report = (IRPControlledFile) owner.addNewAggr("ControlledFile", name);
		report.addStereotype("ModelCoverageResult", "ControlledFile");
		String[][] tags = { { "CoveragePercentage", percentage }, { "CoveredElements", covered },
				{ "UncoveredElements", uncovered }, { "PartiallyCoveredElements", partiallyCovered },
				{ "NotMeasurableElements", "" },
				{ "EnvironmentInformation", "9.0.1|TC 9.0|Thu Dec 17 2026|tester|testhost|Linux" } };
		for (String[] tag : tags)
			report.setTagValue((IRPTag) report.addNewAggr("Tag", tag[0]), tag[1]);
		write(new File(report.getFullPathFileName()), "Model coverage " + name + ": " + percentage);
		return report;
	}

	private static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), ("<html><body>" + text + "</body></html>\n").getBytes("UTF-8"));
	}
}
