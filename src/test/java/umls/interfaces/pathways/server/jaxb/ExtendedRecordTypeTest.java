/*
 * Reads a sample record XML into ExtendedRecordType, checks that its synonyms, cross references,
 * excerpts and nested pathway list were bound, then marshals it back and checks the element names,
 * attributes and order in the output.
 */
package umls.interfaces.pathways.server.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class ExtendedRecordTypeTest {

	@Test
	public void readsAndWritesRecord() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ExtendedRecordType.class);
		// Unmarshalling against the declared type binds the root element whatever its name.
		ExtendedRecordType record = context.createUnmarshaller()
				.unmarshal(new StreamSource("src/test/resources/record.xml"), ExtendedRecordType.class).getValue();
		assertEquals("[TP53, p53]", record.getSynonym().toString());
		assertEquals(1, record.getXref().size());
		assertEquals(1, record.getExcerpt().size());
		// Index 1 is the second pathway in record.xml; the first, 4115, is checked in the written
		// XML below.
		PathwayType pathway = record.getPathwayList().getPathway().get(1);
		assertEquals("Apoptosis", pathway.getName());
		assertEquals(Long.valueOf(4210), pathway.getPrimaryId());
		assertEquals("hsa04210", pathway.getDataSource().getPrimaryId());
		assertEquals("KEGG", pathway.getDataSource().getName());

		StringWriter xml = new StringWriter();
		// Wrapping the record in a JAXBElement named record gives the marshaller a root element
		// name for it.
		context.createMarshaller().marshal(
				new JAXBElement<ExtendedRecordType>(new QName("record"), ExtendedRecordType.class, record), xml);
		assertTrue(xml.toString(), xml.toString().contains("<organism/><pathway_list><pathway primary_id=\"4115\">"
				+ "<name>p53 signaling pathway</name><data_source primary_id=\"hsa04115\"><name>KEGG</name>"));
	}

}
