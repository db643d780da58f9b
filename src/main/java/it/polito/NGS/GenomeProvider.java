package it.polito.NGS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Reads regions of a FASTA genome through its samtools faidx index, without loading the genome.
 */
public class GenomeProvider {

	// Index rows by sequence name: length, offset, line bases, line bytes.
	private final Map<String, long[]> index = new HashMap<String, long[]>();
	private final RandomAccessFile fasta;

	public GenomeProvider(String genomePath, String indexPath) throws FileNotFoundException {
		try (Scanner fai = new Scanner(new File(indexPath))) {
			while (fai.hasNextLine()) {
				String[] row = fai.nextLine().split("\t");
				index.put(row[0], new long[] { Long.parseLong(row[1]), Long.parseLong(row[2]),
						Long.parseLong(row[3]), Long.parseLong(row[4]) });
			}
		}
		fasta = new RandomAccessFile(genomePath, "r");
	}

	/**
	 * Bases from start to end, 1-based and both included; strand false gives the reverse complement.
	 */
	public String getBases(String chr, int start, int end, boolean strand) throws IOException {
		long[] row = index.get(chr);
		if (row == null)
			throw new IllegalArgumentException("Chromosome " + chr + " is not in the genome index");
		if (start < 1 || end > row[0])
			throw new IllegalArgumentException("Region " + chr + ":" + start + "-" + end + " is outside 1-" + row[0]);
		long from = position(row, start - 1);
		byte[] raw = new byte[(int) (position(row, end - 1) + 1 - from)];
		fasta.seek(from);
		fasta.readFully(raw);
		StringBuilder bases = new StringBuilder();
		for (byte b : raw)
			if (b != '\n' && b != '\r')
				bases.append((char) b);
		if (strand)
			return bases.toString();
		StringBuilder reverse = new StringBuilder();
		for (int i = bases.length() - 1; i >= 0; i--) {
			char base = bases.charAt(i);
			int k = "ACGTacgt".indexOf(base);
			reverse.append(k < 0 ? base : "TGCAtgca".charAt(k));
		}
		return reverse.toString();
	}

	// File position of the 0-based base i of a sequence.
	private static long position(long[] row, long i) {
		return row[1] + i / row[2] * row[3] + i % row[2];
	}

}
