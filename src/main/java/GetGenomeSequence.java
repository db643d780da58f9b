/*
 * Prints the bases of one genome region, or of two regions joined by "|" for a fusion, from
 * coordinates given on the command line. Options are declared and parsed with Apache Commons CLI,
 * then checked in order. Any failure prints its message with the usage text and exits with -1.
 * Once the arguments pass, a GenomeProvider is opened on the genome file and its ".fai" index, the
 * coordinates are turned into numbers and strand flags, and each region is fetched with getBases.
 */
import it.polito.NGS.GenomeProvider;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class GetGenomeSequence {

	public static void main(String[] args) {

		// create Options object
		Options options = new Options();

		// GENOME FILE
		Option gen = new Option("g", "genome-file", true, "Genome file");
		// HELP
		Option userHelp = new Option("h", "help", false, "Print this help message");
		// Flag (F)usion or single (S)equence
		Option type = new Option("t", "type", true,"Flag (F)usion or single (S)equence");
		// Sequence 1 CHR
		Option seq1chr = new Option("s1chr", "sequence-1-chr", true,"Sequence 1 chr");
		// Sequence 1 Start
		Option seq1start = new Option("s1start", "sequence-1-start", true,"Sequence 1 start");
		// Sequence 1 End
		Option seq1end = new Option("s1end", "sequence-1-end", true,"Sequence 1 end");
		// Sequence 1 Strand
		Option seq1strand = new Option("s1strand", "sequence-1-strand", true,"Sequence 1 strend");
		// Sequence 2 Chr
		Option seq2chr = new Option("s2chr", "sequence-2-chr", true,"Sequence 2 chr");
		// Sequence 2 Start
		Option seq2start = new Option("s2start", "sequence-2-start", true,"Sequence 2 start");
		// Sequence 2 End
		Option seq2end = new Option("s2end", "sequence-2-end", true,"Sequence 2 end");
		// Sequence 2 Strand
		Option seq2strand = new Option("s2strand", "sequence-2-strand", true,"Sequence 2 strend");
		
		
		// Mandatories options
		gen.setRequired(true);
		// Marking these required makes parse throw when -g or -t is absent, and the catch below
		// turns that into the usage message.
		type.setRequired(true);
		
		
		// add single options
		options.addOption(gen);
		options.addOption(userHelp);
		options.addOption(type);
		options.addOption(seq1chr);
		options.addOption(seq1start);
		options.addOption(seq1end);
		options.addOption(seq1strand);
		options.addOption(seq2chr);
		options.addOption(seq2start);
		options.addOption(seq2end);
		options.addOption(seq2strand);

		CommandLineParser parser = new PosixParser();
		// Stays null only if parsing fails, and that path exits before cmd is read.
		CommandLine cmd = null;

		// GETTING ARGUMENTS AND CONTROLING THEM
		try {

			cmd = parser.parse(options, args);

			// Help is signalled with an empty-message ParseException so that the catch prints only
			// the usage text, with no error line.
			if (cmd.hasOption("h")) // if it has HELP
				throw new ParseException("");

			// Only the genome file's existence is checked here; its index is first opened by
			// GenomeProvider below.
			if (cmd.hasOption("g") && !new File(cmd.getOptionValue("g")).exists())
				throw new ParseException("Reference file: \"" + cmd.getOptionValue("g") + "\" does not exist");

			if (!cmd.hasOption("t"))
				throw new ParseException("You have to chose if sequence S or fusion F");
			
			if (!cmd.hasOption("s1chr"))
				throw new ParseException("You have to write sequence 1 chromosome");
			
			if (!cmd.hasOption("s1start"))
				throw new ParseException("You have to write sequence 1 start");
			
			if (!cmd.hasOption("s1end"))
				throw new ParseException("You have to write sequence 1 end");
			
			if (!cmd.hasOption("s1strand"))
				throw new ParseException("You have to write sequence 1 strand");
			
			// Sequence 2 options are demanded only for a fusion; with "S" they are optional and
			// ignored. The comparison is case-sensitive, so "f" does not count as a fusion.
			if(cmd.getOptionValue("t").equals("F")){
				if (!cmd.hasOption("s2chr") || !cmd.hasOption("s2start") || !cmd.hasOption("s2end") || !cmd.hasOption("s2strand"))
					throw new ParseException("Some sequence 2 data is missing");
			}
			
		} catch (Exception e) {
			if (!e.getMessage().equals(""))
				System.out.println(e.getMessage());

			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp("GetGenomeSequence", options);
			System.exit(-1);
		}
		// GETTING OPTIONS
		String genomePath = cmd.getOptionValue("g");
		String typeValue = cmd.getOptionValue("t");
		String s1chr = cmd.getOptionValue("s1chr");
		String s1start = cmd.getOptionValue("s1start");
		String s1end = cmd.getOptionValue("s1end");
		String s1strand = cmd.getOptionValue("s1strand");
		String s2chr = cmd.getOptionValue("s2chr");
		String s2start = cmd.getOptionValue("s2start");
		String s2end = cmd.getOptionValue("s2end");
		String s2strand = cmd.getOptionValue("s2strand");


		GenomeProvider mygenome = null;
		try {
			// The index path is the genome path plus ".fai", so "ref.fa" expects "ref.fa.fai"
			// beside it.
			mygenome = new GenomeProvider(genomePath, genomePath+".fai");
		} catch (FileNotFoundException e) {
			// A missing or unreadable genome or index is reported like the other errors.
			System.out.println(e.getMessage());
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp("GetGenomeSequence", options);
			System.exit(-1);
		}
		
		try{
			if(typeValue.equals("S")){
				int start1 = Integer.parseInt(s1start);
				int end1 = Integer.parseInt(s1end);
				// parseBoolean yields true only for "true" in any letter case; values such as "+",
				// "1" or "-" all give false.
				boolean strand1 = Boolean.parseBoolean(s1strand);
				// Equal start and end pass, so start 100 with end 100 is accepted. A non-numeric
				// value such as "12a" already fails in parseInt and reaches the same catch.
				if (end1<start1)
					throw new Exception("s1end must be greater than s1start ");
				System.out.println(mygenome.getBases(s1chr,start1,end1, strand1));
				
			}
			else if(typeValue.equals("F")){
				int start1 = Integer.parseInt(s1start);
				int end1 = Integer.parseInt(s1end);
				boolean strand1 = Boolean.parseBoolean(s1strand);
				if (end1<start1)
					throw new Exception("s1end must be greater than s1start ");
				int start2 = Integer.parseInt(s2start);
				int end2 = Integer.parseInt(s2end);
				boolean strand2 = Boolean.parseBoolean(s2strand);
				if (end2<start2)
					throw new Exception("s2end must be greater than s2start ");
				// Both regions are fetched independently and printed on one line as first|second,
				// and they may lie on different chromosomes.
				System.out.println(mygenome.getBases(s1chr,start1,end1, strand1)+"|"+mygenome.getBases(s2chr,start2,end2, strand2));
			}
			else{
				// Any type other than exactly "S" or "F" ends up here, since -t itself was already
				// checked as present.
				throw new Exception("Type Argument must be 'S' (Sequence) 'F' (Fusion)");
			}
		}catch(Exception e){
			// The null check covers exceptions created without a message, so the usage text is
			// still printed for them.
			if (e.getMessage() != null && !e.getMessage().equals(""))
				System.out.println(e.getMessage());

			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp("GetGenomeSequence", options);
			System.exit(-1);
		}
		
	}

}
