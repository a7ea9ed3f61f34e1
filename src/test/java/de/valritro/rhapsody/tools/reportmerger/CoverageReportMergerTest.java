package de.valritro.rhapsody.tools.reportmerger;

import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.only;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.testPackage;
import static de.valritro.rhapsody.tools.reportmerger.CoverageReportMerger_PluginTest.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.RPApplication;

import de.valritro.rhapsody.tools.example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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
		CoverageReportMerger.startModelCoverageReportMerger();

		assertEquals(Arrays.asList("2", dir.getPath() + "/MotorTest_run1.html", dir.getPath() + "/MotorTest_run2.html"),
				Files.readAllLines(new File(dir, "DemoRTC.tmp/file_listCoverageFiles.txt").toPath()));
		IRPControlledFile result = (IRPControlledFile) tests.getControlledFiles().getItem(1);
		assertTrue(result.getName().startsWith("ModelCoverageResult_merged__"));
		assertTrue(new File(result.getFullPathFileName()).exists());
		assertEquals(2, xml(only(new File(dir, "DemoRTC.tmp"), "ModelCoverageResult_merged__"))
				.getElementsByTagName("TestReport").getLength());
		assertEquals("Model Coverage Merge process was started. \n"
				+ "ModelCoverageReportMerger finished successfully. Report added to location: Tests\n",
				app.getOutputWindowText());
	}
}
