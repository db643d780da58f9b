package it.polito.NGS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GenomeProviderTest {

	private final GenomeProvider genome;

	public GenomeProviderTest() throws Exception {
		genome = new GenomeProvider("src/test/resources/genome.fa", "src/test/resources/genome.fa.fai");
	}

	@Test
	public void regionCrossesLineBreaks() throws Exception {
		// Thirty bases span several FASTA lines, and the result holds no line breaks and keeps the
		// lowercase bases as stored.
		assertEquals("ACGTACGTTAGGCCAATTGCAATTNNacgt", genome.getBases("chr1", 1, 30, true));
	}

	@Test
	public void reverseComplementKeepsCaseAndN() throws Exception {
		// Bases 21 to 30 are AATTNNacgt; reversed they read tgcaNNTTAA, and complementing each
		// gives acgtNNAATT, with N left unchanged.
		assertEquals("acgtNNAATT", genome.getBases("chr1", 21, 30, false));
	}

	@Test
	public void unknownChromosomeOrRegionOutsideIsRefused() {
		assertEquals("Chromosome chr3 is not in the genome index",
				assertThrows(IllegalArgumentException.class, () -> genome.getBases("chr3", 1, 2, true)).getMessage());
		// Start 10 is valid, so the refusal comes from end 16 lying past chr2's indexed length.
		assertThrows(IllegalArgumentException.class, () -> genome.getBases("chr2", 10, 16, true));
	}

}
