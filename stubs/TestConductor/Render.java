// Stand-in helper of TestConductor's scripts (not rebuilt here): renders an XML file into HTML with
// an XSLT stylesheet, through the JDK's own XSLT. Usage: java Render.java <xslt> <xml> <html>
import java.io.File;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class Render {
	public static void main(String[] args) throws Exception {
		TransformerFactory.newInstance().newTransformer(new StreamSource(new File(args[0])))
				.transform(new StreamSource(new File(args[1])), new StreamResult(new File(args[2])));
	}
}
