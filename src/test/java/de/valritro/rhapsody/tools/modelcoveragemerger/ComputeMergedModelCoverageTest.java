package de.valritro.rhapsody.tools.modelcoveragemerger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPControlledFile;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.RPApplication;

import de.valritro.rhapsody.tools.example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The in-process merge of model coverage reports. */
public class ComputeMergedModelCoverageTest {

	@TempDir
	File dir;

	@Test
	public void mainMergesTheListedReportsOfTheActiveApplication() throws Exception {
		RPApplication app = HostExample.buildModel(dir);
		IRPCollection reports = context(app).getControlledFiles();
		String xmlPath = new File(dir, "DemoRTC.tmp/ModelCoverageResult_merged__main.xml").getPath();

		assertEquals(0, ComputeMergedModelCoverage.main(new String[] { xmlPath, list(reports.getItem(1), reports.getItem(2)) }));
		Element classItem = classItem(xmlPath);
		assertEquals("12", classItem.getAttribute("numberOfElements"));
		assertEquals("11", classItem.getAttribute("numberOfCoveredElements"));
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

	static Element classItem(String xmlPath) throws Exception {
		Document merged = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlPath));
		return (Element) merged.getElementsByTagName("ClassItem").item(0);
	}
}
