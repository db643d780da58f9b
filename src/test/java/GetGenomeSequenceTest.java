/*
 * Runs the GetGenomeSequence command line in a separate JVM and checks its combined output and
 * exit status. Each test passes the genome with -g, then -t and, per region, chromosome, start,
 * end and strand options prefixed s1 or s2. Successful runs print the region bases on one line,
 * and failures exit with status 255 and print a cause followed by the usage text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetGenomeSequenceTest {

	private static final String GENOME = "src/test/resources/genome.fa";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Runs the program in a child JVM, as main calls System.exit, and checks its exit status.
	private static String run(int status, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "GetGenomeSequence"));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Reads all output before waitFor so the child cannot block on a full pipe, and stderr is
		// merged in so error messages are checked too.
		String out = new String(process.getInputStream().readAllBytes());
		// The output serves as the failure message, showing what the program printed when the
		// status differs.
		assertEquals(out, status, process.waitFor());
		return out;
	}

	@Test
	public void printsOneRegion() throws Exception {
		// Bases 8 to 13 of chr1, the same TTAGGC that GenomeProviderTest finds inside its 1 to 30
		// span.
		assertEquals("TTAGGC\n", run(0, "-g", GENOME, "-t", "S", "-s1chr", "chr1", "-s1start", "8", "-s1end", "13",
				"-s1strand", "true"));
	}

	@Test
	public void printsTwoRegionsJoined() throws Exception {
		// Two regions print on one line, separated by a bar, in s1 then s2 order.
		assertEquals("TTAGGC|GGGGCC\n", run(0, "-g", GENOME, "-t", "F", "-s1chr", "chr1", "-s1start", "8",
				"-s1end", "13", "-s1strand", "true", "-s2chr", "chr2", "-s2start", "7", "-s2end", "12",
				"-s2strand", "-"));
	}

	@Test
	public void missingGenomeExitsWithUsage() throws Exception {
		String out = run(255, "-g", "missing.fa", "-t", "S");
		assertTrue(out, out.startsWith("Reference file: \"missing.fa\" does not exist") && out.contains("usage: GetGenomeSequence"));
	}

	@Test
	public void missingIndexExitsWithItsCause() throws Exception {
		// Copies the genome alone into an empty temporary folder, so no .fai file sits beside it
		// and reading the index fails.
		Path genome = Files.copy(Paths.get(GENOME), folder.getRoot().toPath().resolve("genome.fa"));
		String out = run(255, "-g", genome.toString(), "-t", "S", "-s1chr", "chr1", "-s1start", "8", "-s1end", "13",
				"-s1strand", "true");
		assertTrue(out, out.startsWith(genome + ".fai") && out.contains("usage: GetGenomeSequence"));
	}

}
