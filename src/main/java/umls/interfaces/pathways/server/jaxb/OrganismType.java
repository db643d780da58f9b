/*
 * Empty JAXB type bound to the XML type OrganismType; a record's organism marshals as an empty
 * element.
 */
package umls.interfaces.pathways.server.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganismType")
public class OrganismType {

}
