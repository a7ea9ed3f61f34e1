#!/bin/sh
# Stand-in for TestConductor's ComputeMergedCodeCoverage.sh (the host's script, not rebuilt here):
# writes <RTC.tmp>/tmp/covreports/CovReportWithLinks.html with a link to each code coverage report
# listed in the merge file; exits 1 when a listed report file does not exist, else 0.
# Arguments: TestConductor folder, <project>RTC.tmp folder, merge XML file, two-letter locale.
out="$2/tmp/covreports"
mkdir -p "$out"
sed -n 's/.*<ReportFile absolute_path="\([^"]*\)".*/\1/p' "$3" | sed 's/&quot;/"/g; s/&amp;/\&/g' > "$out/reports.txt"
status=0
{
	echo "<html><head><title>Merged Code Coverage</title></head><body><h1>Merged Code Coverage</h1><ul>"
	while IFS= read -r report; do
		[ -f "$report" ] || status=1
		echo "<li><a href=\"file://$report\">$report</a></li>"
	done < "$out/reports.txt"
	echo "</ul></body></html>"
} > "$out/CovReportWithLinks.html"
rm -f "$out/reports.txt"
exit $status
